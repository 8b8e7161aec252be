/*
 * Builds the list of permission limits needed before a manual connection and shows it in a limit
 * dialog, whose result goes to a PermissionResultAction holding the same fragment and model.
 */
package com.hikvision.thermal.ui.device

import android.os.Build
import com.guardExpert.thgStart.R
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.ScenePermissionId
import hik.common.app.businesscommon.permision.showLimitListDialog

internal class GoToConnectCoroutine(
        model: DeviceInfoModel,
        fragment: DeviceFragment
) {
    private val model = model
    private val fragment = fragment

    fun run(): Unit = run {
        val limits: MutableList<PermissionLimit> = mutableListOf((ScenePermissionId(1001)) as PermissionLimit)
        if (this.model.deviceType == "5") {
            limits.add(DeviceFragment.getGrantPermission(this.fragment))
            if (Build.VERSION.SDK_INT >= 31) {
                // Inserting at index 1 places BLUETOOTH_SCAN right after 1001, so on API 31 and
                // later a type "5" device gets [1001, BLUETOOTH_SCAN, grant permission, 1002], and
                // below that [1001, grant permission, 1002]; other types get [1001, grant
                // permission].
                limits.add(1, ScenePermission(0, "android.permission.BLUETOOTH_SCAN"))
            }
            limits.add(ScenePermissionId(1002))
        } else {
            limits.add(DeviceFragment.getGrantPermission(this.fragment))
        }
        this.fragment.showLimitListDialog(limits, R.string.HandConnectNeedPermission, true, PermissionResultAction(this.fragment, this.model))
    }
}
