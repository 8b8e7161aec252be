/*
 * Permission helpers: checking a runtime grant, recording in BusinessCommon's requestedPermissions
 * which permissions were asked before, opening this app's system details page, and building a
 * RequestPermissionDialog.
 */
package app.thermal3

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.dialog6.RequestPermissionDialog
import hik.common.yyrj.businesscommon.BusinessCommon

/**
 * 检查 Activity 是否拥有指定权限
 */
fun FragmentActivity.hasPermission(permission: String): Boolean {
    val hasPermission =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    return hasPermission;
}

/**
 * 检查并记录权限状态
 */
fun checkAndRecordPermission(permission: String): Boolean {
    // Tracks whether a permission was asked before, not whether it is granted. The first call for
    // a permission appends it and returns false, and later calls return true.
    val hasPermission: Boolean
    val permissions: MutableList<String> = BusinessCommon.instance.requestedPermissions
    if (permissions.contains(permission)) {
        hasPermission =  true
    } else {
        val newPermissions: MutableList<String> = BusinessCommon.instance.requestedPermissions
        newPermissions.add(permission)
        BusinessCommon.instance.requestedPermissions = newPermissions
        hasPermission = false
    }

    return hasPermission;
}

fun FragmentActivity.openAppSettings() {
    // A "package:" URI with the details-settings action opens this app's own settings page.
    val uri: Uri = Uri.parse("package:" + packageName);
    val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
    startActivity(intent);
}

/**
 * 创建权限请求弹框
 */
fun FragmentActivity.createPermissionDialog(
    icon: Int,
    content: String,
    onOkClick: () -> Unit
): RequestPermissionDialog {
    val dialog = RequestPermissionDialog(
        icon, content, "", true, onOkClick, null, true
    );
    return dialog;
}
