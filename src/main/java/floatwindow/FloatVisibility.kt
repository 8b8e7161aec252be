/*
 * Resets the window flags of the float with the given tag and pushes the new layout to its
 * WindowManager. It returns Unit when the float exists and null when no float has that tag.
 */
package floatwindow

import android.view.WindowManager
import app.floatwindow2.FloatManager as FloatWindowManager

internal object FloatVisibility {
        /**
         * 刷新悬浮框flags
         *
         *
         * @param tag 标识
         *
         * @return 是否成功
         */
        @JvmStatic
        fun refreshFloatFlags(tag: String): Unit? {
            val floatItem = FloatWindowManager.findFloat(tag)
            if (floatItem != null) {
                // The flags are replaced, not combined with the old ones. NOT_TOUCH_MODAL lets
                // touches outside the float reach windows behind it, and NOT_FOCUSABLE keeps it
                // from taking key input.
                floatItem.layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                floatItem.windowManager.updateViewLayout(floatItem.floatView, floatItem.layoutParams)
                return Unit
            }
            return null
        }
}
