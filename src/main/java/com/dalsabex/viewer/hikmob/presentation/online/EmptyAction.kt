/*
 * Singleton no-op callback for places that require a () -> Unit but need no action.
 */
package com.dalsabex.viewer.hikmob.presentation.online

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
