/*
 * Loads the URL into the preview button and records it as pending text, but only while the
 * fragment is attached.
 */
package com.hikvision.thermal.ui.preview

import com.bumptech.glide.Glide

class UrlPicturePreviewLoader(
    private val fragment: OnlineReFragment,
    private val url: String
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isAdded) {
            Glide.with(fragment).load(url).into(fragment.binding.picturePreviewBtn)
            fragment.setPendingText(url)
        }
    }
}
