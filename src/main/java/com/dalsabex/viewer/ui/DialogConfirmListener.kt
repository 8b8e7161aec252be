/*
 * Dialog button callback that runs onConfirm only when the button index is 1. Any other index is
 * ignored.
 */
package com.dalsabex.viewer.ui

import android.view.View

internal class DialogConfirmListener(
    private val onConfirm: () -> Unit
): (View, Int) -> Unit {
    override fun invoke(view: View, which: Int) {
        if (which == 1) {
            onConfirm()
        }
    }
}
