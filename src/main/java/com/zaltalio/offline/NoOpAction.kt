/*
 * Singleton action whose invoke does nothing, for places that require a callback.
 */
package com.zaltalio.offline

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
