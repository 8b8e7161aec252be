/*
 * Data class holding one Byte field, CharacterSet, compared by value.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
// 离线文本信息
data class StOffLineTextInfo(
    val CharacterSet: Byte,
)
