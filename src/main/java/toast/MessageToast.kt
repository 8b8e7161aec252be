package toast

import android.content.Context
import android.os.Build
import android.widget.Toast
import app.dialog6.DrawableRes

/**
 * The toast form of the sweet toast dialogs: setMessage shows the text at once, with the icon of
 * its type; the cancel callback runs when the toast is gone.
 */
class MessageToast(private val context: Context, private val type: ToastType) {

    fun interface CancelCallback {
        fun cancel()
    }

    private var toast: Toast? = null
    private var cancelCallback: CancelCallback? = null

    fun setCancelCallback(callback: CancelCallback) {
        cancelCallback = callback
    }

    fun setMessage(message: String?) {
        toast?.cancel()
        val shown = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        val icon = if (type == ToastType.SUCCESS) DrawableRes.success else DrawableRes.errorIcon
        shown.view?.setBackgroundResource(icon)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shown.addCallback(object : Toast.Callback() {
                override fun onToastHidden() {
                    cancelCallback?.cancel()
                }
            })
        }
        toast = shown
        shown.show()
    }

    fun dismiss() {
        val current = toast
        current?.cancel()
        toast = null
        if (current == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            cancelCallback?.cancel()
        }
    }
}
