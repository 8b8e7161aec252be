/*
 * Singleton action that calls F2UsbModuleHelper.USB_SetSystemReboot each time it is invoked.
 */
package com.dalsabex.viewer.ui.upgrade

import com.dalsabex.f2module.F2UsbModuleHelper

object RebootSystemAction : Function0<Unit> {
    override fun invoke() {
        F2UsbModuleHelper.USB_SetSystemReboot()
    }
}
