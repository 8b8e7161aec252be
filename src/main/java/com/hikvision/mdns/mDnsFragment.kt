/*
 * Publishes a DNS-SD service on the local network and browses for _http._tcp services, showing
 * each resolved service as a line of text in a list. Button taps, or the status held in a view
 * model shared with the activity, start and stop discovery. Found services go into a locked queue,
 * and a main-thread handler takes them out one at a time to resolve them. Registration and
 * discovery each keep one listener field, and a null field means that side is idle. onDestroyView
 * drops pending handler messages, stops discovery and unregisters.
 */
package com.hikvision.mdns

import app.list.StringListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdManager.DiscoveryListener
import android.net.nsd.NsdManager.RegistrationListener
import android.net.nsd.NsdManager.ResolveListener
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hikvision.mdns.databinding.FragmentMdnsBinding
import com.hikvision.mdns.viewmodel.DNSViewModel
import java.net.ServerSocket

class mDnsFragment : Fragment() {
    companion object {
    }

    /**
     * Set in onCreateView; every call through it uses ?. so nothing is sent to the system before
     * that.
     */
    private var nsdManager: NsdManager? = null

    private var discoveryListener: DiscoveryListener? = null

    private var resolveListener: ResolveListener? = null

    private var registrationListener: RegistrationListener? = null


    /**
     * Port the registered service advertises; it keeps its last value, 0 at first, if picking a
     * free port throws.
     */
    private var localPort = 0

    private lateinit var binding: FragmentMdnsBinding

    private lateinit var adapter: StringListAdapter

    private val viewModel by activityViewModels<DNSViewModel>()

    /**
     * Found services waiting to be resolved; written from the discovery callback and drained by
     * the handler, so every access locks the list itself.
     */
    private val services = mutableListOf<NsdServiceInfo>()

