package com.dalsabex.viewer.hikconfig.data

/**
 * 结果封装类
 * 提供成功/失败的数据表示，并区分错误类型
 * 
 * @param T 成功时的数据类型
 */
sealed class ThermalResult<out T> {
    /**
     * 成功结果
     */
    data class Success<T : Any>(val value: T) : ThermalResult<T>()

    /**
     * 失败结果
     * 
     * @param type 错误类型描述
     * @param errorCode 错误码
     * @param exception 异常（如果有）
     */
    data class Failure(
        val type: String,
        val errorCode: Int = 0,
        val exception: Exception? = null
    ) : ThermalResult<Nothing>()
}
