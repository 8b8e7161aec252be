/*
 * Shows the help detail list for one help entry, chosen by the serialized HelpEntity under "TYPE"
 * and the module id under "ARG_MODULE_ID" in the fragment arguments. onCreateView inflates the
 * binding before setupHelpList and setupListeners run, since both read it. The title and rows come
 * from getHelpDetailConfig. The screen is left through navigateUp, either from the back button or
 * when a USB device is detached. onStart paints the status and navigation bars white.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import android.annotation.SuppressLint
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
import com.dalsabex.viewer.databinding.FragmentDeviceHelpDetailBinding
import com.dalsabex.viewer.hikconfig.data.entity.HelpEntity
import com.dalsabex.viewer.hikconfig.data.entity.getHelpDetailConfig
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import app.usb.DeviceManager
import app.thermal.help.HelpDetailAdapter

class DeviceHelpDetailFragment : Fragment() {

    private var usbActionManager: UsbActionManager? = null
    private lateinit var binding: FragmentDeviceHelpDetailBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDeviceHelpDetailBinding.inflate(inflater, container, false)
        setupHelpList();
        setupListeners()


        return binding.root
    }

    private fun setupHelpList() {
        binding.helpList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        };
        // Requires the "TYPE" argument: if there are no arguments or no entry, casting the
        // resulting null to the non-null HelpEntity throws.
        var entityType = (arguments?.getSerializable("TYPE") as HelpEntity);
        // A missing module id falls back to an empty string, so getHelpDetailConfig always
        // receives a non-null value.
        var moduleId = arguments?.getString("ARG_MODULE_ID") ?: "";
        var helpConfig = getHelpDetailConfig(entityType.type, moduleId);
        binding.tvTitle.let {
            it.text = getString(entityType.title)
        }
        binding.helpList.adapter =
            HelpDetailAdapter(helpConfig)
    }

    private fun setupListeners() {
        val lifecycle = lifecycle
        // The manager is handed this fragment's lifecycle; detaching a USB device pops this
        // screen, while attaching is ignored.
        usbActionManager = UsbActionManager(lifecycle) { action ->
            if (action == UsbManager.ACTION_USB_DEVICE_ATTACHED) {
                // Nothing to do when a device is attached
            } else if (action == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                findNavController().navigateUp()
            }
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    companion object {}

    @SuppressLint("LongLogTag")
    override fun onResume() {
        super.onResume()
        // The module type is queried, but no action is taken on the result
        if (DeviceManager.getUsbModuleType() == UsbModuleType.NONE) {
        }
    }

    override fun onStart() {
        super.onStart();
        requireActivity().window.apply {
            statusBarColor = Color.WHITE
            navigationBarColor = Color.WHITE
        }
    }


}
