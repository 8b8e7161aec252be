/*
 * Builds one PermissionRecord for WRITE_EXTERNAL_STORAGE with scene id 1 and status true, then
 * saves it through a new PermissionRepository.
 */
package app.preview

import android.Manifest
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository

internal suspend fun saveOfflinePicCoroutine() {

    var permissionRecord = PermissionRecord()
    permissionRecord!!.scenePermissionId = 1
    permissionRecord!!.systemPermissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
    permissionRecord!!.startTime = System.currentTimeMillis()
    // endTime copies startTime, so the record spans zero milliseconds.
    permissionRecord!!.endTime = permissionRecord!!.startTime
    permissionRecord!!.status = true

    PermissionRepository().addRecord(permissionRecord!!)
}
