/*
 * Provides a themed two-button dialog that is configured with chained setters before it is shown.
 * Each setter only stores a value in a field, and onCreate reads them all once when the dialog
 * first builds its view. onCreate looks up the views, applies the title, content, button texts and
 * visibilities, and routes the cancel and confirm clicks to the left and right listeners. Clicks
 * never dismiss the dialog, so the listeners receive it and must close it themselves.
 * animateRotation and any other use of the lateinit views only works after onCreate has run.
 */
package app.dialog6

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import hik.common.yyrj.uicommon.R

/**
 * 通用弹窗
 */
class CommonDialog constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * An empty title hides the title view, and an empty content hides the content view.
     */
    private var title: String = ""
    private var content: String = ""

    // 默认按钮文本：确定、取消
    private var confirmTextRes: Int = R.string.ConfirmVRJ8P15E
    private var cancelTextRes: Int = R.string.UndoMerge
    private var rightClickListener: ((dialog: CommonDialog) -> Unit)? = null
    private var leftClickListener: ((dialog: CommonDialog) -> Unit)? = null
    /**
     * Applied to the content text in onCreate; nothing shown here changes it from centre.
     */
    private var contentGravity = Gravity.CENTER
    /**
     * Bound in onCreate, and any access before that throws.
     */
    private lateinit var contentView: TextView
    private lateinit var cancelPicTextView: TextView
    private lateinit var confirmPicTextView: TextView
    private lateinit var commonRootLayout: LinearLayout
    /**
     * Visibility values kept until onCreate; the hide methods set them to GONE.
     */
    private var cancelVisibility = View.VISIBLE
    private var divLineVisibility = View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.common_dialog)

        val titleView: TextView = findViewById(ViewIds.dialogTitle)
        contentView = findViewById(ViewIds.content)
        cancelPicTextView = findViewById(ViewIds.cancelBtn)
        confirmPicTextView = findViewById(ViewIds.confirmBtn)
        commonRootLayout = findViewById(ViewIds.common_root)
        val divLine: View = findViewById(ViewIds.div_line)

        if (title.isEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
        }
        contentView.text = content
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(content)) contentView.visibility = View.GONE
        cancelPicTextView.setOnClickListener { onCancelClicked(this, it) }
        cancelPicTextView.setText(cancelTextRes)
        confirmPicTextView.setText(confirmTextRes)
        contentView.gravity = contentGravity
        cancelPicTextView.visibility = cancelVisibility
        divLine.visibility = divLineVisibility
        confirmPicTextView.setOnClickListener { onConfirmClicked(this, it) }
        // Runs after the texts are set, so both button labels shrink to fit rather than wrap or
        // clip.
        applyButtonStyle()
    }


    /**
     * Rotates the root layout's rotation property in degrees from startX to endX; for example, 0f,
     * 360f, 500 turns it once in half a second. It needs commonRootLayout, so it must run after
     * onCreate.
     */
    fun animateRotation(startX: Float, endX: Float, duration: Long) {
        val animator1 = ObjectAnimator.ofFloat(commonRootLayout,"rotation", startX, endX)

        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.playTogether(animator1)
        animatorSet.start()
    }

    // 按钮文字自动缩放（10–16sp）
    private fun applyButtonStyle() {
        // Uniform auto-size from 10 sp to 16 sp in 1 sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cancelPicTextView, 10, 16, 1, TypedValue.COMPLEX_UNIT_SP)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(confirmPicTextView, 10, 16, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    fun setLeftClickListener(leftClickListener: ((CommonDialog) -> Unit)): CommonDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setRightClickListener(rightClickListener: ((CommonDialog) -> Unit)): CommonDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    /**
     * null leaves the current confirm text, which starts as the default resource.
     */
    fun setConfirmText(@StringRes textRes: Int?): CommonDialog {
        if (textRes != null) {
            this.confirmTextRes = textRes
        }
        return this
    }

    fun setContent(content: String): CommonDialog {
        this.content = content
        return this
    }

    fun hideCancelButton(): CommonDialog {
        cancelVisibility = View.GONE
        return this
    }


    /**
     * Resolved at once through context, unlike the button texts, which stay ids.
     */
    fun setTitleRes(@StringRes title: Int): CommonDialog {
        this.title = context.getString(title)
        return this
    }

    /**
     * Wraps Dialog.setCancelable so that it can sit in a setter chain.
     */
    fun setCancelableFlag(cancelable: Boolean): CommonDialog {
        setCancelable(cancelable)
        return this
    }

    fun hideDivLine(): CommonDialog {
        divLineVisibility = View.GONE
        return this
    }

    fun setCancelTextRes(@StringRes textRes: Int): CommonDialog {
        cancelTextRes = textRes
        return this
    }

    fun setContentRes(@StringRes contentRes: Int): CommonDialog {
        this.content = context.getString(contentRes)
        return this
    }


    /**
     * Only calls the left listener and does not dismiss; with no listener set, the click does
     * nothing.
     */
    private fun onCancelClicked(dlg: CommonDialog, v: View) {
        leftClickListener?.invoke(this)
    }

    /**
     * Same as cancel but for the right listener, which also must close the dialog itself.
     */
    private fun onConfirmClicked(dlg: CommonDialog, v: View) {
        rightClickListener?.invoke(this)
    }


}
