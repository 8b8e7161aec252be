/*
 * Holds one shared Context and pushes each new value to the registered listeners; a listener
 * registered after a context is set gets the current value at once.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    private val listeners = CopyOnWriteArraySet<Limit>()

    @Volatile
    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
        // CopyOnWriteArraySet lets listeners be added or removed while this loop runs.
        listeners.forEach { it.onContextChanged(context) }
    }

    fun getContext(): Context? {
        return context
    }

    fun addListener(listener: Limit) {
        // A listener added after the context is known is notified right away
        context?.apply {
            listener.onContextChanged(this)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: Limit) {
        listeners.remove(listener)
    }

    fun clearContext() {
        // Listeners are not told about the clear.
        this.context = null
    }

}
