/*
 * Stateless pixel helpers built on the given context's display. They convert dp to px, read the
 * screen width and height from the default display's metrics, with optional debug logging, and
 * scale a picture's size to fit the screen, writing the result into layout params. fitPictureSize
 * relies on getScreenWidth and getScreenHeight, so it follows the same metrics.
 */
package album

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import logging.Logger

object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dip: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds half away from zero, since toInt truncates toward zero. Example at density 2.75:
        // 3 dip gives 8.25 + 0.5, which becomes 8, and -3 gives -8.25 - 0.5, which becomes -8.
        return (dip * scale + if (dip >= 0) +0.5f else -0.5f).toInt()
    }

    /**
     * 获取屏幕高度（px），并输出日志
     */
    @JvmStatic
    fun getScreenHeightLogged(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        Logger.debug("ScreenUtils", "屏幕高度（不包含导航栏）：" + outMetrics.heightPixels + " px")
        return outMetrics.heightPixels
    }

    /**
     * 获取屏幕高度（px）
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度（px），并输出日志
     */
    @JvmStatic
    fun getScreenWidthLogged(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        Logger.debug("ScreenUtils", "屏幕宽度（不包含导航栏）：" + outMetrics.widthPixels + " px")
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕宽度（px）
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 计算宽高，按图片比例适应屏幕；图片高度为 0 时使用 640x480
     * @param picWidth 图片宽度
     * @param picHeight 图片高度
     */
    @JvmStatic
    fun fitPictureSize(context: Context, layoutParams: ViewGroup.LayoutParams, picWidth: Int, picHeight: Int) {
        var w = getScreenWidth(context)
        var h = getScreenHeight(context)
        // Compares aspect ratios by cross-multiplying, with no float division. A picture
        // relatively wider than the screen keeps the screen width and scales the height; a zero
        // height uses fixed 640x480; otherwise the screen height is kept and the width is scaled.
        // Example: a 1080x1920 screen and a 640x480 picture give 1228800 > 518400, so h = 480 *
        // 1080 / 640 = 810. Integer division truncates.
        if (picHeight != 0 && picWidth * h > picHeight * w) {
            h = picHeight * w / picWidth
        } else if (picHeight == 0) {
            w = 640
            h = 480
        } else {
            w = picWidth * h / picHeight
        }
        layoutParams.width = w
        layoutParams.height = h
    }


}
