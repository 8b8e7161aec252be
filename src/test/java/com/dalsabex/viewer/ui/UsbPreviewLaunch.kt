package com.dalsabex.viewer.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContextHolder
import app.device2.FirmwareUpgradeHelper
import app.media2.ScopedStorage
import app.offline.NoOpOfflinePicListener
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import app.usb.CameraConfig
import app.thermal3.activityViewModel
import app.settings2.DefaultSettings
import com.dalsabex.viewercommon.data.SResult
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.DeviceSettingFragment
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** The USB preview's set-up that its tests share: the module stand-in, an F2 (vendor 0x2BDF) or, with another listed vendor, an F1. */
internal fun plugModule(context: Context, vendorId: Int = 0x2BDF) {
    val device = Shadow.newInstanceOf(UsbDevice::class.java)
    ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002")
    ReflectionHelpers.setField(device, "mVendorId", vendorId)
    ReflectionHelpers.setField(device, "mProductId", 0x0102)
    val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
    ReflectionHelpers.setField(device, "mSerialNumberReader",
        Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, m, _ -> if (m.name == "getSerial") "F20000001" else null })
    shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
}

/** Runs the main looper (without moving its clock) until [condition] holds, for up to 20 s. */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The activity that [openUsbPreview] opened last, and its controller. */
private var lastActivity: FragmentActivity? = null
internal var lastController: ActivityController<FragmentActivity>? = null

/** The device home's USB path opens the module, then navGraphViewer://previewFragment in the app graph (waiting for its live picture). */
internal fun openUsbPreview(context: Context, vendorId: Int = 0x2BDF): Pair<NavHostFragment, PreviewFragment> {
    AppContextHolder.init(context)
    ScopedStorage.getInstance().setContext(context)
    plugModule(context, vendorId)
    val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    lastController = controller
    val activity = controller.get()
    // The module is opened through the activity's UsbModuleViewModel; its offline pictures go
    // to the activity's shared model, as MainActivity's listener does.
    val usb = ViewModelProvider(activity, UsbModuleFactory.createViewModelFactory(
        UsbModuleFactory.createRepository(object : NoOpOfflinePicListener() {
            override fun onOfflinePicReady(picData: ByteArray) = activity.activityViewModel().setOfflinePic(picData)
        })))[UsbModuleViewModel::class.java]
    usb.openUsbModule()
    waitUntil("open") { usb.textLive.value != null }
    usb.getUsbModuleInfo()
    waitUntil("module info") { usb.usbModuleInfoLive.value is SResult.Success }
    // As MainActivity does with the module's identity: it keeps it and picks the module's
    // configuration (an F2 module's from its versions, the default one for an F1 module).
    val info = (usb.usbModuleInfoLive.value as SResult.Success).data
    DeviceManager.setLastUsbModuleInfo(info)
    if (vendorId == 0x2BDF) assertTrue(FirmwareUpgradeHelper.isSupported(info.firmwareVersion, info.hardwareVersion))
    else CameraConfig.setProvider(DefaultSettings())

    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
    val link = NavDeepLinkRequest.Builder.fromUri(Uri.parse("navGraphViewer://previewFragment")).build()
    assertEquals(R.id.previewFragment, graph.matchDeepLink(link)?.destination?.id)
    graph.setStartDestination(R.id.previewFragment)
    host.navController.graph = graph
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = host.childFragmentManager.primaryNavigationFragment as PreviewFragment
    waitUntil("live picture") { fragment.previewManager.getPhotoFrame(Size(192, 256)) != null }
    lastActivity = activity
    return host to fragment
}

/**
 * The module's stream stopped and [activity]'s pages taken off, so that each preview on them is
 * destroyed, which releases its PreviewManager: the one shown and any other that the test opened
 * (the palette editor's back opens a new one). Left on, a preview's timer went on showing the last
 * frame and posting its readings, 50 a second, into the later tests; one that ran while Robolectric
 * set up the next test failed it. A post still in flight finds its page gone, and runOnUiThread
 * drops it. Children go first, while their parent still has its view.
 */
internal fun closeUsbPreview(activity: FragmentActivity? = lastActivity) {
    StopStreamPreviewAction()
    fun takeOff(pages: FragmentManager) {
        pages.fragments.forEach { takeOff(it.childFragmentManager) }
        pages.beginTransaction().apply { pages.fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
    }
    activity?.supportFragmentManager?.let(::takeOff)
    lastActivity = null
}

/**
 * From the app's start: the module (an F2, or with another listed vendor an F1) plugged in is
 * opened by MainActivity, which shows its settings page; back on the device home, its row (showing
 * [rowName], when given) opens PreviewFragment, which shows the module's live picture.
 */
internal fun openUsbPreviewFromTheStart(vendorId: Int = 0x2BDF, rowName: String? = null): Pair<MainActivity, PreviewFragment> {
    val activity = startToDeviceHome()
    val app = activity.application
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    plugModule(app, vendorId)
    app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
    waitFor("the module's settings page") { activity.screen is DeviceSettingFragment }
    activity.onBackPressedDispatcher.onBackPressed()
    val row = { activity.findViewById<RecyclerView>(R.id.rvList)?.getChildAt(0) }
    waitFor("the module's row ${rowName ?: ""}") { row()?.let { rowName == null || rowName in texts(it) } == true }
    row()!!.findViewById<View>(R.id.tvPreview).performClick()
    waitFor("the module's live picture") { (activity.screen as? PreviewFragment)?.previewManager?.getPhotoFrame(Size(192, 256)) != null }
    return activity to activity.screen as PreviewFragment
}

/** The module unplugged and its logout done (left open, it logged out the next test's module). */
internal fun unplugModule(activity: MainActivity) {
    StopStreamPreviewAction()
    activity.application.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
    val usb = ViewModelProvider(activity)[UsbModuleViewModel::class.java]
    waitFor("closed module") { usb.closeLive.value.let { it != null && it !is SResult.Loading } }
}

/** Taps the item of a menu list (scrolled to it) that shows the string [title]. */
internal fun tapItem(list: RecyclerView, title: Int) {
    val text = list.context.getString(title)
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        idle()
        val item = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } ?: continue
        item.performClick()
        idle()
        return
    }
    throw AssertionError("no item $text")
}

/** A finger put down on [view] at ([x0], [y0]), moved to ([x1], [y1]) and lifted. */
internal fun drag(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
    listOf(Triple(MotionEvent.ACTION_DOWN, x0, y0), Triple(MotionEvent.ACTION_MOVE, x1, y1), Triple(MotionEvent.ACTION_UP, x1, y1)).forEach { (action, x, y) ->
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    idle()
}

/** A finger's tap at the middle of [view] (or [across] its width), through its window, where [view] must be the shown view on top. */
internal fun tapAtItsCentre(view: View, across: Float = 0.5f) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val (x, y) = at[0] + view.width * across to at[1] + view.height / 2f
    assertTrue("$view not on top at its centre", topViewAt(view.rootView, x, y) === view)
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    idle()
}

/** The clickable view (or seek bar) that is shown on top at ([x], [y]) in [view]'s window. */
private fun topViewAt(view: View, x: Float, y: Float): View? {
    val at = IntArray(2).also(view::getLocationInWindow)
    if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is ViewGroup) (view.childCount - 1 downTo 0).forEach { i -> topViewAt(view.getChildAt(i), x, y)?.let { return it } }
    return view.takeIf { it.isClickable || it is android.widget.AbsSeekBar }
}
