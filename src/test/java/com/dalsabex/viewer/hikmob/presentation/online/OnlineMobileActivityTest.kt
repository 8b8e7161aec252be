/*
 * Tests OnlineMobileActivity under Robolectric with RxJava's schedulers replaced. Computation work
 * runs on a TestScheduler that the test advances by hand, and main-thread work runs inline on the
 * trampoline. The first test moves the clock to just under the 120 s limit and then to the limit
 * itself, and checks that the activity finishes only at the limit. The second test starts the
 * thermal module through the SDK singleton before building the activity, then collects the device
 * info that the view model publishes. After each test, the scheduler overrides and the view model
 * factory singleton are reset.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import androidx.fragment.app.FragmentActivity
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK
import com.dalsabex.viewer.hikmob.presentation.viewmodel.ViewModelFactory
import com.hikvision.album.pdf.idle
import hik.common.yyrj.businesscommon.entry.F1DeviceInfo
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.repository.Status
import org.junit.Assert.assertEquals
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The module's online preview as OnlineMobileActivity hosts it: the screen shows, and its live
 * view ends once the view model's time limit (120 s) is reached, not before; the module's identity
 * (from the Type-C module stand-in) reaches the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlineMobileActivityTest {
    /**
     * Time on this scheduler moves only through advanceTimeBy, so timed work never fires on
     * wall-clock time.
     */
    private val clock = TestScheduler()

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        // Destroying the factory singleton keeps one test's view model out of the next.
        ViewModelFactory.destroyInstance()
    }

    /** The preview shown in [host], its time limit counted on [clock], its main-thread work run at once. */
    private fun show(host: Class<out FragmentActivity>): Pair<FragmentActivity, OnlineMobileFragment> {
        // These handlers are set before the activity is built, so subscriptions made during setup
        // already use them.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(host).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as OnlineMobileFragment
        assertTrue(getBinding(fragment).takePictureOrVideoBtn.isShown)
        return activity to fragment
    }

    @Test
    fun livePreviewEndsAtTheTimeLimit() {
        // IO work then runs synchronously on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val (activity, fragment) = show(OnlineMobileActivity::class.java)

        // After 119 of the 120 s the timer reads 00:01:59 and the activity stays open; one more
        // second reaches the limit.
        clock.advanceTimeBy(119, TimeUnit.SECONDS)
        idle(1000)
        assertFalse(activity.isFinishing)
        assertTrue(getViewModelOf(fragment).time.get() == "00:01:59")

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle(1000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moduleIdentityReachesTheViewModel() {
        // The module is initialised first, so the device-info query that the activity starts finds
        // it ready.
        HCUSBCameraSDK.getInstance().thermal_init_thermal_module()
        val activity = Robolectric.buildActivity(OnlineMobileActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as OnlineMobileFragment
        var info: F1DeviceInfo? = null
        // Only SUCCESS events set info; loading or failing emissions leave it null, which fails
        // the assertions below.
        getViewModelOf(fragment).deviceInfoEvent.observeForever {
            if (it.peekContent().state == Status.SUCCESS) info = it.peekContent().data
        }
        idle()

        assertEquals("TC0000STANDIN", info?.serialNo)
        assertEquals("V1.0.0 build 240101", info?.buildVersion)
        assertEquals(ThermalDeviceType.COMMERCIAL_VISION_INDUSTRY_DEVICE_NO, info?.deviceType)
    }
}
