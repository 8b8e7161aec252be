/*
 * Logs the state of a Boolean data resource under the device-setting tag; the SUCCESS, ERROR and
 * LOADING branches take no further action.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Status
import logging.Logger

object CloseStatusLogAction : (DataResource<Boolean>) -> Unit {

    override fun invoke(t: DataResource<Boolean>) {
        Logger.i("OTDeviceSettingFragment", "关闭 status ${t.state}")
        when (t.state) {
            Status.SUCCESS -> {
            }

            Status.ERROR -> {
            }

            Status.LOADING -> {
            }
        }
    }
}
