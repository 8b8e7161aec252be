/*
 * Opens the Settings screen, pushes each licence route and compares the text shown with the asset
 * file read straight from the app's assets. The software page's asset name is itself a string
 * resource, while the open source page reads license.txt.
 */
package app.settings

import android.view.View
import android.widget.TextView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import flutter.setting.openSettings
import flutter.setting.route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Settings' Flutter page opens the licence pages as native routes (privacy.software,
 * privacy.opensource): each shows its asset over the setting page, and its close button goes back.
 */
@RunWith(RobolectricTestRunner::class)
class LicensePagesTest {

    @Test
    fun licenceRoutesShowTheirAssetsAndCloseAgain() {
        val main = openSettings()
        // Reads a whole asset as text, the same source the pages display.
        fun asset(name: String) = main.assets.open(name).bufferedReader().use { it.readText() }

        route("privacy.software")
        assertEquals(asset(main.getString(R.string.software_permission_name)),
            main.findViewById<TextView>(R.id.softwarePermission).text.toString())
        assertEquals(main.getString(R.string.SoftwareLicenseAgreement), main.findViewById<TextView>(R.id.tvTitle).text.toString())
        main.findViewById<View>(R.id.ivClose).performClick()
        // Runs the queued fragment pop so the check below sees the page removed.
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is SoftwareLicenseFragment })

        route("privacy.opensource")
        val text = main.findViewById<TextView>(R.id.openSourceTV).text.toString()
        assertEquals(asset("license.txt"), text)
        // The phrase check fails even if the asset and the view were both empty.
        assertTrue(text.contains("OkHttp"))
    }
}
