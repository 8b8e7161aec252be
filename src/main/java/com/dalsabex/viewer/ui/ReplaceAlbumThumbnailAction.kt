/*
 * Loads the drawable into the album thumbnail with Glide, center-cropped, then removes the given
 * image view from the container.
 */
package com.dalsabex.viewer.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

class ReplaceAlbumThumbnailAction(
    private val fragment: PreviewFragment,
    private val drawable: Drawable,
    private val imageView: ImageView
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the fragment is detached, where requireContext would throw.
        if (fragment.isAdded()) {
            Glide.with(fragment.requireContext()).load(drawable).centerCrop().into(fragment.getBinding().ivAlbum)
            fragment.getBinding().flContainer.removeView(imageView)
        }
    }
}
