/*
 * Navigates to the thermal device config screen by deep link after clearing the connected and
 * USB-ready flags, then stores the red_tips preference and resets the fragment's state. An
 * exception from any step is caught and logged, and the steps after it are skipped.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.media.PrefsUtil
import logging.Logger

/**
 * 热成像配置导航
 */
internal class ThermalConfigNavigation(private val fragment: OnlineMobileFragment) : () -> Unit {
    override fun invoke() {
        try {
            setConnected(fragment, false)
            setUsbReady(fragment, false)
            Logger.i("OnlineMobileFragment", "toHikThermalDeviceConfig")
            // Appends the mainFragmentId argument to the URI, using 0 when the key is absent.
            val navArgs = Uri.parse("hikthermalMobileConfig://hikthermalmobileFragment/${fragment.arguments?.getInt("mainFragmentId",
                0)}")
            NavHostFragment.findNavController(fragment).navigate(navArgs)
            PrefsUtil.putBoolean2("red_tips", true)
            resetFragmentState(fragment)
        } catch (e: Exception) {
            Logger.e("OnlineMobileFragment", "navigateion$e")
        }
    }
}
