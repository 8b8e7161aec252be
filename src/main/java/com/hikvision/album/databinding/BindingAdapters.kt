/*
 * Binds visibleGone to a Boolean: true shows the view, false removes it from layout with GONE.
 */
package com.hikvision.album.databinding

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
