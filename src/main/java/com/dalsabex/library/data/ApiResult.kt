/*
 * Holds one response: a status code, a typed payload and a message.
 */
package com.dalsabex.library.data

data class ApiResult<T>(val code: Int, val data: T, val message: String)
