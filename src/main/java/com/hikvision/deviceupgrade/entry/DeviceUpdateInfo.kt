/*
 * Update info returned for a device request; state derives which screen to show from the two
 * flags.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

/**
 * 获取请求升级信息返回结果
 */
@Keep
data class DeviceUpdateInfo(
    var serialNum: String = "",
    var version: String = "", //下载或升级的版本号
    var packageSize: Int = 0, //升级包大小
    var oldVersion: String = "", //固件版本
    var packageUrl: String = "", //升级包下载地址
    var isExistNewVersion: Boolean = false,
    var isLocalExistNewPackage: Boolean = false,
    var firmwareCode: String = "", //固件版本编码
    var md5: String = "",
    var localUrl: String = "",
    var BFFVersion: String? = "",
    var BFFContent: String? = "",
) {
    /**
     * If isExistNewVersion is false, the result is Latest whatever the package flag says. If it is
     * true, the result is download when no local package exists and update when one does.
     */
    val state
        get() = if (!isExistNewVersion) {
            DeviceUpdateState.Latest
        } else {
            if (!isLocalExistNewPackage) {
                DeviceUpdateState.download
            } else {
                DeviceUpdateState.update
            }
        }
}
