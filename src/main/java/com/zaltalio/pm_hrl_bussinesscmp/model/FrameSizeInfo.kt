/*
 * Computes byte offsets inside a frame buffer from its width, height, total frameLength and type.
 * The buffer holds a header, raw data at two bytes per pixel and a raw append of width*8 bytes. It
 * also holds a YUV region and a YUV append of width*8 bytes, and the YUV region sits either after
 * the raw append or right after the header. Header size and where the YUV region starts are chosen
 * by matching frameLength, and type, against fixed lengths, and getHeadSize also sets
 * isOfflineHeader as a side effect.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import androidx.annotation.Keep

import app.util.BitmapUtils

@Keep
data class FrameSizeInfo(
    val width: Int,
    val height: Int,
    val frameLength: Int,
    val type: Int
) {

    /**
     * Only getHeadSize writes this, and only for type 12 with a matched _OFF or full length, so it
     * stays false until such a call.
     */
    var isOfflineHeader: Boolean = false
        private set
    companion object {
        private const val TAG = "FrameSizeInfo"

        private const val TYPE_11 = 11

        private const val TYPE_12 = 12

        /**
         * type 12 F0
         */
        private const val F0_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF = 41160

        /**
         * type 12 F2
         */
        private const val F2_MODULE_VIDEO_CODING_TYPE_12_SIZE = 101320
        private const val F2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF = 183496

        /**
         * type 12 F23
         */
        private const val F23_MODULE_VIDEO_CODING_TYPE_12_SIZE = 193480
        private const val F23_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF = 400584

        /**
         * type 12 V2 F2
         */
        private const val F2_V2_MODULE_VIDEO_CODING_TYPE_12_SIZE = 203720
        /**
         * Same value as F2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF, so the two names always select
         * the same branch.
         */
        private const val F2_V2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF = 183496

        private const val headSizeType11 = 4640
        private const val headSizeType12 = 27592
        private const val headSizeType12Off = 7368
    }

    /**
     * True only when frameLength equals F2_MODULE_VIDEO_CODING_TYPE_12_SIZE, whatever the type.
     */
    fun isYuvMat() = frameLength == F2_MODULE_VIDEO_CODING_TYPE_12_SIZE

    fun getRawDataEnd(): Int {
        return getRawDataStart() + getRawDataLength()
    }

    fun getRawDataLength(): Int {
        return width * height * 2
    }

    fun getRawDataStart(): Int {
        return getHeadSize()
    }

    /**
     * Type 12 takes 1.5 bytes per pixel, truncated to Int, and other types take 2; for example,
     * 100x50 gives 7500 against 10000.
     */
    fun getYUVSize() = if (type == TYPE_12) {
        (width * height * 1.5).toInt()
    } else {
        width * height * 2
    }

    /**
     * 取头文件
     */
    fun getHeadSize(): Int {
        // For type 12, the three _OFF lengths use the 7368-byte header and set the flag, the F23
        // and F2 V2 full lengths use 27592 and clear it, and any other length uses 27592 and
        // leaves the flag unchanged.
        return if (type == TYPE_12) {
            when (frameLength) {
                F0_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF, F2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF, F23_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF -> {
                    isOfflineHeader = true
                    headSizeType12Off
                }

                F23_MODULE_VIDEO_CODING_TYPE_12_SIZE, F2_V2_MODULE_VIDEO_CODING_TYPE_12_SIZE -> {
                    isOfflineHeader = false
                    headSizeType12
                }

                else -> headSizeType12
            }
        } else {
            // Other types never change isOfflineHeader; here F2 _OFF maps to headSizeType11.
            when (frameLength) {
                F0_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF,
                F23_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF -> {
                    headSizeType12Off
                }

                F2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF -> headSizeType11
                else -> headSizeType12
            }
        }
    }

    fun getYuvStart(): Int {
        // Take type 12, 100x50 and frameLength 183496: the header ends at 7368, raw data at 17368
        // and the raw append at 18168, so YUV spans 18168 to 25668; unlisted lengths start YUV
        // right after the header.
        return when (frameLength) {
            F0_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF, F2_V2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF,
            F2_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF,
            F23_MODULE_VIDEO_CODING_TYPE_12_SIZE_OFF,
            F2_V2_MODULE_VIDEO_CODING_TYPE_12_SIZE,
            61384 -> {
                getRawAppendEnd()
            }

            else -> {
                getHeadSize()
            }
        }
    }

    fun getRawAppendStart(): Int {
        return getRawDataEnd()
    }

    fun getRawAppendEnd(): Int {
        return getRawAppendStart() + getRawAppendLength()
    }

    fun getRawAppendLength(): Int {
        return width * 2 * 4
    }

    fun getYuvAppendSize(): Int {
        return width * 2 * 4
    }

    fun getYuvEnd(): Int {
        return getYuvStart() + getYUVSize()
    }

    fun getExchangePointX(): Boolean {
        return type != TYPE_12
    }

    fun getYuvAppendStart(): Int {
        return getYuvEnd()
    }

    fun getYuvAppendEnd(): Int {
        return getYuvAppendStart() + getYuvAppendSize()
    }

    /**
     * Uses floating-point division, so a height of 0 gives Infinity or NaN instead of throwing.
     */
    fun getScale(): Double {
        return BitmapUtils.getScreenWidth().toDouble() / height

    }
}
