@file:JvmName("DimenUtils")

package app.ixsavel.setting

import android.content.Context

/** sp转px
 * @param context   上下文
 * @param spValue   待转换的sp值
 */
fun spToPx(context: Context, spValue: Float): Int {
    val scale = context.resources.displayMetrics.scaledDensity
    // Adding 0.5 before truncating rounds positive results, e.g. 10sp at 1.75 gives 18px.
    return (spValue * scale + 0.5f).toInt()
}
