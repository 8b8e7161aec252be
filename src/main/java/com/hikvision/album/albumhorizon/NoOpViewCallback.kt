package com.hikvision.album.albumhorizon

import android.view.View

/**
 * 空的 (View, Int) 回调。
 */
internal object NoOpViewCallback : (View, Int) -> Unit {
    /**
     * Both arguments are ignored, the same as NoOpViewListener.
     */
    override fun invoke(v: View, arg: Int) {}
}
