/*
 * Handles the toggle from live preview to the album. Index 1 logs a photo-detail event, stops live
 * preview and, 50 ms later, opens the horizontal album screen with fromType "Remote" and the
 * fragment's albumPath. Other indexes do nothing.
 */
package com.hikvision.thermal.ui.preview

import analytics.MediaEvents
import analytics.PreviewEvents
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R

internal class PreviewToggleClickListener(private val fragment: OnlineReFragment) : Function2<View, Int, Unit> {
    override fun invoke(_view: View, index: Int) { when (index) { 1 -> { with(fragment) { MediaEvents.viewPhotoDetail(
        "ThermalCamera",
        "Preview"
    )

        // In the paused branch the capture button goes back to the record icon and the paused flag
        // is cleared. The other branch logs the end of a recording and stops the player. Both
        // branches clear isMicGranted and isPreviewing before navigating.
        if (onlineViewModel.paused) {
            isLiveStreaming = false
            binding.takePictureOrVideoBtn.setImageDrawable(
                resources?.getDrawable(R.drawable.preview_tabbar_record)
            )
            onlineViewModel.setDeviceFlagAndPaused(false)
            isMicGranted = false
            isPreviewing = false
            // Navigation is posted on the root view to run 50 ms later, not at once, using the
            // same bundle keys as the other branch.
            binding.root.postDelayed({
                val bundle = Bundle().also { b ->
                    b.putString("fromType", "Remote")
                    b.putString("path", albumPath)
                }
                Navigation.findNavController(binding.picturePreviewBtn).navigate(
                    R.id.action_imageManagerFragment_to_albumHorizontalFragment_online, bundle)
            }, 50)
        } else {
            isMicGranted = false
            // Elapsed seconds are sent as a decimal string, so 75 becomes "75".
            PreviewEvents.previewVideoRecordOver(
                ThermalSettings.getInstance().deviceTypeName,
                String.format("%d", onlineViewModel.elapsedSeconds.get())
            )
            // When player is null the stop is skipped, but the delayed navigation still follows.
            player?.stop()
            isPreviewing = false
            binding.root.postDelayed({
                val bundle = Bundle().apply {
                    putString("fromType", "Remote")
                    putString("path", albumPath)
                }
                Navigation.findNavController(binding.picturePreviewBtn).navigate(
                    R.id.action_imageManagerFragment_to_albumHorizontalFragment_online, bundle)
            }, 50)
        }
    } }
    } }
}
