/*
 * Keeps the app's live activities in creation order and tells every listener when the started
 * count rises from zero, falls back to zero, or when the tracked list becomes empty. register must
 * run before the first activity is created, or the list and the count start behind the real state.
 */
package hik.common.yyrj.businesscommon.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录应用内存活的 Activity，并在应用切到前台/后台、全部 Activity 关闭时通知监听者。
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
        fun onAllActivitiesClosed()
    }

    private val activities = ArrayList<Activity>()
    private val listeners = ArrayList<ForegroundListener>()
    /**
     * Counts activities that are started and not yet stopped; only the 0→1 and 1→0 changes reach
     * listeners, so moving from one activity to another fires nothing, because the new one starts
     * before the old one stops.
     */
    private var startedCount = 0
    private var registered = false

    /** 注册生命周期回调（只注册一次），并加入监听者 */
    fun register(application: Application, listener: ForegroundListener) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this)
            registered = true
        }
        // Each call adds the listener again, so a listener added twice gets every callback twice.
        listeners.add(listener)
    }

    /** 存活的 Activity，按创建顺序 */
    fun getActivityList(): List<Activity> = ArrayList(activities)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            listeners.forEach { it.onForeground() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // Fires each time the list empties, not only once per process.
        if (activities.isEmpty()) {
            listeners.forEach { it.onAllActivitiesClosed() }
        }
    }
}
