/*
 * Shows one titled web page chosen by the "Type" extra, in an activity that start() launches
 * through an Intent carrying "Type" and "KEY_URL". The loadServiceUrl override sends work to
 * loadContentByType, which copies both extras into viewModel2 and then takes one branch. A branch
 * loads a bundled asset or a hosted page straight away, collects a fetch flow from the view model,
 * or starts a download whose result comes back through urlLiveData. The observer set up in
 * onCreate handles that result, showing PDFs through the bundled PDF.js viewer or an error
 * background. The history dialog is built once and cached in historyDialog.
 */
package com.hikvision.thermal.ui.privacy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.auth2.Result2
import app.context2.getAppContext
import app.dialog6.bindDebounceClick
import app.thermal2.AppConfig
import app.thermal2.ThermalSettings
import app.thermal3.activityViewModel
import com.guardExpert.thgStart.R
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.ui.settings.OnlineSupportActivity
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.itemselect.ItemSelectBean
import hik.common.yyrj.businesscommon.itemselect.ItemSelectBottomSheetDialogFragment
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.LanguageUtils.Companion.getLanguageCode
import hik.common.businesscommon.utils.LanguageUtils.Companion.getSystemLocale
import hik.common.businesscommon.utils.LanguageUtils.Companion.isSimplifiedChinese
import hik.common.businesscommon.utils.LanguageUtils.Companion.isTraditionalChinese
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import privacy.PrivacyContentViewModel
import privacy2.HistoryVersion
import logging.Logger
import java.util.Locale

class PrivacyContentFragment : OnlineSupportActivity() {
    companion object Launcher {
        /**
         * With the default arguments the screen takes the privacy policy branch; url travels as
         * "KEY_URL" and ends up in viewModel2.fileName, or as an empty string if it is omitted.
         */
        fun start(context: Context, type: String = "privacy.privacy", url: String = "") {
            val intent = Intent(context, PrivacyContentFragment::class.java)
            intent.putExtra("Type", type)
            intent.putExtra("KEY_URL", url)
            context.startActivity(intent)
        }
    }


    /**
     * Scoped to this activity. It holds the type and file name read from the intent, plus the
     * fetched privacy and terms URLs and the download results.
     */
    private val viewModel2: PrivacyContentViewModel by viewModels()
    /**
     * Only used to set the initial checked state of the history dialog items by comparing with 0
     * and 1; at -1 no item starts checked.
     */
    private var selectedHistoryIndex = -1 // 当前选中的历史版本索引
    /**
     * Created on the first history click and reused after that, so the item labels and checked
     * states are fixed when it is first built.
     */
    private var historyDialog: ItemSelectBottomSheetDialogFragment? =
        null
    /**
     * Built once, on first access. Domestic builds get five entries, newest first; overseas builds
     * get an empty list, which makes loadPrivacyPolicy hide the history button.
     */
    private val versionList: List<HistoryVersion> by lazy {
        val list = mutableListOf<HistoryVersion>()
        val locale = LanguageUtils.getSystemLocale()

        if (!BuildConfig.isOverseasVersion) {
            list.add(
                HistoryVersion(
                    "V1.4.0",
                    "file:///android_asset/privacyCn_2_3_0.html"
                )
            )
            list.add(
                HistoryVersion(
                    "V1.3.0",
                    "file:///android_asset/privacyCn_2_1_0.html"
                )
            )
            list.add(
                HistoryVersion(
                    "V1.2.0",
                    "file:///android_asset/privacyCn_2_0_0.html"
                )
            )

            list.add(
                HistoryVersion(
                    "V1.1.0",
                    "file:///android_asset/privacyCn_1_14_0.html"
                )
            )
            list.add(
                HistoryVersion(
                    "V1.0.0",
                    "file:///android_asset/privacyCn_1_0_0.html"
                )
            )
        }
        list
    }

