/*
 * Deferred callback that refreshes the fragment's layout only if it was constructed with enabled
 * true.
 */
package com.hikvision.thermal.ui.preview

internal class DeferredEnableAction(
    val enabled: Boolean,
    val fragment: OnlineReFragment
) : Function0<Unit> {
    override fun invoke() {
        if (enabled) fragment.refreshLayout()
    }
}
