/*
 * Holds one device's descriptive identity values: seven text fields and one integer connection
 * mode.
 */
package com.dalsabex.modulelib.bean

/**
 * All fields have defaults, so an empty instance can be created and filled in later.
 */
data class SystemDeviceDescInfoBean(
    var deviceSerialNumber: String = "",  //设备序列号
    var machineSerialNumber: String = "", //整机序列号
    var descriptionModel: String = "",    //描述型号

    var mechanismSerialNumber: String = "",//机芯序列号
    var nucParaVersion: String = "",      //NUC参数版本
    var ispParaVersion: String = "",      //ISP参数版本
    var connectMode: Int = 0,             //连接模式
    var firmwareIdentifyCode: String = "" //固件版本识别码
)
