/*
 * Registers an activity launcher for a single permission request and sends each result to exactly
 * one callback: onGranted on grant, onDenied when the rationale check is false, and onRationale
 * when it is true. Like any registerForActivityResult call, it must run before the activity is
 * started.
 */
package permission

import androidx.fragment.app.FragmentActivity
import contract.RequestPermissionContract

/**
 * Activity 中使用的权限注册工具函数
 *
 * @param onGranted 权限授予时的回调
 * @param onRationale 需要显示请求理由时的回调，可选
 * @param onDenied 权限被拒绝时的回调，可选
 * @return ActivityResultLauncher，用于启动权限请求
 */
fun FragmentActivity.registerRequestPermissionForActivityResult(
    onGranted: (permission: String) -> Unit,
    onRationale: ((permission: String) -> Unit)? = null,
    onDenied: ((permission: String) -> Unit)? = null
) = registerForActivityResult(RequestPermissionContract()) { result ->
    handlePermissionResult(onGranted, onRationale, onDenied, result)
}

/**
 * 处理权限请求的结果
 */
private fun FragmentActivity.handlePermissionResult(
    onGranted: (permission: String) -> Unit,
    onRationale: ((permission: String) -> Unit)?,
    onDenied: ((permission: String) -> Unit)?,
    result: RequestPermissionContract.PermissionResult
) {
    val permission = result.permission
    val isGranted = result.grantResult
    when {
        // permission!! throws NullPointerException if the result carries no permission name, so a
        // callback is never reached with null.
        isGranted -> onGranted(permission!!)
        !shouldShowRequestPermissionRationale(permission) -> onDenied?.invoke(permission!!)
        else -> onRationale?.invoke(permission!!)
    }
}