    private fun loadPdfOrUrl(assetFileName: String) {
        // 使用PDF.js加载
        val url = "file:///android_asset/pdfjs/web/viewer.html?file=$assetFileName"

        // These settings are applied on every call, before loading. JavaScript is needed for the
        // viewer, and file access from file URLs lets viewer.html read the PDF, which is another
        // file URL. Universal access stays off.
        binding.webViewContent.settings.apply {
            domStorageEnabled = true
            savePassword = false
            // Pinch zoom works, but no on-screen zoom buttons are drawn.
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Wide viewport together with overview mode fits the page width to the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
        }
        binding.webViewContent.loadUrl(url)
    }

    /**
     * The choice is made in three levels: the build-time overseas flag, then the runtime
     * ThermalSettings.isOverseas, then the flavor. The coroutine runs on lifecycleScope, so it is
     * cancelled when the activity is destroyed.
     */
    private fun loadPrivacyPolicy() {
        binding.title.text = getString(R.string.PrivacyPolicy)
        lifecycleScope.launch {
            if (BuildConfig.isOverseasVersion) {
                if (ThermalSettings.isOverseas) {
                    // Each emission reads viewModel2.privacyUrl and ignores the emitted value. A
                    // blank URL is treated as a failed fetch: the network error background is
                    // shown and the web view is hidden.
                    viewModel2.fetchPrivacy().collectLatest {
                        if (!viewModel2.privacyUrl.isBlank()) {
                            binding.webViewContent.loadUrl(
                                viewModel2.privacyUrl
                            )
                        } else {
                            binding.netErrBg.root.visibility = View.VISIBLE
                            binding.webViewContent.visibility = View.GONE
                        }
                    }
                } else {
                    // The Yn flavor uses a hosted page and the other flavors a bundled asset.
                    // ThgStart then overrides either choice by system locale: simplified Chinese
                    // gets the CH page and any other locale the EN page.
                    var url =
                        if (ThermalSettings.isYnFlavor)
                            "https://partner-tools.example/App_Privacy_Policy/"
                        else
                            "file:///android_asset/[Viewer2_4_4]PrivacyPolicy-v2_docx.html"
                    if (ThermalSettings.isThgStartFlavor) {
                        url = if (isSimplifiedChinese(getSystemLocale())) {
                            "file:///android_asset/ViewerPrivacy_CH_NEU.html"
                        } else {
                            "file:///android_asset/ViewerPrivacy_EN_NEU.html"
                        }
                    }
                    binding.webViewContent.loadUrl(
                        url
                    )
                }

            } else {
                // Domestic builds always show the bundled Chinese privacy page.
                binding.webViewContent.loadUrl("file:///android_asset/privacyCn_2_4_4.html")
            }
        }
        // Runs straight after launch without waiting for the coroutine. The button is hidden when
        // versionList is empty, which is every overseas build, or on the ThgStart flavor.
        binding.historyVersion.visibility =
            if (versionList.size == 0 || ThermalSettings.isThgStartFlavor) View.GONE else View.VISIBLE
    }

