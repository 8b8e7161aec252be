/*
 * Disables the thermometry region at the shared index, ignoring the position it receives, then
 * requests loading.
 */
package com.hikvision.thermal.ui.preview

import kotlin.jvm.internal.Ref

class RegionDisableAction(
    private val fragment: OnlineReFragment,
    private val index: Ref.IntRef
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The region index is read from the Ref.IntRef at call time.
        fragment.getThermometryRegions()[index.element].enabled = false
        fragment.requestLoading(true)
    }
}
