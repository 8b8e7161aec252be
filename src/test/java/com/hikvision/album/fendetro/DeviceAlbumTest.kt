package com.hikvision.album.fendetro

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.devicelogin.DeviceHosts
import app.devicesearch.ui.DeviceListAdapter
import app.dialog6.LoadingToastDialog
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.album.pdf.idle
import com.hikvision.album.pdf.waitFor
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.thermal.MainActivity
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.DeviceStandIn

/**
 * The device's SD-card album, opened from the device home's gallery button on a camera the SDK is
 * logged in to (the stand-in, reached through the camera hot spot's address): its folder lists the
 * camera's files, and a picture opened from it downloads to the phone.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceAlbumTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")
    private val sdk = HCNetSDK.getInstance()
    private var userId = -1

    @After
    fun tearDown() {
        sdk.NET_DVR_Logout_V30(userId)
        camera.close()
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = 0
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun theAlbumListsTheCamerasFilesAndAPictureDownloadsToThePhone() {
        val picture = camera.javaClass.getDeclaredMethod("picture", Long::class.java).apply { isAccessible = true }
            .invoke(null, 0L) as ByteArray
        camera.files["100MEDIA/IMG_20261216101530_VIS.jpg"] = picture
        camera.files["100MEDIA/IMG_20261215090000_VIS.jpg"] = picture
        camera.capabilities = "<DeviceCap><isSupportSearchFendeTro>true</isSupportSearchFendeTro></DeviceCap>"
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = camera.port()
        sdk.NET_DVR_Init()
        userId = sdk.NET_DVR_Login_V30("127.0.0.1", camera.port(), "admin", "Abc12345", NET_DVR_DEVICEINFO_V30())
        ThermalSettings.instance.loginModel = DeviceLoginModel(
            ipAddress = "192.168.1.8", username = "admin", passwd = "Abc12345", loginHandler = userId,
            channelNo = 1, serialNo = camera.serialNumber
        )
        ThermalSettings.saveDeviceStatus(camera.serialNumber, 1)

        // the app's start to the device home (splash, consent, guide)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment).navController
        assertEquals(R.id.deviceFragment, nav.currentDestination?.id)

        // the camera's row and its gallery button
        val devices = activity.findViewById<RecyclerView>(R.id.rvList)
        (devices.adapter as DeviceListAdapter).refreshDataList(listOf(DeviceInfoModel().apply {
            serialNumber = camera.serialNumber; deviceName = camera.deviceName; supportRemoteGallery = true
        }))
        devices.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvGallery).performClick()
        idle()
        assertEquals(R.id.fendeTroFolderListFragment, nav.currentDestination?.id)

        // the folder with its file count and thumbnails
        val folders = activity.findViewById<RecyclerView>(R.id.rvDirectory)
        waitFor { folders.laidOut().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.file_num)?.text?.isNotEmpty() == true }
        val row = folders.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("100MEDIA", row.findViewById<TextView>(R.id.tv_dir_name).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img2).visibility)

        // the newest picture, opened and downloaded
        row.findViewById<View>(R.id.img1).performClick()
        idle()
        assertEquals(R.id.PreView, nav.currentDestination?.id)
        waitFor { activity.findViewById<RecyclerView>(R.id.albumRecyclerView)?.laidOut()?.findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<View>(R.id.downloadBtn).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LoadingToastDialog) // the shared loading toast while it downloads
        val phone = RuntimeEnvironment.getApplication().let { listOfNotNull(it.filesDir, it.getExternalFilesDir(null)) }
        waitFor { phone.any { dir -> dir.walk().any { it.name.contains("\$IMG_20261216101530_VIS") && it.length() > 0 } } }
    }
}
