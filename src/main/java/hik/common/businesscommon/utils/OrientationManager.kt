/*
 * Turns raw sensor angles into four screen directions and reports only changes between them. Five
 * closed Range bands define upright portrait (two bands wrapping 360/0), right, upside-down and
 * left, and each band's edges are pulled in by half of dividerScope. Angles in the gaps between
 * bands are ignored. lastOrientation holds the last snapped angle and drives both duplicate
 * filtering and the previous value handed to the listener. A lifecycle observer enables sensing on
 * resume, disables it on pause and drops the listener on destroy.
 */
package hik.common.businesscommon.utils

import android.util.Range
import android.view.OrientationEventListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.context2.AppContextHolder

/**
 * 方向监听管理器
 */
class OrientationManager(
    private val lifecycle: Lifecycle,
    dividerScope: Int = 30,
    private var onOrientationChangedListener: ((Int?, Int) -> Unit)? = null
) : OrientationEventListener(AppContextHolder.getAppContext()) {

    // orientation 值转换的偏移
    private val angleOffset = dividerScope shr 1 //dividerScope/2

    /**
     * With the default dividerScope of 30, angleOffset is 15 and the bands are [330,360], [0,30],
     * [60,120], [150,210] and [240,300]. Range throws when its lower bound exceeds its upper
     * bound, so a dividerScope above 91 fails at construction.
     */
    private val portraitRange1 = Range(angleOffset.plus(315),360)
    private val portraitRange2 = Range(0,45 - angleOffset)
    private val rightRange = Range(angleOffset.plus(45),135 - angleOffset)
    private val reservePortraitRange = Range(angleOffset.plus(135),225 - angleOffset)
    private val leftRange = Range(angleOffset.plus(225),315 - angleOffset)
    /**
     * It starts at Int.MAX_VALUE, which lies in no band, so the first in-band reading always fires
     * the listener with MAX_VALUE as the previous value. After that it holds 0, 90, 180 or 270.
     */
    private var lastOrientation = Integer.MAX_VALUE

    companion object {}

    init {
        "portraitRange1: $portraitRange1"
        "portraitRange2: $portraitRange2"
        "rightRange: $rightRange"
        "reservePortraitRange: $reservePortraitRange"
        "leftRange: $leftRange"
        lifecycle.addObserver(object :DefaultLifecycleObserver{
            // Only a Fragment owner removes the observer here, but the listener is cleared in
            // every case.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                if (owner !is FragmentActivity && owner is Fragment) {
                    owner.lifecycle.removeObserver(this)
                }
                clearListener()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                this@OrientationManager.disable()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                this@OrientationManager.enable()
            }
        })
    }

    /**
     * Take the default bands with lastOrientation at 0. A reading of 95 gives the listener (0, 90)
     * and sets lastOrientation to 90, and a later 110 is then filtered out. A reading of 45, or
     * the -1 reported when the device lies flat, fits no band, so nothing fires.
     */
    override fun onOrientationChanged(orientation: Int) {
        if (isSameRange(orientation)) return
        val lastScreenOrientation = getScreenOrientation(lastOrientation)
        if (portraitRange1.contains(orientation) || portraitRange2.contains(orientation)) {
            "onOrientationChanged: $lastScreenOrientation 转向 正向竖屏"
            onOrientationChangedListener?.invoke(lastOrientation,0)
        } else if (rightRange.contains(orientation)) {
            "onOrientationChanged: $lastScreenOrientation 转向 右横屏"
            onOrientationChangedListener?.invoke(lastOrientation,90)
        } else if (reservePortraitRange.contains(orientation)) {
            "onOrientationChanged: $lastScreenOrientation 转向 竖屏倒置"
            onOrientationChangedListener?.invoke(lastOrientation,180)
        } else if (leftRange.contains(orientation)) {
            "onOrientationChanged: $lastScreenOrientation 转向 左横屏"
            onOrientationChangedListener?.invoke(lastOrientation,270)
        }
        lastOrientation = lastOrientationOf(orientation)
    }


    // 过滤同一方向区间内的重复回调
    private fun isSameRange(currentOrientation: Int): Boolean {
        // This works because each snapped value 0, 90, 180 and 270 lies inside its own band. An
        // angle outside every band returns false.
        if (portraitRange1.contains(currentOrientation) || portraitRange2.contains(currentOrientation)) {
            return portraitRange1.contains(lastOrientation) || portraitRange2.contains(lastOrientation)
        } else if (rightRange.contains(currentOrientation)) {
            return rightRange.contains(lastOrientation)
        } else if (reservePortraitRange.contains(currentOrientation)) {
            return reservePortraitRange.contains(lastOrientation)
        } else if (leftRange.contains(currentOrientation)) {
            return leftRange.contains(lastOrientation)
        }
        return false
    }

    /**
     * An angle in a gap keeps the previous value, so a gap never erases the last known direction.
     */
    private fun lastOrientationOf(currentOrientation: Int) =
        when {
            portraitRange1.contains(currentOrientation) || portraitRange2.contains(currentOrientation) -> {
                0
            }
            rightRange.contains(currentOrientation) -> {
                90
            }
            reservePortraitRange.contains(currentOrientation) -> {
                180
            }
            leftRange.contains(currentOrientation) -> {
                270
            }
            else -> lastOrientation
        }

    private fun getScreenOrientation(currentOrientation: Int) =
        when {
            portraitRange1.contains(currentOrientation) || portraitRange2.contains(currentOrientation) -> {
                "正向竖屏"
            }
            rightRange.contains(currentOrientation) -> {
                "右横屏"
            }
            reservePortraitRange.contains(currentOrientation) -> {
                "竖屏倒置"
            }
            leftRange.contains(currentOrientation) -> {
                "左横屏"
            }
            else -> "手机水平"
        }

    private fun clearListener() {
        onOrientationChangedListener = null
    }
}
