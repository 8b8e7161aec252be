/*
 * Integer codes shared by the upgrade flow. The negative client codes are matched by the
 * fragment's onError, and the USB status codes by onUpgradeError. getError wraps any code in an
 * Error of type USB_UPGRADE.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType

@Keep
object ErrorCode {
    const val NO_UPGRADE = -1
    const val NETWORK_ERROR_CHECK_UPDATE = -2
    const val ROM_NOT_ENOUGH = -3
    const val PACKAGE_URL_BLANK = -4
    const val NOT_SAME_DEVICE = -5
    const val DOWNLOAD_ERROR = -6
    const val DEVICE_NOT_CONNECT = -7
    const val DIR_NOT_INIT = -8
    const val MD5_NOT_SAME = -9

    const val ERROR_CODE_LOGIN_FAILED = 0x07// 登陆失败
    const val ERROR_CODE_START_USB_UPGRADE = -10// 开启升级失败

    fun getError(errorCode: Int): Error {
        return when (errorCode) {
            -1011 -> Error(ErrorType.USB_UPGRADE, errorCode, "msss")
            else -> Error(ErrorType.USB_UPGRADE, errorCode, "msss")
        }
    }
    /**客户端本地问题*/

    const val NO_PERMISSION = -1011//加权限
    const val COPY_ERROR = -1011
    const val ERROR_CODE_STOP_USB_UPGRADE = -0x65//停止升级失败
    const val SDK_NOT_INIT = -99999//Sdk 没初始化
    /**
     * These are plain vals, not const. onUpgradeError compares them by equality, in branch order.
     */
    val USB_UPGRADE_USER_STOP_UPGRADE: Int = 21000
    val USB_UPGRADE_TYPE_UNMATCH: Int = 5 //升级文件类型不匹配
    val USB_UPGRADE_FLASH_FAILED: Int = 4 //升级文件写入Flash失败
    /** 升级状态上报(缘于 USB 升级接口上报USB升级状态) */
    val USB_UPGRADE_SUCCESS: Int = 1 //USB升级状态上报：USB升级成功
    val USB_UPGRADE_FAILED: Int = 0 //USB升级状态上报：USB升级失败
    val USB_UPGRADE_TRANS: Int = 2 //USB升级状态上报：USB升级上传中
    val USB_UPGRADE_WRITE_FLASH: Int = 6 //USB升级状态:写 Flash 中（此阶段不可拔插设备）
    /**
     * At -1 this equals NO_UPGRADE, so what -1 means depends on which callback reports it.
     */
    val USB_INVALID_UPGRADE_HANDLE: Int = -1
}
