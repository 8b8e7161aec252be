package com.hikvision.thermal

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.guardExpert.thgStart.R
import hik.common.yyrj.uicommon.widget.Indicator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app's start under Robolectric, with the manifest's AppApplication: a first run goes splash →
 * consent (agree) → guide → device home; a second launch goes straight to the device home.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunReachesDeviceHomeAfterConsentAndSecondLaunchGoesStraightThere() {
        assertTrue(RuntimeEnvironment.getApplication() is AppApplication)

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(R.id.startFragment, navController(first.get()).currentDestination?.id)

        passSplash()
        assertEquals(R.id.privacyFragment, navController(first.get()).currentDestination?.id)

        click(first.get(), R.id.agree)
        assertEquals(R.id.guideFragment, navController(first.get()).currentDestination?.id)
        // the current page's marker shows on the guide's page
        val marker = first.get().findViewById<Indicator>(R.id.indicator)
        assertTrue(marker.isShown)
        assertNotEquals(((marker.parent as View).background as ColorDrawable).color, ReflectionHelpers.getField<Int>(marker, "selectedColor"))

        click(first.get(), R.id.skip)
        assertEquals(R.id.deviceFragment, navController(first.get()).currentDestination?.id)
        // Not destroyed: MainActivity.onDestroy ends the process (exitProcess), which would end the run.
        first.pause().stop()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        passSplash()
        assertEquals(R.id.deviceFragment, navController(second.get()).currentDestination?.id)
    }

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment)
            .navController

    /** The splash routes after its delay (SPLASH_DELAY, 800 ms). */
    private fun passSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
