/*
 * Action that clears the fragment's processing state. Its body matches HidePreviewAction.
 */
package com.dalsabex.viewer.ui

internal class ClosePreviewAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.setProcessing(false)
    }
}
