/*
 * Shows the USB help PDF in a WebView through the bundled pdf.js viewer page. It picks a Japanese
 * file for a Japanese locale and otherwise the file name from the kPdfNameUSB string resource.
 * onCreateView creates the binding, and onActivityCreated, which runs afterwards, configures and
 * loads the WebView.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.thermal2.SystemUiFragment
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentDocumentHelpBinding

class DocumentHelpFragment : SystemUiFragment() {

    private lateinit var binding: FragmentDocumentHelpBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val locale = this.resources.configuration.locale
        var help_usb_pdf_file = if (locale.language == "ja") "file:///android_asset/ja_usb.pdf"
        else "file:///android_asset/".plus(getString(R.string.kPdfNameUSB))
        // JavaScript runs the viewer, and the file-URL access settings let the viewer page read
        // the PDF from another file URL; zooming is by pinch only because the on-screen controls
        // are hidden.
        val webSettings = binding.helpPdfView.settings
        webSettings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            setDisplayZoomControls(false)
            javaScriptEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true

        }
        // The PDF is rendered by the bundled pdf.js viewer
        binding.helpPdfView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=$help_usb_pdf_file")
        binding.backButton.setOnClickListener {
            binding.backButton.findNavController().navigateUp()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentHelpBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

}
