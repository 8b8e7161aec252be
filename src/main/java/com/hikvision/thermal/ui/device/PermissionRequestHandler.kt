/*
 * Builds the permission-request callback used by the BLE device search fragment.
 */
package com.hikvision.thermal.ui.device

import hik.common.app.businesscommon.permision.LimitManager
import hik.common.app.businesscommon.permision.PermissionLimit

/**
 * @typealias PermissionRequestHandler 权限申请回调
 *
 * **使用** 权限申请回调
 * **参数** limit 需要申请的权限
 */
typealias PermissionRequestHandler = (PermissionLimit) -> Unit

/**
 * requireActivity throws if the fragment is detached when invoked; the result handler scans only
 * when granted.
 */
internal fun permissionRequestHandler(fragment: SearchBLEDeviceFragment): PermissionRequestHandler = { limit ->
    LimitManager.requestSingleLimit(fragment.requireActivity(), limit, permissionResultHandler(fragment))
}
