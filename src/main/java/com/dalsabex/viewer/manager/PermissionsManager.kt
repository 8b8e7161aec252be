/*
 * Decides whether to ask for the camera and external storage permissions through a fragment's
 * activity result launcher. checkPermissions scans the list and reports two flags: whether every
 * permission is granted, and whether any missing one calls for a rationale.
 * checkAndRequestPermissions acts on those flags. The lifecycle observer runs that check in
 * onCreate and unregisters itself in onDestroy. All state lives in this singleton, and the
 * fragment and the launcher must be assigned before any check runs, or the lateinit access throws.
 */
package com.dalsabex.viewer.manager

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.android.ext.hasPermission
/**
 * A single shared instance holds the fragment, the launcher and the callback, so the last
 * assignment applies to every caller.
 */
object PermissionsManager {

    /**
     * 申请权限回调
     */
    private lateinit var permissionsARLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 权限申请 Fragment
     */
    private lateinit var fragment: Fragment

    /**
     * 权限申请成功回调
     */
    private var onPermissionsGranted: (() -> Unit)? = null

    /**
     * 需要申请的权限列表
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 申请权限
     */
    private val defaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            val context = (owner as Fragment).requireContext()
            // The check runs once, when the observed lifecycle reaches the created state.
            PermissionsManager.checkAndRequestPermissions()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            val context = (owner as Fragment).requireContext()
            // Removing the observer keeps it from staying attached to a destroyed lifecycle.
            owner.lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }
    }

    /**
     * 检查所有需要的权限是否已授予
     */
    private fun checkPermissions(): Pair<Boolean, Boolean> {
        val context = fragment.requireContext()
        val activity = fragment.requireActivity()
        var allGranted = true;
        var shouldShowRationale = false;
        permissions.forEach { permission ->
            if (!context.hasPermission(permission)) {
                allGranted = false
                // One missing permission that needs a rationale is enough to set the second flag.
                // Granted permissions are never asked about.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    shouldShowRationale = true
                }
            }
        }
        return Pair(allGranted, shouldShowRationale)
    }

    /**
     * 检查并请求所有必要的权限
     */
    fun checkAndRequestPermissions() {
        // Example: CAMERA is granted, and storage is denied with a rationale. The pair is (false,
        // true), so neither the callback nor the launcher runs.
        val (hasAllPermissions, shouldShowRequestRationale) = checkPermissions()
        if (hasAllPermissions) {
            notifyGranted()
        } else {
            if (shouldShowRequestRationale) {
                // 需要说明权限用途时不直接申请
            } else {
                // The whole array is always requested, including any permissions that are already
                // granted.
                permissionsARLauncher.launch(permissions)
            }
        }
    }


    /**
     * 通知权限已被授予
     * 在所有权限都被授予时调用
     */
    private fun notifyGranted() {
        // When no callback is set, this does nothing.
        onPermissionsGranted?.invoke()
    }


}
