/*
 * Builds a bare FragmentActivity with a NavHostFragment and the app graph, stores a login model
 * and three scene records, and opens the scene modes by deep link. Only B0002 is expected in the
 * list, because it has the logged-in type but not the logged-in serial. A0001 is the logged-in
 * camera, and C0003 has another type. In manager mode the row's btnImport opens a confirmation
 * dialog, and its Confirm removes the record from both the list and storage.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.find
import hik.common.businesscommon.utils.SharedPreferencesJsonListManager
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Scene modes, opened by the app graph's deep link: the scene files saved from other cameras of
 * the logged-in camera's type are listed, and in manager mode one is deleted after confirming.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SceneModeScreenTest {

    /**
     * Builds one stored scene record. Only the serial and the type vary, so the list's filtering
     * depends on these two keys alone.
     */
    private fun scene(serial: String, type: String) = JSONObject()
        .put("deviceType", type).put("serialNO", serial).put("time", "2026-12-16 10:00")
        .put("sceneFile", "c2NlbmU=").put("version", "1").put("alise_name", "Camera $serial")

    /**
     * Runs the tasks queued on Robolectric's paused main looper, which do not run until the looper
     * is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aSceneFileOfAnotherCameraIsListedAndDeleted() {
        // Sets the serial and type that the stored scene records are compared against.
        ThermalSettings.setLoginModel(DeviceLoginModel(ipAddress = "192.168.1.8").apply {
            serialNo = "A0001"
            deviceTypeAlias = "DS-2TD1117"
        })
        SharedPreferencesJsonListManager.saveSceneModes(
            JSONArray().put(scene("A0001", "DS-2TD1117")).put(scene("B0002", "DS-2TD1117")).put(scene("C0003", "DS-2TD2617"))
        )

        // The theme is set before setup() inflates the activity's views, because themed widgets
        // read their attributes from it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // The start destination is replaced with demoTestFragment, so the deep link pushes
        // hiksceneFragment on top of it.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_graph_app).apply { setStartDestination(R.id.demoTestFragment) }, null)
        nav.navigate(Uri.parse("hiksceneDevcie://hiksceneFragment"))
        idle()
        assertEquals(R.id.hiksceneFragment, nav.currentDestination?.id)

        val list = activity.findViewById<RecyclerView>(R.id.sceneList)
        // measure and layout make the rows bind so that view holders exist. They are repeated
        // after manager mode is switched on, because that rebinds the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.sceneModeManager).performClick()
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnImport).performClick()
        idle()
        // The dialog belongs to the scene fragment, the nav host's primary child, so it is looked
        // up in that fragment's child manager, and single() fails on none or several.
        val scenes = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val dialog = scenes.fragments.filterIsInstance<DialogFragment>().single()
        // find searches the dialog's view tree for a view showing the Confirm text, and !! fails
        // the test if none exists.
        find(dialog.requireDialog().window!!.decorView, activity.getString(R.string.Confirm))!!.performClick()
        idle()

        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE)
        val left = SharedPreferencesJsonListManager.getSceneModes()
        // Storage keeps the two records that were not listed, in their saved order, so the delete
        // removed only B0002.
        assertEquals(listOf("A0001", "C0003"), (0 until left.length()).map { left.getJSONObject(it).getString("serialNO") })
    }
}
