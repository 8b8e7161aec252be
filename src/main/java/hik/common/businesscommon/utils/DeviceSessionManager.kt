package hik.common.businesscommon.utils

import network.HttpClientHolder

/**
 * The ISAPI session of the network camera being viewed: a new device starts without the requests
 * and long-connection streams (alarms, real-time thermometry) still open for the previous one.
 */
class DeviceSessionManager private constructor() {

    companion object {
        private val shared by lazy { DeviceSessionManager() }

        @JvmStatic
        fun getInstance(): DeviceSessionManager = shared
    }

    fun reset() {
        HttpClientHolder.instance.getLongConnectClient().dispatcher.cancelAll()
        HttpClientHolder.instance.getClient().dispatcher.cancelAll()
    }
}
