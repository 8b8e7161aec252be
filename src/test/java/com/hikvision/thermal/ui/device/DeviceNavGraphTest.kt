package com.hikvision.thermal.ui.device

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app graph resolves the device home's actions and the deep links that the code names.
 * Fragment destinations are recorded by a plain navigator, so no screen is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceNavGraphTest {

    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controller(): NavController {
        val nav = NavController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.navigation.nav_graph_app)
        return nav
    }

    @Test
    fun deviceHomeActionsAndDeepLinksReachTheirDestinations() {
        val nav = controller()
        nav.navigate(Uri.parse("navGraphApp://deviceFragment"))
        nav.navigate(R.id.action_deviceFragment_to_DeviceConnectEntryFragment)
        assertEquals(R.id.deviceConnectEntryFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_deviceConnectEntryFragment_to_networkErrorGuideFragment)
        assertEquals(R.id.networkErrorGuideFragment, nav.currentDestination?.id)

        nav.navigate(Uri.parse("hiksceneDevcie://hiksceneFragment"))
        assertEquals(R.id.hiksceneFragment, nav.currentDestination?.id)
        nav.navigate(Uri.parse("navGraphViewer://previewFragment"))
        assertEquals(R.id.previewFragment, nav.currentDestination?.id)

        nav.navigate(R.id.actionToAnalysis, Bundle().apply { putString("FILE_PATH", "/sdcard/a.jpg") })
        assertEquals(R.id.offlineFragment, nav.currentDestination?.id)
        assertEquals("/sdcard/a.jpg", nav.currentBackStackEntry?.arguments?.getString("FILE_PATH"))
    }
}
