/*
 * Builds a two-button confirmation dialog whose message, button labels and click listeners are set
 * through chained setters before the dialog is created. The setters only store values in fields.
 * onCreate reads those fields once, when it inflates the layout, so values changed after creation
 * never reach the views. Each button click hands the dialog itself to its listener, and the
 * listener decides whether to dismiss it.
 */
package app.dialog6

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import hik.common.yyrj.uicommon.R

class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var rightClickListener: ((dialog: ConfirmDialog) -> Unit)? = null
    /**
     * The left listener is wired to the button identified as the cancel button. The right listener
     * is wired to the confirm button.
     */
    private var leftClickListener: ((dialog: ConfirmDialog) -> Unit)? = null
    private var cancelVisibility = View.VISIBLE
    private var dividerVisibility = View.VISIBLE
    private var placeholder: String = ""
    /**
     * This starts as the empty placeholder, so the message view stays blank unless setContent is
     * called before the dialog is created.
     */
    private var content = placeholder
    private var confirmTextRes = R.string.ConfirmVRJ8P15E
    private var cancelTextRes = R.string.UndoMerge
    private var gravity = Gravity.CENTER
    private fun onLeftButtonClicked(view: View) {
        // With no listener set, the click does nothing and the dialog stays open.
        leftClickListener?.invoke(this)
    }

    private fun onRightButtonClicked(view: View) {
        rightClickListener?.invoke(this)
    }

    fun setLeftClickListener(leftClickListener: (dialog: ConfirmDialog) -> Unit): ConfirmDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setRightClickListener(rightClickListener: (dialog: ConfirmDialog) -> Unit): ConfirmDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    fun setContent(content: String): ConfirmDialog {
        this.content = content
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.confirmDialog)
        val rightButton = findViewById<Button>(ViewIds.confirmBtn)
        val leftButton = findViewById<Button>(ViewIds.cancelBtn)
        val textView = findViewById<TextView>(ViewIds.content)
        val divider=findViewById<View>(ViewIds.div_line)
        textView.text = content
        leftButton.setOnClickListener { onLeftButtonClicked(it) }
        // The label fields hold string resource ids, so setText(Int) resolves them against the
        // dialog's context.
        leftButton.setText(cancelTextRes)
        rightButton.setText(confirmTextRes)
        textView.gravity = gravity
        leftButton.visibility=cancelVisibility
        divider.visibility=dividerVisibility
        rightButton.setOnClickListener { onRightButtonClicked(it) }
    }

    fun setCancelText(@StringRes resId:Int): ConfirmDialog {
        cancelTextRes=resId
        return this
    }

    fun setConfirmText(@StringRes resId:Int): ConfirmDialog {
        confirmTextRes=resId
        return this
    }
}
