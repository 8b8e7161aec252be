package com.hikvision.thermal.ui.preview

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.context2.AppContextHolder
import app.dialog6.ToastHelper
import app.log3.PrefsStore
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.MediaPlayer.PlayM4.Player
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.DeviceStandIn
import standin.SurfaceViewStandIn
import java.util.concurrent.TimeUnit

/**
 * The network camera's live view, opened from the app's graph on a camera the SDK is logged in to
 * (the stand-in on 127.0.0.1): its play window plays the camera's stream; a recording, started and
 * stopped on the camera, stops on its own at the two-hour limit and says so in a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [SurfaceViewStandIn::class])
class OnlineReFragmentTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")
    private val sdk = HCNetSDK.getInstance()
    private var userId = -1

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        // as AppApplication does at start
        AppContextHolder.init(app)
        ToastHelper.getInstance().init(app)
        PrefsStore.init(app, "", false)
        ScopedStorage.getInstance().setContext(app)
        // as the device login does: an SDK session, and the login the screens read
        sdk.NET_DVR_Init()
        userId = sdk.NET_DVR_Login_V30("127.0.0.1", camera.port(), "admin", "Abc12345", NET_DVR_DEVICEINFO_V30())
        ThermalSettings.instance.loginModel = DeviceLoginModel(
            ipAddress = "127.0.0.1:${camera.port()}", port = camera.port(), username = "admin", passwd = "Abc12345",
            loginHandler = userId, channelNo = 2, serialNo = camera.serialNumber
        )
        ThermalSettings.instance.setSelectedDeviceInfo(DeviceInfoModel().apply { deviceName = camera.deviceName })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        sdk.NET_DVR_Logout_V30(userId)
        camera.close()
    }

    private fun open(): OnlineReFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().visible().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
            .apply { setStartDestination(R.id.onlineReFragment) }
        idle()
        return host.childFragmentManager.primaryNavigationFragment as OnlineReFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(what())
    }

    @Test
    fun thePlayWindowPlaysTheCamerasStream() {
        val fragment = open()
        waitFor { fragment.player?.isPlaying == true }
        val width = Player.MPInteger()
        val height = Player.MPInteger()
        assertTrue(Player.getInstance().getPictureSize(fragment.player!!.playState, width, height))
        assertEquals(160 to 120, width.value to height.value)
    }

    @Test
    fun aRecordingStopsOnItsOwnAtTheTwoHourLimit() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val fragment = open()

        fragment.binding.ivChangeCaptureMode.performClick()
        fragment.binding.takePictureOrVideoBtn.performClick()
        idle()
        assertTrue(fragment.onlineViewModel.paused)
        waitFor { camera.isapi.containsKey("/ISAPI/ContentMgmt/record/control/manual/start") }

        clock.advanceTimeBy(7199, TimeUnit.SECONDS)
        idle()
        assertEquals("01:59:59", fragment.onlineViewModel.titleBarText.get())
        assertTrue(fragment.onlineViewModel.paused)

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertFalse(fragment.onlineViewModel.paused)
        waitFor { camera.isapi.containsKey("/ISAPI/ContentMgmt/record/control/manual/stop") }
        // and says so in the shared toast (ToastHelper)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMessage)?.text == fragment.getString(R.string.TheRequest) }
    }
}
