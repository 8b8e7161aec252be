/*
 * Shows a privacy policy page in a WebView, choosing the bundled HTML asset by
 * AppConfig.isOverseas, and offers a dialog of older policy versions that loads the chosen page
 * back into the same WebView through UrlLoader. onCreate must inflate the binding before
 * setupContent and setupListeners, because both read it. attachBaseContext and getResources keep
 * fontScale at 1, so the system text size does not change this screen. The back button, the close
 * button and system back all go through the WebView's history before the activity finishes.
 */
package com.hikvision.thermal.ui.privacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.thermal2.AppConfig
import com.hikvision.thermal.databinding.FragmentServiceProtocolBinding
import hik.common.businesscommon.utils.LanguageUtils
import privacy2.HistoryVersion
import privacy2.PrivacyHistoryDialog

class PrivacyContentActivity : AppCompatActivity() {
    companion object {}

    private var policyDialog: PrivacyHistoryDialog? = null

    private lateinit var binding: FragmentServiceProtocolBinding

    /**
     * The list is built on first access; for overseas builds VersionListProvider returns an empty
     * list.
     */
    private val versions by lazy(VersionListProvider)

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupContent() {
        LanguageUtils.updateLocale()
        binding.webView.loadUrl(
            if (!AppConfig.isOverseas) "file:///android_asset/privacyCn_2_1_0.html"
            else "file:///android_asset/privacyEn_1_14_0.html"
        )
        // The history button is visible only when versions has entries, which happens only when
        // the build is not overseas.
        binding.historyVersion.isVisible = versions.isNotEmpty()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressed()
            }
        }
        binding.close.setOnClickListener {
            onBackPressed()
        }

        binding.historyVersion.setOnClickListener {
            // The dialog is built once and reused on later clicks, so it keeps the same version
            // list and loader.
            if (policyDialog == null) {
                policyDialog = PrivacyHistoryDialog(0, versions, UrlLoader(this))
            }
            policyDialog?.show(supportFragmentManager, "PrivacyPolicy")
        }
    }

    /**
     * The dialog is given this as its callback; posting to the root view runs loadUrl on the UI
     * thread queue, whichever thread calls invoke.
     */
    private class UrlLoader(private val activity: PrivacyContentActivity) : (String) -> Unit {
        override fun invoke(url: String) {
            activity.binding.root.post {
                activity.binding.webView.loadUrl(url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentServiceProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContent()
        setupListeners()
    }

    /**
     * A null base is passed straight through; otherwise fontScale on the base's configuration is
     * set to 1 and a context built from it is attached.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            val configuration = it.resources.configuration
            configuration.fontScale = 1f
            super.attachBaseContext(it.createConfigurationContext(configuration))
        } ?: super.attachBaseContext(newBase)
    }

    /**
     * This is checked on every call; when fontScale is not 1, it is reset and resources come from
     * a newly created configuration context.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {
            res.configuration.fontScale = 1f
            val context = createConfigurationContext(res.configuration)
            return context.resources
        }
        return res
    }

    override fun onResume() {
        super.onResume()
        // The white status bar with dark icons is reapplied on each resume.
        window.statusBarColor = Color.WHITE
        ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
    }

    /**
     * With history, for example after picking an older version, back returns to the earlier page
     * instead of closing.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Entries are listed newest first and exist only for non-overseas builds.
     */
    private object VersionListProvider : () -> List<HistoryVersion> {
        override fun invoke(): List<HistoryVersion> {
            val versions = mutableListOf<HistoryVersion>()
            if (!AppConfig.isOverseas) {
                versions += HistoryVersion("V1.1.0", "file:///android_asset/privacyCn_1_14_0.html")
                versions += HistoryVersion("V1.0.0", "file:///android_asset/privacyCn_1_0_0.html")
            }
            return versions
        }

    }
}
