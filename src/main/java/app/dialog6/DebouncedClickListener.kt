package app.dialog6

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last passed click is at least debounceInterval milliseconds
 * old; the clicks in between are dropped.
 */
abstract class DebouncedClickListener(private val debounceInterval: Long = 500) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounceInterval) return
        lastClickTime = now
        onDebouncedClick(v)
    }
}
