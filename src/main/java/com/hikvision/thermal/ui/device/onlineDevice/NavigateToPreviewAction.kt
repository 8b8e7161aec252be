/*
 * Navigates from the setting fragment to the online preview screen by handing a deep-link URI to
 * the fragment's navigation controller, which throws if no deep link in its graph matches.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment

/**
 * 预览跳转：使用 navGraphApp:// 深链到在线预览页。
 */
class NavigateToPreviewAction(
    private val fragment: OnlineThermalDeviceSettingFragment
) : () -> Unit {

    override fun invoke() {
        val uri = Uri.parse("navGraphApp://OnlinePreviewFragment/false")
        NavHostFragment.findNavController(fragment).navigate(uri)
    }
}
