/*
 * Accepts privacy by fully initialising the SDK, setting privacy-agreed and usage-allowed in the
 * session, and replying isAgree true.
 */
package com.hikvision.thermal

import flutter.setting.ResultSender
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

/**
 * 隐私协议同意时的处理动作函数。
 *
 * 执行隐私同意逻辑：
 * 1. 对SDK执行完整初始化
 * 2. 标记隐私协议已同意
 * 3. 允许使用权限
 * 4. 以 isAgree=true 回复结果
 */
private class PrivacyAgreeAction(private val result: MethodResult) : (() -> Unit) {
    override fun invoke(): Unit {
        SdkLaterInit.getInstance().initSdk()
        BusinessCommon.getSession().setPrivacyAgreed(true)
        BusinessCommon.getSession().setUsageAllowed(true)
        // Replying last means every state change is done before the caller is answered.
        ResultSender.successWithMap(result, mapOf("isAgree" to true))
    }
}
