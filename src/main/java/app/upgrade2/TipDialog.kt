/*
 * Shows a centered tip dialog with a title and an optional icon that spins without end. It builds
 * on BaseDialogFragment with dimming turned off. newInstance passes the title through arguments.
 * setTitleIconRes must be called before the view exists, while setTipContent replaces the title on
 * the live view. Window size and back-key handling keep the base defaults, since only dimAmount is
 * overridden.
 */
package app.upgrade2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDialogTipBinding

/**
 * 提示对话框组件
 *
 * 显示标题文本和一个持续旋转的标题图标
 */
class TipDialog : BaseDialogFragment() {

    companion object {
        /** 标题参数键 */
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"

        /**
         * 创建对话框的工厂方法
         * @param titleText 标题文本
         */
        fun newInstance(titleText: String): TipDialog {
            return TipDialog().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, titleText)
                }
            }
        }
    }

    //==================== 数据配置 ====================
    /** 标题文本 (必填) */
    private lateinit var titleText: String

    /** 标题图标资源ID */
    private var titleIconRes = -1

    //==================== ViewBinding ====================
    /** 视图绑定实例 (内存管理) */
    private var _binding: DeviceUpgradeFragmentDialogTipBinding? = null

    /** 标题图标旋转动画 */
    private var titleIconAnimator: ObjectAnimator? = null

    /** 访问binding */
    private val binding: DeviceUpgradeFragmentDialogTipBinding
        get() = _binding!!

    /**
     * 更新提示内容（标题文本）
     * @param tipContent 提示内容
     */
    fun setTipContent(tipContent: String) {
        // isAdded can be true before the view exists, so the binding null check decides whether
        // the text is set.
        if (!isAdded) return
        if (_binding != null) {
            binding.tvTitle.text = tipContent
        }
    }

    /**
     * 生命周期：创建参数解析
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Without arguments titleText stays uninitialized, and onViewCreated throws when it
            // reads it.
            titleText = getString(ARG_TITLE_TEXT) ?: ""
        }
    }

    /**
     * 生命周期：创建视图绑定
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DeviceUpgradeFragmentDialogTipBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    /**
     * Tip: 生命周期：销毁视图
     */
    override fun onDestroyView() {
        titleIconAnimator?.cancel()
        titleIconAnimator = null
        super.onDestroyView()
        _binding = null // 释放binding
    }

    /**
     * 生命周期：视图创建完成后初始化
     * @param view 根视图
     * @param savedInstanceState 恢复状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tip: 绑定数据
        with(binding) {
            // Tip: 配置内容区
            tvTitle.text = titleText

            // Tip: 设置标题图标
            if (titleIconRes > 0) {
                // Only positive ids show the icon, and the -1 default hides it.
                ivTitleIcon.visibility = View.VISIBLE
                ivTitleIcon.setImageResource(titleIconRes)
            } else {
                ivTitleIcon.visibility = View.GONE
            }

            // The icon makes one full turn every 300 ms and restarts from 0 each cycle with no
            // end. The animator starts even when the icon is hidden.
            val animator = ObjectAnimator.ofFloat(binding.ivTitleIcon, "rotation", 0f, 360f)
            animator.duration = 300 // 设置动画时长为300毫秒
            animator.repeatMode = ValueAnimator.RESTART // 设置循环模式为重启
            animator.repeatCount = ValueAnimator.INFINITE // 设置重复次数为无限循环
            animator.start() // 启动动画
            titleIconAnimator = animator
        }
    }

    // 背景暗度
    override val dimAmount: Float
        get() = 0f

    // Tip 设置标题图标
    fun setTitleIconRes(@DrawableRes resId: Int) {
        // The id is only stored here and takes effect in onViewCreated.
        this.titleIconRes = resId
    }

    /**
     * This adds nothing to the base onStart, which sizes the window and applies the zero dim
     * amount.
     */
    override fun onStart() {
        super.onStart()
    }
}
