package com.dalsabex.viewercommon.data.bean

/**
 * The parts of one preview frame from the module: the source image bytes, the image converted for
 * display, the frame header, the raw (radiometric) data and the data appended after the YUV image
 * and after the raw data. Parts a frame does not carry stay empty.
 */
data class PreviewInfoDataBean(
    var byteArrSrc: ByteArray = ByteArray(0),
    var byteArrDst: ByteArray = ByteArray(0),
    var byteArrHead: ByteArray = ByteArray(0),
    var byteArrRawData: ByteArray = ByteArray(0),
    var byteArrYuvAppendData: ByteArray = ByteArray(0),
    var byteArrRawAppendData: ByteArray = ByteArray(0)
)
