/*
 * Drives the privacy-content pages under Robolectric. Each test reaches a page from the Settings
 * page, or from device home on a USB attach, then builds that page's activity from the Intent the
 * main activity started. It then waits for the WebView's last loaded URL or for the PDF it shows.
 * Tests that need the cloud point ServerUrls at the cloud's base URL and then reset it and the
 * ThermalSettings globals, because these values are shared by the whole process. The
 * manual-download test instead counts the states its view model posts, so that its three calls run
 * in order.
 */
package com.hikvision.thermal.ui.privacy

import android.content.Intent
import android.hardware.usb.UsbManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.dialog5.PrivacyAgreementDialog
import app.network2.ServerUrls
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.dalsabex.viewer.ui.plugModule
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import com.hikvision.thermal.ui.settings.OnlineSupportActivity
import flutter.setting.dart
import flutter.setting.openSettings
import flutter.setting.route
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import app.auth2.Result2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import privacy.PrivacyContentViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CloudStandIn

/**
 * The Settings' Flutter pages open the privacy pages: the privacy route shows the newest policy of
 * the datacenter; the extended-service consent links its two policies (this overseas build lists no
 * older versions, so their history stays hidden) and answers the page; the online-service route
 * sends the device to the online-service server and opens the page with the signed data. The
 * manual download (reached from the pages in other flavors) keeps an earlier copy when the server is gone.
 * This flavor's help, USB-manual and compatibility pages show their bundled PDFs through PDF.js.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyContentPageTest {

    /**
     * Reads loads from the WebView's shadow, so no page has to render; policy and service pages
     * use webViewContent, while the consent's linked pages use webView.
     */
    private fun web(activity: android.app.Activity, id: Int) = shadowOf(activity.findViewById<WebView>(id))

    @Test
    fun privacyRoutesAndTheExtendedServiceConsentShowTheirPolicies() {
        // use closes the cloud when the block exits.
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            // A process-wide flag, so it is set back to false before the block ends.
            ThermalSettings.setOverseasVersion(true)
            // Two versions of one policy; the page passes only if it loads version 4, the newer
            // one.
            cloud.addPolicy("viewer", "Privacy", 3, "https://policies.example/privacy-v3.html")
            cloud.addPolicy("viewer", "Privacy", 4, "https://policies.example/privacy-v4.html")
            val main = openSettings()
            route("privacy.privacy")
            // route only starts an Intent; nextStartedActivity takes it off the started queue, so
            // each call consumes one started activity.
            val policy = Robolectric.buildActivity(PrivacyContentFragment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // The policy is fetched before the URL is loaded, so the test polls instead of
            // asserting at once.
            waitFor("policy") { web(policy, R.id.webViewContent).lastLoadedUrl == "https://policies.example/privacy-v4.html" }

            // The returned handle gets its value only when the dialog answers, which is checked
            // after the agree click.
            val answer = dart("privacy.showExtendedService")
            val consent = main.supportFragmentManager.fragments.filterIsInstance<PrivacyAgreementDialog>().single().requireView()
            val text = consent.findViewById<TextView>(R.id.privacyContent).text as Spanned
            // Spans are clicked in text order; each click starts one activity, built here by the
            // class name in its Intent, so the list order matches the expected URLs below.
            val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map {
                it.onClick(consent)
                Robolectric.buildActivity(Class.forName(shadowOf(main).nextStartedActivity.component!!.className) as Class<android.app.Activity>).setup().get()
            }
            assertEquals(listOf("file:///android_asset/activatePrivacy_2_3_0.html", "file:///android_asset/privacyEn_1_14_0.html"),
                pages.map { web(it, R.id.webView).lastLoadedUrl })
            assertTrue(pages.all { it.findViewById<View>(R.id.historyVersion).visibility == View.GONE })
            consent.findViewById<View>(R.id.agree).performClick()
            // Runs the pending main-looper tasks so that the agreement's reply reaches the handle.
            idle()
            assertEquals(true, answer.value)
            ThermalSettings.setOverseasVersion(false)
            ServerUrls.baseUrlOverride = ""
        }
    }

    @Test
    fun theOnlineServiceRouteOpensThePageWithTheSignedDeviceData() {
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            val main = openSettings()
            // The serial is the map key; the route's JSON passes only that serial, and the request
            // body must carry it.
            ThermalSettings.deviceInfoMap["SN1"] = DeviceInfoModel().apply { serialNumber = "SN1"; deviceModel = "M1" }
            route("privacy.onlineService", mapOf("deviceInfoDict" to "{\"sn\":\"SN1\"}"))
            val started = shadowOf(main).nextStartedActivity
            assertEquals(OnlineSupportActivity::class.java.name, started.component!!.className)
            val page = Robolectric.buildActivity(OnlineSupportActivity::class.java, started).setup().get()
            waitFor("service request") { cloud.requests.any { it.path.endsWith("init-user-app-chat-data") } }
            // single also fails if the request was sent twice.
            val sent = cloud.requests.single { it.path.endsWith("init-user-app-chat-data") }
            assertTrue(sent.bodyText().contains("\"sn\":\"SN1\""))
            // The page's URL must end with the cloud's signature of the exact body that was sent.
            waitFor("service page") { web(page, R.id.webViewContent).lastLoadedUrl?.endsWith("business=" + cloud.signed(sent.body)) == true }
            ThermalSettings.deviceInfoMap.clear()
            ServerUrls.baseUrlOverride = ""
        }
    }

    @Test
    fun theHelpAndUsbManualRoutesShowTheirBundledPdfs() {
        val main = openSettings()
        // Routes run in order, and each starts one page that is consumed right after, so the names
        // below line up with them.
        val pdfs = listOf("privacy.helpdoc", "usbModelHelp").map {
            route(it)
            val page = Robolectric.buildActivity(PrivacyContentFragment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            pdfShownBy(page.findViewById(R.id.webViewContent))
        }
        assertEquals(listOf("THG_Start_EN.pdf", "UD40481N_Mini2 V2_Mini2Plus V2_MiniE_UM_V2.4.3_en-US_20241107.pdf"), pdfs)
    }

    @Test
    fun aPluggedModuleOpensTheCompatibilityList() {
        val main = startToDeviceHome()
        val app = RuntimeEnvironment.getApplication()
        plugModule(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        idle()
        // Pulls started intents until one opens the privacy page, skipping any others; the
        // sequence ends on null, so first throws if none appears.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == PrivacyContentFragment::class.java.name }
        assertEquals("campatibility.usb", started.getStringExtra("Type"))
        val page = Robolectric.buildActivity(PrivacyContentFragment::class.java, started).setup().get()
        assertTrue(pdfShownBy(page.findViewById(R.id.webViewContent)).contains("Compatibility"))
    }

    @Test
    fun aManualDownloadKeepsTheCopyOfAnEarlierRunWhenTheServerIsGone() {
        val app = RuntimeEnvironment.getApplication()
        val vm = PrivacyContentViewModel()
        val states = mutableListOf<Result2<String>>()
        // observeForever has no lifecycle, so every posted state is kept; the list's size counts
        // finished calls.
        vm.urlLiveData.observeForever { states += it }
        CloudStandIn.start().use { cloud ->
            ServerUrls.baseUrlOverride = cloud.baseUrl()
            // The server answers the manual's path with a body that is only a PDF header.
            cloud.answer("GET", "/analysisQR/showQR/6af6d9e6", "%PDF-1.4")
            vm.downloadUsbHelpFile(app)
            waitFor("manual") { states.size == 1 }
        }
        val file = File((states[0] as Result2.Success).data)
        assertEquals("%PDF-1.4", file.readText())
        vm.downloadUsbHelpFile(app)
        waitFor("kept manual") { states.size == 2 }
        // With no server, the second call reports the copy saved by the first call, at the same
        // path.
        assertEquals(Result2.Success(200, file.path), states[1])
        file.delete()
        // The copy is now deleted and the server is gone, so the third call can only fail.
        vm.downloadUsbHelpFile(app)
        waitFor("no manual") { states.size == 3 }
        assertTrue(states[2] is Result2.Failure)
        ServerUrls.baseUrlOverride = ""
    }
}
