package app.context

import android.content.Context

/** Listens to ContextHolder: told the context each time it is set. */
fun interface Limit {
    fun onContextChanged(context: Context)
}
