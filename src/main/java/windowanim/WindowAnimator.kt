package windowanim

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

/**
 * Implementations build the Animator for the given view from its layout params, window manager and
 * side pattern.
 */
interface WindowAnimator {
    /**
     * 创建一个动画
     *
     * @param view          添加的 view
     * @param params        view 相关参数
     * @param windowManager [WindowManager] 对象
     * @param sidePattern   [SidePattern] 对象
     * @return 动画
     */
    fun createAnimator(
        view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern
    ): Animator
}
