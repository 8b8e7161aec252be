/*
 * Handles a permission check result for a saved device: when fine location and the fragment's
 * grant permission are both granted, it runs WifiAutoFillAction for the entity, and an accepted
 * check for a type "5" device sets the caller's shared flag to true.
 */
package com.hikvision.thermal.ui.device

import com.hikvision.thermal.data.local.entry.DeviceEntity
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.isFragmentPermissionGranted
import hik.common.app.businesscommon.permision.isScenePermissionGranted
import kotlin.jvm.internal.Ref

internal class PermissionCheckAction(
        fragment: DeviceFragment,
        entity: DeviceEntity,
        checkedHolder: Ref.BooleanRef
) : (Boolean, List<PermissionLimit>) -> Unit {
    private val fragment = fragment
    private val entity = entity
    private val checkedHolder = checkedHolder

    override fun invoke(accept: Boolean, limits: List<PermissionLimit>) {
        onPermissionChecked(accept, limits)
    }

    fun onPermissionChecked(accept: Boolean, limits: List<PermissionLimit>) {
        val wifiAction = WifiAutoFillAction(this.fragment, this.entity)
        StringBuilder().append("b ").append(accept).append(" checkPermissions")
                .append(this.fragment.isFragmentPermissionGranted("android.permission.ACCESS_FINE_LOCATION"))
        // Grants are read at call time, so the autofill also runs when accept is false, as long as
        // both permissions are already granted.
        val locationGranted = this.fragment.isFragmentPermissionGranted("android.permission.ACCESS_FINE_LOCATION")
        if (locationGranted && isScenePermissionGranted(DeviceFragment.getGrantPermission(this.fragment))) {
            wifiAction.invoke()
        }
        if (accept && this.entity.deviceType == "5") {
            checkedHolder.element = true
        }
    }
}
