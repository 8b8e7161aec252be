/*
 * Does nothing when invoked; a no-op () -> Unit callback.
 */
package com.hikvision.thermal.ui.preview

object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
