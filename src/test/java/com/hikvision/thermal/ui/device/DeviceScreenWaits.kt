package com.hikvision.thermal.ui.device

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the device-screen tests share: the main looper moved on 100 ms, a screen's texts, a wait of up to 20 s. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("no $what")
        idle()
        Thread.sleep(20)
    }
}
