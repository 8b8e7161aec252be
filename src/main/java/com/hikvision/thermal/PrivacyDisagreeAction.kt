/*
 * Refuses privacy by initialising the SDK in visitor mode rather than fully, clearing
 * privacy-agreed and usage-allowed, and replying isAgree false.
 */
package com.hikvision.thermal

import flutter.setting.ResultSender
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

/**
 * 隐私协议不同意时的处理动作函数。
 *
 * 执行隐私拒绝逻辑：
 * 1. 以访客模式初始化SDK
 * 2. 标记隐私协议未同意
 * 3. 将使用权限设置为禁用
 * 4. 以 isAgree=false 回复结果
 */
private class PrivacyDisagreeAction(
    private val result: MethodResult
) : (() -> Unit) {
    override fun invoke(): Unit {
        // The SDK still starts on refusal, only in visitor mode.
        SdkLaterInit.getInstance().initAsVisitor()
        BusinessCommon.getSession().setPrivacyAgreed(false)
        BusinessCommon.getSession().setUsageAllowed(false)
        // The reply is sent last, after all three state changes.
        ResultSender.successWithMap(result, mapOf("isAgree" to false))
    }
}
