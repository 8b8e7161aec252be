package com.hikvision.thermal.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog6.LoadingToastDialog
import app.dialog6.StyleRes
import app.settings.OnlineSupportViewModel
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentNetWebviewBinding
import kotlinx.coroutines.launch

/**
 * Online customer service in a web page. The page address carries the signed device data that
 * OnlineSupportViewModel gets from the online-service server for one device (sn) or for all the
 * known devices. Subclasses show other web content by overriding loadServiceUrl.
 */
open class OnlineSupportActivity : AppCompatActivity() {
    companion object Launcher {
        private const val KEY_SN = "KEY_SN"

        fun start(context: Context, sn: String = "") {
            val intent = Intent(context, OnlineSupportActivity::class.java)
            intent.putExtra(KEY_SN, sn)
            context.startActivity(intent)
        }
    }

    protected lateinit var binding: FragmentNetWebviewBinding

    private val supportViewModel: OnlineSupportViewModel by viewModels()

    private var progressDialog: LoadingToastDialog? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentNetWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webViewContent.settings.javaScriptEnabled = true
        binding.webViewContent.settings.domStorageEnabled = true
        binding.webViewContent.webViewClient = WebViewClient()
        binding.backButton.setOnClickListener {
            if (binding.webViewContent.canGoBack()) {
                binding.webViewContent.goBack()
            } else {
                finish()
            }
        }
        binding.exitButton.setOnClickListener { finish() }
        loadServiceUrl()
    }

    /**
     * Asks the server for the signed device data, then opens the service page; the page opens on
     * failure too, without device data.
     */
    protected open fun loadServiceUrl() {
        binding.title.setText(R.string.AfterSalesSupport)
        supportViewModel.serialNumber = intent.getStringExtra(KEY_SN) ?: ""
        lifecycleScope.launch {
            supportViewModel.resultSignal.collect {
                binding.webViewContent.loadUrl(supportViewModel.buildOnlineServiceUrl())
            }
        }
        supportViewModel.initDeviceData()
    }

    /** Shows the loading toast while a page or file is fetched; a second call keeps the one shown. */
    protected fun showProgress() {
        if (progressDialog?.isShowing == true) return
        progressDialog = LoadingToastDialog(this, StyleRes.dialogStyle)
            .setTipText(getString(R.string.Loading))
        progressDialog?.show()
    }

    protected fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
