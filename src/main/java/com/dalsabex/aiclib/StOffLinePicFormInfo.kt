/*
 * Data class wrapping one String, offinePicIdentify, compared by value.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
// 离线图片格式信息
data class StOffLinePicFormInfo(
    val offinePicIdentify: String,
)
