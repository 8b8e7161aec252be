package com.dalsabex.viewer.hikmob.presentation.online

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The module's online preview as OnlineMobileActivity hosts it: the screen shows, and its live
 * view ends once the view model's time limit (120 s) is reached, not before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlineMobileActivityTest {
    private val clock = TestScheduler()

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun livePreviewEndsAtTheTimeLimit() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

        val activity = Robolectric.buildActivity(OnlineMobileActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as OnlineMobileFragment
        assertTrue(getBinding(fragment).takePictureOrVideoBtn.isShown)

        clock.advanceTimeBy(119, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        assertTrue(getViewModelOf(fragment).time.get() == "00:01:59")

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }
}
