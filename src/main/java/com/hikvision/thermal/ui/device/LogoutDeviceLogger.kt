/*
 * Logs the state of each logout result under the ScanDeviceFragment tag; it changes nothing and
 * returns nothing.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import logging.Logger

private object LogoutDeviceLogger : (DataResource<DeviceLoginModel>) -> Unit {
    override fun invoke(it: DataResource<DeviceLoginModel>) {
        Logger.info("ScanDeviceFragment", "logoutDevice 登出 status ${it.state}")
    }
}
