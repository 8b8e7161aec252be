package securitylog

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.devicelogin.DeviceHosts
import com.guardExpert.thgStart.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn

/**
 * The Wi-Fi module's security log: the screen asks the module (at its fixed address, here the
 * stand-in) for the first page of its log with the module's account and lists the entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurityLogScreenTest {

    private val device = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() {
        DeviceHosts.deviceHostOverride = ""
        DeviceHosts.devicePortOverride = 0
        device.close()
    }

    @Test
    fun theModulesSecurityLogIsListed() {
        device.securityLogs += listOf("Login", "Modify password")
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = device.port()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SecurityLogFragment().apply {
            arguments = bundleOf(
                "PARAM_IP" to "192.168.8.1", "PARAM_SSID" to "Q12345678",
                "PARAM_USERNAME" to "admin", "PARAM_PWD" to "Abc12345"
            )
        }).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.securityLogRecycler)
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Login", first.findViewById<TextView>(R.id.logInfo).text.toString())
        assertEquals("admin", first.findViewById<TextView>(R.id.userName).text.toString())
    }
}