    // Polls the found services and resolves them one at a time
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Begins when setupViews sends message 0 and keeps running until onDestroyView removes its
        // messages.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The lock is held only for the removal, so resolving never blocks the discovery
            // callback from adding.
            val first = synchronized(services) { services.removeFirstOrNull() }
            if (first != null) {
                // No new message is sent here; the resolve callbacks send the next one, so at most
                // one resolve started by this handler is in flight.
                resolveService(first)
            } else {
                // An empty queue polls again every 100 ms, so a service found while idle is picked
                // up within about that time.
                sendEmptyMessageDelayed(0, 100)
            }
        }
    }

    private fun initClickListeners() {
        // 注册服务
        binding.btnRegister.setOnClickListener {
            registerService()
        }
        /// 注销服务
        binding.btnUnRegister.setOnClickListener {
            unregisterService()
        }
        // 开始扫描
        binding.btnStartScan.setOnClickListener {
            startDiscovery()
        }
        // 停止扫描
        binding.btnStopScan.setOnClickListener {
            stopDiscovery()
        }
    }

    private fun setupViews() {
        // The adapter gets serviceItems itself, so later add and clear calls on that list change
        // what is shown once notified.
        adapter = StringListAdapter(serviceItems, requireContext())
        binding.rcvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvService.adapter = adapter
        handler.sendEmptyMessage(0)
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun registerService() {
        // Browsing is stopped before registering, so the two never run at the same time from this
        // screen.
        if (null != discoveryListener) {
            stopDiscovery()
        }
        if (null == registrationListener) {
            try {
                // Port 0 asks the system for any free port, which is read and then released so the
                // service can advertise it; nothing listens on it afterwards.
                val socket = ServerSocket(0)
                //  要注册的本地服务的port
                localPort = socket.localPort
                Log.d("TAG", "registerService: $localPort")
                socket.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val serviceInfo = NsdServiceInfo()
            var serviceName = binding.etServiceName.text.toString()
            var serviceType = binding.etServiceType.text.toString()
            val port = binding.etServiceName.text.toString()
            // Empty fields fall back to defaults, so tapping register with blank inputs publishes
            // Hik-mDNS as _http._tcp.
            if (serviceName == "") {
                serviceName = "Hik-mDNS"
            }
            if (serviceType == "") {
                serviceType = "_http._tcp"
            }
            serviceInfo.serviceName = serviceName
            serviceInfo.serviceType = serviceType
            if (port != "") {
                // 本地服务的port
                serviceInfo.port = localPort
            } else {
                serviceInfo.port = localPort
            }
            // This label shows the name and type that are registered.
            binding.tvServiceInfo.text = "$serviceName : $serviceType : $localPort"
            registrationListener = object : RegistrationListener {
                override fun onServiceRegistered(serviceInfo: NsdServiceInfo?) {
                    Log.d("TAG", "onServiceRegistered:  $serviceInfo")
                    activity?.runOnUiThread {
                        // If the fragment is no longer attached when the callback arrives, the
                        // toast is skipped.
                        Toast.makeText(context ?: return@runOnUiThread, serviceInfo?.serviceName + " : " + serviceInfo?.serviceType
                                + " : " + serviceInfo?.host?.hostAddress + " : " + serviceInfo?.port, Toast.LENGTH_SHORT).show()
                    }

                }

                override fun onRegistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                    Log.d("TAG", "onRegistrationFailed: ${serviceInfo?.serviceName} : ${serviceInfo?.serviceType} $errorCode")
                    // Clearing the field lets the next tap of the register button try again.
                    registrationListener = null
                }

                override fun onServiceUnregistered(serviceInfo: NsdServiceInfo?) {
                    Log.d("TAG", "onServiceUnregistered: ${serviceInfo?.serviceName} : ${serviceInfo?.serviceType} : ${serviceInfo?.host?.hostAddress} : ${serviceInfo?.port}")
                }

                override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                    Log.d("TAG", "onUnRegistrationFailed: ${serviceInfo?.serviceName} : ${serviceInfo?.serviceType} $errorCode")
                }
            }
            // registrationListener stays non-null until unregisterService or a failed registration,
            // which blocks a second registration through the else branch.
            nsdManager?.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
        } else {
            Toast.makeText(requireContext(), "已经注册服务", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startDiscovery() {
        // A null listener means discovery is idle; a running scan goes through the else branch,
        // which restarts it.
        if (null == discoveryListener) {
            // Clears the shown strings and the services still waiting to be resolved.
            synchronized(services) { services.clear() }
            // The list is cleared and redrawn before the new scan, so results from the previous
            // scan do not stay on screen.
            serviceItems.run {
                clear()
                adapter.notifyDataSetChanged()
            }
            discoveryListener = object : DiscoveryListener {
                override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
                    Log.d("TAG", "onServiceFound: ${serviceInfo?.toString()} ")
                    if (serviceInfo != null) {
                        synchronized(services) { services.add(serviceInfo) }
                    }
                }

                override fun onDiscoveryStarted(serviceType: String?) {
                    Log.d("TAG", "onDiscoveryStarted: $serviceType")
                }

                override fun onDiscoveryStopped(serviceType: String?) {
                    Log.d("TAG", "onDiscoveryStopped: $serviceType")
                }

                override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
                    Log.d("TAG", "onServiceLost: ${serviceInfo?.serviceName} : ${serviceInfo?.serviceType} : ${serviceInfo?.host?.hostAddress} : ${serviceInfo?.port}")
                }

                override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
                    Log.d("TAG", "onStartDiscoveryFailed: $serviceType : $errorCode")
                    // Clearing the field lets a later start try again instead of being treated as
                    // a restart.
                    discoveryListener = null
                }

                override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
                    Log.d("TAG", "onStopDiscoveryFailed: $serviceType : $errorCode")
                }
            }
            // Always browses _http._tcp, whatever service type was typed for registration.
            nsdManager?.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
        } else {
            Toast.makeText(requireContext(), "重新开始扫描", Toast.LENGTH_SHORT).show()
            stopDiscovery()
            // stopDiscovery has just set the field to null, so this recursive call takes the first
            // branch exactly once.
            startDiscovery()
        }
    }

    private fun stopDiscovery() {
        discoveryListener?.let {
            nsdManager?.stopServiceDiscovery(it)
            // The field is cleared at once, without waiting for onDiscoveryStopped, so a start
            // right after this call creates a new listener.
            discoveryListener = null
        }
    }

    /**
     * 注销服务
     */
    private fun unregisterService() {
        registrationListener?.let {
            nsdManager?.unregisterService(it)
            // Cleared at once, so the register button accepts a new registration straight away.
            registrationListener = null
        }
    }

    /**
     * Text rows backing the adapter; it is created with the object, so it exists before setupViews
     * hands it over.
     */
    private val serviceItems = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    private fun addServiceItem(serviceInfo: NsdServiceInfo?) {
        serviceInfo?.let {
            serviceItems.run {
                // For a resolved service with no host the row reads like "Hik-mDNS : _http._tcp :
                // null : 0  ::::::  " followed by the service's full toString.
                add("${serviceInfo.serviceName} : ${serviceInfo.serviceType} : ${serviceInfo.host?.hostAddress} : ${serviceInfo.port}" +
                        "  ::::::  ${serviceInfo}  ")
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The manager must be set before setupViews, since the button and observer paths call
        // through it.
        nsdManager = requireActivity().getSystemService(Context.NSD_SERVICE) as NsdManager
        binding = FragmentMdnsBinding.inflate(inflater, container, false)
        setupViews()
        initClickListeners()
        // Registered after setupViews because a true status calls startDiscovery, which uses the
        // adapter.
        observeServiceStatus()
        return binding.root
    }

    override fun onDestroyView() {
        // Pending polls are removed first, so no new resolve is started for a view that is going
        // away.
        handler.removeCallbacksAndMessages(null)
        stopDiscovery()
        unregisterService()
        super.onDestroyView()
    }

    private fun observeServiceStatus() {
        viewModel.serviceStatus.observe(viewLifecycleOwner) {
            // True starts discovery, or restarts it if it is already running; false stops it.
            if (it) {
                startDiscovery()
            } else {
                stopDiscovery()
            }
        }
    }


    private fun resolveService(serviceInfo: NsdServiceInfo?) {
        // The results arrive outside the handler, so both branches move to the UI thread before
        // touching the list or the handler.
        nsdManager?.resolveService(serviceInfo, object : ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                Log.d("TAG", "onResolveFailed: $errorCode")
                activity?.runOnUiThread {
                    // A failure still sends the next poll, so one unresolvable service does not
                    // stop the queue; once the view is gone nothing is sent.
                    if (view != null) handler.sendEmptyMessage(0)
                }
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                Log.d("TAG", "onServiceResolved22222:   $serviceInfo")
                activity?.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    addServiceItem(serviceInfo)
                    // Sent only after the row is added, which keeps resolves strictly one after
                    // another.
                    handler.sendEmptyMessage(0)
                }

            }
        })
     }
}
