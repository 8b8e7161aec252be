/*
 * Data class carrying two Int version fields, compared by value.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
//ai配置参数扩展版本信息
data class StOffLineAicPicRxtendInfoVersion(
    val acousticCfgParamExVersion: Int,
    val sensivityMappingTableVersion: Int,
)
