package com.hikvision.thermal.ui.device.onlineDevice

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.DeviceViewModel
import app.dialog6.DeleteDeviceDialog
import app.home.DeviceItemBinder
import app.viewmodel2.FactoryProvider
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import navigation.ext.navigateDeepLink
import app.devicelogin.DeviceLoginRepo
import app.dialog6.LoadingToastDialog
import app.thermal2.StyleResources
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal4.ThermometryViewModel
import app.thermal4.OnlineThermalDeviceInfoViewModel
import com.guardExpert.thgStart.R
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.mdns.viewmodel.AuthParamViewModel
import com.hikvision.thermal.databinding.FragmentOnlineThermalDeviceSettingBinding
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import kotlinx.coroutines.launch
import logging.Logger
import app.login.LoginFactory
import app.viewmodel2.LoginFactories

/**
 * Settings of a network device that the device home selected (its settings link,
 * hikthermalDeviceConfig://, in the app graph; HikThermalDeviceConfigActivity hands it a name):
 * its name and information, the admin password, the Wi-Fi password, the hotspot band (after which the phone
 * joins the module's Wi-Fi again), the security log, scene modes, the firmware upgrade and the
 * live view; removing it from the stored devices.
 */
class OnlineThermalDeviceSettingFragment : SystemUiFragment() {

    companion object {
        private const val TAG = "OTDeviceSettingFragment"

        private const val ARG_DEVICE_NAME = "ARG_DEVICE_NAME"
        private const val ARG_DEVICE_TYPE_DESCRIPTION = "ARG_DEVICE_TYPE_DESCRIPTION"
        private const val ARG_DEVICE_TYPE = "ARG_DEVICE_TYPE"

        fun newInstance(
            deviceName: String,
            deviceTypeDescription: String,
            deviceType: ThermalDeviceType
        ): OnlineThermalDeviceSettingFragment = OnlineThermalDeviceSettingFragment().apply {
            arguments = bundleOf(
                ARG_DEVICE_NAME to deviceName,
                ARG_DEVICE_TYPE_DESCRIPTION to deviceTypeDescription,
                ARG_DEVICE_TYPE to deviceType
            )
        }
    }

    private lateinit var binding: FragmentOnlineThermalDeviceSettingBinding

    /** Runs the Wi-Fi rescans and their timeout after a band change. */
    val handler = Handler(Looper.getMainLooper())

    lateinit var viewModel: OnlineThermalDeviceInfoViewModel

    lateinit var loginViewModel: LoginViewModel

    lateinit var authLoginViewModel: AuthLoginViewModel

    lateinit var onlineThermalDeviceUpgradeViewModel: ThermometryViewModel

    private lateinit var authParamViewModel: AuthParamViewModel

    private lateinit var loginRepo: DeviceLoginRepo

    private lateinit var deviceViewModel: DeviceViewModel

    lateinit var permissionTool: PermissionTool

    /** Wi-Fi scans need fine location. */
    val scenePermission = ScenePermission(ScenePermission.ID_WIFI_SSID_LOCATION_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)

    var confirmDialog: DialogFragment? = null

    val statusDialog: LoadingToastDialog by lazy {
        LoadingToastDialog(requireContext(), StyleResources.loadingDialog)
    }

    /** Joins the module's Wi-Fi once a scan finds it again. */
    val scanResultReceiver = ScanResultReceiver(this)