    /**
     * Missing extras become empty strings. An empty or unknown type falls through to the terms of
     * service branch.
     */
    private fun loadContentByType() {
        val projectName = ThermalSettings.getInstance().getProjectName()
        viewModel2.helpUrl = intent?.getStringExtra("Type") ?: ""
        viewModel2.fileName = intent?.getStringExtra("KEY_URL") ?: ""
        // Hidden by default so that only loadPrivacyPolicy can show the history button again.
        binding.historyVersion.visibility = View.GONE
        when (viewModel2.helpUrl) {
            "privacy.privacy" -> {
                loadPrivacyPolicy()
            }

            "restore_device" -> {
                // Reads the locale from the app context configuration, not getSystemLocale() as
                // other branches do. Traditional Chinese becomes "zh-TW"; any other locale sends
                // only its language code, such as "fr" for a French locale.
                val locale: Locale = getAppContext().resources.configuration.locale
                var lang = locale.language
                if (isTraditionalChinese(locale)) {
                    lang = "zh-TW"
                }
                Logger.info(
                    "PrivacyContentFragment",
                    "RESTORE_DEVICE Language $lang"
                )

                binding.title.text = getString(R.string.Help)
                // Only this branch hides the exit button.
                binding.exitButton.visibility = View.GONE
                val url = if (ThermalSettings.isThgStartFlavor)
                    "https://www.reseller.example/restoreFactorySettings?lang=$lang"
                else
                    "https://guide.vendor.example/restoreFactorySettings?lang=$lang"
                binding.webViewContent.loadUrl(url)
            }

            "privacy.facebook" -> {
                binding.title.text = resources.getString(R.string.TheProblemOfFeedback)
                binding.webViewContent.loadUrl("https://www.facebook.com/ExampleVendor-Thermography")

            }

            "privacy.faq" -> {
                binding.title.text = resources.getString(R.string.FAQ)
                binding.webViewContent.loadUrl("https://enpinfo.vendor.example/analysisQR/showQR/e7723067")
            }
            "privacy.helpdoc" -> {
                // The Yn flavor is checked before ThgStart, so it takes precedence.
                if (ThermalSettings.isYnFlavor) {
                    binding.title.text = getString(R.string.HelpDocument893IOORD)
                    loadPdfOrUrl("file:///android_asset/USER_MANUAL_20250411.pdf")
                } else if (ThermalSettings.isThgStartFlavor) {
                    binding.title.text = getString(R.string.HikUserManual)
                    if (isSimplifiedChinese(getSystemLocale())) {
                        loadPdfOrUrl("file:///android_asset/THG_Start_CN.pdf")
                    } else {
                        loadPdfOrUrl("file:///android_asset/THG_Start_EN.pdf")
                    }
                } else {
                    //App 帮助文档
                    if (BuildConfig.isOverseasVersion && !isSimplifiedChinese(getSystemLocale())) {
                        binding.title.text = getString(R.string.HikUserManual)
                        val languageCode = getLanguageCode()
                        if (languageCode == "en" || languageCode == "zh-Hans")
                            binding.webViewContent.loadUrl("https://enpinfo.vendor.example/analysisQR/showQR/c7c1ac53")
                        else {
                            // The observer dismisses this progress indicator only on Success or
                            // Failure.
                            showProgress()
                            viewModel2.downloadAppHelpFile(this)
                        }
                    } else {
                        binding.title.text = getString(R.string.HelpDocument893IOORD)
                        binding.webViewContent.loadUrl("https://pinfo.vendor.example/analysisQR/showQR/1f00b7a0")
                    }
                }

            }

            "privacy.contact" -> {
                binding.title.text = resources.getString(R.string.HTContactUs)
                binding.webViewContent.loadUrl("https://www.vendor.example/en/contact-us.html")
            }

            "privacy.expandBusiness" -> {
                // This title is a literal Chinese string, not a string resource.
                binding.title.text = "扩展业务功能隐私政策"
                binding.webViewContent.loadUrl("file:///android_asset/activatePrivacy_2_3_0.html")
                binding.historyVersion.visibility = View.GONE
            }

            "privacy.thirdList" -> {
                binding.title.text = resources.getString(R.string.MineThirdCollectList)
                // Domestic builds show the Chinese third-party list and overseas builds the
                // English one.
                val url = if (!BuildConfig.isOverseasVersion) {
                    "file:///android_asset/thirdPartyShareCn_2_3_0.html"
                } else {
                    "file:///android_asset/thirdPartyShareEn_1_14_0.html"
                }
                binding.webViewContent.loadUrl(
                    url
                )
            }
            "privacy.cookie" -> {
                binding.title.text = ""
                val url = "file:///android_asset/[Viewer 2_4_0]Cookies Policy_V1_docx.html"
                binding.webViewContent.loadUrl(
                    url
                )
                binding.historyVersion.visibility = View.GONE
            }

            "usbModelHelp" -> {
                // ThgStart shows a bundled PDF chosen by locale. Other flavors download the help
                // file through the view model and show it when urlLiveData reports Success.
                if (ThermalSettings.isThgStartFlavor) {
                    binding.title.text = getString(R.string.HelpDocument893IOORD)
                    if (isSimplifiedChinese(getSystemLocale())) {
                        loadPdfOrUrl("file:///android_asset/UD40482N_手机测温热像仪_UM_V2.4.3_zh-CN_20241107.pdf")
                    } else
                        loadPdfOrUrl("file:///android_asset/UD40481N_Mini2 V2_Mini2Plus V2_MiniE_UM_V2.4.3_en-US_20241107.pdf")
                } else {
                    binding.title.text = getString(R.string.HelpDocument893IOORD)
                    viewModel2.downloadUsbHelpFile(this)
                    showProgress()
                }
            }

            "privacy.RMA" -> {
                binding.title.text = ""
                binding.webViewContent.loadUrl("https://www.vendor.example/en/support/customer-service/")
                binding.historyVersion.visibility = View.GONE
            }

            "campatibility.usb" -> {
                // Both paths take the title from the view model. ThgStart builds the asset path
                // from getCompatibilityFileName(); others download the PDF and wait for the
                // observer.
                if (ThermalSettings.isThgStartFlavor) {
                    binding.title.text = viewModel2.getDeviceCompatibilityTitle(this)
                    loadPdfOrUrl("file:///android_asset/${viewModel2.getCompatibilityFileName()}")
                } else {
                    binding.title.text = viewModel2.getDeviceCompatibilityTitle(this)
                    viewModel2.downloadCompatibilityPdf(this)
                    showProgress()
                }
            }

            "privacy.feedback" -> {
                binding.title.text = resources.getString(R.string.TheProblemOfFeedback)
                // Registered before loadUrl, because the web view injects interface objects on the
                // next page load. Page scripts can reach only the methods of this activity marked
                // @JavascriptInterface, under this name.
                binding.webViewContent.addJavascriptInterface(this, "zaltalioViewer")
                if (!BuildConfig.isOverseasVersion) {
                    binding.webViewContent.loadUrl("https://www.vendor.example/app/contact#dw2")
                } else {
                    binding.webViewContent.loadUrl("https://www.vendor.example/en/contact")
                }
            }

            else -> {
                // Mirrors loadPrivacyPolicy for the terms of service, but reads
                // AppConfig.isOverseasVersion instead of BuildConfig and does not single out the
                // ThgStart flavor.
                binding.title.text = getString(R.string.PrivacyServiceProtocol)
                if (AppConfig.isOverseasVersion) {
                    if (ThermalSettings.isOverseas) {
                        lifecycleScope.launch {
                            (viewModel2.fetchTerm()).collectLatest {
                                // The same blank check as for the privacy URL: a blank termUrl
                                // shows the network error background instead of the page.
                                if (!viewModel2.termUrl.isBlank())
                                    binding.webViewContent.loadUrl(
                                        viewModel2.termUrl
                                    )
                                else {
                                    binding.netErrBg.root.visibility = View.VISIBLE
                                    binding.webViewContent.visibility = View.GONE
                                }

                            }
                        }

                    } else if (ThermalSettings.isYnFlavor) {
                        binding.webViewContent.loadUrl(
                            "https://partner-tools.example/App_Terms_of_Services/"
                        )
                    } else {
                        val url =
                            "file:///android_asset/[Viewer 2_4_3]Terms of Services-v2_docx.html"
                        binding.webViewContent.loadUrl(url)
                    }
                } else {
                    binding.webViewContent.loadUrl(
                        "file:///android_asset/protocolCn_2_3_0.html"
                    )
                }
            }
        }
    }

