/*
 * Offers an entry screen with three device connection paths: searching for a thermal camera,
 * adding a module, or searching for a Wi-Fi module camera over BLE. Each choice navigates through
 * its own navigation action. Two of the three choices log a HomeEvents event first. onResume and
 * onStop hook into shared helpers that configure the fragment and its system UI.
 */
package com.hikvision.thermal.ui.device

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import analytics.HomeEvents
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentDeviceConnectEntryBinding
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.data.SystemUI
import app.home.DeviceItemBinder
import app.android.ext.navigateSafely
class DeviceConnectEntryFragment : SystemUiFragment() {

    companion object {}

    private lateinit var binding: FragmentDeviceConnectEntryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceConnectEntryBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@DeviceConnectEntryFragment
        }
        binding.title.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.title.tvTitle.text = getString(R.string.DeviceConnection)
        binding.ivManualDevice.setOnClickListener {
            // The analytics call runs before navigation and is labelled by device type. The module
            // path below logs no event.
            HomeEvents.clickDeviceGuideNext("ThermalCamera")
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_searchDeviceFragment
            )
        }
        binding.ivModuleDevice.setOnClickListener {
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_addModuleFragment
            )
        }
        binding.ivWifiModuleDevice.setOnClickListener {
            HomeEvents.clickDeviceGuideNext("WifiModuleThermalCamera")
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so the shared configurator is
        // applied again each time the screen comes back to the foreground.
        DeviceItemBinder.fragmentConfigurator.invoke(this)
    }

    override fun onStop() {
        super.onStop()
        // In the thgStart flavor no system UI change is made when this screen stops.
        if (!ThermalSettings.isThgStartFlavor()) {
            // Color.parseColor turns the hex string into an ARGB int. The boolean flags are passed
            // through unchanged, and the resulting colors take effect after this screen has left
            // the foreground.
            FragmentDialogHelper.fragmentViewModel(this)
                .setSystemUi(
                    SystemUI(
                        Color.parseColor("#F7F7F7"),
                        Color.WHITE,
                        true,
                        true,
                        true
                    )
                )
        }
    }

}
