/*
 * Writes a debug log line for seven fragment lifecycle events of an activity, nested fragments
 * included, naming each fragment only by its simple class name. Events not overridden here, such
 * as started, stopped and detached, keep the library's empty defaults and are not logged.
 */
package hik.common.yyrj.businesscommon.manager

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 调试包使用：记录 Activity 内所有 Fragment（含子 Fragment）的生命周期。
 */
object FragLifecycleManager {

    private const val TAG = "FragLifecycle"

    /**
     * One shared callback object serves every registered activity, since it holds no state of its
     * own.
     */
    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            Log.d(TAG, "onAttached ${f.javaClass.simpleName}")
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            Log.d(TAG, "onCreated ${f.javaClass.simpleName}")
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            Log.d(TAG, "onViewCreated ${f.javaClass.simpleName}")
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            Log.d(TAG, "onResumed ${f.javaClass.simpleName}")
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            Log.d(TAG, "onPaused ${f.javaClass.simpleName}")
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            Log.d(TAG, "onViewDestroyed ${f.javaClass.simpleName}")
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            Log.d(TAG, "onDestroyed ${f.javaClass.simpleName}")
        }
    }

    fun register(activity: FragmentActivity) {
        // The true flag makes the callbacks also fire for child fragments; they stay with this
        // activity's fragment manager.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }
}
