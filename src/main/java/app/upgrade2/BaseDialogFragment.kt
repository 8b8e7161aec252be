/*
 * Supplies shared window setup for DialogFragment subclasses. Subclasses tune it only by
 * overriding the open properties and handleBackPress. onCreateDialog adds back-key handling and
 * outside-touch cancelling to the dialog the superclass builds. onStart runs once the dialog is
 * showing: it sizes the window from ScreenSize and applies the background and dim. onViewCreated
 * clears the not-focusable flag on the host activity's window. Sizing is recomputed on every
 * onStart, so overridden values that change take effect the next time the fragment starts.
 */
package app.upgrade2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import app.upgrade.ScreenSize

/**
 * 基类Dialog Fragment，提供窗口大小控制和点击外部可取消功能
 * 用于升级模块各种对话框的公共基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    // =================================================================
    // region 1. 可重写的配置属性
    // =================================================================

    /** 窗口背景色，默认值：透明 */
    @ColorInt
    protected open val backgroundColor: Int = Color.TRANSPARENT

    /** 窗口宽度占屏幕的百分比 (0 - 100)，>= 100 表示 MATCH_PARENT，<= 0 表示保持原值，默认值：0 */
    protected open val widthPercent: Float = 0f

    /** 窗口高度占屏幕的百分比 (0 - 100)，>= 100 表示 MATCH_PARENT，<= 0 表示保持原值，默认值：0 */
    protected open val heightPercent: Float = 0f

    /** 窗口背景暗度 (0.0f - 1.0f)，小于 0 表示不设置，默认值：-1f */
    protected open val dimAmount: Float = -1f

    /** 点击窗口外是否可取消对话框，默认值：false */
    protected open val isCancelableOnTouchOutside: Boolean = false

    /**
     * 处理返回键的逻辑。
     * @return 如果事件已处理，返回 true；否则返回 false，交由系统默认处理。
     */
    protected open fun handleBackPress(): Boolean {
        // Returning false lets the dialog's own back-key handling run unchanged.
        return false
    }
    // endregion ===========================================================

    // =================================================================
    // region 2. 生命周期方法
    // =================================================================
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 配置返回键监听器
        dialog.setOnKeyListener { _, keyCode, event ->
            // 检查是否是返回键被按下并松开
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // 交给可重写的 handleBackPress() 处理
                return@setOnKeyListener handleBackPress()
            }
            false // 其他按键继续传递给系统默认处理
        }

        // This reads the open property, so a subclass override applies here even though the base
        // value is false.
        dialog.setCanceledOnTouchOutside(this@BaseDialogFragment.isCancelableOnTouchOutside)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // 默认去掉 Dialog 的标题栏
        (dialog)?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val layoutParams = window.attributes

        // 宽度：<= 0 时保持原值
        when {
            widthPercent >= 100f -> layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            widthPercent > 0f -> {
                layoutParams.width = (ScreenSize.screenWidth * widthPercent * 1f / 100).toInt()
            }
        }

        // 高度：<= 0 时保持原值
        when {
            heightPercent >= 100f -> layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            heightPercent > 0f -> {
                layoutParams.height = (ScreenSize.screenHeight * heightPercent * 1f / 100).toInt()
            }
        }

        window.setBackgroundDrawable(ColorDrawable(backgroundColor))

        // Zero decor padding lets the content fill the computed size.
        window.decorView.setPadding(0, 0, 0, 0)
        // Both dimensions are always passed, so a non-positive percentage keeps the existing
        // dimension.
        window.setLayout(layoutParams.width, layoutParams.height)
        // The default -1 skips this call and keeps the theme's dim, while 0 removes dimming.
        if (dimAmount >= 0) {
            window.setDimAmount(dimAmount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This acts on the activity's window, not the dialog's, each time a view is created.
        requireActivity().window.clearFlags((WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE))
    }
    // endregion ===========================================================
}
