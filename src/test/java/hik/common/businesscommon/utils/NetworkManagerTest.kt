package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A camera hotspot (Wi-Fi without internet) appears: NetworkManager binds the process to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkManagerTest {

    @Test
    fun bindsTheProcessToTheCameraWifi() {
        val context = RuntimeEnvironment.getApplication() as Context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val manager = NetworkManager.getInstance()
        var connected = 0
        manager.addConnectListener(object : OperationListener {
            override fun onStart() {}
            override fun onFinish() { connected++ }
        })
        assertTrue(manager.init(context, AimNetworkState.CONNECT_DEVICE))

        val hotspot = ShadowNetwork.newInstance(7)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(hotspot, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(hotspot) }

        assertEquals(hotspot, cm.boundNetworkForProcess)
        assertEquals(1, connected)
    }
}
