/*
 * Splash screen that chooses the first destination. onCreate records in DeviceManager whether the
 * activity was started by a USB device intent. Once the view exists, a main-thread handler waits
 * SPLASH_DELAY and then picks the guide, device or privacy screen from session state. After that
 * first decision, each later onResume schedules the delay again, and onDestroyView drops any
 * pending callback.
 */
package com.hikvision.thermal

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.ext.navigateSafely
import app.thermal2.SystemUiFragment
import analytics.HomeEvents
import app.usb.DeviceManager
import app.thermal3.fragmentViewModel
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentSplashBinding
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.SystemUI

class SplashFragment : SystemUiFragment() {

    private var binding: FragmentSplashBinding? = null
    /**
     * Set to true after the first delay has run. From then on, onResume does the scheduling
     * instead of onViewCreated, so coming back to this fragment repeats the decision.
     */
    private var navigateWhenResumed = false
    /**
     * Runs on the main looper so the navigation calls happen on the UI thread. Its queue is
     * emptied in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())


    private val onSplashDelayElapsed: SplashFragment.() -> Unit = onSplashDelayElapsed@{
        // Check if fragment has been detached before proceeding to use any of its properties.
        if (!isAdded) return@onSplashDelayElapsed

        decideNextDestination()

        navigateWhenResumed = true
    }

    /**
     * Navigation is decided as follows. If privacy is accepted or the user is logged in, the guide
     * opens when it has not been shown, otherwise the device screen. If neither holds, the privacy
     * screen opens. For example, a logged-in user who has already seen the guide goes to the
     * device screen.
     */
    private fun decideNextDestination() {
        val session = BusinessCommon.getSession()
        val privacyAccepted = session.isPrivacyAccepted
        val isLoggedIn = session.isLoggedIn
        val needGuide = !session.guideShown()

        StringBuilder().append("needGuide: ").append(needGuide)
        when {
            privacyAccepted || isLoggedIn -> {
                if (needGuide) navigateToGuide()
                else navigateToDeviceScreen()
            }
            else -> {
                navigateToPrivacy()
            }
        }
    }

    private fun navigateToDeviceScreen() {
        val options = androidx.navigation.NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
        // The home-entry analytics event fires before the navigation call.
        HomeEvents.enterHome()
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateSafely(R.id.action_startFragment_to_deviceFragment)
    }

    /**
     * With a UsbDevice extra, the fragment marks the launch as USB and enables USB. Without one,
     * it marks a non-USB launch, calls setUsbEnabled(false) when isUsbEnabled is true, and calls
     * setUsbEnabled(true) when it is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            ?.run {
                DeviceManager.run {
                    setLaunchedByUsb(true)
                    setUsbEnabled(true)
                }
            }
            ?: run {
                DeviceManager.apply {
                    setLaunchedByUsb(false)
                    isUsbEnabled.takeIf { it }?.run {
                        setUsbEnabled(false)
                    } ?: setUsbEnabled(true)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the handler here stops a pending delay from navigating after the view is gone.
        // The isAdded guard covers callbacks that still run.
        binding = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // This is false on the first resume, so the first schedule comes from onViewCreated
        // instead and the delay is not posted twice.
        if (navigateWhenResumed) {
            scheduleSplashDelay()
        }
    }

    override fun onStart() {
        super.onStart()
        // Overseas builds pass false for all three flags, and other builds pass true for the last
        // two.
        val systemUI = if (BuildConfig.isOverseasVersion)
            SystemUI(0, 0, false, false, false)
        else
            SystemUI(0, 0, false, true, true)
        fragmentViewModel().setSystemUi(systemUI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!navigateWhenResumed) {
            scheduleSplashDelay()
        }
    }

    /**
     * Each call posts a separate delayed runnable. None of them is removed until onDestroyView.
     */
    private fun scheduleSplashDelay() {
        handler.postDelayed({
            onSplashDelayElapsed()
        }, SPLASH_DELAY)
    }

    private fun navigateToGuide() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateSafely(R.id.action_startFragment_to_guideFragment)
    }

    private fun navigateToPrivacy() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateSafely(R.id.action_startFragment_to_privacyFragment)
    }

    companion object {
        /**
         * The splash delay is in milliseconds, as used by postDelayed.
         */
        private const val SPLASH_DELAY = 800L
    }
}
