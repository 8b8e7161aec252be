/*
 * Stores the entered password in the shared login model, shows the device repo and starts a device
 * login, then closes the login dialog.
 */
package com.hikvision.thermal.ui.device

import app.device.viewmodel.DeviceLoginDialog
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import kotlin.jvm.internal.Ref

internal class PasswordInputAction(
        loginModel: DeviceLoginModel,
        fragment: DeviceFragment,
        dialogRef: Ref.ObjectRef<DeviceLoginDialog>
) : (String) -> Unit {
    private val loginModel = loginModel
    private val fragment = fragment
    private val dialogRef = dialogRef

    override operator fun invoke(password: String) {
        this.loginModel.passwd = password
        DeviceFragment.getDeviceRepo(this.fragment).show()
        val viewModel = DeviceFragment.getLoginViewModel(this.fragment)
        viewModel.loginDevice(this.loginModel)
        // The dialog is read from the ref only now, so it may be assigned after this action is
        // built; a null element skips the dismiss.
        this.dialogRef.element?.dismiss()
    }
}
