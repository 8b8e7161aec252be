package com.hikvision.thermal.ui.privacy

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.network2.ServerUrls
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CloudStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyContentPageTest {

    @Test
    fun thePrivacyPageShowsTheNewestPolicyFromTheDatacenter() {
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            ThermalSettings.setOverseasVersion(true)
            cloud.addPolicy("viewer", "Privacy", 3, "https://policies.example/privacy-v3.html")
            cloud.addPolicy("viewer", "Privacy", 4, "https://policies.example/privacy-v4.html")
            val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyContentFragment::class.java)
                .putExtra("Type", "privacy.privacy")
            val activity = Robolectric.buildActivity(PrivacyContentFragment::class.java, intent).setup().get()
            val web = activity.findViewById<WebView>(R.id.webViewContent)
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (shadowOf(web).lastLoadedUrl == "https://policies.example/privacy-v4.html") break
                Thread.sleep(20)
            }
            assertEquals("https://policies.example/privacy-v4.html", shadowOf(web).lastLoadedUrl)
            ThermalSettings.setOverseasVersion(false)
            ServerUrls.baseUrlOverride = ""
        }
    }
}
