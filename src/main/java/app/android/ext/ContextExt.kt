/*
 * Context helpers that read the system auto-rotate setting and check whether a runtime permission
 * is granted, each as a single query that returns a Boolean.
 */
package app.android.ext

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Context 扩展
 */


// 检测系统设置的 自动旋转 重力感应是否开启
fun Context.isAutoRotationEnabled(): Boolean {
    // A missing setting defaults to 0, so only a stored value of exactly 1 counts as enabled.
    return Settings.System.getInt(
        contentResolver,
        Settings.System.ACCELEROMETER_ROTATION, 0
    ) == 1
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
