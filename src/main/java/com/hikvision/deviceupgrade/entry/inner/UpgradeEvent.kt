package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep

/**
 * Use this class as a wrapper for data exposed via [LiveData] to mimic one-off view events.
 */
@Keep
open class UpgradeEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content, and later calls get null. If T is nullable, a
        // null return cannot tell "already handled" from null content.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

}
