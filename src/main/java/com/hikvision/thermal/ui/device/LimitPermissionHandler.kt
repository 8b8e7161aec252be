/*
 * A function object that, given a PermissionLimit, asks LimitManager to request that single limit
 * through the fragment's activity. It routes the outcome to WifiPermissionCallback, which notifies
 * the fragment only when the limit is granted.
 */
package com.hikvision.thermal.ui.device

import hik.common.app.businesscommon.permision.LimitManager
import hik.common.app.businesscommon.permision.PermissionLimit

// 触发权限申请流程
internal class LimitPermissionHandler(
    private val fragment: ScanDeviceFragment
) : (PermissionLimit) -> Unit {
    fun requestPermissionLimit(limit: PermissionLimit) {
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        LimitManager.requestSingleLimit(
            activity,
            limit,
            WifiPermissionCallback(fragment)
        )
    }

    override fun invoke(limit: PermissionLimit) {
        this.requestPermissionLimit(limit)
    }
}
