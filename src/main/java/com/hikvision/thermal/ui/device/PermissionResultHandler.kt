package com.hikvision.thermal.ui.device

/**
 * @typealias PermissionResultHandler 权限申请结果回调
 *
 * **使用** 权限申请结果回调，已授权时开始搜索
 * **参数** granted 是否已授权
 */
typealias PermissionResultHandler = (Boolean) -> Unit

internal fun permissionResultHandler(fragment: SearchBLEDeviceFragment): PermissionResultHandler = { granted ->
    // An empty answer (another request pending) also comes as granted: scan only with the permission held.
    if (granted && fragment.hasScanPermission()) {
        fragment.startScan()
    }
}
