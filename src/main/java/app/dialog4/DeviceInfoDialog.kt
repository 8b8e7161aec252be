/*
 * Bottom sheet that shows a device's model and serial number from the "DEVICE_TYPE" and
 * "DEVICE_SN" arguments, and closes when confirm is clicked.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.R
import com.zaltalio.offline.databinding.DialogDeviceInfoBinding

class DeviceInfoDialog : BaseBottomDialog() {
    private lateinit var binding: DialogDeviceInfoBinding

    private fun onConfirmClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeviceInfoBinding.inflate(inflater, container, false)
        val type = arguments?.getString("DEVICE_TYPE") ?: ""
        // Appends ":%s" to the localized label, so type "X1" shows as the label followed by ":X1",
        // and a missing argument leaves the label with a bare colon.
        binding.type.text = java.lang.String.format(getString(R.string.ModelH5XUJMMQ) + ":%s", type)
        val sn: String = arguments?.getString("DEVICE_SN") ?: ""
        binding.serial.text = java.lang.String.format(getString(R.string.SerialNumber) + ":%s", sn)
        binding.confirm.setOnClickListener { onConfirmClicked(it) }
        return binding.root
    }

    companion object
}
