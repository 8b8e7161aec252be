/*
 * Loads the image at path with Glide into the picture preview button, with the request tied to the
 * fragment's lifecycle through Glide.with(fragment), and only logs instead when
 * takePictureOrVideoBtn is null.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import com.bumptech.glide.Glide
import logging.Logger

/**
 * 截图预览组件
 */
internal class TakePicturePreviewLoader(private val fragment: OnlineMobileFragment, private val path: String) : () -> Unit {
    override fun invoke() {
        if (getBinding(fragment).takePictureOrVideoBtn == null) {
            Logger.i("OnlineMobileFragment", "pictureTextView is null")
        } else {
            Glide.with(fragment).load(path).into(getBinding(fragment).picturePreviewBtn)
        }
    }
}
