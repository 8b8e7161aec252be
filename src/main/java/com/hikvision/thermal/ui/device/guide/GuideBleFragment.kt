/*
 * Inflates the BLE guide list-item layout as this fragment's whole view and keeps its binding. No
 * listeners or data are attached here.
 */
package com.hikvision.thermal.ui.device.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hikvision.thermal.databinding.ListItemBleGuideBinding

class GuideBleFragment : Fragment() {
    private lateinit var binding: ListItemBleGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemBleGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

}
