/*
 * Navigates from the online fragment to the album preview screen by deep-link URI, after clearing
 * the fragment's connected and USB-ready flags; any exception from these steps is logged, not
 * thrown.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import logging.Logger

/**
 * 相册预览导航
 */
internal class AlbumPreviewNavigation(private val fragment: OnlineMobileFragment) : () -> Unit {
    override fun invoke() {
        try {
            setConnected(fragment, false)
            setUsbReady(fragment, false)
            val navArgs = Uri.parse("navGraphApp://albumHorizontalForPreviewFragment/F1Preview/")
            NavHostFragment.findNavController(fragment).navigate(navArgs)
        } catch (e: Exception) {
            Logger.e("OnlineMobileFragment", "navigation: $e")
        }
    }
}
