/*
 * Loads the image in resource.data into the preview button and records that value as pending text,
 * but only while the fragment is attached.
 */
package com.hikvision.thermal.ui.preview

import com.bumptech.glide.Glide
import hik.common.yyrj.businesscommon.data.Resource

class PicturePreviewLoader(
    private val fragment: OnlineReFragment,
    private val resource: Resource<String>
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isAdded) {
            Glide.with(fragment.requireContext()).load(resource.data).into(fragment.binding.picturePreviewBtn)
            // The non-null assertion throws if resource.data is null, after the Glide request has
            // already been made.
            fragment.setPendingText(resource.data!!)
        }
    }
}
