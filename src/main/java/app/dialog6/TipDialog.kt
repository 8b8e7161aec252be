/*
 * Shows a single-button tip dialog with a title and a message. Both are set through chained
 * setters before creation and applied once in onCreate. The confirm button passes the dialog to
 * the listener. With no listener set, tapping it does nothing and the dialog stays open.
 */
package app.dialog6

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

class TipDialog(context: Context, themeResId: Int) : Dialog(
    context, themeResId
) {
    private var confirmListener: ((type :TipDialog) ->Unit)? = null
    private var content = ""
    private var title = ""
    private fun onConfirmClicked(view: View) {
        confirmListener?.invoke(this)
    }

    fun setConfirmListener(listener: ((type :TipDialog) ->Unit)?): TipDialog {
        this.confirmListener = listener
        return this
    }

    fun setContent(dialogContentTip: String) = this.apply {
        content = dialogContentTip
    }
    /**
     * This String overload of Dialog.setTitle only stores the text for the layout's own title
     * view. It never sets the window title.
     */
    fun setTitle(title:String)=this.apply {
        this.title=title
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.tipDialog)
        val dialogContent = findViewById<TextView>(ViewIds.content1)
        val confirmButton = findViewById<Button>(ViewIds.confirmBtn1)
        val tipTitle = findViewById<TextView>(ViewIds.dialogTitle1)
        tipTitle.text=title
        dialogContent.text = content
        confirmButton.setOnClickListener { onConfirmClicked(it) }
    }
}
