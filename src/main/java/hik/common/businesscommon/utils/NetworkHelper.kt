package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper {
    /**
     * Empty companion; extensions on NetworkHelper.Companion are called as NetworkHelper.name().
     */
    companion object
}

/** The network callback that NetworkHelper registered, kept so that it can be unregistered. */
class NetworkConfig(val networkCallback: ConnectivityManager.NetworkCallback)

private var networkConfig = NetworkConfig(NetworkStateCallback())
private var networkCallbackRegistered = false

/** Registers a new network callback with the system's connectivity service. */
fun NetworkHelper.Companion.initContext(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (networkCallbackRegistered) {
        connectivityManager.unregisterNetworkCallback(networkConfig.networkCallback)
        networkCallbackRegistered = false
    }
    val config = NetworkConfig(NetworkStateCallback())
    connectivityManager.registerDefaultNetworkCallback(config.networkCallback)
    networkConfig = config
    networkCallbackRegistered = true
}

/** The config of the callback registered by the last [initContext]. */
fun NetworkHelper.Companion.getNetworkConfig(): NetworkConfig = networkConfig
