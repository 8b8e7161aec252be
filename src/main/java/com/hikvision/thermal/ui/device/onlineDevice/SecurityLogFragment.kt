/*
 * Shows a device's security log as a paged list with pull-to-refresh and load-more. The connection
 * arguments read in onCreate are used to build a SecurityLogViewModel in onViewCreated. The
 * refresh layout's listeners call getSecurityLog, and the LiveData observer appends each returned
 * page to logItems, which the adapter shares. The refreshing flag, set by whichever listener fired
 * last, tells the observer whether to clear the list first and whether to reset or advance
 * pageIndex.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.devicelogin.SecurityLogRepository
import app.logging3.AppLogger
import app.log2.OperationLogAdapter
import com.hikvision.album.CustomRefreshFooter
import com.hikvision.album.CustomRefreshHeader
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.bean.SearchMatchItem
import com.hikvision.mdns.viewmodel.SecurityLogViewModel
import com.hikvision.thermal.databinding.FragmentSecurityLogBinding

class SecurityLogFragment : Fragment() {
    companion object {
        private const val TAG = "SecurityLogFragment"

        private const val ARG_IP = "PARAM_IP"
        private const val ARG_SSID = "PARAM_SSID"
        private const val ARG_USERNAME = "PARAM_USERNAME"
        private const val ARG_PWD = "PARAM_PWD"
    }

    private lateinit var binding: FragmentSecurityLogBinding
    private lateinit var securityLogViewModel : SecurityLogViewModel

    /**
     * Index of the last page loaded. The observer sets it to 0 after a refresh and adds 1 after
     * each load-more page.
     */
    private var pageIndex = 0
    /**
     * True when the pending request came from pull-to-refresh, so the next result replaces the
     * list instead of being appended to it.
     */
    private var refreshing = false

    private var ip = ""
    private var ssid = ""
    private var username = ""
    private var password = ""


    /**
     * Backing list owned by this fragment and handed to the adapter by reference, so every change
     * must be followed by notifyDataSetChanged.
     */
    private val logItems = ArrayList<SearchMatchItem>()
    private val adapter = OperationLogAdapter(
        logItems,
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so these fields are never null.
            ip = it.getString(ARG_IP).toString()
            ssid = it.getString(ARG_SSID).toString()
            username = it.getString(ARG_USERNAME).toString()
            password = it.getString(ARG_PWD).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSecurityLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here rather than in onCreate so it uses the arguments read there. The listeners
        // and the observer set up next read this lateinit field, so it must be assigned first.
        securityLogViewModel = SecurityLogViewModel(
            deviceLoginRepo = SecurityLogRepository(
                loginBean = AuthLoginBean(
                    ip = ip,
                    userName = username,
                    password = password
                )
            )
        )
        initRefreshView()
        observeDeviceList()
        setupToolbar()
        // Starts a refresh from code, which fires the refresh listener and loads the first page.
        binding.refreshView.autoRefresh()
    }

    private fun initRefreshView() {
        binding.rvDeviceOperationLog.adapter = this@SecurityLogFragment.adapter
//         刷新
        binding.refreshView.setRefreshHeader(
            CustomRefreshHeader(requireContext())
        )
//         加载
        binding.refreshView.setRefreshFooter(
            CustomRefreshFooter(requireContext())
        )
//         下拉刷新
        binding.refreshView.setOnRefreshListener { refreshLayout ->
            refreshing = true
            // A refresh always asks for the first 24 entries, starting at position 0.
            securityLogViewModel.getSecurityLog(0, 24)
            AppLogger.instance.debug2(TAG, "refreshView 下拉刷新")
        }
//         加载更多
        binding.refreshView.setOnLoadMoreListener { refreshLayout ->
            refreshing = false
            // Example: after a refresh pageIndex is 0, so this asks for 24 entries starting at 24.
            // The observer then sets pageIndex to 1, and the next load starts at 48.
            securityLogViewModel.getSecurityLog(
                startPosition = (pageIndex + 1 )* 24,
                maxResults = 24
            )
        }

    }

    /**
     * 监听
     */
    private fun observeDeviceList() {
        securityLogViewModel.deviceViewModelList.observe(viewLifecycleOwner) {
            // A refresh result replaces the current list rather than extending it.
            if (refreshing) {
                logItems.clear()
                adapter.notifyDataSetChanged()
            }
            logItems.addAll(it)
            binding.emptyView.visibility = if (logItems.isEmpty()) View.VISIBLE else View.GONE
            binding.rvDeviceOperationLog.visibility = if(logItems.isEmpty()) View.GONE else View.VISIBLE
            adapter.notifyDataSetChanged()
            // Runs after the items are added, so the next load-more start position counts the page
            // just shown.
            pageIndex=if (!refreshing){ pageIndex + 1 }else{0}
            binding.refreshView.t()
            binding.refreshView.p()
        }
    }

    fun setupToolbar(){
        binding.toolbar.setOnClickListener {
            onToolbarNavigate(it)
        }
    }
    private fun onToolbarNavigate(view: View) {
        findNavController().navigateUp()
    }
}
