package com.hikvision.thermal

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

/**
 * 同意协议时的处理动作函数。
 *
 * 执行启用协议逻辑：
 * 1. 对SDK执行完整初始化
 * 2. 标记隐私协议已同意
 * 3. 允许使用权限
 */
private val consentEnableAction: () -> Unit = {
    SdkLaterInit.getInstance().initSdk()
    BusinessCommon.getSession().setPrivacyAgreed(true)
    BusinessCommon.getSession().setUsageAllowed(true)
}
