/*
 * Kotlin bindings to native media routines in the MediaTransform library, which the init block
 * loads when the object is first used; each call returns the native Int result.
 */
package com.dalsabex.transformlib

object MediaTransform {
    init {
        System.loadLibrary("MediaTransform")
    }

    @JvmStatic
    external fun startVideoTransform(
        videoData: ByteArray,
        currentTimeMillis: Long,
        videoLen: Int,
        videoW: Int,
        videoH: Int
    ): Int

    @JvmStatic
    external fun startAudioTransform(
        audioData: ByteArray,
        currentTimeMillis: Long,
        audioLen: Int
    ): Int

    @JvmStatic
    external fun transformInit(filePath: String): Int

    @JvmStatic
    external fun stopTransform(): Int

}
