/*
 * Backs UpgradeController with the NetworkManager singleton: isRunning reports cellular
 * availability, start calls connectDevice and cancel calls connectNetwork.
 */
package app.upgrade3

import app.upgrade5.UpgradeController
import hik.common.businesscommon.utils.NetworkManager

/**
 * 更新功能依赖
 */
class UpgradeControllerImpl : UpgradeController {
    override val isRunning: Boolean
        get() =
            NetworkManager.getInstance().hasCellularNetwork()


    override fun start() {
        NetworkManager.getInstance().connectDevice()
    }

    override fun cancel() {
        NetworkManager.getInstance().connectNetwork()
    }

}
