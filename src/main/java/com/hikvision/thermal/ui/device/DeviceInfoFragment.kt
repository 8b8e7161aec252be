/*
 * Shows a device's serial number, model and firmware version, and leaves the screen when a USB
 * device is detached. onCreate reads the three strings from the fragment arguments and creates a
 * UsbActionManager with the fragment lifecycle and a callback. onCreateView inflates the binding.
 * onViewCreated then sets up the toolbar, gets the view model and writes the strings into the text
 * views.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import com.dalsabex.modulelib.manager.UsbActionManager
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.databinding.FragmentDeviceInfoBinding
import app.viewmodel2.FactoryProvider
import app.ui2.findTitleTextView
import app.device.viewmodel.DeviceViewModel

/**
 * 设备信息 Fragment
 */
class DeviceInfoFragment : SystemUiFragment() {

    private var _binding: FragmentDeviceInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: DeviceViewModel
    private lateinit var usbActionManager: UsbActionManager

    /**
     * These are set only inside the arguments block in onCreate, so arguments must be present
     * before onViewCreated reads them. A missing key still yields an empty string.
     */
    private lateinit var serialNumber: String
    private lateinit var deviceModel: String
    private lateinit var firmwareVersion: String

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serialNumber = it.getString("ARG_DEVICE_SERIALNUMBER") ?: ""
            deviceModel = it.getString("ARG_DEVICE_MODEL") ?: ""
            firmwareVersion = it.getString("ARG_FIRMWARE_VERSION") ?: ""
        }

        // 初始化 USB 管理器
        usbActionManager = UsbActionManager(lifecycle) { action ->
            when (action) {
                android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    // USB 插入时不做任何操作，不影响显示
                }
                // Detach calls navigateUp. Any action other than attach or detach matches neither
                // branch and does nothing.
                android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // USB 已拔出时，退出当前 Fragment
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, so the binding must not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 Toolbar
        setupToolbar()

        // 初始化 ViewModel
        val repository = FactoryProvider.createDeviceRepository(DeviceLocalDataSource())
        val factory = FactoryProvider.createDeviceFactory(repository)
        // The provider is scoped to this fragment, so the same DeviceViewModel comes back after
        // the view is recreated. The factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory)[DeviceViewModel::class.java]

        // 设置观察者
        setupObservers()

        // 填充设备信息
        with(binding) {
            // Update views with arguments
            tvSerialNumber.text = serialNumber
            tvDeviceModel.text = deviceModel
            tvFirmwareVersion.text = firmwareVersion
        }
    }

    /**
     * Reads binding, so it must run after onCreateView, which is why onViewCreated calls it first.
     */
    private fun setupToolbar() {
        binding.apply {
            // 设置 Toolbar 标题为粗体
            toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
            // 设置导航点击事件
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupObservers() {
    }
}
