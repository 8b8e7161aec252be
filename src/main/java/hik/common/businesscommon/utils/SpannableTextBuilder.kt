/*
 * Joins text fragments into one string and styles only the first fragment marked isSpan. The
 * listener becomes a click span, and the fragment's optional color and size become further spans,
 * all over the same start–end range. The private SpanClickHandler only wraps the lambda so it can
 * serve as a ClickableSpan. Nothing is stored between calls.
 */
package hik.common.businesscommon.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

object SpannableTextBuilder {

    /**
     * 为文本指定位置的文字设置高亮和点击事件
     *
     * @param spannableList 文本配置列表（含文本内容、是否高亮、颜色、字体大小）
     * @param onSpanClickListener 高亮区域的点击回调（为 null 时仅高亮不支持点击）
     * @return 处理后的 SpannableStringBuilder（无高亮时为 null）
     *
     * 核心逻辑：
     * 1. 拼接所有文本：构建 fullText 原始字符串
     * 2. 标记高亮区域：遍历配置列表，记录第一个 isSpan=true 的片段的位置
     * 3. 应用样式：若存在高亮片段，通过 SpannableStringBuilder 设置颜色、大小和点击事件
     * 4. 返回结果：返回处理后的文本，无高亮时返回 null
     */
    fun buildSpannableText(
        spannableList: List<SpannablePartsBean>,
        onSpanClickListener: (() -> Unit)? = null
    ): SpannableStringBuilder? {
        // 1. 拼接所有文本，构建原始字符串
        val fullText = StringBuilder()
        // 记录需要处理的高亮文本位置（起始索引和结束索引）
        var spanStart = 0
        // Half-open range. For ["Read ", "terms", "."] with the second fragment marked, spanStart
        // is 5 and spanEnd is 10.
        var spanEnd = 0
        var foundSpan = false
        // 记录需要处理的高亮文本本身
        var ptr: SpannablePartsBean? = null
        // The running offset of the next fragment in fullText; it grows by every fragment's
        // length, marked or not.
        var currentPos = 0


        spannableList.forEach { spannablePart ->
            fullText.append(spannablePart.text)
            // foundSpan stops later marked fragments from moving the range, so they get no
            // styling.
            if (!foundSpan && spannablePart.isSpan) {
                // 记录第一个需要处理的文本位置
                spanStart = currentPos
                spanEnd = currentPos + spannablePart.text.length
                foundSpan = true
                ptr = spannablePart
            }
            currentPos += spannablePart.text.length
        }

        // An empty list, or a list with no marked fragment, also gives null, so callers must fall
        // back to plain text themselves.
        if (ptr == null) {
            // 无需要处理的文本，直接返回 null
            return null
        }

        // 3. 应用高亮样式（仅第一个高亮片段）
        val spannableBuilder = SpannableStringBuilder(fullText.toString())

        // ClickableSpan reacts to taps only when the hosting TextView uses a movement method such
        // as LinkMovementMethod.
        onSpanClickListener?.let {
            spannableBuilder.setSpan(
                SpanClickHandler(it),
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        ptr?.let {
            // 应用颜色（如果指定）
            it.spanTextColor?.let { color ->
                spannableBuilder.setSpan(
                    ForegroundColorSpan(color),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // 应用字体大小（如果指定）
            it.spanTextSize?.let { sizeSp ->
                spannableBuilder.setSpan(
                    AbsoluteSizeSpan(sizeSp),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }


        return spannableBuilder
    }

    /**
     * 内部高亮标签点击回调
     */
    private class SpanClickHandler(private val listener: () -> Unit) : ClickableSpan() {
        /**
         * Calls the stored lambda on every tap; the tapped view is not passed on.
         */
        override fun onClick(widget: View) {
            listener()
        }

    }

}
