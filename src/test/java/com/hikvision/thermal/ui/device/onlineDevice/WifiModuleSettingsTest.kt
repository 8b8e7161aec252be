package com.hikvision.thermal.ui.device.onlineDevice

import android.Manifest
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import hik.common.businesscommon.utils.SharedPreferencesJsonListManager
import org.json.JSONArray
import org.json.JSONObject
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.hikvision.thermal.ui.device.connectStoredModule
import com.hikvision.thermal.ui.device.find
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.pointAt
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.DeviceStandIn

/**
 * Wi-Fi module settings from the app's start: the device home connects its stored module (the
 * camera stand-in at the module's fixed address), whose settings link opens
 * OnlineThermalDeviceSettingFragment, which shows the module and its information page and goes back
 * to the home; the admin password (with the current one) and the module's Wi-Fi password are sent
 * to the module (each password's dialog stays after a refusal and closes once the module took
 * it), its hotspot band is changed both ways, and its security log lists the module's entries page
 * by page; its scene row opens the scene modes, whose import reaches the module.
 */
@RunWith(RobolectricTestRunner::class)
class WifiModuleSettingsTest {

    private val module = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() = release(module)

    private fun kept(path: String) = module.isapi[path]?.toString(Charsets.UTF_8).orEmpty()

    /** What the module's row on the home shows. */
    private var rowTexts = emptyList<String>()

    /** The module's settings page, opened by its row's settings link. */
    private fun openSettings(): Pair<MainActivity, OnlineThermalDeviceSettingFragment> {
        pointAt(module)
        val (activity, row) = connectStoredModule(module)
        rowTexts = texts(row())
        row().findViewById<View>(R.id.tvDeviceSetting).performClick()
        idle()
        assertEquals(R.id.onlineThermalDeviceSettingFragment, activity.nav.currentDestination?.id)
        return activity to activity.screen as OnlineThermalDeviceSettingFragment
    }

    /** Opens the page's password dialog by [entry], types [text] and confirms it; the dialog. */
    private fun enter(page: OnlineThermalDeviceSettingFragment, entry: Int, text: String): DialogFragment {
        page.requireView().findViewById<View>(entry).performClick()
        idle()
        val dialog = page.childFragmentManager.findFragmentByTag("OTDeviceSettingFragment") as DialogFragment
        dialog.requireDialog().findViewById<EditText>(R.id.edtInputPassword).setText(text)
        dialog.requireDialog().findViewById<View>(R.id.confirm).performClick()
        idle()
        return dialog
    }

    private fun tapBack(page: View) =
        page.findViewById<Toolbar>(R.id.toolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick() }

