package app.device.viewmodel

import hik.common.businesscommon.utils.ThermalPointBox

object ClearLocalCacheAction : () -> Unit {
    override fun invoke() {
        // The only call made here is connectNetwork on the ThermalPointBox singleton.
        ThermalPointBox.getInstance().connectNetwork()
    }
}
