/*
 * Loads the path held in thumbnailFilePath with Glide into the picture preview button, and only
 * logs when pictureTextView is null; ScaleAnimationTarget uses it as the fly animation's end
 * callback.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import logging.Logger

/**
 * 缩略图加载组件
 */
internal class ThumbnailPreviewLoader(private val fragment: OnlineMobileFragment, private val thumbnailFilePath: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        if (getBinding(fragment).pictureTextView == null) {
            Logger.i("OnlineMobileFragment", "pictureTextView is null")
        } else {
            // The Ref is read at invoke time, so the most recently stored path is loaded, and
            // requireContext needs the fragment to be attached.
            Glide.with(fragment.requireContext()).load(thumbnailFilePath.element).into(getBinding(fragment).picturePreviewBtn)
        }
    }
}
