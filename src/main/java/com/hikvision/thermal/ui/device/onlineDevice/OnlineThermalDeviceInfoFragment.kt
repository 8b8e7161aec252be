/*
 * Shows the model, serial number and hardware version of an online thermal device, taken from the
 * fragment arguments. onCreate copies the arguments into the lateinit fields. onCreateView
 * inflates the binding, and onViewCreated then fills the views from those fields, so the fields
 * are set before any view reads them. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.hikvision.thermal.databinding.FragmentOnlineThermalDeviceInfoBinding
import app.thermal2.SystemUiFragment
import app.ui2.findTitleTextView

class OnlineThermalDeviceInfoFragment : SystemUiFragment() {

    private var binding: FragmentOnlineThermalDeviceInfoBinding? = null
    /**
     * Throws when read outside the view's lifetime, while binding is null.
     */
    private val getBinding
        get() = binding!!

    private lateinit var serialNumber: String
    private lateinit var deviceModel: String
    private lateinit var hardwareVersion: String

    /**
     * 初始化视图
     */

    private fun populateViews() {
        getBinding.run {
            // title
            toolbar.findTitleTextView()?.run {
                // Fake bold draws the title text heavier without needing a bold typeface.
                paint.isFakeBoldText = true
            }
            // navigate up
            toolbar.setNavigationOnClickListener {
                // The back arrow pops this destination off the navigation back stack.
                onNavigateUpClick(it)
            }

            // only the last 9 characters of the serial number are shown
            val serialNumberShow = if (serialNumber.length > 9) {
                // Keeps only the tail: a 12-character serial shows characters 4 to 12, while
                // serials of 9 characters or fewer are shown whole.
                serialNumber.substring(serialNumber.length - 9)
            } else {
                serialNumber
            }

            tvDeviceModel.text = deviceModel
            tvSerialNumber.text = serialNumberShow
            tvHardwareVersion.text = hardwareVersion
        }
    }

    private fun onNavigateUpClick(v: View) {
        findNavController()
            .navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 接收传参
        arguments?.run {
            // A missing key yields an empty string rather than null.
            serialNumber = getString(ARG_DEVICE_SERIALNUMBER) ?: ""
            deviceModel = getString(ARG_DEVICE_MODEL) ?: ""
            hardwareVersion = getString(ARG_FIRMWARE_VERSION) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentOnlineThermalDeviceInfoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateViews()
        onViewsReady()
    }

    private fun onViewsReady() {

    }

    companion object {
        private const val ARG_DEVICE_SERIALNUMBER = "ARG_DEVICE_SERIALNUMBER"
        private const val ARG_DEVICE_MODEL = "ARG_DEVICE_MODEL"
        private const val ARG_FIRMWARE_VERSION = "ARG_FIRMWARE_VERSION"
    }
}