    /**
     * Observing with the activity as lifecycle owner delivers updates only while it is started and
     * removes the observer on destroy. Success data goes to loadPdfOrUrl, so a download result
     * must be a path the PDF viewer can open. Failure shows the same error view as a blank fetch.
     */
    private fun setupObservers() {
        viewModel2.urlLiveData.observe(this) { state ->
            when (state) {
                is Result2.Success -> {
                    dismissProgress()
                    loadPdfOrUrl(state.data)
                }

                is Result2.Failure -> {
                    dismissProgress()
                    binding.netErrBg.root.visibility = View.VISIBLE
                    binding.webViewContent.visibility = View.GONE
                }

                else -> {
                    /* ignore */
                }
            }
        }
        // The debounced click keeps rapid taps from reaching the dialog logic repeatedly.
        binding.historyVersion.bindDebounceClick {
            //历史版本
            showHistoryVersionDialog(it)
        }
    }

    /**
     * The item list puts code 5 first and codes 0 and 1 last; the click handler maps each code to
     * one bundled privacy asset. A selection loads the page into the same web view and leaves the
     * title as it was.
     */
    private fun showHistoryVersionDialog(v: View) {
        if (historyDialog == null) {
            val item1 = ItemSelectBean(
                5,
                getString(R.string.PrivacyHistoryItem, "1.0.5"),
                selectedHistoryIndex == 0
            )
            val item11 = ItemSelectBean(
                4,
                getString(R.string.PrivacyHistoryItem, "1.0.4"),
                selectedHistoryIndex == 0
            )
            val item21 = ItemSelectBean(
                3,
                getString(R.string.PrivacyHistoryItem, "1.0.3"),
                selectedHistoryIndex == 0
            )
            val item31 = ItemSelectBean(
                2,
                getString(R.string.PrivacyHistoryItem, "1.0.2"),
                selectedHistoryIndex == 0
            )
            val item3 = ItemSelectBean(
                0,
                getString(R.string.PrivacyHistoryItem, "1.0.1"),
                selectedHistoryIndex == 0
            )
            val item4 = ItemSelectBean(
                1,
                getString(R.string.PrivacyHistoryItem, "1.0.0"),
                selectedHistoryIndex == 1
            )
            val itemList = arrayListOf(item1, item11, item21, item31, item3, item4)
            val title = getString(R.string.PrivacyHistoryVersion)

            historyDialog = ItemSelectBottomSheetDialogFragment.newInstance(
                title, itemList
            ) { itemBean ->
                when (itemBean.code) {
                    0 -> {
                        //显示1.0.1
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_1_14_0.html")
                    }

                    1 -> {
                        //显示1.0.0
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_1_0_0.html")
                    }

                    2 -> {
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_2_0_0.html")
                    }

                    3 -> {
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_2_1_0.html")
                    }

                    4 -> {
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_2_3_0.html")
                    }

                    5 -> {
                        binding.webViewContent.loadUrl("file:///android_asset/privacyCn_2_4_0.html")
                    }
                }
            }
        }
        // Stops the cached dialog instance from being shown again while it is already added, which
        // the fragment manager would reject.
        if (historyDialog?.isAdded == true) return
        historyDialog?.show(supportFragmentManager, "ItemSelectBottomSheetDialogFragment")
    }

    /**
     * The observers are registered once for each activity instance. LiveData hands the latest
     * value to an observer when it becomes active, so a result posted before that still arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and forces a white status bar with dark icons, replacing anything
        // set while the activity was away.
        window.statusBarColor = Color.WHITE
        ViewCompat.getWindowInsetsController(binding.root)
            ?.isAppearanceLightStatusBars = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and publishes a SystemUI value to the view model returned by
        // activityViewModel(); onResume then sets the status bar directly.
        activityViewModel().setSystemUi(SystemUI(Color.parseColor("#F7F7F7"), Color.WHITE, true, true, true))
    }

    /**
     * The base hook hands all content selection to loadContentByType.
     */
    override fun loadServiceUrl() {
        loadContentByType()
    }
}
