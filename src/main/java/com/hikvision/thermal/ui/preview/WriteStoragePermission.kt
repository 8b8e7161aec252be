/*
 * Saves a granted WRITE_EXTERNAL_STORAGE record for scene 1, with the start and end times both set
 * to the same current time, through PermissionRepository.addRecord.
 */
package com.hikvision.thermal.ui.preview

import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository

internal suspend fun writeStoragePermission() {
    PermissionRecord().apply {
        scenePermissionId = 1
        systemPermissionName = "android.permission.WRITE_EXTERNAL_STORAGE"
        startTime = System.currentTimeMillis()
        endTime = startTime
        status = true
    }.let { v -> PermissionRepository().addRecord(v) }
}
