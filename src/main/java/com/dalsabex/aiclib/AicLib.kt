/*
 * Binds native aic-lib code, which loads when the lazily created shared instance is constructed.
 */
package com.dalsabex.aiclib

class AicLib {
    init {
        System.loadLibrary("aic-lib")
    }

    external fun offlineAicPicDecompose(buf: ByteArray, destination: OfflineAicPicInfoV1, isFFT: Boolean): Int

    companion object {
        val instance: AicLib by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AicLib() }
    }
}
