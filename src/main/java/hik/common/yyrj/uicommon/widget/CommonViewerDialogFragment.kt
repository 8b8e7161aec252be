/*
 * A dialog fragment that is configured by chained setters and then shown, by default at the bottom
 * of the screen. The setters only store values in fields. The fragment applies them in three
 * places: onCreateView picks the view type, builds the layout and sets the top background
 * visibility; onStart applies the cancel flags and the window size, gravity and background;
 * onViewCreated fills in texts, the image, the alignment and the click handlers. Because of this,
 * the setters must be called before the dialog is shown, or their values will not reach the views
 * already built.
 */
package hik.common.yyrj.uicommon.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import app.dialog6.bindDebounceClick
import hik.common.yyrj.uicommon.databinding.DialogViewerCommonBinding

class CommonViewerDialogFragment(
    private var dialogType: Int = 0, // dialog 类型
    private val onDismissListener: (() -> Unit)? = null, //dismiss的监听
    private var confirmClick: (() -> Unit)? = null,
    private val cancelClick: (() -> Unit)? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogViewerCommonBinding

    /**
     * Null keeps the layout's own text. onViewCreated overwrites a text only when its field is
     * non-null.
     */
    private var titleText: String? = null

    private var tipText: String? = null

    private var confirmText: String? = null

    private var cancelText: String? = null

    /**
     * 0 means no image was set, so the layout's image is left as is.
     */
    private var imageResId: Int = 0

    private var textAlignType = View.TEXT_ALIGNMENT_CENTER

    /**
     * Passed to the window in onStart.
     */
    private var gravity = Gravity.BOTTOM

    // 是否可使用返回键取消
    private var cancelable: Boolean = true

    // 是否点击外边可取消
    private var cancelOnTouchOutside: Boolean = true

    /**
     * Applied to both the top background view and the image background view.
     */
    private var topBackgroundVisibility: Int = View.GONE

    /**
     * invoke returns a non-null Unit, so dismiss runs only when no cancelClick was given. A
     * supplied callback must dismiss the dialog itself if it should close.
     */
    private fun onCancelClick(view: View) {
        cancelClick?.invoke() ?: dismiss()
    }

    /**
     * Confirm never dismisses the dialog by itself.
     */
    private fun onConfirmClick(view: View) {
        confirmClick?.invoke()
    }

    fun setConfirmListener(function: () -> Unit): CommonViewerDialogFragment {
        confirmClick = function
        return this
    }

    fun setConfirmText(confirmText: String): CommonViewerDialogFragment {
        this.confirmText = confirmText
        return this
    }

    fun setTipText(tipText: String): CommonViewerDialogFragment {
        this.tipText = tipText
        return this
    }

    fun setTitleText(titleText: String): CommonViewerDialogFragment {
        this.titleText = titleText
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setViewType must come before buildLayout so the layout is built for that type. The
        // visibility is set afterwards because the background views are accessed only after
        // buildLayout.
        binding = DialogViewerCommonBinding.inflate(inflater, container, false).also { bd ->
            bd.dialogView.setViewType(dialogType)
            bd.dialogView.buildLayout()
            bd.dialogView.topBackGround.visibility = topBackgroundVisibility
            bd.dialogView.imageBackGround.visibility = topBackgroundVisibility
            bd.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog. In that case no window
        // settings apply.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.setCancelable(cancelable)
        val window = dialog.window ?: return
        // Full width, with the height fitted to the content.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        // Transparent, so only the layout's own background is visible around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogView.cancelBtn.bindDebounceClick(this::onCancelClick)
        binding.dialogView.confirmBtn.bindDebounceClick(this::onConfirmClick)
        titleText?.run {
            binding.dialogView.dialogTitle.text = this
        }
        tipText?.run {
            binding.dialogView.dialogTips.text = this
        }
        confirmText?.run {
            binding.dialogView.confirmBtn.text = this
        }
        cancelText?.run {
            binding.dialogView.cancelBtn.text = this
        }
        if (imageResId != 0) {
            binding.dialogView.imageBackGround.setImageResource(imageResId)
        }
        binding.dialogView.dialogTips.setTextAlignment(textAlignType)

    }

    fun showTopBackground() = this.apply {
        this.topBackgroundVisibility = View.VISIBLE
    }

    fun setCancelEnable(cancelEnable: Boolean) = this.apply {
        this.cancelable = cancelEnable
    }

    fun setCancelOnTouchOutside(enable: Boolean) = this.apply {
        this.cancelOnTouchOutside = enable
    }

    fun setDialogType(dialogType: Int) = this.apply {
        this.dialogType = dialogType
    }

    fun setImageResId(drawable: Int) = this.apply {
        this.imageResId = drawable
    }

    fun setGravityLocate(dialogLocate: Int) = this.apply {
        this.gravity = dialogLocate
    }

    fun setTextAlignType(textAlignType: Int) = this.apply {
        this.textAlignType = textAlignType
    }

}
