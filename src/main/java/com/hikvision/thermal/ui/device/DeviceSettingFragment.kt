/*
 * Shows the device that ThermalSettings has selected and lets the user rename, inspect or remove
 * it. The name row opens the rename screen with the current display name, and the result
 * registered under REQUEST_DATA_KEY writes the new alias to the device object, the label, the
 * shared DeviceViewModel and preferences. The info row passes the serial number, model and
 * firmware version as arguments, and deleting runs only after the dialog is confirmed.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.device.viewmodel.DeviceViewModel
import app.dialog6.DeleteDeviceDialog
import app.home.DeviceItemBinder
import app.media.PrefsUtil
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.viewmodel2.FactoryProvider
import com.guardExpert.thgStart.R
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.databinding.FragmentDeviceSettingBinding

/**
 * Settings of the USB module that the device home selected (its settings link,
 * navGraphApp://deviceSettingFragment): its name, changed through DeviceRenameFragment, which
 * hands the new name back as a fragment result; its information (DeviceInfoFragment); removing
 * it from the stored devices.
 */
class DeviceSettingFragment : SystemUiFragment() {

    private lateinit var binding: FragmentDeviceSettingBinding

    /**
     * Scoped to the activity, so other screens of that activity get the same instance.
     */
    private lateinit var deviceViewModel: DeviceViewModel

    /**
     * The binding is kept for onViewCreated, which runs after this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDeviceSettingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = FactoryProvider.createDeviceFactory(FactoryProvider.createDeviceRepository(DeviceLocalDataSource()))
        deviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        // Read once per view; the rename listener changes this same object, so later clicks pass
        // the new name.
        val device = ThermalSettings.getSelectedDeviceInfo()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.tvName.text = DeviceItemBinder.getDeviceDisplayName(device)
        binding.tvDeviceInfo.text = device.deviceModel

        setFragmentResultListener("REQUEST_DATA_KEY") { _, result ->
            device.deviceAliasName = result.getString("RESULT_DATA_KEY").orEmpty()
            binding.tvName.text = DeviceItemBinder.getDeviceDisplayName(device)
            deviceViewModel.updateAliasName(device.serialNumber, device.deviceAliasName)
            // plugging the module in or out rebuilds its record from this
            PrefsUtil.putString2("ALIAS_NAME_" + device.serialNumber, device.deviceAliasName)
        }
        // The rename screen starts from the display name, not the raw alias.
        binding.clName.setOnClickListener {
            findNavController().navigateSafely(
                R.id.action_deviceSettingFragment_to_deviceRenameFragment,
                bundleOf("ARG_DEVICE_NAME" to DeviceItemBinder.getDeviceDisplayName(device))
            )
        }
        binding.clDeviceInfo.setOnClickListener {
            findNavController().navigateSafely(
                R.id.action_deviceSettingFragment_to_deviceInfoFragment,
                bundleOf(
                    "ARG_DEVICE_SERIALNUMBER" to device.serialNumber,
                    "ARG_DEVICE_MODEL" to device.deviceModel,
                    "ARG_FIRMWARE_VERSION" to device.firmwareVersion
                )
            )
        }
        binding.tvDelete.setOnClickListener {
            DeleteDeviceDialog().apply {
                setConfirmAction {
                    // Status 0 is saved before the stored entry is deleted and the screen closes.
                    ThermalSettings.saveDeviceStatus(device.serialNumber, 0)
                    deviceViewModel.delete(device.serialNumber)
                    findNavController().navigateUp()
                }
            }.show(childFragmentManager, "DeleteDeviceDialog")
        }
    }
}
