/*
 * Immutable pair of an integer code and a message, compared by value.
 */
package com.dalsabex.f1module.bean

data class MsgInfo(val code: Int, val msg: String)
