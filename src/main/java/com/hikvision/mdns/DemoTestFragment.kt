/*
 * Test screen for mDNS discovery. It hands the activity-scoped DNSViewModel and the host activity
 * to the MDnsApi singleton. It then shows MDnsApi's deviceInfo whenever serviceResult turns true,
 * and a placeholder when it turns false. A toggle button starts and stops discovery, a router
 * button stops and resets discovery before navigating away, and tapping the result re-reads
 * deviceInfo.
 */
package com.hikvision.mdns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.list.ViewIdRes
import com.hikvision.mdns.databinding.FragmentDemoTestBinding
import com.hikvision.mdns.viewmodel.DNSViewModel
import app.logging.MDnsApi

/**
 * A simple [Fragment] subclass.
 */
class DemoTestFragment : Fragment() {

    private lateinit var binding: FragmentDemoTestBinding

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity receive.
     */
    private val viewModel: DNSViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDemoTestBinding.inflate(inflater, container, false)

        setupViewModel()
        setupButtonListeners()

        return binding.root
    }

    private fun setupViewModel() {
        MDnsApi.instance.setViewModel(viewModel)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so it
        // never writes to a binding from an old view.
        viewModel.serviceResult.observe(viewLifecycleOwner, Observer { mServiceResult ->
            if (mServiceResult) {
                "is service on   ${viewModel.deviceInfo}"
                binding.tvResult.text = MDnsApi.instance.deviceInfo

            } else {
                "is service off  ${viewModel.deviceInfo}"
                binding.tvResult.text = "搜索结果展示"
            }
        })
        MDnsApi.instance.attachActivity(requireActivity())
    }

    private fun setupButtonListeners() {
        // Local flag shared by the click listeners below. It starts as false again each time the
        // view is created, whatever state discovery is actually in.
        var isOn = false;
        binding.tvService.setOnClickListener {
            if (isOn) {
                MDnsApi.instance.stopFind()
                binding.tvService.text = "已关闭服务"
                isOn = false
            } else {
                MDnsApi.instance.startFind()
                binding.tvService.text = "已开启服务"
                isOn = true
            }
        }

        /**
         * 跳转路由并关闭服务
         */
        binding.tvRouter.setOnClickListener {
            MDnsApi.instance.stopFind()
            MDnsApi.instance.reset()
            binding.tvService.text = "已关闭服务"
            isOn = true

            findNavController().navigate(ViewIdRes.routerAction)
        }
        /**
         * 搜索结果
         */
        binding.tvResult.setOnClickListener {
            binding.tvResult.text = MDnsApi.instance.deviceInfo
        }
    }
}
