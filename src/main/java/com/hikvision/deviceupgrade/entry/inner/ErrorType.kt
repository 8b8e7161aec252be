package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep

/**
 * UpgradeResult.sdkError always tags its Error with SDK_INVOKE.
 */
@Keep
enum class ErrorType {

    /**
     * sdk 调用错误
     */
    SDK_INVOKE,

    /**
     * sadp 错误
     */
    SADP,

    /**
     * 处理返回的 xml 错误
     */
    XML_RESPONSE,

    /**
     * 登录错误
     */
    LOGIN,

    /**
     * 升级过程产生的错误
     */
    UPGRADE,
    /**
     * 其他错误类型
     */
    OTHER,
    /**
     * USB 升级
     */
    USB_UPGRADE

}
