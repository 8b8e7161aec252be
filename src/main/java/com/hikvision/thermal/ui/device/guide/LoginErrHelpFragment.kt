/*
 * Shows a help screen for login errors, with a fixed title and a close button that returns to the
 * previous destination.
 */
package com.hikvision.thermal.ui.device.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentLoginErrHelpBinding

class LoginErrHelpFragment : SystemUiFragment() {

    private lateinit var binding: FragmentLoginErrHelpBinding

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginErrHelpBinding.inflate(inflater, container, false)
        // Binds the layout to this fragment's lifecycle so that any observable data in it updates
        // only while the fragment is active.
        binding.lifecycleOwner = this
        binding.title.tvTitle.text = getString(R.string.ViewHelp)
        binding.title.ivClose.setOnClickListener {
            navigateBack()
        }
        return binding.root
    }
}
