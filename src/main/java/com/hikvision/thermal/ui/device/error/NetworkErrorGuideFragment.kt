/*
 * Shows the network-error guide screen, which offers shortcuts into the system Wi-Fi settings and
 * the mobile network settings, plus a toolbar back button. onCreate copies the IS_SHOW_WAY_3
 * argument into showWay3 before the view exists. onViewCreated wires each way's setting button to
 * its own launcher method. Both launchers fail quietly: if nothing on the device can handle the
 * request, the tap does nothing.
 */
package com.hikvision.thermal.ui.device.error

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import app.ui2.findTitleTextView
import com.hikvision.thermal.databinding.FragmentNetworkErrorGuideBinding

class NetworkErrorGuideFragment : SystemUiFragment() {

    private var showWay3 = false

    private lateinit var binding: FragmentNetworkErrorGuideBinding

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun openWifiSettings(view: View) {
        val intent = Intent()
        intent.action = Settings.ACTION_WIFI_SETTINGS
        // The activity starts only if some app resolves the Wi-Fi settings action, so a device
        // without one gets no ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openNetworkOperatorSettings(view: View) {
        // This tries the operator settings action first. If that throws, it falls back to an
        // explicit Settings data-usage activity. If that also throws, the error is only printed.
        try {
            startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                val comp = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$DataUsageSummaryActivity"
                )
                intent.component = comp
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis default covers a fragment opened with no arguments bundle at all.
        showWay3 = arguments?.getBoolean("IS_SHOW_WAY_3", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNetworkErrorGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
        binding.toolbar.setNavigationOnClickListener(::navigateBack)

        // Each way's button uses a method reference, so the clicked view is passed in but not
        // read.
        binding.tvWay1Setting.setOnClickListener(::openWifiSettings)
        binding.tvWay2Setting.setOnClickListener(::openNetworkOperatorSettings)
    }

}
