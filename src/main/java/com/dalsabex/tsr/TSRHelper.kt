/*
 * Native entry points in the hiktsr library, which the init block loads whenever a TSRHelper
 * instance is constructed.
 */
package com.dalsabex.tsr

class TSRHelper {
    init {
        System.loadLibrary("hiktsr")
    }
    external fun tsrInit(modelFilePath: String, width: Int, height: Int, threadNumMax: Int, affinityPolicy: Int): Int
    external fun tsrProcess(inYuvData: ByteArray, width: Int, height: Int, outData:ByteArray)
    external fun tsrRelease()


}
