/*
 * Tracks the Wi-Fi and cellular networks that ConnectivityManager reports and binds the whole
 * process to one of them, according to a target state of NETWORK, CONNECT_DEVICE or NONE. init
 * must run first: it stores the ConnectivityManager and registers one Wi-Fi and one cellular
 * request, and each request's callbacks add, reclassify or remove NetworkState entries in
 * networkList. switchState records the target, lets bindNetwork pick an entry in a fixed order of
 * preference, and on success notifies listeners and records appliedState. Separately,
 * deviceReachable is set by gateway and neighbour-table checks, and refreshState turns it into
 * either a device binding or an unbinding. One shared instance is reached through the companion
 * object.
 */
package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import logging.Logger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.util.concurrent.CopyOnWriteArrayList

class NetworkManager private constructor() {
    /**
     * Null until init runs; before that every ?. call on it does nothing, so binding and unbinding
     * are skipped silently.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Entries are added in onAvailable and removed in onLost. Copy-on-write means each forEach
     * walks a snapshot, so onLost can remove entries while it is still iterating.
     */
    private val networkList: CopyOnWriteArrayList<NetworkState>
    /**
     * The state that was last asked for. It is overwritten even when binding fails, so later
     * network callbacks can retry it with switchState(currentState).
     */
    private var currentState: AimNetworkState = AimNetworkState.CONNECT_DEVICE
    /**
     * The last state whose binding succeeded. onLost resets it to NONE when the bound network goes
     * away, and it decides whether connectListeners hear a change into CONNECT_DEVICE.
     */
    private var appliedState: AimNetworkState = AimNetworkState.NONE
    private val wifiListeners = CopyOnWriteArrayList<Callback>()
    private val connectListeners = CopyOnWriteArrayList<OperationListener>()
    private val networkListeners = CopyOnWriteArrayList<SdkCallback>()

    //设备是否可达
    private var deviceReachable = true

    init {
        networkList = CopyOnWriteArrayList<NetworkState>()
    }

