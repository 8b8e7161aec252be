/*
 * Shows a bottom sheet with a title, a description, a progress bar and two buttons, and lets the
 * caller push progress while it is shown. newInstance stores the title, the description, a fixed
 * positive label and the negative label in arguments. onCreate reads them, and onViewCreated fills
 * the views. updateProgress then changes the bar and description in place. Pressing the negative
 * button dismisses the sheet and invokes the callback, and any other cancel, such as the back key,
 * invokes it too. Both paths pass the same fixed string, so the callback cannot tell them apart.
 */
package app.upgrade2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.upgrade4.DialogThemes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDialogBottomSheetProgressBinding

/**
 * 带进度条的底部弹窗
 */
class ProgressSheetDialog : BottomSheetDialogFragment() {

    // 回调接口，可为空
    private var listener: ((String) -> Unit)? = null
    /**
     * This is set in onCreateView and cleared in onDestroyView, so binding2 throws outside that
     * window.
     */
    private var binding: DeviceUpgradeFragmentDialogBottomSheetProgressBinding? = null
    private val binding2: DeviceUpgradeFragmentDialogBottomSheetProgressBinding
        get() = binding!!

    /**
     * 更新进度条和描述文本
     * @param progress 进度值
     * @param descText 描述文本
     */
    fun updateProgress(progress: Int, descText: String) {
        // isAdded can be true before a view exists, so the null check on binding below decides
        // whether anything is updated.
        if (!isAdded) return
        binding?.run  {
            // The value is passed unchanged, and ProgressBar clamps it to its own min and max.
            progressBar.progress = progress
            tvDesc.text = descText
        }
    }

    companion object {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_DESC_TEXT = "ARG_DESC_TEXT"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"

        fun newInstance(titleText: String, descText: String, negativeText: String, listener: ((String) -> Unit)?): ProgressSheetDialog {
            return ProgressSheetDialog().apply {
                // 所有参数通过 Bundle 传递，确认按钮文本固定
                this.arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, titleText)
                    putString(ARG_DESC_TEXT, descText)
                    // The positive label is fixed here rather than taken as a parameter.
                    putString(ARG_POSITIVE_TEXT, "暂停")
                    putString(ARG_NEGATIVE_TEXT, negativeText)
                }
                this.listener = listener
            }
        }

        /**
         * 处理底部取消按钮（btnNegative）点击事件
         * @param view 按钮视图
         */
        private fun onPositiveClick(dialog: ProgressSheetDialog, view: View) {
            dialog.dismissAllowingStateLoss() // 关闭对话框
            // This is wired to btnNegative in onViewCreated. It dismisses before invoking the
            // callback.
            dialog.listener?.invoke("ss")
        }

        /**
         * 处理取消操作（如按返回键）
         * @param dialog 对话框接口
         */
        private fun onCancel(dialog: ProgressSheetDialog, @Suppress("UNUSED_PARAMETER") di: DialogInterface) {
            // There is no dismiss here, because the cancel already closes the dialog.
            dialog.listener?.invoke("ss")
        }
    }

    /** 标题文本（必需初始化） */
    private lateinit var titleText: String
    /** 描述文本（必需初始化） */
    private lateinit var descText: String
    /** 确认按钮文本（必需初始化） */
    private lateinit var positiveText: String
    /** 取消按钮文本（必需初始化） */
    private lateinit var negativeText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从 arguments 中获取参数
        arguments?.let {
            // Without arguments these lateinit fields stay unset, and onViewCreated throws when
            // reading them.
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            descText = it.getString(ARG_DESC_TEXT) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: ""
            negativeText = it.getString(ARG_NEGATIVE_TEXT) ?: ""
        }
        // The listener is not in the arguments: a restored sheet has lost it and closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside touches never cancel, so the cancel listener fires only for the back key or an
        // explicit cancel.
        val dialog = BottomSheetDialog(requireContext(), DialogThemes.theme)
        // 设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeviceUpgradeFragmentDialogBottomSheetProgressBinding.inflate(inflater, container, false)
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
        // 设置标题、描述和按钮文本
        binding2.tvTitle.paint.isFakeBoldText = true
        binding2.tvTitle.text = titleText
        binding2.tvDesc.text = descText
        // btnPositive gets a label but no click handler, so only btnNegative and a cancel reach
        // the callback.
        binding2.btnPositive.text = positiveText
        binding2.btnNegative.text = negativeText

        // 设置按钮点击监听
        binding2.btnNegative.setOnClickListener { onPositiveClick(this@ProgressSheetDialog, it) }
        // Any cancel of the dialog other than a button click goes through onCancel to the
        // callback.
        dialog?.setOnCancelListener { onCancel(this@ProgressSheetDialog, it) }
    }
}
