/*
 * Bottom-anchored tip dialog with a title, an optional icon, content text and two buttons, set up
 * through chained setters that return the dialog. The setters only store values in fields.
 * onViewCreated copies them into the binding and onStart styles the window, so the setters must
 * run before the view is created. The left button and any cancellation through back or an outside
 * touch call the cancel listener, while the right button calls the confirm listener. Neither path
 * dismisses the dialog by itself.
 */
package hik.common.yyrj.uicommon.widget

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.widget.TextViewCompat
import hik.common.yyrj.uicommon.databinding.DialogCommonTipBinding
import app.dialog6.DrawableRes
import app.dialog6.LayoutIds

/***
 *自定义提示弹窗
 *展示：标题  底部两个按钮可定制  提示文字
 */
class CommonTipDialog: BaseBindingDialogFragment<DialogCommonTipBinding>() {

    /**
     * Listeners receive the dialog, so the caller can dismiss it from inside the callback.
     */
    private var confirmListener:((CommonTipDialog)-> Unit)?=null

    private var cancelListener:((CommonTipDialog)-> Unit)?=null

    /**
     * When null, the button keeps the text defined in the layout.
     */
    private var confirmText:String? = null

    private var cancelText:String? = null

    private var titleText:String = ""

    private var contentText:String = ""

    private var    titleVisibility = View.VISIBLE

    private var cancelVisibility = View.VISIBLE

    private var contentGravity = Gravity.CENTER

    /**
     * Separate from the base class's private flag. onStart applies it after super.onStart, so it
     * replaces the base's false.
     */
    private var cancelableOnTouch2 = true
    private var dialogCancelable = true


    private var iconRes = DrawableRes.tip_icon
    private var iconVisible = false


    fun setTitle(title: String) : CommonTipDialog{
        this.titleText = title
        return this
    }

    /**
     * Also turns the icon on; without this call the icon stays GONE.
     */
    fun setIcon(id: Int) : CommonTipDialog{
        this.iconRes = id
        iconVisible = true
        return this
    }

    fun setLeftClickListener(
        leftClickListener: (CommonTipDialog) -> Unit
    ): CommonTipDialog {
        this.cancelListener = leftClickListener
        return this
    }

    fun setRightClickListener(
        rightClickListener: (CommonTipDialog) -> Unit
    ): CommonTipDialog {
        this.confirmListener = rightClickListener
        return this
    }

    fun setConfirmText(text: String): CommonTipDialog {
        this.confirmText = text
        return this
    }

    fun setContent(content: String): CommonTipDialog {
        this.contentText = content
        return this
    }

    /**
     * Lets the button labels shrink from 18sp down to 10sp in 1sp steps, so long text fits.
     */
    private fun applyButtonAutoSize() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.cancelBtn, 10, 18, 1, TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.confirmBtn, 10, 18, 1, TypedValue.COMPLEX_UNIT_SP
        )
    }

    /**
     * Fires on back press or an outside touch, so the cancel listener runs for these as well as
     * for the left button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke(this)
    }

    /**
     * Runs after the base onStart, so full width, wrap-content height, bottom gravity and a
     * transparent background replace the base size and background. The base dim amount stays.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            this.window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        dialog?.setCanceledOnTouchOutside(cancelableOnTouch2)
        // Applied last. On the platform Dialog, setCancelable(false) also blocks outside-touch
        // cancelling, so it overrides cancelableOnTouch2.
        dialog?.setCancelable(dialogCancelable)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = titleText
        binding.content.text = contentText
        binding.cancelBtn.setOnClickListener(::onCancelClicked)

        cancelText?.let {
            binding.cancelBtn.text = it
        }
        confirmText?.let {
            binding.confirmBtn.text = it
        }
        binding.icon.setBackgroundResource(iconRes)
        // The icon shows only after setIcon has been called.
        binding.icon.visibility = if(iconVisible){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.dialogTitle.visibility = titleVisibility
        binding.content.gravity = contentGravity
        binding.cancelBtn.visibility = cancelVisibility

        binding.confirmBtn.setOnClickListener(::onConfirmClicked)
        applyButtonAutoSize()
    }

    private fun onCancelClicked(view: View){
        cancelListener?.invoke(this)
    }

    private fun onConfirmClicked(view: View){
        confirmListener?.invoke(this)
    }

    override fun getLayoutId3(): Int {
        return LayoutIds.dialog_common_tip
    }

    fun setCancelableOnTouch(cancelable: Boolean): CommonTipDialog {
        this.cancelableOnTouch2 = cancelable
        return this
    }

    //隐藏左边键
    fun hideCancelBtn():CommonTipDialog{
        this.cancelVisibility = View.GONE
        return this
    }

    /**
     * Expects android.view.Gravity flags, applied to the content text.
     */
    fun setContentGravity(grav:Int):CommonTipDialog{
        this.contentGravity = grav
        return this
    }
    fun setDialogCancelable(cancelable: Boolean): CommonTipDialog {
        this.dialogCancelable= cancelable
        return this
    }
    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setTitleVisibility(vis:Int):CommonTipDialog{
        this.titleVisibility = vis
        return this
    }

    companion object {}
}
