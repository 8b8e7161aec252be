/*
 * Dismisses the connect dialog and then goes to connect, but only while that dialog exists and is
 * added; otherwise it does nothing.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DeviceInfoModel

internal class DismissAndConnectAction(
        fragment: DeviceFragment,
        model: DeviceInfoModel
) : () -> Unit {
    private val fragment = fragment
    private val model = model

    override operator fun invoke() {
        val dialog = DeviceFragment.getConnectDialog(this.fragment)
        if (dialog != null && dialog.isAdded) {
            DeviceFragment.getConnectDialog(this.fragment)?.dismiss()
            DeviceFragment.goToConnect(this.fragment, this.model)
        }
    }
}
