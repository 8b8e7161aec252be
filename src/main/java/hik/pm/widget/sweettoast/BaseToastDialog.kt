/*
 * The chained setters only store values; onCreate reads them once to build the content, so they
 * take effect only if called before the dialog is first shown. show arms a main-thread timer that
 * closes the dialog, and closeDialog removes that timer before dismissing or cancelling, so a
 * manual close leaves no pending close behind.
 */
package hik.pm.widget.sweettoast

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A short-lived dialog in the middle of the screen: a custom view from the subclass (its status
 * icon), a title and a message; it closes itself after dismissTime. With showAsToast set the
 * subclasses show a MessageToast instead.
 */
abstract class BaseToastDialog(@JvmField protected val context: Context) : Dialog(context) {

    companion object {
        @JvmField
        var showAsToast = false
    }

    @JvmField
    protected var titleText: String? = null

    @JvmField
    protected var contentText: String? = null

    private var customView: View? = null
    private var iconRes = 0
    private var widthDp = 0
    private var heightDp = 0
    /**
     * Zero or less means the dialog stays until closed by hand.
     */
    private var dismissTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Closes with cancel false, so the timer dismisses rather than cancels.
     */
    private val autoClose = Runnable { closeDialog(false) }

    fun setCustomView(view: View) {
        customView = view
    }

    fun title(resId: Int): BaseToastDialog = title(context.getString(resId))

    fun title(text: String?): BaseToastDialog {
        titleText = text
        return this
    }

    fun message(text: String?): BaseToastDialog {
        contentText = text
        return this
    }

    fun size(width: Int, height: Int): BaseToastDialog {
        widthDp = width
        heightDp = height
        return this
    }

    fun dismissTime(millis: Long): BaseToastDialog {
        dismissTime = millis
        return this
    }

    fun icon(drawableRes: Int): BaseToastDialog {
        iconRes = drawableRes
        return this
    }

    /** Finds the subclass's views in the custom view; called once the dialog has its content. */
    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        // 16 dp of padding, e.g. 32 px at density 2.
        val pad = (16 * density).toInt()
        root.setPadding(pad, pad, pad, pad)
        // Black at alpha 0xCC (204 of 255), so the content behind shows through faintly.
        root.setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        customView?.let { root.addView(it) }
        // Null or empty texts are skipped, so no blank line is added; the title goes above the
        // message, both below the custom view.
        for (text in listOf(titleText, contentText)) {
            if (text.isNullOrEmpty()) continue
            val textView = TextView(context)
            textView.text = text
            textView.setTextColor(Color.WHITE)
            textView.gravity = Gravity.CENTER
            root.addView(textView)
        }
        setContentView(root)
        // The window's own background is cleared so only the root's translucent black shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applied only when both sizes are positive: 120 x 100 dp at density 3 gives 360 x 300 px.
        // Otherwise the window keeps its default size.
        if (widthDp > 0 && heightDp > 0) {
            window?.setLayout((widthDp * density).toInt(), (heightDp * density).toInt())
        }
        // Runs after setContentView so the subclass can find its views. The icon below is set
        // afterwards, so it replaces any image initViews put on that view.
        initViews()
        if (iconRes != 0) {
            customView?.findViewById<ImageView>(IdRes.errorIcon)?.setImageResource(iconRes)
        }
    }

    override fun show() {
        super.show()
        if (dismissTime > 0) {
            // Removing first makes a repeated show restart the countdown instead of queueing a
            // second close.
            handler.removeCallbacks(autoClose)
            handler.postDelayed(autoClose, dismissTime)
        }
    }

    open fun dismissWithAnimation() {
        closeDialog(false)
    }

    /** Closes the dialog; with cancel true the cancel listener hears of it too. */
    open fun closeDialog(cancel: Boolean) {
        handler.removeCallbacks(autoClose)
        // cancel goes through the dialog's cancel path; dismiss does not.
        if (cancel) super.cancel() else super.dismiss()
    }
}
