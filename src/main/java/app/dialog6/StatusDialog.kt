/*
 * Shows a status dialog with an icon or animated loading image and a line of text. onCreate picks
 * the image and text from the stored fields. show can schedule an automatic dismiss through a
 * Handler. dismiss cancels any pending callback, so a dismiss that was already posted cannot fire
 * later.
 */
package app.dialog6

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class StatusDialog(
    context: Context,
    themeResId: Int,
) : Dialog(context, themeResId)
{

    /**
     * -1 means no resource has been set for the text or the icon.
     */
    private var textResId: Int = -1
    private var iconRes: Int = -1
    private var message: String = ""
    private var autoDismiss: Boolean = false
    private var autoDismissDelay: Long = 2000L
    private var frameLayout: FrameLayout? = null
    private var textVisibility: Int = View.VISIBLE

    /**
     * The Handler is created lazily in scheduleAutoDismiss. The no-argument constructor binds it
     * to the calling thread's Looper, so show must be called on a thread that has one.
     */
    private var handler: Handler? = null

    private val dismisser = AutoDismisser()
    /**
     * Checks autoDismiss again when the delayed callback fires, not only when it is scheduled.
     */
    inner class AutoDismisser {
        fun tryDismiss(dialog: StatusDialog?) {
            if (autoDismiss && dialog != null) {
                dialog.dismiss()
            }
        }
    }

    private fun scheduleAutoDismiss() {
        if (autoDismiss) {
            if (handler == null) {
                handler = Handler()
            }
            // With the default delay, the dialog closes 2000 ms after show.
            handler?.postDelayed({ onAutoDismiss(this) }, autoDismissDelay)
        }
    }
    private fun onAutoDismiss(dialog: StatusDialog) {
        dismisser.tryDismiss(dialog)
    }
    override fun dismiss() {
        // Removes every pending callback and drops the Handler. The next show then creates a fresh
        // Handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_status)
        frameLayout = findViewById(ViewIds.frameLayout)
        val pbCommon = findViewById<ImageView>(ViewIds.loadingView)
        val sweetToastTip = findViewById<TextView>(ViewIds.sweetToastTip)
        val statusImage = findViewById<ImageView>(ViewIds.statusImage)
        // A set icon replaces the loading image. Otherwise the loading view's drawable must be an
        // AnimationDrawable, which is started here.
        if (iconRes!=-1) {
            pbCommon.visibility = View.GONE
            statusImage.setImageResource(iconRes)
            statusImage.visibility = View.VISIBLE
        } else {
            val drawable = pbCommon.drawable
            (drawable as AnimationDrawable).start()
        }
        sweetToastTip.visibility = textVisibility
        // A non-empty message wins over the resource. If neither is set, the text becomes empty.
        if (message.isEmpty() && textResId != -1) {
            sweetToastTip.setText(textResId)
        } else {
            sweetToastTip.text = message
        }
    }

    override fun show() {
        super.show()
        // The timer starts only after the dialog is actually shown.
        scheduleAutoDismiss()
    }

    /**
     * The resource is applied in onCreate, so it must be set before the first show.
     */
    fun setMessage(resid: Int): StatusDialog {
        textResId = resid
        return this
    }

    // Always makes the dialog non-cancelable; the argument is ignored.
    fun disableCancel(cancel: Boolean): StatusDialog {
        // The back key can no longer close the dialog, so it has to be closed with dismiss or
        // auto-dismiss.
        setCancelable(false)
        return this
    }
}
