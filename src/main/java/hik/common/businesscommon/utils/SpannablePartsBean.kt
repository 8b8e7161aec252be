package hik.common.businesscommon.utils

/**
 * 文本片段（支持高亮和点击事件）
 *
 * @property text 文本内容
 * @property isSpan 是否需要应用高亮样式（颜色/字体大小）
 * @property spanTextColor 高亮文本颜色
 * @property spanTextSize 高亮文本字体大小（单位：像素，非 sp）
 */
data class SpannablePartsBean(
    val text: String,
    val isSpan: Boolean,
    val spanTextColor: Int? = null,
    val spanTextSize: Int? = null
)
