/*
 * Records refused consent in the shared session, then answers the held method-channel call with
 * isAgree false.
 */
package com.hikvision.thermal

import flutter.setting.ResultSender
import hik.common.yyrj.businesscommon.BusinessCommon
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

/**
 * 用户不同意使用协议时的处理动作函数。
 *
 * 执行拒绝协议逻辑：
 * 1. 标记用户已拒绝使用协议
 * 2. 以 isAgree=false 回复结果
 */
private class ConsentDisagreeAction(
    private val result: MethodResult
) : (() -> Unit) {
    override fun invoke() {
        BusinessCommon.getSession().setConsentGranted(false)
        // The reply is sent after the session write, so the stored flag already matches it.
        ResultSender.successWithMap(result, mapOf("isAgree" to false))
    }
}