    private fun checkGatewayReachable(ipv4Gateway: String?) {
        try {
            val enumeration = NetworkInterface.getNetworkInterfaces()
            val addrs = mutableListOf<String>()
            while (enumeration.hasMoreElements()) {
                val networkInterface = enumeration.nextElement()
                val ia = networkInterface.inetAddresses
                while (ia.hasMoreElements()) {
                    val ip = ia.nextElement()
                    addrs.add(ip.hostAddress)

                }
            }
            deviceReachable = if (ipv4Gateway != null) !addrs.contains(ipv4Gateway) else true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The device is reachable only if ip is in the wlan0 neighbour table. If the command fails,
     * the list is empty and the result is false.
     */
    fun updateReachability(ip: String) {
        deviceReachable = getWlanNeighbourIps().contains(ip)
    }

    /** Binds the process to [entry]'s network; it alone is marked bound. */
    private fun bindProcessTo(entry: NetworkState) {
        // Uses identity (===), so only this entry is flagged as bound and every other entry's flag
        // is cleared.
        connectivityManager?.bindProcessToNetwork(entry.network)
        networkList.forEach { it.isBindToNetwork = it === entry }
    }

    /**
     * A return inside these inline forEach lambdas returns from bindNetwork itself. NETWORK
     * prefers the first validated Wi-Fi, then cellular. If neither exists, control falls through
     * to return false, and the existing binding and flags are left untouched, with no unbinding.
     */
    private fun bindNetwork(state: AimNetworkState): Boolean {
        when (state) {
            AimNetworkState.NETWORK -> {
                networkList.forEach {
                    if (it.networkType == NetworkType.NETWORK_WIFI) {
                        bindProcessTo(it)
                        return true
                    }
                }
                networkList.forEach {
                    if (it.networkType == NetworkType.NETWORK_CURRENT) {
                        bindProcessTo(it)
                        return true
                    }
                }
            }
            // Prefers Wi-Fi classified as CONNECT_DEVICE (not validated or not reachable), then
            // falls back to validated Wi-Fi. If neither exists, it unbinds and reports failure.
            AimNetworkState.CONNECT_DEVICE -> {
                networkList.forEach {
                    if (it.networkType == NetworkType.CONNECT_DEVICE) {
                        bindProcessTo(it)
                        return true
                    }
                }
                networkList.forEach {
                    if (it.networkType == NetworkType.NETWORK_WIFI) {
                        bindProcessTo(it)
                        return true
                    }
                }

                //没有可用的网络，解除绑定
                connectivityManager?.bindProcessToNetwork(null)
                return false
            }
            else -> {
                //解除网络绑定
                connectivityManager?.bindProcessToNetwork(null)
                return true
            }
        }
        return false
    }

    /**
     * networkListeners hear onFinish on every successful NETWORK bind, even a repeated one.
     * connectListeners hear it only on a change into CONNECT_DEVICE. For example, calling
     * connectDevice twice notifies them once.
     */
    private fun switchState(state: AimNetworkState) {
        currentState = state
        if (bindNetwork(state)) {
            if (state == AimNetworkState.NETWORK) {
                networkListeners.forEach { k -> k.onFinish() }
            } else if (state == AimNetworkState.CONNECT_DEVICE && state != appliedState) {
                connectListeners.forEach { k -> k.onFinish() }
            }
            appliedState = state
        }
    }

    private fun getWlanNeighbourIps(): ArrayList<String> {
        var mac: String?
        val list: ArrayList<String> = ArrayList<String>()
        var p: Process? = null
        try {
            p = Runtime.getRuntime().exec("ip neigh show")
            p.waitFor()
            val br = BufferedReader(InputStreamReader(p.inputStream))
            var line = br.readLine()
            while (line != null) {
                Logger.log("NetworkManager", "proc line info: $line")
                val split = line.split(" +".toRegex()).toTypedArray()
                // Lines with fewer than four fields are skipped without a check.
                if (split.size >= 4) {
                    mac = split[2]
                    val ip = split[0]
                    if (mac != "wlan0") {
                        // The next line must be read before continue; otherwise the loop would
                        // test the same line forever.
                        line = br.readLine()
                        continue
                    }
                    list.add(ip)
                }
                line = br.readLine()
            }
            br.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the child process is always destroyed.
            p?.destroy()
        }
        return list
    }


    /**
     * Asks for cellular transport with internet capability. It returns true whenever
     * requestNetwork does not throw, including when connectivityManager is null and nothing is
     * registered.
     */
    private fun requestCellularNetwork(): Boolean {
        //创建NetworkRequest，符合条件的网络将返回到NetworkCallback。
        val mNetworkRequest = android.net.NetworkRequest.Builder()

        //NetworkCapabilities.TRANSPORT_CELLULAR 传递网络是基于cellular无线电通信系统的。
        //NetworkCapabilities.TRANSPORT_WIFI 传输网络基于Wi-Fi。
        //NetworkCapabilities.TRANSPORT_BLUETOOTH 通过蓝牙传送的网络。
        //NetworkCapabilities.TRANSPORT_ETHERNET 传递网络基于以太网。
        //NetworkCapabilities.TRANSPORT_VPN 通过VPN传递的网络。
        // 如果你使用NetworkCallback来查找网络，应该注意需要提前声
        //明要寻找网络的特征。可以通过addCapability（int）和addTransportType（int）方法添加一组NetworkRequest。
        mNetworkRequest.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        mNetworkRequest.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        return try {
            val connectivityManagerCall = connectivityManager

            connectivityManagerCall?.requestNetwork(
                    mNetworkRequest.build(),
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            //网络创建
                            super.onAvailable(network)
                            // A new cellular entry is only recorded here, with no binding. Binding
                            // waits for the validated capability change below.
                            networkList.add(NetworkState(network, NetworkType.NETWORK_CURRENT, true))
                            Logger.log("NetworkManager", "Cellular onAvailable netListSize${networkList.size}")
                        }

                        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                            super.onCapabilitiesChanged(network, networkCapabilities)

                            Logger.log("NetworkManager", "Cellular onCapabilitiesChanged")
                            //此时可以打开网络
                            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && currentState == AimNetworkState.NETWORK) {
                                switchState(currentState)
                                Logger.log("NetworkManager", "Cellular onCapabilitiesChanged hasCapability NET_CAPABILITY_VALIDATED")
                            }
                        }

                        override fun onLost(network: Network) {
                            //网络中断连接
                            super.onLost(network)
                            networkList.forEach { k ->
                                if (network == k.network) {
                                    // If the lost network was the bound one, the process is
                                    // unbound and appliedState is reset, but currentState stays as
                                    // it is, so a later callback can restore the target.
                                    if (k.isBindToNetwork) {
                                        connectivityManager?.bindProcessToNetwork(null)
                                        networkListeners.forEach { it.onStart() }
                                        appliedState = AimNetworkState.NONE
                                    }
                                    networkList.remove(k)
                                }
                            }
                            Logger.log("NetworkManager", "Cellular onLost netListSize${networkList.size}")
                        }
                    }
            )
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Only the Wi-Fi transport is required, with no internet capability, so Wi-Fi without internet
     * also matches and becomes a CONNECT_DEVICE entry.
     */
    private fun requestWifiNetwork(): Boolean {
        //创建NetworkRequest，符合条件的网络将返回到NetworkCallback。
        val mNetworkRequest = android.net.NetworkRequest.Builder()

        //NetworkCapabilities.TRANSPORT_CELLULAR 传递网络是基于cellular无线电通信系统的。
        //NetworkCapabilities.TRANSPORT_WIFI 传输网络基于Wi-Fi。
        //NetworkCapabilities.TRANSPORT_BLUETOOTH 通过蓝牙传送的网络。
        //NetworkCapabilities.TRANSPORT_ETHERNET 传递网络基于以太网。
        //NetworkCapabilities.TRANSPORT_VPN 通过VPN传递的网络。
        // 如果你使用NetworkCallback来查找网络，应该注意需要提前声
        //明要寻找网络的特征。可以通过addCapability（int）和addTransportType（int）方法添加一组NetworkRequest。
        mNetworkRequest.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        return try {
            connectivityManager?.requestNetwork(
                    mNetworkRequest.build(),
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            //网络创建
                            super.onAvailable(network)
                            // Wi-Fi listeners get onStop for each Wi-Fi network that appears,
                            // before it is classified.
                            wifiListeners.forEach { m -> m.onStop() }
                            val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
                            Logger.log("NetworkManager", "Wifi onAvailable NET_CAPABILITY_VALIDATED： ${networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)}")

                            // If getNetworkCapabilities returns null, the network is neither
                            // recorded nor used for binding.
                            networkCapabilities?.let {
                                // The network counts as internet Wi-Fi only if it is validated and
                                // NetworkChecker.isNetworkReachable() also passes; otherwise it is
                                // kept as a device link.
                                if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && NetworkChecker.isNetworkReachable()) {
                                    networkList.add(NetworkState(network, NetworkType.NETWORK_WIFI, true))
                                } else {
                                    networkList.add(NetworkState(network, NetworkType.CONNECT_DEVICE, false))
                                }
                                // Re-applies the target now that the list has changed. For
                                // example, with target CONNECT_DEVICE, a new unvalidated Wi-Fi is
                                // bound at once, and connectListeners are notified if appliedState
                                // was something else.
                                switchState(currentState)
                            }
                            Logger.log("NetworkManager", "Wifi onAvailable netListSize${networkList.size}")
                        }

                        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                            super.onCapabilitiesChanged(network, networkCapabilities)
                            val canUseNetwork = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            Logger.log("NetworkManager", "Wifi onCapabilitiesChanged $canUseNetwork")
                            // Reclassifies an entry only when its validation flips, and this check
                            // skips NetworkChecker. The process binding is not changed until the
                            // next switchState.
                            networkList.forEach { k ->
                                if (network == k.network) {
                                    if (k.isNetworkAvailable != canUseNetwork) {
                                        k.isNetworkAvailable = canUseNetwork
                                        k.networkType = if (canUseNetwork) NetworkType.NETWORK_WIFI else NetworkType.CONNECT_DEVICE
                                        Logger.log("NetworkManager", "Wifi network ability changed now is $canUseNetwork")

                                    }
                                }
                            }
                        }

