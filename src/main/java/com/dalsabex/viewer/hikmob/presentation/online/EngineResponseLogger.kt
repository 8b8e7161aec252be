/*
 * Builds an "initObserve: " message in a local StringBuilder, appending one of two fixed texts
 * chosen by the success flag.
 */
package com.dalsabex.viewer.hikmob.presentation.online

/**
 * 拼接引擎库返回信息（结果未使用）
 */
internal object EngineResponseLogger : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val builder = StringBuilder().append("initObserve: ")
        builder.append(if (success) "\u5f15\u64ce\u5e93\u8fd4\u56de\u4fe1\u606f\u6210\u529f"
            else "\u5f15\u64ce\u5e93\u8fd4\u56de\u4fe1\u606f\u5931\u8d25")
    }
}
