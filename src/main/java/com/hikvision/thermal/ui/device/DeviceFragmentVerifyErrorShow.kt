/*
 * On show, this logs the event and opens an access-disabled VerifyErrorDialog with an empty
 * callback, then calls dismiss on the device repo.
 */
package com.hikvision.thermal.ui.device

import dialog.NetAccessDialog
import dialog.VerifyErrorDialog
import app.android.ext.showWithTag
import app.logging3.AppLogger

internal class DeviceFragmentVerifyErrorShow(
    private val dialog: NetAccessDialog,
    private val fragment: DeviceFragment,
) : () -> Unit {

    override fun invoke() {
        AppLogger.instance.debug2("DeviceFragment", "VerifyErrorDialogFragment onShow")
        val errorDialog = VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_ACCESS_DISABLED, DeviceFragmentNoOpB)
        // It is shown on the NetAccessDialog's activity under the tag "ERROR_NET_ACCESS_ERROR";
        // requireActivity throws if that dialog is not attached.
        errorDialog.showWithTag(dialog.requireActivity().supportFragmentManager, "ERROR_NET_ACCESS_ERROR")
        DeviceFragment.getDeviceRepo(fragment).dismiss()
    }
}
