/*
 * Takes a list of SADP devices; the body only tests whether the list is empty.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.login.SADPDevice

internal val DeviceFragmentSadpListener: (List<SADPDevice>) -> Unit = {
    it.isEmpty()
}