    /** WifiConnector's result after a band change: 1 or 2 means the phone is back on the module. */
    val wifiConnectListener: (Int) -> Unit = { result ->
        requireActivity().runOnUiThread {
            statusDialog.dismiss()
            if (result == 1 || result == 2) {
                lifecycleScope.launch { DelayedAuthPortCheck(this@OnlineThermalDeviceSettingFragment).run() }
            } else {
                Toast.makeText(requireContext(), getString(R.string.CheckTheDeviceConnection), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var securityLogVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineThermalDeviceSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionTool = PermissionTool(this)
        val factory = LoginFactory.provideFactory(LoginFactory.provideRepository())
        loginViewModel = ViewModelProvider(requireActivity(), factory).get(LoginViewModel::class.java)
        viewModel = ViewModelProvider(this, LoginFactories.createLoginFactory(LoginFactory.provideRepository())).get(OnlineThermalDeviceInfoViewModel::class.java)
        onlineThermalDeviceUpgradeViewModel = ViewModelProvider(this).get(ThermometryViewModel::class.java)
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())
        loginRepo = DeviceLoginRepo(currentAuthBean())
        authParamViewModel = AuthParamViewModel(loginRepo)
        val deviceFactory = FactoryProvider.createDeviceFactory(FactoryProvider.createDeviceRepository(DeviceLocalDataSource()))
        deviceViewModel = ViewModelProvider(requireActivity(), deviceFactory)[DeviceViewModel::class.java]

        // The device home's link passes no name: the page shows the device that the home selected.
        val device = ThermalSettings.getSelectedDeviceInfo()
        binding.tvName.text = arguments?.getString(ARG_DEVICE_NAME) ?: DeviceItemBinder.getDeviceDisplayName(device)
        binding.tvDeviceInfo.text = arguments?.getString(ARG_DEVICE_TYPE_DESCRIPTION) ?: device.deviceModel
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        setupClicks()
        observe()
        authParamViewModel.isSupportModifyWirelessParam()
        authParamViewModel.isSupportSecurityLog()
        viewModel.getHotSpotLevel()
    }

    private fun currentAuthBean(): AuthLoginBean {
        val device = ThermalSettings.getSelectedDeviceInfo()
        return AuthLoginBean(device.ipAddress, device.username, KeystoreCipher().decrypt(device.passwd))
    }

    private fun setupClicks() {
        binding.modifyLoginPwd.setOnClickListener {
            val change = PasswordChangeHandler(currentAuthBean().password, loginRepo, this)
            // the handler closes its dialog once the device took the change (a refusal leaves it for a retry)
            showInput(change)
        }
        binding.modifyWifiPwd.setOnClickListener {
            showInput(ModifyWirelessParamAction(authParamViewModel))
        }
        binding.clHotSpotLevel.setOnClickListener {
            // 2.4 GHz (1) and 5 GHz (2) alternate.
            val next = if (viewModel.hotSpotLevel2.value == 2) 1 else 2
            FrequencyBandHandler(this).invoke(next)
        }
        binding.clDeviceInfo.setOnClickListener {
            val device = ThermalSettings.getSelectedDeviceInfo()
            findNavController().navigate(R.id.onlineThermalDeviceInfoFragment, bundleOf(
                "ARG_DEVICE_SERIALNUMBER" to device.serialNumber,
                "ARG_DEVICE_MODEL" to device.deviceModel,
                "ARG_FIRMWARE_VERSION" to device.firmwareVersion
            ))
        }
        binding.securityLog.setOnClickListener {
            val bean = currentAuthBean()
            findNavController().navigate(R.id.securityLogFragment, bundleOf(
                "PARAM_IP" to bean.ip,
                "PARAM_SSID" to getDeviceSerialCode(),
                "PARAM_USERNAME" to bean.userName,
                "PARAM_PWD" to bean.password
            ))
        }
        binding.clSceneMode.setOnClickListener {
            // in the app graph, as the device home opens it
            navigateDeepLink("hiksceneDevcie://hiksceneFragment", false, NavOptions.Builder().setLaunchSingleTop(true).build())
        }
        binding.clName.setOnClickListener {
            NavigateToPreviewAction(this).invoke()
        }
        // removes the device as the USB module's settings page does
        binding.tvDelete.setOnClickListener {
            val serial = ThermalSettings.getSelectedDeviceInfo().serialNumber
            DeleteDeviceDialog().apply {
                setConfirmAction {
                    ThermalSettings.saveDeviceStatus(serial, 0)
                    deviceViewModel.delete(serial)
                    findNavController().navigateUp()
                }
            }.show(childFragmentManager, "DeleteDeviceDialog")
        }
    }

    private fun showInput(onConfirm: (String) -> Unit) {
        DeviceLoginDialog(false, 0, onConfirm).show(childFragmentManager, TAG)
    }

    /** Closes the password dialog that [showInput] shows (its Confirm leaves it open). */
    fun closeInput() {
        (childFragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
    }

    private fun observe() {
        authParamViewModel.isSupportModifyWirelessParam.observe(viewLifecycleOwner) {
            binding.modifyWifiPwd.visibility = if (it) View.VISIBLE else View.GONE
        }
        authParamViewModel.isSupportSecurityLog.observe(viewLifecycleOwner) {
            securityLogVisible = it
            binding.securityLog.visibility = if (it) View.VISIBLE else View.GONE
        }
        authParamViewModel.isModifyWirelessParamSuccess().observe(viewLifecycleOwner) {
            Logger.d(TAG, "modify wireless param $it")
            // the module took the new Wi-Fi password: its dialog closes and the change is reported (a refusal leaves it for a retry)
            if (it) {
                closeInput()
                Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.hotSpotLevel2.observe(viewLifecycleOwner) {
            binding.tvhotSpotMode.text = if (it == 2) "5G" else "2.4G"
        }
        authLoginViewModel.is8000PortOpen.observe(viewLifecycleOwner) {
            Logger.d(TAG, "port 8000 after band change $it")
        }
    }

    fun isSecurityLogVisible(): Boolean = securityLogVisible

    /** The module's Wi-Fi is named after its serial number. */
    fun getDeviceSerialCode(): String = ThermalSettings.getSelectedDeviceInfo().serialNumber

    /** True when location is granted, which Wi-Fi scans need. */
    fun runLocationCheck(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Starts a Wi-Fi scan; ScanResultReceiver joins the module when it shows up again.
     */
    @Suppress("DEPRECATION")
    fun startWifiScan(context: Context) {
        try {
            context.registerReceiver(scanResultReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        } catch (e: Exception) {
            Logger.e(TAG, "register scan receiver ${e.message}")
        }
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
    }

    /** Runs on the main thread; the helpers call it from receivers. */
    fun runOnUiThread(action: () -> Unit) {
        requireActivity().runOnUiThread(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        try {
            requireContext().unregisterReceiver(scanResultReceiver)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }
}
