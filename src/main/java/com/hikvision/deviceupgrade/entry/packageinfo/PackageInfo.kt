/*
 * Holds one upgrade package record as Gson builds it from JSON: device and firmware identity,
 * package version, download URL, size and MD5, plus the upgrade notes and BFF details, several of
 * which may be null.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageInfo(
    var desc: String,                            //升级公告
    var devType: String,                         //设备型号
    var firmwareCode: String,                    //固件号
    var gmtCreate: Long,                         //创建时间
    @SerializedName("gray")
    var grayValue: Boolean,
    @SerializedName("isGray")
    var isGray: Boolean,
    var language: String,                        //语言
    var md5: String?,                            //OTA包的 MD5
    var packageSize: Int,                        //OTA包的 大小
    var packageUrl: String?,                     //OTA包的 URL
    var platform: String?,                       //平台
    var title: Any,                              //升级简介
    var type: Int,
    var version: String,                         //升级包版本号
    var BFFVersion: String?,                     //BFF版本号
    var BFFContent: String?                      //BFF详细内容
)
