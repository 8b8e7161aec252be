/*
 * Ignores the view and position it receives; a no-op (View, Int) -> Unit callback.
 */
package com.hikvision.thermal.ui.preview

import android.view.View

object EmptyViewActionTwo : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) = Unit
}
