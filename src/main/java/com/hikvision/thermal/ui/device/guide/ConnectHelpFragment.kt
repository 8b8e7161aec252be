/*
 * Shows a help page listing possible reasons and fixes for failing to connect to the thermal
 * camera, in a RecyclerView fed by HelpReasonAdapter. onCreate chooses the list once from the
 * FROM_BLE_FRAGMENT argument. A value of "1" gives two Bluetooth-oriented entries; anything else
 * gives four network entries. onViewCreated then hands that list to a fresh adapter. The lifecycle
 * order matters: dataList is lateinit and must be filled in onCreate before onViewCreated reads
 * it.
 */
package com.hikvision.thermal.ui.device.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentConnectHelpBinding

/**
 * 连接热像仪失败的帮助页面
 */

class ConnectHelpFragment : SystemUiFragment() {

    companion object {}

    private lateinit var binding: FragmentConnectHelpBinding
    /**
     * Each HelpReasonItem holds two strings already resolved from resources.
     */
    private lateinit var dataList: List<HelpReasonItem>


    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This compares against the string "1". A missing bundle, a missing key or any other value
        // falls through to the network list.
        val isFromBleFragment = arguments?.getString("FROM_BLE_FRAGMENT") == "1"
        if (isFromBleFragment) {
            dataList = listOf(
                HelpReasonItem(
                    getString(R.string.SolutionCheckDevice),
                    getString(R.string.SolutionCheckDevicePower)
                ),
                HelpReasonItem(
                    getString(R.string.CheckDeviceIsConnect),
                    getString(R.string.BLEHelperMethondDescroptionFour)
                )
            )
        } else {
            // Both lists start with the same device check entry. Only this branch adds the
            // network, wireless and frequency-band causes.
            dataList = listOf(
                HelpReasonItem(
                    getString(R.string.SolutionCheckDevice),
                    getString(R.string.SolutionCheckDevicePower)
                ),
                HelpReasonItem(
                    getString(R.string.PoorNetworkEnvironmentTitle),
                    getString(R.string.PoorNetworkEnvironmentDesc)
                ),
                HelpReasonItem(
                    getString(R.string.NoWirelessNetworkTitle),
                    getString(R.string.NoWirelessNetworkDesc)
                ),
                HelpReasonItem(
                    getString(R.string.NotSameFrequencyBandTitle),
                    getString(R.string.NotSameFrequencyBandDesc)
                )
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page uses its own title bar, whose close icon navigates up.
        binding.title.tvTitle.text = getString(com.guardExpert.thgStart.R.string.ViewHelp)
        binding.title.ivClose.setOnClickListener(::navigateBack)
        // A new adapter is built for each view creation and given the list before it is attached.
        val adapter = HelpReasonAdapter()
        adapter.dataList = dataList
        binding.rvHelpList.adapter = adapter
    }

}
