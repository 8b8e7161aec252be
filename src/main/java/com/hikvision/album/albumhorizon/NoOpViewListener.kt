package com.hikvision.album.albumhorizon

import android.view.View

/**
 * 空的 (View, Int) 回调.
 */
internal object NoOpViewListener : (View, Int) -> Unit {
    /**
     * Every view and action value is ignored, including action 1.
     */
    override fun invoke(v: View, action: Int) {
        // 不做任何处理。
    }
}
