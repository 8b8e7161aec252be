/*
 * Shows a rotated text tip as a toast, configured by chaining title and dismissTime before show.
 * Each show call builds a fresh TextView and Toast and schedules its own cancel after dismissTime.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * A text tip in the middle of the screen for dismissTime milliseconds, turned with the screen
 * (direction 3: -90 degrees, 4: 90 degrees, any other: upright).
 */
class TipToast(private val context: Context, private val direction: Int) {

    private var text: CharSequence = ""
    private var dismissTime = 2000L

    fun title(resId: Int): TipToast {
        text = context.getText(resId)
        return this
    }

    fun dismissTime(millis: Long): TipToast {
        dismissTime = millis
        return this
    }

    fun dismissTime(millis: Int): TipToast = dismissTime(millis.toLong())

    fun show() {
        val view = TextView(context)
        view.text = text
        view.rotation = when (direction) {
            3 -> -90f
            4 -> 90f
            else -> 0f
        }
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = view
        // Anything over 2000 ms picks LENGTH_LONG and anything else picks LENGTH_SHORT, and the
        // posted cancel can end the toast sooner than either.
        toast.duration = if (dismissTime > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        // Posting to the main looper runs cancel on the UI thread, whichever thread called show.
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, dismissTime)
    }
}
