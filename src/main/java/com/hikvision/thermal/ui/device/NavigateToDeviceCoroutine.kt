/*
 * Suspending helper that waits, closes the loading dialog and opens the device screen; it must be
 * called from a coroutine.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import kotlinx.coroutines.delay
import app.android.ext.navigateSafely
/**
 * 导航到设备页面（协程内）
 */
private suspend fun navigateToDeviceCoroutine(fragment: SearchDeviceFragment) {
    // The 500 ms pause keeps the loading dialog up at least that long.
    delay(500L)
    fragment.loadingDialog.dismiss()
    fragment.findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_deviceFragment)
}
