/*
 * Loads the resource's data string with Glide into the picture preview button, and only logs
 * instead when the binding's pictureTextView is null.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import com.bumptech.glide.Glide
import hik.common.yyrj.businesscommon.data.Resource
import logging.Logger

/**
 * 图片预览组件
 */
internal class PicturePreviewLoader(private val fragment: OnlineMobileFragment, private val resource: Resource<String>) : () -> Unit {
    override fun invoke() {
        if (getBinding(fragment).pictureTextView == null) {
            Logger.i("OnlineMobileFragment", "pictureTextView is null")
        } else {
            // Must run while the fragment is attached, because requireContext throws otherwise.
            Glide.with(fragment.requireContext()).load(resource.data).into(getBinding(fragment).picturePreviewBtn)
        }
    }
}
