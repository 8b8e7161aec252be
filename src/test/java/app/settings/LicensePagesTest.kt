package app.settings

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LicensePagesTest {

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun asset(activity: FragmentActivity, name: String) =
        activity.assets.open(name).bufferedReader().use { it.readText() }

    @Test
    fun licencePagesShowTheirAssets() {
        val software = show(SoftwareLicenseFragment())
        val name = software.getString(R.string.software_permission_name)
        assertEquals(asset(software, name),
            software.findViewById<TextView>(R.id.softwarePermission).text.toString())
        assertEquals(software.getString(R.string.SoftwareLicenseAgreement),
            software.findViewById<TextView>(R.id.tvTitle).text.toString())

        val openSource = show(OpenSourceLicenseFragment())
        val text = openSource.findViewById<TextView>(R.id.openSourceTV).text.toString()
        assertEquals(asset(openSource, "license.txt"), text)
        assertTrue(text.contains("OkHttp"))
    }
}
