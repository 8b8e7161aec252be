/*
 * A progress dialog that the user cannot cancel. setTotal must be called before the dialog is
 * shown, because onCreate copies the prepared "0 of total" text into the title. After showing,
 * updateProgress moves the bar and rewrites the title. The single button calls the dismiss
 * listener and then closes the dialog.
 */
package hik.common.yyrj.uicommon.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import app.dialog6.LayoutIds
import app.dialog6.ViewIds
import hik.common.yyrj.uicommon.R

class DownloadProgressDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var dismissListener: ((DownloadProgressDialog) -> Unit)? = null
    private lateinit var dialogTitle: TextView
    private lateinit var downProgress: ProgressBar

    private fun onOkClicked(view: View) {
        dismissListener?.invoke(this)
        dismiss()
    }

    private var progressText = ""
    /**
     * Only affects the title if called before onCreate runs. Later calls change the field but not
     * the view.
     */
    fun setTotal(totalNum: Int): DownloadProgressDialog {
        progressText = String.format(
            context.getString(R.string.FendeTroDownloadingNow),
            0, totalNum
        )
        return this
    }

    fun setDismissListener(listener: (DownloadProgressDialog) -> Unit) = this.apply {
        dismissListener = listener
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(current: Int, totalNum: Int) {
        // Integer percent, for example 3 of 8 gives 300 / 8 = 37. A totalNum of 0 throws
        // ArithmeticException, and calling this before onCreate hits an uninitialized lateinit
        // view.
        downProgress.progress = current * 100 / totalNum
        dialogTitle.text = String.format(
            context.getString(R.string.FendeTroDownloadingNow),
            current, totalNum
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.PROGRESS)
        dialogTitle = findViewById(ViewIds.PROGRESS_TITLE)
        val cancelBtn: TextView = findViewById(ViewIds.PROGRESS_BTN)
        downProgress = findViewById(ViewIds.PROGRESS_BAR)
        dialogTitle.text = progressText
        // With back and outside touches disabled, the button is the only way to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        cancelBtn.setOnClickListener(this::onOkClicked)
    }
}
