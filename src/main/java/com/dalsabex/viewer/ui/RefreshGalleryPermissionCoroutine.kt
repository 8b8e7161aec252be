/*
 * Builds a permission record and adds it through a new PermissionRepository inside a suspend
 * function.
 */
package com.dalsabex.viewer.ui

import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository

// Records a granted WRITE_EXTERNAL_STORAGE permission use.
internal suspend fun refreshGallery() {
    val record = PermissionRecord().apply {
        scenePermissionId = 1
        systemPermissionName = "android.permission.WRITE_EXTERNAL_STORAGE"
        startTime = System.currentTimeMillis()
        // The end time equals the start time, so the record covers zero duration.
        endTime = startTime
        status = true
    }
    PermissionRepository().addRecord(record)
}
