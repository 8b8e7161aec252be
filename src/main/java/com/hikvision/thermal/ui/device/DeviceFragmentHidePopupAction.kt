/*
 * Hides the popup action shown over the toolbar; GONE also frees the layout space the view took.
 */
package com.hikvision.thermal.ui.device

import android.view.View
import com.hikvision.thermal.databinding.FragmentDeviceBinding

internal class DeviceFragmentHidePopupAction(
    private val binding: FragmentDeviceBinding,
) : () -> Unit {
    override fun invoke() {
        binding.tvOverTheToolbarPopupAction.visibility = View.GONE
    }
}
