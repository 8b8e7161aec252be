/*
 * Wraps OfflineFragment.performAction as a no-argument function called on each invoke.
 */
package com.zaltalio.offline

internal class ActionCallback(private val fragment: OfflineFragment) : () -> Unit {
    override fun invoke() {
        fragment.performAction()
    }

}
