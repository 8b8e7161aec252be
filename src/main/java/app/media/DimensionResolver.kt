/*
 * Resolves a dimension resource through the given context's resources and returns it as a whole
 * pixel value.
 */
package app.media

import android.content.Context

/**
 * DimensionResolver
 *
 * 通过 Context 获取资源文件中的尺寸值
 */
object DimensionResolver {

    /** 获取偏移像素 */
    fun getDimenOffset(context: Context, dimenResId: Int): Int {
        val floatValue = context.resources.getDimension(dimenResId)     // 获取float类型值
        val intValue = context.resources.getDimensionPixelOffset(dimenResId)// 获取float类型值截断后的int值
        val intValue2 = context.resources.getDimensionPixelSize(dimenResId)// 获取float类型值四舍五入后的int值
        // Only the truncated offset is returned. For example, a dimension that resolves to 10.7px
        // gives 10.
        return intValue
    }
}
