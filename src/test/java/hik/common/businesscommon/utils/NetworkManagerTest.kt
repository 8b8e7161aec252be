package hik.common.businesscommon.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.startToDeviceHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The network callback that the app's [request] (requestWifiNetwork, requestCellularNetwork) registered. */
fun networkCallback(request: String): ConnectivityManager.NetworkCallback =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).networkCallbacks
        .single { it.javaClass.enclosingMethod?.name == request }

/** A network's capabilities: its [transport], and whether it is validated as having internet. */
fun networkCapabilities(transport: Int, validated: Boolean): NetworkCapabilities =
    ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport)
        if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

/**
 * From the app's start, where MainActivity has NetworkManager aim at the internet: the process goes
 * over mobile data, also once the phone joins a camera hotspot (Wi-Fi without internet); opening
 * the Settings tab refreshes the state, and the process is bound to the reachable device's Wi-Fi.
 * A Wi-Fi that had internet and loses it is no longer taken for the internet.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    @Test
    fun mobileDataUntilTheSettingsTabBindsTheCameraWifi() {
        NetworkManager.getInstance().applyDefaults() // a new process: the device counts as reachable
        val activity = startToDeviceHome()

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val mobile = ShadowNetwork.newInstance(3)
        networkCallback("requestCellularNetwork").onAvailable(mobile)
        networkCallback("requestCellularNetwork").onCapabilitiesChanged(mobile, networkCapabilities(NetworkCapabilities.TRANSPORT_CELLULAR, true))
        val hotspot = ShadowNetwork.newInstance(7)
        shadowOf(cm).setNetworkCapabilities(hotspot, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
        networkCallback("requestWifiNetwork").onAvailable(hotspot)
        assertEquals(mobile, cm.boundNetworkForProcess)

        activity.findViewById<View>(R.id.BottomNavItemSettings).performClick()
        idle()
        assertEquals(hotspot, cm.boundNetworkForProcess)
        // the networks go, so the process-wide network manager keeps none for the next test
        networkCallback("requestCellularNetwork").onLost(mobile)
        networkCallback("requestWifiNetwork").onLost(hotspot)
    }

    @Test
    fun aWifiThatLosesItsInternetGivesWayToMobileData() {
        NetworkManager.getInstance().applyDefaults()
        startToDeviceHome()

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // the phone joins a Wi-Fi, which is validated as having internet a moment later
        val wifi = ShadowNetwork.newInstance(8)
        val mobile = ShadowNetwork.newInstance(3)
        try {
            shadowOf(cm).setNetworkCapabilities(wifi, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
            networkCallback("requestWifiNetwork").onAvailable(wifi)
            networkCallback("requestWifiNetwork").onCapabilitiesChanged(wifi, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, true))
            networkCallback("requestCellularNetwork").onAvailable(mobile)
            networkCallback("requestCellularNetwork").onCapabilitiesChanged(mobile, networkCapabilities(NetworkCapabilities.TRANSPORT_CELLULAR, true))
            assertEquals(wifi, cm.boundNetworkForProcess)

            // the Wi-Fi loses its internet; the next switch to the internet takes mobile data
            networkCallback("requestWifiNetwork").onCapabilitiesChanged(wifi, networkCapabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
            networkCallback("requestCellularNetwork").onCapabilitiesChanged(mobile, networkCapabilities(NetworkCapabilities.TRANSPORT_CELLULAR, true))
            assertEquals(mobile, cm.boundNetworkForProcess)
        } finally {
            // the networks go, so the process-wide network manager keeps none for the next test
            networkCallback("requestCellularNetwork").onLost(mobile)
            networkCallback("requestWifiNetwork").onLost(wifi)
        }
    }
}
