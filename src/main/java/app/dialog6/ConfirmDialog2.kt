/*
 * Shows a dialog with title and description text fields plus cancel and confirm buttons, and hands
 * both clicks back to the caller. The caller chains setLeftClickListener and setRightClickListener
 * before showing the dialog. onCreate, which runs on the first show, inflates the layout, binds
 * the fields and buttons, and applies the stored button texts and visibilities. Each listener
 * receives the dialog itself, so it can read getTitle and getDescription and decide whether to
 * dismiss. Neither button closes the dialog on its own.
 */
package app.dialog6

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import hik.common.yyrj.uicommon.R

class ConfirmDialog2(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    /**
     * Runs when the cancel button is tapped. If it is null, the tap does nothing and the dialog
     * stays open.
     */
    private var leftClickListener: ((ConfirmDialog2) -> Unit)? = null
    private var rightClickListener: ((ConfirmDialog2) -> Unit)? = null

    private var message: String = ""
    private var cancelTextRes: Int = R.string.UndoMerge
    private var confirmTextRes: Int = R.string.ConfirmVRJ8P15E
    private var gravity: Int = Gravity.CENTER
    /**
     * These visibility values are copied onto the views only in onCreate, so changing them while
     * the dialog is showing has no effect.
     */
    private var dividerVisibility: Int = View.VISIBLE
    private var cancelVisibility: Int = View.VISIBLE

    fun setLeftClickListener(listener: (ConfirmDialog2) -> Unit): ConfirmDialog2 {
        leftClickListener = listener
        return this
    }

    fun setRightClickListener(listener: (ConfirmDialog2) -> Unit): ConfirmDialog2 {
        rightClickListener = listener
        return this
    }
    private fun onLeftClick(view: View) {
        leftClickListener?.invoke(this)
    }

    private fun onRightClick(view: View) {
        rightClickListener?.invoke(this)
    }
    /**
     * Both fields are lateinit and are assigned in onCreate, so any getter called before the first
     * show throws.
     */
    private lateinit var titleInput: EditText
    private lateinit var descInput: EditText
    fun getDescription(): String {
        return descInput.text.toString()
    }
    fun getTitle(): String {
        return titleInput.text.toString()
    }
    /**
     * Returns the live EditText so the caller can change it directly.
     */
    fun getTitleInput(): EditText {
        return titleInput
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_input)
        titleInput = this.findViewById(ViewIds.title)
        descInput = this.findViewById(ViewIds.desc)
        val divLine = findViewById<View>(ViewIds.div_line)
        val confirm = findViewById<TextView>(ViewIds.confirmBtn)
        val cancel = findViewById<TextView>(ViewIds.cancelBtn)
        // The left listener is bound to cancel and the right listener to confirm.
        cancel.setOnClickListener(::onLeftClick)
        cancel.setText(cancelTextRes)
        confirm.setText(confirmTextRes)
        cancel.visibility = cancelVisibility
        divLine.visibility = dividerVisibility
        confirm.setOnClickListener(::onRightClick)
    }
}
