/*
 * Joins a Wi-Fi network by SSID and passphrase, binds the whole process to it and reports progress
 * to one listener as integer codes. connect reuses the stored network when the SSID repeats.
 * Otherwise it unregisters any earlier request, stores the credentials, and takes the
 * WifiNetworkSpecifier path on Android 10 and later or the WifiConfiguration path before that.
 * Both paths register a WifiNetworkCallback, which binds the process to the network it is offered
 * and stores it, then clears it when that network is lost.
 */
package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi
import logging.Logger

class WifiConnector {

    companion object {
        /**
         * Built lazily on first access under a lock, so every caller shares one connector, its
         * bound network and its single listener.
         */
        val instance: WifiConnector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiConnector() }
    }

    private lateinit var wifiManager: WifiManager

    // Receives 1 (connected, legacy path), 2 (network available and bound), 3 (lost), 4 (unavailable)
    private var listener: ((Int) -> Unit)? = null

    private lateinit var connectivityManager: ConnectivityManager

    private var ssid: String = ""
    private var password: String = ""
    private var security: String = ""
    /**
     * The legacy path sets this right after enableNetwork. Below Android 10 the first onAvailable
     * clears it, so later onAvailable calls are ignored until the next legacy connect.
     */
    private var connected: Boolean = false
    private var networkId: Int = -1
    /**
     * The process is bound to this network. connect reuses it when the SSID repeats, and onLost
     * clears it only when this same network is lost.
     */
    private var network: Network? = null
    /**
     * Kept so the next connect can unregister it, which also releases the request it made.
     */
    private var networkCallback: WifiNetworkCallback? = null


    inner class WifiNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.log("WifiConnectorCompat", "onAvailable: $network")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Only the first callback after enableNetwork() is handled
                if (connected) {
                    connected = false
                    connectivityManager.bindProcessToNetwork(network)
                    this@WifiConnector.network = network
                    listener?.invoke(1)
                }
            } else {
                // Parses the Network's string form as an integer id. On this path every
                // onAvailable binds the process and reports 2, with no one-shot flag.
                networkId = network.toString().toInt()
                connectivityManager.bindProcessToNetwork(network)
                this@WifiConnector.network = network
                listener?.invoke(2)
            }
        }


        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            Logger.log("WifiConnectorCompat", "onCapabilitiesChanged: $networkCapabilities")
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                Logger.log("WifiConnectorCompat", "网络已验证，可以正常使用")
            }
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            Logger.log(
                "WifiConnectorCompat",
                "IP address assigned: " + linkProperties.linkAddresses
            )
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Code 3 goes out for whichever network this callback loses. The stored network is
            // cleared only when it matches, so a later connect with the same SSID does not reuse a
            // lost network.
            listener?.invoke(3)
            if (network == this@WifiConnector.network) {
                this@WifiConnector.network = null
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            listener?.invoke(4)
        }

    }


    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectWithNetworkSpecifier() {
        fun initNetwork(ssid: String, password: String) {
            val wifiSpecifier: WifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build()
            // Removing the internet capability lets a network that offers no internet access
            // satisfy the request.
            val request: NetworkRequest =
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(wifiSpecifier).build()
            networkCallback = WifiNetworkCallback()
            connectivityManager.requestNetwork(request, networkCallback!!)
        }

        initNetwork(ssid, password)
    }

    // Pre-Android 10 path: configures the network through WifiConfiguration
    @Suppress("DEPRECATION")
    private fun connectWithLegacyApi() {
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }

        val configuration = WifiConfiguration().apply {
            allowedAuthAlgorithms.clear()
            allowedGroupCiphers.clear()
            allowedKeyManagement.clear()
            allowedPairwiseCiphers.clear()
            allowedProtocols.clear()
            // WifiConfiguration expects plain-text SSIDs and passphrases wrapped in quote marks,
            // hence the added quotes.
            SSID = "\"" + ssid + "\""
            status = WifiConfiguration.Status.ENABLED
        }

        // Any security string containing WPA, for example WPA2-PSK, gets WPA-PSK with TKIP and
        // CCMP ciphers. Any other value, such as WEP, is set up as an open network with no key
        // management.
        if (security.contains("WPA")) {
            configuration.preSharedKey = "\"" + password + "\""
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            configuration.status = WifiConfiguration.Status.ENABLED
        } else {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }

        val networkId = wifiManager.addNetwork(configuration)

        val result = wifiManager.enableNetwork(networkId, true)

        // The flag is set even when enableNetwork returns false, but the callback is registered
        // only on success, so a failed attempt sends the listener no code.
        connected = true
        if (result) {
            val request: NetworkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            networkCallback = WifiNetworkCallback()
            connectivityManager.requestNetwork(request, networkCallback!!)
        }
    }

    fun connect(
        ssid: String,
        password: String,
        security: String,
        listener: (Int) -> Unit
    ) {
        Logger.log("WifiConnectorCompat", "ssid is $ssid")
        // The new listener replaces the old one before the reuse check, so only the latest caller
        // hears later codes.
        this.listener = listener
        // Example: a second connect with the same SSID while a network is stored rebinds it and
        // reports 2 at once, on either API level, without applying the new password or security.
        if (ssid == this.ssid && network != null) {
            network?.let {
                connectivityManager.bindProcessToNetwork(it)
                listener.invoke(2)
            }
            return
        }

        // Unregistering the previous request stops its callbacks from reaching the new listener.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
        }
        this.ssid = ssid
        this.password = password
        this.security = security
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithNetworkSpecifier()
        } else {
            connectWithLegacyApi()
        }
    }

    /**
     * Callbacks still bind the process after this, but they report to nobody.
     */
    fun clearListener() {
        listener = null
    }

    /**
     * Must run before connect, since both lateinit services are fetched only here.
     */
    fun init(context: Context) {
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        wifiManager = context.getSystemService(WifiManager::class.java)
    }

}
