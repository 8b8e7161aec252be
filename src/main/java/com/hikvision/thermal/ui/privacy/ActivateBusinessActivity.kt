/*
 * Shows a privacy policy page from the app's assets in a WebView, with a fixed title and a white
 * status bar with dark icons. Links followed inside the page load in the same WebView. The
 * on-screen back button and system back both step through the WebView history before the activity
 * closes. The font scale is held at 1 in the base context and again in every getResources call, so
 * text size does not follow the system font setting.
 */
package com.hikvision.thermal.ui.privacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.thermal2.AppConfig
import com.hikvision.thermal.databinding.FragmentServiceProtocolBinding
import hik.common.businesscommon.utils.LanguageUtils
import privacy2.HistoryVersion
import privacy2.PrivacyHistoryDialog

/**
 * 业务启用隐私界面
 */
class ActivateBusinessActivity : AppCompatActivity() {

    private lateinit var binding: FragmentServiceProtocolBinding
    private var serviceDialog: PrivacyHistoryDialog? = null

    companion object {}

    /**
     * Built once, on first access; applying the supported locale is a side effect, and the
     * returned list stays empty because the internal branch adds nothing.
     */
    private val protocolItems by lazy {
        val result = ArrayList<HistoryVersion>()
        LanguageUtils.applySupportedLocale()
        if (AppConfig.IS_INTERNAl) {
            // no extra history entries are listed
        }
        result
    }
    private val webViewClient = object : WebViewClient() {
        // Loads every requested URL into this same WebView and returns true, so the link is not
        // passed to another app; a null request becomes the string "null".
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            binding.webView.loadUrl(url)
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true

        }
        binding.webView.webViewClient = webViewClient
        LanguageUtils.applySupportedLocale()
        val url = "file:///android_asset/activatePrivacy_2_3_0.html"
        binding.webView.loadUrl(url)
        binding.historyVersion.visibility = View.GONE
    }

    private fun setupClickListeners() {
        // Function references to the handlers below; each handler receives the clicked view and
        // ignores it.
        binding.backButton.setOnClickListener(::onBackClick)

        binding.close.setOnClickListener(::onCloseClick)

        binding.historyVersion.setOnClickListener(::onHistoryClick)
    }

    private fun onBackClick(view: View) {
        // Steps back through page history first; only when there is no history does it call
        // onBackPressed, which checks the same condition again and then closes normally.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed()
        }
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onHistoryClick(view: View) {
        // The dialog is created once and reused. Its callback posts the selected URL to the root
        // view, so the page loads on the UI thread after the callback returns.
        if (serviceDialog == null) {
            serviceDialog = PrivacyHistoryDialog(1, protocolItems) {
                binding.root.post {
                    binding.webView.loadUrl(it)
                }
            }
        }
        serviceDialog?.show(supportFragmentManager, "ServiceProtocol")
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val configuration: Configuration = newBase.resources.configuration
            // Setting fontScale here fixes text size for every resource loaded through the wrapped
            // context; a null context is passed on unchanged.
            configuration.fontScale = 1f
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // A second guard: if the configuration still has a different scale, it is reset and a new
        // configuration context supplies the resources, so 1.3, for example, becomes 1.
        if (resources.configuration.fontScale != 1f) {
            resources.configuration.fontScale = 1f
            val ctx = createConfigurationContext(resources.configuration)
            return ctx.resources
        }
        return resources
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so setupWebView and setupClickListeners must run only after this
        // assignment.
        binding = FragmentServiceProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWebView()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The title and status bar are set again on every resume, so they come back after the user
        // returns from another screen.
        binding.title.text = "扩展业务功能隐私政策"
        window.statusBarColor = Color.WHITE
        ViewCompat.getWindowInsetsController(binding.root)?.setAppearanceLightStatusBars(true)
    }
}
