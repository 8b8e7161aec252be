/*
 * Sealed outcome type: a success with message and data, loading, an error with code and message,
 * or unauthorized.
 */
package com.hikvision.thermal.data

/**
 *    ResultCode   定义
 */
sealed class AResult<out T> {

    data class Success<out T>(val msg: String, val data: T) : AResult<T>()
    object Loading : AResult<Nothing>()
    data class Error(val code: Int, val msg: String) : AResult<Nothing>()
    object Unauthorized : AResult<Nothing>()

}
