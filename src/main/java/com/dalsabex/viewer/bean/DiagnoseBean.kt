/*
 * Immutable holder whose fields default to false, zero or null; the generated equals compares
 * ByteArray fields by reference, not content.
 */
package com.dalsabex.viewer.bean

data class DiagnoseBean(
        val success: Boolean = false,
        val count: Int = 0,
        val src: ByteArray? = null,
        val dst: ByteArray? = null,
        val head: ByteArray? = null,
        val allData: ByteArray? = null,
        val srcFormat: String? = null,
        val dstFormat:String? = null
)
