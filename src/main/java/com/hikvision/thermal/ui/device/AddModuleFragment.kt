/*
 * Screen that inflates its data-binding layout, wires the close icon to navigate up, and opens a
 * tagged dialog from a debounced connect-info button. The last dialog created is kept in a field,
 * and a new one is made only when that one reports it is dismissed. The dialog is opened only
 * while the fragment is added.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.android.ext.isDismissed
import app.android.ext.showWithTag
import app.dialog6.bindDebounceClick
import app.thermal2.SystemUiFragment
import app.ixsavel.SettingDialogFragment
import com.hikvision.thermal.databinding.FragmentAddModuleBinding

class AddModuleFragment : SystemUiFragment() {
    private lateinit var binding: FragmentAddModuleBinding
    private var usbDialog: SettingDialogFragment? = null

    companion object {

    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun onConnectInfoClick(view: View) {
        showUsbDialog()
    }

    private fun showUsbDialog() {
        // The dialog is shown on childFragmentManager, which needs the fragment to be attached, so
        // taps after detach are ignored.
        if (!isAdded) return
        val cur = usbDialog
        // While the previous dialog is not dismissed, no second copy is opened on top of it.
        if (cur != null && !cur.isDismissed()) return
        usbDialog = SettingDialogFragment().also {
            it.showWithTag(
                childFragmentManager,
                "usbDoNotConnectDialog"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddModuleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.title.ivClose.setOnClickListener(::navigateBack)
        binding.title.tvTitle.text = ""
        binding.btnConnectInfo.bindDebounceClick(onClickListener = ::onConnectInfoClick)
        return binding.root
    }

}
