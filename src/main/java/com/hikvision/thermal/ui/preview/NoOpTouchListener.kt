/*
 * Callback taking a view and an index that ignores both and does nothing.
 */
package com.hikvision.thermal.ui.preview

import android.view.View

internal object NoOpTouchListener : (View, Int) -> Unit {
    override fun invoke(_view: View, _index: Int) = Unit
}
