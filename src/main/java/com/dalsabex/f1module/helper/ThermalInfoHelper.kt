/*
 * Builds the same raw thermal frames, but keeps the structure from the latest call in shared
 * fields until release() clears them. Each call replaces the stored structure, so earlier ones are
 * no longer referenced. getThermalDataInfo lets the caller set the buffer and read-back size with
 * infoDataSize, and it returns null on any exception. getYuvThermalDataInfo has no such guard, so
 * errors from the native calls reach its caller.
 */
package com.dalsabex.f1module.helper

import android.util.Size
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.BYTE_ARRAY
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_DATA_INFO_LITE
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_DATA_INFO_MINI
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.YUV_INFO

/**
 * 热成像数据结构体
 */
object ThermalInfoHelper {
    private const val TAG = "ThermalInfoHelper"

    /**
     * Holds the structure built by the latest call until the next call or release() replaces it.
     */
    private var thermalDataInfoLite: THERMAL_DATA_INFO_LITE? = null
    private var thermalDataInfoMini: THERMAL_DATA_INFO_MINI? = null

    /**
     * 获得私有信息+YUV的RawData
     */
    fun getThermalDataInfo(
        privateInfoData: ByteArray,
        yuvData: ByteArray,
        yuvSize: Size,
        infoDataSize: Int = 0
    ): ByteArray? {
        try {
            val arraySize = yuvData.size
            // An infoDataSize above zero sets both the buffer size and the read length. With the
            // default 0 and a 460800-byte frame, both are 460800.
            val thermalArray = BYTE_ARRAY(if (infoDataSize > 0) infoDataSize else arraySize)
            thermalDataInfoLite = THERMAL_DATA_INFO_LITE(thermalArray.pointer)

            val yuvInfo = YUV_INFO().apply {
                // The frame gets its own buffer, and only its pointer goes into the structure. The
                // bytes are copied in after the outer write().
                pYUV = BYTE_ARRAY(yuvData.size).pointer
                nYUVLen = yuvData.size
                nWidth = yuvSize.width
                nHeight = yuvSize.height
                nFrameTime = 0
                write()
            }

            thermalDataInfoLite?.apply {
                this.yuvInfo = yuvInfo
                privateInfo = privateInfoData
                write()
            }?.let {
                val pointer = it.yuvInfo?.pYUV
                // If yuvInfo or its pointer is null, the copy is skipped quietly and nothing is
                // thrown.
                pointer?.write(0, yuvData, 0, yuvData.size)
            }
            return thermalDataInfoLite?.let {
                val pointer = it.pointer
                pointer?.getByteArray(0, if (infoDataSize > 0) infoDataSize else arraySize)
            }
        } catch (e: Exception) {
            "getThermalDataInfo: $e"
            // Failures in allocation, writing or reading all end here, and the caller gets null in
            // place of a frame.
            return null
        }
    }

    /**
     * 获得纯YUV的RawData
     */
    fun getYuvThermalDataInfo(yuvData: ByteArray, yuvSize: Size): ByteArray? {
        val arraySize = yuvData.size
        val thermalArray = BYTE_ARRAY(arraySize)
        thermalDataInfoMini = THERMAL_DATA_INFO_MINI(thermalArray.pointer)

        val yuvInfo = YUV_INFO().apply {
            pYUV = BYTE_ARRAY(yuvData.size).pointer
            nYUVLen = yuvData.size
            nWidth = yuvSize.width
            nHeight = yuvSize.height
            nFrameTime = 0
            write()
        }

        thermalDataInfoMini?.apply { this.yuvInfo = yuvInfo;write() }?.let {
            val pointer = it.yuvInfo?.pYUV
            pointer?.write(0, yuvData, 0, yuvData.size)
        }

        return thermalDataInfoMini?.let {
            val pointer = it.pointer
            // Reads exactly the frame length from the structure's address, with no size override
            // as in getThermalDataInfo.
            pointer?.getByteArray(0, arraySize)
        }
    }

    /** 释放资源 */
    fun release() {
        // Later calls to either getter build new structures, so this can be called between
        // sessions.
        thermalDataInfoMini = null
        thermalDataInfoLite = null
    }
}
