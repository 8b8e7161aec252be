/*
 * Checks a list of PermissionLimit entries through LimitManager and, when some are not satisfied,
 * shows a LimitListDialog, then reports back through a callback taking (allGranted, limits). The
 * direct path calls LimitManager.checkLimits. The suspending path, awaitLimitCheck, wraps
 * LimitManager.requestLimits in a coroutine and returns null when LimitManager already has a
 * result callback. Callers then stop without calling back. showLimitListDialog reuses one dialog
 * instance kept at file level. showDialogForAutoConnect builds its own list from preferences and
 * takes the dialog path only on first use for each connection key.
 */
package hik.common.app.businesscommon.permision

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.thermal2.AppConfig
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.dialog.LimitListDialog
import kotlinx.coroutines.launch
import app.media.PrefsUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 统一的权限限制管理器
 * 支持通过回调方式获取权限限制结果
 */

/**
 * 权限列表弹窗
 */
private val limitDialog = LimitListDialog()

/**
 * 获取限制权限列表弹窗
 */
fun getDialog(): LimitListDialog {
    return limitDialog
}

/**
 * 检查限制权限（适用于Fragment）
 */
fun Fragment.checkLimits(limits: List<PermissionLimit>): Pair<Boolean, List<PermissionLimit>> {
    return LimitManager.checkLimits(this.requireActivity(), limits)
}

/**
 * 自动连接时显示权限对话框
 */
fun Fragment.showDialogForAutoConnect(deviceType: String,  callback: (Boolean, List<PermissionLimit>) -> Unit) {
    // Traced for type "5" with no flags set: [1001] becomes [1001, location], then [1001,
    // BLUETOOTH_SCAN, location], then [1001, BLUETOOTH_SCAN, location, 1002].
    val limitList = mutableListOf<PermissionLimit>(
        ScenePermissionId(1001),
    )
    if (deviceType == "5") {
        if (!PrefsUtil.getBoolean2("is_request_location", false)) {
            limitList.add(
                ScenePermission(
                    2, "android.permission.ACCESS_FINE_LOCATION"
                )
            )
        }

        // Android 12及以上版本需要增加蓝牙权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PrefsUtil.getBoolean2("is_request_ble", false)) {
            // Index 1 is always valid here, since the list holds at least ScenePermissionId(1001),
            // and it puts Bluetooth ahead of any location entry.
            limitList.add(1,
                ScenePermission(
                    0, "android.permission.BLUETOOTH_SCAN"
                )
            )
        }
        limitList.add(
           ScenePermissionId(1002)
        )
    } else {
        if (!PrefsUtil.getBoolean2("is_request_location", false)) {
            limitList.add(
                ScenePermission(
                    2, "android.permission.ACCESS_FINE_LOCATION"
                )
            )
        }

    }
    val autoConnectKey = if (deviceType == "5") "auto_connect_wifi" else "auto_connect_online"
    // Once this key is set, later calls only check and report, and never show a dialog.
    if (PrefsUtil.getBoolean2(autoConnectKey,false)){
        val ret = LimitManager.checkLimits(requireContext(), limitList)
        callback(ret.first, ret.second)
    }
    else {
        // The flag is set before the asynchronous check, so the dialog path is not retried even if
        // that check returns null.
        PrefsUtil.putBoolean2(autoConnectKey,true)
        lifecycleScope.launch {
            LimitManager.pendingScanCheck = AppConfig.isOverseasVersion

            // Null ends the coroutine without ever invoking the callback.
            val result = checkLimitsForFragment(limitList) ?: return@launch
            if (!result.first) {
                val dialog = LimitListDialog()
                // A result with allGranted false is dropped here, so the close listener is the
                // only one that forwards partial grants.
                dialog.setOnResultListener { allGranted, permissions ->
                    if (allGranted) {
                        callback(allGranted, permissions)
                    }
                }
                dialog.setOnCloseListener { allGranted, permissions ->
                    callback(allGranted, permissions)
                }
                val title = getString(R.string.AutoConnectNeedPermission)
                val message = getString(R.string.ClickToSetting)

                dialog.setData(title, message, result.second).show(this@showDialogForAutoConnect)
            } else {
                // Reports the full requested list rather than result.second.
                callback(true, limitList)
            }
        }
    }

}

/**
 * 等待权限检查完成（适用于FragmentActivity）
 */
suspend fun FragmentActivity.awaitLimitCheck(limits: List<PermissionLimit>): Pair<Boolean, List<PermissionLimit>>? {
    if (LimitManager.getHasResultCallback()) {
        return null
    }

    // Guards against a repeated callback, because resuming a continuation twice throws
    // IllegalStateException.
    var isResumed = false
    return suspendCoroutine { continuation ->
        LimitManager.requestLimits(
            this, limits
        ) {
            if (!isResumed) {
                continuation.resume(it)
            }
            isResumed = true
        }
    }
}

suspend fun Fragment.checkLimitsForFragment(limits: List<PermissionLimit>): Pair<Boolean, List<PermissionLimit>>? {
    return this.requireActivity().awaitLimitCheck(limits)
}

/**
 * 显示限制权限列表弹窗
 * @param limits 权限列表
 * @param titleResId 弹窗标题资源id to show which action need permission
 * @param isAccessPermission 为true时直接检查权限，不等待检查回调
 * @param callback 回调函数
 */
fun Fragment.showLimitListDialog(limits: List<PermissionLimit>, titleResId: Int, isAccessPermission: Boolean = false, callback: (Boolean, List<PermissionLimit>) -> Unit) {
    // Cleared here, while the auto-connect path sets it from AppConfig.isOverseasVersion.
    LimitManager.pendingScanCheck = false
    lifecycleScope.launch {
        // Listeners are replaced only while the shared dialog is not added, so a showing dialog
        // keeps reporting to the callback that opened it.
        if (!getDialog().isAdded) {
            getDialog().setOnResultListener { allGranted, permissions ->
                if (allGranted) {
                    callback(allGranted, permissions)
                }
            }
            getDialog().setOnCloseListener { allGranted, permissions ->
                callback(allGranted, permissions)
            }
        }
        // When isAccessPermission is true, the check runs at once and never yields null. Otherwise
        // a null await result ends the coroutine without a callback.
        val result = if (isAccessPermission)
            LimitManager.checkLimits(requireActivity(), limits) else
            checkLimitsForFragment(limits) ?: return@launch

        if (result.first) {
            callback(true, result.second)
        } else if (!getDialog().isAdded) {
            val title = getString(titleResId)
            val message = getString(R.string.ClickToSetting)
            getDialog().setData(title, message, result.second).show(this@showLimitListDialog)
        } else {
           // When the shared dialog is already showing, the failed result goes straight to the
           // caller instead of opening a second dialog.
           callback(result.first, result.second)
        }
    }
}
