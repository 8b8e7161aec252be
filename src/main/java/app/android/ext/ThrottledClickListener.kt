/*
 * Click listener that forwards a click only if more than 500 ms have passed since the last
 * forwarded click; ignored clicks do not restart the window.
 */
package app.android.ext

import android.view.View

abstract class ThrottledClickListener(
    /**
     * 自定义处理方法
     */
    private val onThrottleClick: (View) -> Unit
) :
    View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            //超过点击间隔后再将lastClickTime重置为当前点击时间
            onThrottleClick(view)
            // The time is stamped after the handler returns, so a slow handler lengthens the
            // window; with a click handled at 1000, a click at 1400 is ignored and one at 1501 is
            // forwarded.
            lastClickTime = System.currentTimeMillis()
            "onClick: 点击 $view"
        } else {
            "onThrottleClick: 重复点击 $view"
        }
    }

    companion object
}
