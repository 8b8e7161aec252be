/*
 * Builds a permission record for write-external-storage with scene id 1, status true and equal
 * start and end times, then hands it to the repository.
 */
package com.hikvision.album.fendetro.viewmodel

import android.Manifest
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository

private suspend fun addRecord() {
    val record = PermissionRecord().apply {
        scenePermissionId = 1
        systemPermissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
        startTime = System.currentTimeMillis()
        endTime = startTime
        status = true
    }
    PermissionRepository().addRecord(record)
}
