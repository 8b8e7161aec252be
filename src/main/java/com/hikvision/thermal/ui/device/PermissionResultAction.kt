/*
 * After the limit dialog, decides whether to connect directly to the device, then reports the fine
 * location state to the fragment.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.ScenePermission

internal class PermissionResultAction(
        fragment: DeviceFragment,
        model: DeviceInfoModel
) : (Boolean, List<PermissionLimit>) -> Unit {
    private val fragment = fragment
    private val model = model

    override fun invoke(accept: Boolean, limits: List<PermissionLimit>) {
        onPermissionResult(accept, limits)
    }

    fun onPermissionResult(accept: Boolean, limits: List<PermissionLimit>) {
        if (accept) {
            DeviceFragment.connectDirect(this.fragment, this.model)
        } else {
            // Limit 1001 and the fine location permission have to be enabled; any other limit does not block
            val allowedWithoutN = limits.all {
                // Any value other than true counts as not enabled.
                if (it.id == 1001) it.isEnable == true
                else if (it is ScenePermission && it.permission == "android.permission.ACCESS_FINE_LOCATION") it.isEnable == true
                else true
            }
            if (allowedWithoutN) DeviceFragment.connectDirect(this.fragment, this.model)
        }
        // Runs after either branch; if the list has no fine location entry, the reported status is
        // false.
        val locationEnabled = limits.firstOrNull({ it is ScenePermission && "android.permission.ACCESS_FINE_LOCATION" == it.permission })?.isEnable == true
        DeviceFragment.updateLocationStatus(this.fragment, locationEnabled)
    }
}
