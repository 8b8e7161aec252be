/*
 * Backs a hidden settings screen where each row flips one flag in ThermalSettings or UpgradeConfig
 * and redraws its label, plus a TCP reachability probe. onCreateView inflates the binding and
 * calls initView. initView first paints every label from current state, then wires the close
 * button, four toggles and the probe. Toggle handlers write the inverted flag and then reread it
 * through their update method, so no label is cached locally.
 */
package com.hikvision.thermal.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.thermal2.ThermalSettings
import app.upgrade4.UpgradeConfig
import app.thermal3.fragmentViewModel
import com.hikvision.thermal.databinding.FragmentHideSettingBinding
import hik.common.businesscommon.utils.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

class HideSettingFragment : Fragment() {

    private val logTag = "HideSettingFragment"


    /**
     * Assigned in onCreateView before initView runs; every method here reads it, so calling one
     * earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentHideSettingBinding

    private fun initView() {
        binding.title.tvTitle.text = "隐藏设置"
        binding.title.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Fills each status label from the stored values before any click, so the screen opens
        // matching current state.
        updateHostStatus()
        updateDeviceDivideStatus()
        updateLogStatus()
        updateDisConnectDialogStatus()
        binding.changeDeviceDivide.setOnClickListener {
            ThermalSettings.setAnalyticsEnabled(!ThermalSettings.isAnalyticsEnabled())
            updateDeviceDivideStatus()
        }

        binding.changeHost.setOnClickListener {
            // Unlike the other three toggles, this flips a plain property on UpgradeConfig instead
            // of calling a ThermalSettings setter.
            UpgradeConfig.copyDone = !UpgradeConfig.copyDone
            updateHostStatus()
        }
        binding.changeLogStatus.setOnClickListener {
            ThermalSettings.setMultiDeviceMode(!ThermalSettings.isMultiDeviceMode())
            updateLogStatus()
        }
        binding.changedisConnectDialogStatus.setOnClickListener {
            ThermalSettings.setLoginRequired(!ThermalSettings.isLoginRequired())
            updateDisConnectDialogStatus()
        }

        binding.pingTestButton.setOnClickListener {
            NetworkManager.instance.refreshState()
            binding.pingTestResult.text = "Socket 连接中"
            // The coroutine is bound to the view lifecycle, so leaving the screen cancels a
            // pending probe before it writes to binding.
            viewLifecycleOwner.lifecycleScope.launch {
                // Blank or non-numeric input such as "abc" yields null, and the && then reports
                // failure without opening a socket; " 8080 " becomes 8080.
                val port = binding.pingTestPortEdit.text.trim().toString().toIntOrNull()
                val isReachable = port != null && isReachableByTcp(binding.pingTestIPEdit.text.trim().toString(), port)
                binding.pingTestResult.text = if (isReachable) "socket连接成功" else "socket连接失败"

            }
        }

    }

    private fun updateDeviceDivideStatus() {
        if (ThermalSettings.isAnalyticsEnabled()) {
            binding.deviceDivideStatus.text = "开启"
        } else {
            binding.deviceDivideStatus.text = "关闭"
        }
    }

    /**
     * 断开连接弹窗是否打开
     */
    private fun updateDisConnectDialogStatus() {
        if (ThermalSettings.isLoginRequired()) {
            binding.disConnectDialogStatus.text = "开启"
        } else {
            binding.disConnectDialogStatus.text = "关闭"
        }
    }

    private fun updateHostStatus() {

        if (UpgradeConfig.copyDone) {
            binding.hostStatus.text = "测试服务器"
        } else {
            binding.hostStatus.text = "正式服务器"
        }
    }

    private fun updateLogStatus() {
        if (ThermalSettings.isMultiDeviceMode()) {
            binding.LogStatus.text = "开启"
        } else {
            binding.LogStatus.text = "关闭"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentViewModel().setBottomNavVisible(false)
        binding = FragmentHideSettingBinding.inflate(inflater)
        initView()
        return binding.root
    }

    /**
     * Connects on Dispatchers.IO and returns true only if connect finishes within timeoutMillis.
     * The socket is closed by use in both outcomes, and any exception, such as a timeout or
     * refusal, is logged and yields false. The click handler always passes port, so only the 3000
     * ms timeout default applies there.
     */
    suspend fun isReachableByTcp(ipAddress: String, port: Int = 443, timeoutMillis: Int = 3000): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(ipAddress, port), timeoutMillis)
                }
                // 如果连接成功且没有抛出异常，说明主机可达
                true
            } catch (e: Exception) {
                // 连接失败（超时、拒绝连接等），则主机可能不可达
                Log.e(logTag, "TCP connect failed to $ipAddress:$port" )
                false
            }
        }
    }
}
