/*
 * Lists the top-level help entries for the currently selected thermal device and opens the detail
 * screen for a tapped entry. setupHelpList derives a module id from the selected device's firmware
 * and hardware versions and uses it to pick the entries through getHelpConfig. It also forwards
 * that id, with the tapped entry, in the navigation bundle, where DeviceHelpDetailFragment reads
 * both back under "TYPE" and "ARG_MODULE_ID". Detaching a USB device or pressing back returns
 * through navigateUp, and onStart sets the status bar colour.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import android.graphics.Color
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsabex.modulelib.manager.UsbActionManager
import com.dalsabex.viewer.databinding.FragmentDeviceHelpBinding
import com.dalsabex.viewer.hikconfig.data.entity.getHelpConfig
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import app.usb.DeviceManager
import app.device2.FirmwareUpgradeHelper
import app.thermal.help.HelpEntryAdapter
import app.thermal2.ThermalSettings
import app.media.PrefsUtil
import app.res.R

class DeviceHelpFragment : Fragment() {

    private var usbActionManager: UsbActionManager? = null
    private lateinit var binding: FragmentDeviceHelpBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDeviceHelpBinding.inflate(inflater, container, false)
        // Clears the stored "F2_MODULE_QSG_TIP" flag each time this view is created.
        PrefsUtil.putBoolean2("F2_MODULE_QSG_TIP", false)
        setupListeners()
        setupHelpList()
        return binding.root
    }

    private fun setupHelpList() {
        binding.helpList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        };
        var deviceConfig = ThermalSettings.instance.getSelectedDeviceInfo();
        var firmwareVersion = deviceConfig.firmwareVersion;
        var hardwareVersion = deviceConfig.hardwareVersion;
        var version = FirmwareUpgradeHelper.parseModuleVersion(firmwareVersion, hardwareVersion);
        // parseModuleVersion may return null; the id then becomes an empty string, which is used
        // both for this list and for the detail screen.
        val moduleId = version?.moduleId ?: ""

        var helpConfig = getHelpConfig(moduleId);
        // Each tap builds a bundle whose keys must match the ones DeviceHelpDetailFragment reads;
        // the module id goes in through putSerializable, which accepts it because String is
        // Serializable.
        binding.helpList.adapter =
            HelpEntryAdapter(helpConfig, onItemClick = { entry ->
                "initView: $entry"
                val bundle = Bundle()
                bundle.putSerializable("TYPE", entry)
                bundle.putSerializable("ARG_MODULE_ID", moduleId)
                findNavController().navigate(R.id.action_mobile_setting_to_help_detail, bundle)
            })
    }

    private fun setupListeners() {
        val lifecycle = lifecycle
        // Only ACTION_USB_DEVICE_DETACHED has an effect, leaving this screen; any other action
        // falls through the when and does nothing.
        usbActionManager = UsbActionManager(lifecycle) { action ->

            when (action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    // Nothing to do when a device is attached
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    findNavController().navigateUp()
                }
            }
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
    companion object;

    override fun onResume() {
        super.onResume()
        // The module type is queried, but no action is taken on the result
        if (DeviceManager.getUsbModuleType() == UsbModuleType.NONE) {
        }
    }

    override fun onStart() {
        super.onStart();
        requireActivity().window.apply {
            statusBarColor = Color.parseColor("#FAFAFA")
        }
    }


}
