/*
 * Shows the connection-error guide screen, with a toolbar back button that pops the navigation
 * stack. onViewCreated appends a reconnect label to the guide text already set on tvReAdd and
 * turns only that label into a tappable link to the device scan screen. The link is built by
 * finding where the label sits in the combined text and attaching a click span over exactly that
 * range.
 */
package com.hikvision.thermal.ui.device.error

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.thermal2.SystemUiFragment
import app.ui2.findTitleTextView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentConnectErrorGuideBinding

class ConnectErrorGuideFragment : SystemUiFragment() {

    private lateinit var binding: FragmentConnectErrorGuideBinding

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectErrorGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe-call chain means that if no title view is found, the title is simply left
        // unbolded instead of crashing.
        binding.toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
        binding.toolbar.setNavigationOnClickListener(::navigateBack)

        //重连
        val scanString = getString(R.string.DeviceReConnect)
        val textSpannable = SpannableString(binding.tvReAdd.text.toString() + scanString)
        // indexOf returns the first match, so for example a guide text of 10 chars plus a 9-char
        // label gives a span from 10 to 19.
        val fromIndex = textSpannable.indexOf(scanString)
        val toIndex = fromIndex + scanString.length
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not widen
        // the link.
        textSpannable.setSpan(object : ClickableSpan() {
            //重写点击事件
            override fun onClick(widget: View) {
                // Tapping the label leaves this guide through the action to the scan-device
                // screen.
                findNavController().navigateSafely(R.id.connectErrorGuideFragment_to_scanDeviceFragment)
            }

            // 修改样式
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn in the settings colour with no underline, so it reads as
                // coloured text.
                ds.color = resources.getColor(R.color.network_error_go_setting)
                ds.isUnderlineText = false
            }
        }, fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvReAdd.text = textSpannable
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        binding.tvReAdd.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the default tint from flashing over the text when it is
        // pressed.
        binding.tvReAdd.highlightColor = Color.TRANSPARENT

    }

}
