/*
 * Shows a bottom sheet with a title, an optional icon and two buttons, and reports which button
 * was pressed through one Boolean callback. newInstance stores the texts in arguments and keeps
 * the callback in a field. onCreate reads the texts back, onCreateView inflates the binding, and
 * onViewCreated fills the views and attaches click handlers. Each handler dismisses the sheet
 * first and then invokes the callback. The callback lives only in memory, so an instance the
 * system recreates has no listener, and its clicks only dismiss.
 */
package app.upgrade2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.upgrade4.DialogThemes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding

class TwoButtonSheetDialog : BottomSheetDialogFragment() {

    // 回调接口，可为空
    private var listener: ((Boolean) -> Unit)? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, and binding2 throws outside
     * that window.
     */
    private var binding: DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding? = null
    private val binding2: DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding
        get() = binding!!

    fun setTitleText(descText: String) {
        // The text goes only onto the current view. onViewCreated sets the title from the
        // arguments again, so a value set here does not survive view recreation.
        if (!isAdded()) return
        binding2.tvTitle.text = descText
    }

    //设置背景
    private var positiveBackgroundRes = -1
    //标题图标
    private var titleIconRes = -1

    /**
     * 设置标题图标资源ID
     * @param resId 图标资源ID
     */
    fun setTitleIconRes(@DrawableRes resId: Int) {
        // This is read only in onViewCreated, so it must be set before the view is created. Values
        // of 0 or less hide the icon.
        this.titleIconRes = resId
    }

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        /**
         * 创建对话框的工厂方法
         * @param titleText 标题文本
         * @param positiveText 确认按钮文本
         * @param negativeText 取消按钮文本
         * @param listener 回调接口，参数为是否是确认按钮
         */
        fun newInstance(titleText: String, positiveText: String, negativeText: String,
                        listener: ((Boolean) -> Unit)?): TwoButtonSheetDialog {
            // The texts go into arguments so they survive recreation, while the listener is
            // assigned directly and does not.
            return TwoButtonSheetDialog().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, titleText)
                    putString(ARG_POSITIVE_TEXT, positiveText)
                    putString(ARG_NEGATIVE_TEXT, negativeText)
                }
                this.listener = listener
            }
        }

        /**
         * 处理确认按钮点击事件
         * @param view 按钮视图
         */
        private fun onPositiveClick(dialog: TwoButtonSheetDialog, view: View) {
            // The state-loss variant avoids an exception when the click lands after state is
            // saved. The callback then receives true.
            dialog.dismissAllowingStateLoss() // 关闭对话框
            dialog.listener?.invoke(true)
        }

        /**
         * 处理取消按钮点击事件
         * @param view 按钮视图
         */
        private fun onNegativeClick(dialog: TwoButtonSheetDialog, view: View) {
            // Same order as the positive path, but the callback receives false.
            dialog.dismissAllowingStateLoss() // 关闭对话框
            dialog.listener?.invoke(false)
        }
    }

    /** 标题文本（必需初始化） */
    private lateinit var titleText: String
    /** 确认按钮文本（必需初始化） */
    private lateinit var positiveText: String
    /** 取消按钮文本（必需初始化） */
    private lateinit var negativeText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instances must come from newInstance. Without arguments the lateinit texts stay unset,
        // and reading them in onViewCreated throws.
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: ""
            negativeText = it.getString(ARG_NEGATIVE_TEXT) ?: ""
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses DialogThemes.theme, and only outside touches are turned off. The back key can still
        // cancel, since cancelable is left as is.
        val dialog = BottomSheetDialog(requireContext(), DialogThemes.theme)
        // 设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding.inflate(inflater, container, false)
        return binding2.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onStart() {
        super.onStart()
        // 仅获取窗口，不做额外设置
        dialog?.window
    }
    /**
     * 视图创建完成时的初始化
     * @param view 根视图
     * @param savedInstanceState 恢复的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 设置标题和按钮文本
        binding2.tvTitle.paint.isFakeBoldText = true
        binding2.tvTitle.text = titleText
        binding2.btnPositive.text = positiveText
        binding2.btnNegative.text = negativeText
        if (positiveBackgroundRes > 0) {
            binding2.btnPositive.setBackgroundResource(positiveBackgroundRes)
        }

        // 设置标题图标
        if (titleIconRes > 0) {
            // Visibility is set in both branches, so the result never depends on the layout's
            // initial state.
            binding2.ivTitleIcon.visibility = View.VISIBLE
            binding2.ivTitleIcon.setImageResource(titleIconRes)
        } else {
            binding2.ivTitleIcon.visibility = View.GONE
        }

        // 设置按钮点击监听
        binding2.btnPositive.setOnClickListener { onPositiveClick(this@TwoButtonSheetDialog, it) }
        // Clicks go through companion functions that receive this instance, so they read whichever
        // listener the instance holds at click time.
        binding2.btnNegative.setOnClickListener { onNegativeClick(this@TwoButtonSheetDialog, it) }
    }
}
