/*
 * Logout result callback: logs the resource state under the SearchDeviceFragment tag, then
 * branches on it, reading the data on success and doing nothing for other states.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import logging.Logger

/**
 * A stateless object, so one instance serves as the function value wherever a logout result
 * handler is needed.
 */
private object LogoutResultHandler : (DataResource<DeviceLoginModel>) -> Unit {
    override fun invoke(resource: DataResource<DeviceLoginModel>) {
        logoutDevice(resource)
    }

    private fun logoutDevice(resource: DataResource<DeviceLoginModel>) {
        Logger.log("SearchDeviceFragment", "logoutDevice 登出 status ${resource.state}")
        when (resource.state) {
            Status.SUCCESS -> {
                val data = resource.data
            }

            else -> {}
        }
    }
}