    @Test
    fun thePageShowsTheModuleItsInformationAndBackLeadsHome() {
        val (activity, page) = openSettings()
        assertFalse(activity.findViewById<View>(R.id.bottomNavView).isShown) // no tabs over the page, as over the USB module's
        val name = page.requireView().findViewById<TextView>(R.id.tvName).text.toString()
        assertTrue(name.isNotEmpty() && name in rowTexts)
        assertEquals(module.model, page.requireView().findViewById<TextView>(R.id.tvDeviceInfo).text.toString())

        page.requireView().findViewById<View>(R.id.clDeviceInfo).performClick()
        idle()
        assertEquals(R.id.onlineThermalDeviceInfoFragment, activity.nav.currentDestination?.id)
        assertEquals(module.serialNumber.takeLast(9), activity.findViewById<TextView>(R.id.tvSerialNumber).text.toString())
        tapBack(activity.screen.requireView())
        idle()
        assertEquals(R.id.onlineThermalDeviceSettingFragment, activity.nav.currentDestination?.id)
        tapBack(activity.screen.requireView())
        idle()
        assertEquals(R.id.deviceFragment, activity.nav.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.bottomNavView).isShown)
    }

    /** The scene row opens the scene modes; a scene file saved from another module of this type is imported into the module. */
    @Test
    fun theSceneRowOpensTheScenesAndAnImportReachesTheModule() {
        val (activity, page) = openSettings()
        val type = ThermalSettings.getLoginModel().deviceTypeAlias
        SharedPreferencesJsonListManager.saveSceneModes(JSONArray().put(JSONObject().put("deviceType", type).put("serialNO", "B0002")
            .put("time", "2026-12-16 10:00").put("sceneFile", "c2NlbmU=").put("version", "1").put("alise_name", "Other module")))
        page.requireView().findViewById<View>(R.id.clSceneMode).performClick()
        idle()
        assertEquals(R.id.hiksceneFragment, activity.nav.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.sceneList)
        waitFor("listed scene") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnImport).performClick()
        waitFor("imported scene") { kept("/ISAPI/Thermal/ImportSceneFile").contains("\"sceneFile\":\t\"c2NlbmU=\"") }
        // the module's answer reaches the page (its status dialog closes) within this test, not while the next one starts
        waitFor("the import's answer") { org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is app.dialog6.LoadingToastDialog && it.isShowing } }
    }

    /** A Wi-Fi password that the module refuses is not reported as changed; the retry that it takes is. */
    @Test
    fun aRefusedWifiPasswordIsNotReportedAsChanged() {
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer/capabilities"] =
            "<WirelessServerCap><isNotSupportSharedKeyCfg>false</isNotSupportSharedKeyCfg></WirelessServerCap>".toByteArray()
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer"] =
            "<WirelessServer><wifiApEnabled>true</wifiApEnabled><rate>5GHz</rate><sharedKey>Abc12345</sharedKey></WirelessServer>".toByteArray()
        val (_, page) = openSettings()
        val wifiEntry = page.requireView().findViewById<View>(R.id.modifyWifiPwd)
        waitFor("Wi-Fi entry") { wifiEntry.visibility == View.VISIBLE }
        module.password = "Other123"
        val dialog = enter(page, R.id.modifyWifiPwd, "Wifi4321")
        repeat(20) { idle(); Thread.sleep(20) }
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast())
        module.password = "Abc12345"
        dialog.requireDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor("success reported") { ShadowToast.getTextOfLatestToast() == "修改成功" }
    }

    /** An admin password that the module refuses is not reported as changed; its dialog stays for a retry. */
    @Test
    fun aRefusedAdminPasswordIsNotReportedAsChanged() {
        val (_, page) = openSettings()
        module.password = "Other123"
        val dialog = enter(page, R.id.modifyLoginPwd, "Xyz98765")
        repeat(20) { idle(); Thread.sleep(20) }
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded && dialog.requireDialog().isShowing)
    }

    @Test
    fun passwordsBandAndSecurityLogReachTheModule() {
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer/capabilities"] =
            "<WirelessServerCap><isNotSupportSharedKeyCfg>false</isNotSupportSharedKeyCfg></WirelessServerCap>".toByteArray()
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer"] =
            "<WirelessServer><wifiApEnabled>true</wifiApEnabled><rate>5GHz</rate><sharedKey>Abc12345</sharedKey></WirelessServer>".toByteArray()
        module.isapi["/ISAPI/ContentMgmt/capabilities"] =
            "<RacmCap><SecurityLog><isSupportSecurityLog>true</isSupportSecurityLog></SecurityLog></RacmCap>".toByteArray()
        module.securityLogs += (1..30).map { "Entry $it" }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (activity, page) = openSettings()
        val wifiEntry = page.requireView().findViewById<View>(R.id.modifyWifiPwd)
        waitFor("Wi-Fi entry") { wifiEntry.visibility == View.VISIBLE }

        val adminDialog = enter(page, R.id.modifyLoginPwd, " Xyz98765 ")
        waitFor("admin password") { kept("/ISAPI/Security/users/1").isNotEmpty() }
        assertTrue(kept("/ISAPI/Security/users/1").contains("<password>Xyz98765</password>"))
        assertTrue(kept("/ISAPI/Security/users/1").contains("<loginPassword>Abc12345</loginPassword>"))
        waitFor("admin password dialog closed") { !adminDialog.isAdded } // closed once the module took the change

        // refused while the module's account is another (changed on it meanwhile): the dialog stays
        // for a retry, which the module takes and which closes it
        module.password = "Other123"
        val wifiDialog = enter(page, R.id.modifyWifiPwd, "Wifi4321")
        repeat(20) { idle(); Thread.sleep(20) }
        assertTrue(wifiDialog.isAdded && wifiDialog.requireDialog().isShowing)
        module.password = "Abc12345"
        wifiDialog.requireDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor("Wi-Fi password") { kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("Wifi4321") }
        waitFor("Wi-Fi password dialog closed") { !wifiDialog.isAdded }
        // a password with a dollar sign reaches the module as typed
        val dollarDialog = enter(page, R.id.modifyWifiPwd, "Wifi\$4321")
        waitFor("Wi-Fi password with a dollar sign") { kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("<sharedKey>Wifi\$4321</sharedKey>") }
        waitFor("its dialog closed") { !dollarDialog.isAdded }

        // the module's band (5 GHz) read, changed to 2.4 GHz and back
        val band = page.requireView().findViewById<TextView>(R.id.tvhotSpotMode)
        waitFor("5 GHz shown") { band.text.toString() == "5G" }
        fun changeBand(rate: String, shown: String) {
            page.requireView().findViewById<View>(R.id.clHotSpotLevel).performClick()
            idle()
            val ask = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            find(ask.requireDialog().window!!.decorView, activity.getString(R.string.FrequenchBandSure))!!.performClick()
            waitFor("$shown shown") { band.text.toString() == shown }
            assertTrue(kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("<rate>$rate</rate>"))
        }
        changeBand("2.4GHz", "2.4G")
        changeBand("5GHz", "5G")

        // the security log, read with the module's account: a page of 24 entries, the rest when pulled up at its end
        val logEntry = page.requireView().findViewById<View>(R.id.securityLog)
        waitFor("security log entry") { logEntry.visibility == View.VISIBLE }
        logEntry.performClick()
        idle()
        assertEquals(R.id.securityLogFragment, activity.nav.currentDestination?.id)
        val list = { activity.findViewById<RecyclerView?>(R.id.rv_device_operation_log) }
        waitFor("first page") { list()?.adapter?.itemCount == 24 }
        assertTrue(ShadowLog.getLogsForTag("SecurityLogRepo").any { it.type == Log.WARN }) // the search's warnings logged as such
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)
        val first = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Entry 1", first.findViewById<TextView>(R.id.tvOperationContent).text.toString())
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshView)
        waitFor("refresh finished") { refresh.state == RefreshState.None }
        list()!!.scrollToPosition(23)
        idle()
        val x = refresh.width / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * step, action, x, refresh.height * 0.8f - 30f * step, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) } // pulled up at the list's end
        touch(MotionEvent.ACTION_UP, 10)
        waitFor("second page") { list()?.adapter?.itemCount == 30 }
    }
}
