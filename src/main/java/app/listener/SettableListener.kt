/*
 * Forwards each accepted result to the delegate given to setListener; accepting before one is set
 * throws NullPointerException.
 */
package app.listener

import pool.ResultListener

class SettableListener<T> : ResultListener<T> {

    private var listener: ResultListener<T>? = null
    override fun accept(o: T) {
        if (listener == null) throw NullPointerException("Listener is not set.")
        listener?.accept(o)
    }

    fun setListener(listener: ResultListener<T>) {
        this.listener = listener
    }
}
