/*
 * Refreshes the preview when playingState is true; otherwise, including false or null, it updates
 * the views.
 */
package com.dalsabex.viewer.ui

internal class PlayPauseToggleAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.previewViewModel.playingState().value == true) {
            fragment.invokeRefreshPreview()
        } else {
            fragment.invokeUpdateViews()
        }
    }
}
