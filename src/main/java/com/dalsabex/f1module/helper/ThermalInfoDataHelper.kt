/*
 * Builds one raw frame by laying a thermal-data structure over a buffer, pointing its YUV info at
 * a second buffer that holds the frame, and reading the first buffer back as bytes. Both methods
 * follow the same order: fill and write the YUV description, attach it to the outer structure and
 * write that, copy the frame through the stored pointer, then read arraySize bytes from the outer
 * structure's address. The first method also carries private-info bytes, and the second carries
 * only the YUV part. No state is kept between calls.
 */
package com.dalsabex.f1module.helper

import android.util.Size
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.BYTE_ARRAY
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_DATA_INFO_LITE
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_DATA_INFO_MINI
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.YUV_INFO

/**
 * 数据帧工具类
 */
object ThermalInfoDataHelper {
    private const val TAG = "ThermalInfoDataHelper"


    /**
     * 获得私有信息+YUV的RawData
     */
    fun getThermalDataInfo(
        privateInfoData: ByteArray,
        yuvData: ByteArray,
        yuvSize: Size
    ): ByteArray {
        val arraySize = yuvData.size
        val thermalArray = BYTE_ARRAY(arraySize)
        // The structure is placed on thermalArray's memory, so the bytes read back at the end are
        // whatever its write() left there.
        val thermalDataInfoLite = THERMAL_DATA_INFO_LITE(thermalArray.pointer)

        // write() pushes these fields to native memory before the structure is nested, and
        // nFrameTime is always 0 here.
        val yuvInfo = YUV_INFO().apply {
            pYUV = BYTE_ARRAY(yuvData.size).pointer
            nYUVLen = yuvData.size
            nWidth = yuvSize.width
            nHeight = yuvSize.height
            nFrameTime = 0
            write()
        }

        thermalDataInfoLite.apply {
            this.yuvInfo = yuvInfo
            privateInfo = privateInfoData
            write()
        }.yuvInfo.pYUV.write(0, yuvData, 0, yuvData.size)

        // The read length is the frame length, e.g. 460800 bytes for a 460800-byte frame, whatever
        // size the structure itself has.
        return thermalDataInfoLite.pointer.getByteArray(0, arraySize)
    }

    /**
     * 获得纯YUV的RawData
     */
    fun getYuvThermalDataInfo(yuvData: ByteArray, yuvSize: Size): ByteArray {
        val arraySize = yuvData.size
        val thermalArray = BYTE_ARRAY(arraySize)
        val thermalDataInfoMini = THERMAL_DATA_INFO_MINI(thermalArray.pointer)

        val yuvInfo = YUV_INFO().apply {
            pYUV = BYTE_ARRAY(yuvData.size).pointer
            nYUVLen = yuvData.size
            nWidth = yuvSize.width
            nHeight = yuvSize.height
            nFrameTime = 0
            write()
        }

        thermalDataInfoMini.apply { this.yuvInfo = yuvInfo;write() }.yuvInfo.pYUV.write(
            0,
            yuvData,
            0,
            yuvData.size
        )

        return thermalDataInfoMini.pointer.getByteArray(0, arraySize)
    }
}
