package app.device.viewmodel

import hik.common.businesscommon.utils.NetworkManager

object ClearLocalCacheAction : () -> Unit {
    override fun invoke() {
        // The only call made here is connectNetwork on the NetworkManager singleton.
        NetworkManager.getInstance().connectNetwork()
    }
}
