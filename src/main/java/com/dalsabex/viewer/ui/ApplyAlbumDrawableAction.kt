/*
 * Sets the given drawable on the fragment when run, passing along the fragment's current unit
 * code.
 */
package com.dalsabex.viewer.ui

import android.graphics.drawable.Drawable

class ApplyAlbumDrawableAction(
    private val fragment: PreviewFragment,
    private val drawable: Drawable
) : () -> Unit {
    override fun invoke() {
        fragment.setDrawable(drawable, fragment.getUnitCode())
    }
}
