/*
 * Turns the fragment's processing state off when run.
 */
package com.dalsabex.viewer.ui

class HideAlbumIconAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.setProcessing(false)
    }
}
