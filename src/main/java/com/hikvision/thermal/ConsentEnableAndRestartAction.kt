package com.hikvision.thermal

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit
import app.usb.DeviceManager

/**
 * 同意协议并重启设备的处理动作函数。
 *
 * 执行同意协议逻辑：
 * 1. 对SDK执行完整初始化
 * 2. 标记隐私协议已同意
 * 3. 允许使用权限
 * 4. 重新启用USB设备
 * 5. 检查已连接的USB设备
 */
private fun consentEnableAndRestartActionFactory(activity: MainActivity): () -> Unit = {
    SdkLaterInit.getInstance().initSdk()
    BusinessCommon.getSession().setPrivacyAgreed(true)
    BusinessCommon.getSession().setUsageAllowed(true)
    DeviceManager.setUsbEnabled(true)
    activity.checkAttachedUsbDevice()
}