                        override fun onLost(network: Network) {
                            //网络中断连接
                            super.onLost(network)

                            networkList.forEach { k ->
                                if (network == k.network) {
                                    // Losing the bound Wi-Fi unbinds the process and tells
                                    // connectListeners onStart, whichever target was active.
                                    if (k.isBindToNetwork) {
                                        connectivityManager?.bindProcessToNetwork(null)
                                        connectListeners.forEach { it.onStart() }
                                        appliedState = AimNetworkState.NONE
                                    }
                                    networkList.remove(k)
                                }
                            }

                            // Every Wi-Fi loss reaches the Wi-Fi listeners, whether or not that
                            // network was bound.
                            wifiListeners.forEach { m -> m.onStart() }
                            Logger.log("NetworkManager", "Wifi onLost netListSize${networkList.size}")
                        }
                    }
            )
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * With an IPv6-only setup, ipv4Gateway is null, so checkGatewayReachable sets reachable to
     * true. A gateway of "::" counts as unset, the same as null or empty.
     */
    fun updateGateway(ipv4Gateway: String? = null, ipv6Gateway: String? = null) {
        // 如果配置了ipv4网关则检查其可达到
        // 否则如果配置了ipv6网关则说明是IPV6组网
        // 否则默认是可达到的
        if (ipv4Gateway != null && ipv4Gateway != "" ||
                ipv6Gateway != null && ipv6Gateway != "" && ipv6Gateway != "::") {
            checkGatewayReachable(ipv4Gateway)
        } else {
            deviceReachable = true
        }
    }

    /**
     * Duplicates are ignored, so each observer is notified at most once per event. The other add
     * methods follow the same rule.
     */
    fun addNetworkListener(observer: SdkCallback) {
        if (!networkListeners.contains(observer)) {
            networkListeners.add(observer)
        }
    }

    fun addWifiListener(observer: Callback) {
        if (!wifiListeners.contains(observer)) {
            wifiListeners.add(observer)
        }
    }

    fun addConnectListener(observer: OperationListener) {
        if (!connectListeners.contains(observer)) {
            connectListeners.add(observer)
        }
    }

    fun removeNetworkListener(observer: SdkCallback) {
        networkListeners.remove(observer)
    }

    fun removeWifiListener(observer: Callback) {
        wifiListeners.remove(observer)
    }

    fun removeConnectListener(observer: OperationListener) {
        connectListeners.remove(observer)
    }

    /**
     * Reached only through refreshState. Target NONE always unbinds and succeeds.
     */
    private fun disconnect() = switchState(AimNetworkState.NONE)

    fun connectDevice() = switchState(AimNetworkState.CONNECT_DEVICE)

    fun connectNetwork() = switchState(AimNetworkState.NETWORK)

    /**
     * Turns deviceReachable into an action: bind to a device network, or unbind completely.
     */
    fun refreshState() {
        if (deviceReachable) {
            connectDevice()
        } else {
            disconnect()
        }
    }

    /**
     * Reads the applied state, so it stays false while NETWORK is requested but no suitable
     * network has been bound yet.
     */
    fun isNetworkState() = appliedState == AimNetworkState.NETWORK

    /**
     * Back to the start-up assumption that the device is reachable, so the next refreshState
     * binds to it again.
     */
    fun applyDefaults() {
        deviceReachable = true
    }

    fun toggleReachability() {
        deviceReachable = !deviceReachable
    }

    /**
     * currentState is set before the requests are made, so the first callbacks apply this target.
     * The cellular request is made only if the Wi-Fi request did not throw.
     */
    fun init(context: Context, defaultAimState: AimNetworkState): Boolean {
        currentState = defaultAimState
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (requestWifiNetwork()) {
            if (requestCellularNetwork()) {
                return true
            }
        }
        return false
    }

    /** True while the process is bound to one of the tracked networks. */
    fun isBindToNetwork(): Boolean = networkList.any { it.isBindToNetwork }

    /** True when the network the process is bound to is the cellular one. */
    fun isMobileNetwork(): Boolean =
        networkList.any { it.isBindToNetwork && it.networkType == NetworkType.NETWORK_CURRENT }

    /**
     * Counts any tracked cellular entry, whether or not it has been validated.
     */
    fun hasCellularNetwork(): Boolean {
        for (k in networkList) {
            if (k.networkType == NetworkType.NETWORK_CURRENT) {
                return true
            }
        }
        return false
    }

    /**
     * Only Wi-Fi classified as NETWORK_WIFI counts; a Wi-Fi kept as CONNECT_DEVICE does not.
     */
    fun hasWifiNetwork(): Boolean {
        for (k in networkList) {
            if (k.networkType == NetworkType.NETWORK_WIFI) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The JvmName gives the getter the name instanceValue, so Java does not see a
         * getInstance() from the property that would clash with the function below. The lazy block
         * creates the instance once, on first access, under a lock.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkManager()
        }

        /** The same single instance, for callers that ask for it by getInstance(). */
        @JvmStatic
        fun getInstance(): NetworkManager = instance
    }
}
