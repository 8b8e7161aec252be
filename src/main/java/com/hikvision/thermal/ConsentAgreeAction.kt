/*
 * Records granted consent in the shared session, then answers the held method-channel call with
 * isAgree true.
 */
package com.hikvision.thermal

import flutter.setting.ResultSender
import hik.common.yyrj.businesscommon.BusinessCommon
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

/**
 * 用户同意使用协议时的处理动作函数。
 *
 * 执行同意协议逻辑：
 * 1. 标记用户已同意使用协议
 * 2. 以 isAgree=true 回复结果
 */
private class ConsentAgreeAction(private val result: MethodResult) : (() -> Unit) {
    override fun invoke(): Unit {
        BusinessCommon.getSession().setConsentGranted(true)
        // The reply comes after the session write, so the stored flag already matches it.
        ResultSender.successWithMap(result, mapOf("isAgree" to true))
    }
}
