package com.hikvision.thermal

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

/**
 * 取消协议同意时的处理动作函数。
 *
 * 执行取消协议逻辑：
 * 1. 以访客模式初始化SDK
 * 2. 标记隐私协议未同意
 * 3. 将使用权限设置为禁用
 */
private val consentDisableAndClearAction: () -> Unit = {
    SdkLaterInit.getInstance().initAsVisitor()
    BusinessCommon.getSession().setPrivacyAgreed(false)
    BusinessCommon.getSession().setUsageAllowed(false)
}
