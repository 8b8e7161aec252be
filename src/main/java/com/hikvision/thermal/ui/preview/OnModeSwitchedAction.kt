/*
 * Runs after recording stops for a mode switch, as passed by OnRemoteControlClickListener: marks
 * picture mode as selected in the view model, hides a recording marker and shows the photo icon on
 * the capture button.
 */
package com.hikvision.thermal.ui.preview

import android.view.View
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R

internal class OnModeSwitchedAction(private val fragment: OnlineReFragment) : Function0<Unit> {
    override fun invoke() { with(fragment) {
        onlineViewModel.isPictureSelected.set(true)
        // The flavor flag decides whether recordIndicator or redPoint is the marker that gets
        // hidden.
        if (ThermalSettings.getInstance().isYnFlavor) {
            binding.recordIndicator.visibility = View.GONE
        } else {
            binding.redPoint.visibility = View.GONE
        }

        binding.takePictureOrVideoBtn.setImageDrawable(resources?.getDrawable(R.drawable.preview_tabbar_photo))
    } }
}
