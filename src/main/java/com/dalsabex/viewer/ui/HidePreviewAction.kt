/*
 * Action tied to one fragment. When invoked, it clears that fragment's processing state.
 */
package com.dalsabex.viewer.ui

internal class HidePreviewAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.setProcessing(false)
    }
}
