/*
 * Follows the lifecycle of every activity in the application and shows, hides or removes the
 * floats held by the aliased FloatManager. init must run first: it stores the application and
 * registers the tracker. Started activities are counted, and a count of zero is treated as the app
 * being in the background. On resume, floats not tied to the current activity are hidden in
 * BACKGROUND mode; otherwise they are shown unless the activity's class is in their filter. On
 * stop, floats attached to a finishing activity are dismissed. Once nothing is started, floats
 * other than FOREGROUND ones that need showing become visible.
 */
package floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lzf.easyfloat.enums.ShowPattern
import app.floatwindow2.FloatManager as FloatWindowManager
import java.lang.ref.WeakReference

object FloatManager {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    private var startedCount = 0
    private var resumedActivity: WeakReference<Activity>? = null

    private fun updateVisibilityOnStop(activity: Activity) {
        // The loop only runs when the stopped activity is finishing or when the last started
        // activity has stopped.
        if (activity.isFinishing || !hasStartedActivities()) {
            FloatWindowManager.floatsByTag.forEach {
                if (activity.isFinishing) {
                    // A float belongs to the finishing activity when its layout token matches that
                    // activity's decor view window token.
                    it.value.layoutParams.token?.let { token ->
                        if (token == activity.window?.decorView?.windowToken) {
                            // Activity被销毁，同时销毁View
                            FloatWindowManager.dismissFloat(it.key, true)
                        }
                    }
                }
                val config = it.value.config
                // For example, with no started activities, a BACKGROUND float with needShow true
                // becomes visible, while a FOREGROUND float is hidden.
                if (!hasStartedActivities() && config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
                    setFloatVisible(
                        config.showPattern != ShowPattern.FOREGROUND && config.needShow,
                        it.key
                    )
                }
            }
        }
    }

    /**
     * 更新悬浮框可见性 for onResume
     */
    private fun updateVisibilityOnResume(activity: Activity) {
        FloatWindowManager.floatsByTag.forEach {
            val config = it.value.config
            // CURRENT_ACTIVITY floats are skipped, and their visibility is left unchanged here.
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                return@forEach
            }
            if (config.showPattern == ShowPattern.BACKGROUND) {
                // 打开页面，应用在前台设为不显示
                setFloatVisible(false, it.key)
            } else {
                // Floats with needShow false are left as they are. The others are hidden only
                // while an activity in their filter set is resumed.
                if (config.needShow) {
                    setFloatVisible(
                        !config.filterSet.contains(activity.componentName.className),
                        it.key
                    )
                }
            }
        }
    }

    fun hasStartedActivities(): Boolean {
        return startedCount > 0
    }

    /**
     * 设置悬浮框可见性
     *
     * @param isShow 可见性
     * @param tag    标识
     */
    private fun setFloatVisible(isShow: Boolean, tag: String) =
        FloatWindowManager.setFloatVisible(isShow, tag)

    fun init(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    internal class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity?) {}
        override fun onActivityPaused(activity: Activity?) {}
        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

        override fun onActivityStarted(activity: Activity?) {
            // Every start is counted here and balanced by the decrement in onActivityStopped.
            activity?.let { startedCount++ }
        }

        override fun onActivityResumed(activity: Activity?) {
            activity?.let {
                // The previous weak reference is cleared before being replaced, so only the latest
                // resumed activity is referenced.
                resumedActivity?.clear()
                resumedActivity = WeakReference(it)
                updateVisibilityOnResume(it)
            }
        }

        override fun onActivityStopped(activity: Activity?) {
            activity?.let {
                startedCount--
                updateVisibilityOnStop(it)
            }
        }
    }
}
