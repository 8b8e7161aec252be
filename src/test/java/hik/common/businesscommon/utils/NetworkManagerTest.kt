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
        val callback = { request: String -> shadowOf(cm).networkCallbacks.single { it.javaClass.enclosingMethod?.name == request } }
        val mobile = ShadowNetwork.newInstance(3)
        callback("requestCellularNetwork").onAvailable(mobile)
        callback("requestCellularNetwork").onCapabilitiesChanged(mobile, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val hotspot = ShadowNetwork.newInstance(7)
        shadowOf(cm).setNetworkCapabilities(hotspot, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        callback("requestWifiNetwork").onAvailable(hotspot)
        assertEquals(mobile, cm.boundNetworkForProcess)

        activity.findViewById<View>(R.id.BottomNavItemSettings).performClick()
        idle()
        assertEquals(hotspot, cm.boundNetworkForProcess)
        // the networks go, so the process-wide network manager keeps none for the next test
        callback("requestCellularNetwork").onLost(mobile)
        callback("requestWifiNetwork").onLost(hotspot)
    }

    @Test
    fun aWifiThatLosesItsInternetGivesWayToMobileData() {
        NetworkManager.getInstance().applyDefaults()
        startToDeviceHome()

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val callback = { request: String -> shadowOf(cm).networkCallbacks.single { it.javaClass.enclosingMethod?.name == request } }
        val capabilities = { transport: Int, validated: Boolean ->
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(transport)
                if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }
        // the phone joins a Wi-Fi, which is validated as having internet a moment later
        val wifi = ShadowNetwork.newInstance(8)
        val mobile = ShadowNetwork.newInstance(3)
        try {
            shadowOf(cm).setNetworkCapabilities(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
            callback("requestWifiNetwork").onAvailable(wifi)
            callback("requestWifiNetwork").onCapabilitiesChanged(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI, true))
            callback("requestCellularNetwork").onAvailable(mobile)
            callback("requestCellularNetwork").onCapabilitiesChanged(mobile, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, true))
            assertEquals(wifi, cm.boundNetworkForProcess)

            // the Wi-Fi loses its internet; the next switch to the internet takes mobile data
            callback("requestWifiNetwork").onCapabilitiesChanged(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI, false))
            callback("requestCellularNetwork").onCapabilitiesChanged(mobile, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, true))
            assertEquals(mobile, cm.boundNetworkForProcess)
        } finally {
            // the networks go, so the process-wide network manager keeps none for the next test
            callback("requestCellularNetwork").onLost(mobile)
            callback("requestWifiNetwork").onLost(wifi)
        }
    }
}
