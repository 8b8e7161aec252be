/*
 * A result is either success with message and data, an error with code and message, loading, or
 * unauthorized.
 */
package com.dalsabex.viewercommon.data

sealed class SResult<out T>{
    data class Success<out T>(val msg: String, val data: T) : SResult<T>()
    data class Error(val code: Int, val msg: String) : SResult<Nothing>()
    object Loading : SResult<Nothing>()
    object Unauthorized : SResult<Nothing>()
}
