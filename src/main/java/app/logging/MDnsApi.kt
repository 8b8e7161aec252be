/*
 * Finds "_psia._tcp" DNS-SD services on the local network through Android's NsdManager and passes
 * resolved service details to a DNSViewModel. attachActivity must run first to obtain the
 * NsdManager, and setViewModel must run before any service resolves, because mDNSViewModel is
 * lateinit. startFind ends any earlier discovery, empties the shared services list and registers a
 * listener that appends each found service. One second later getResult removes entries with
 * repeated names and resolves the rest one by one. Each resolution writes its description to
 * deviceInfo and to the view model.
 */
package app.logging

import android.app.Activity
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.hikvision.mdns.viewmodel.DNSViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

class MDnsApi {
    companion object {
        /**
         * Created on first access only, under a lock, so every caller shares one discovery state.
         */
        val instance: MDnsApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MDnsApi()
        }
    }

    private var discoveryListener: NsdManager.DiscoveryListener? = null;
    private var nsdManager: NsdManager? = null;
    private var started = false;
    private var activity: Activity? = null
    var deviceInfo = "";
    private lateinit var mDNSViewModel: DNSViewModel

    /**
     * Listener callbacks add to this list from IO coroutines while getResult reads it, so access
     * to it is synchronized.
     */
    private val services: MutableList<NsdServiceInfo> = Collections.synchronizedList(mutableListOf())

    fun setViewModel(viewModel: DNSViewModel) {
        mDNSViewModel = viewModel
    }

    /**
     * Only stores the manager and activity, returning the current started flag; it does not begin
     * discovery.
     */
    fun attachActivity(activity: Activity): Boolean {
        this.nsdManager = activity.getSystemService(Context.NSD_SERVICE) as NsdManager
        this.activity = activity
        return started
    }

    fun startFind() {
        // Unregisters the previous listener first, so at most one discovery started here runs at a
        // time.
        stopFind()
        services.clear()
        discoveryListener =  object : NsdManager.DiscoveryListener {

            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
                "onStartDiscoveryFailed: $serviceType : $errorCode"
            }

            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
                "onStopDiscoveryFailed: $serviceType : $errorCode"
            }

            override fun onDiscoveryStarted(serviceType: String?) {
                "onDiscoveryStarted: $serviceType"
            }

            override fun onDiscoveryStopped(serviceType: String?) {
                "onDiscoveryStopped: $serviceType"
            }

            override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
                "onServiceFound: ${serviceInfo?.serviceName}" + " :  ${serviceInfo?.toString()}"
                // Each found service is appended on an IO coroutine rather than inside the
                // callback itself.
                CoroutineScope(Dispatchers.IO).launch {
                   serviceInfo?.let { services.add(it) }
                }
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
                "onServiceLost: ${serviceInfo?.serviceName}" + " : ${serviceInfo?.serviceType}" + " : ${serviceInfo?.toString()} ";
            }
        }

        // Waits 1000 ms, then processes whatever services have been collected by that point.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000);
            getResult();
        };
        // If attachActivity has not run, nsdManager is null and no discovery starts, while the
        // delayed getResult still runs.
        nsdManager?.discoverServices("_psia._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }


    fun stopFind() {
        // Clearing the field means a second stopFind call does nothing.
        discoveryListener?.let {
            nsdManager?.stopServiceDiscovery(it)
            discoveryListener = null
        }
    }

    fun reset() {

    }

    private suspend fun getResult() {
        val lookup = HashSet<String>()
        val deviceList: MutableList<NsdServiceInfo> = ArrayList();

        //filter duplicate device info
        synchronized(services) {
            for (item in services) {
                // HashSet.add returns false for a name already seen, so services named A, B, A
                // become the list A, B.
                if (lookup.add(item.serviceName)) {
                    deviceList.add(item)
                }
            }
        }

       for (i in deviceList.indices) {
            resolveService(deviceList[i]);
            // Sends resolve requests 30 ms apart, so ten devices take about 300 ms to submit.
            delay(30);
        }
    }

    private fun resolveService(serviceInfo: NsdServiceInfo) {
        nsdManager?.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                "onResolveFailed: $errorCode";

            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                if (serviceInfo.toString().isNotEmpty()) {
                    // Each resolution overwrites the previous one, so after several resolutions
                    // both fields hold the last one to finish.
                    deviceInfo = serviceInfo.toString();
                    mDNSViewModel.deviceInfo = serviceInfo.toString();
                    // postValue is used because this callback may run off the main thread;
                    // deviceInfo is set first so observers read the new value.
                    mDNSViewModel.serviceResult.postValue(true);
                }
                "resolveService323:   $serviceInfo";
            }

        })
    }
}
