/*
 * Fetches the privacy and terms policy URLs from a data center repository and downloads help and
 * compatibility PDFs into folders under the app's external cache. Each download method builds a
 * target folder, picks a URL and file name from the system language, the current device's module
 * type and the build flavor, then hands off to downloadPdfFromUrl. That method runs on the IO
 * dispatcher and posts the local file path to urlLiveData, which all three downloads share. The
 * fetch methods store a URL in privacyUrl or termUrl before emitting Unit, so collectors read the
 * field after each emission.
 */
package privacy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.guardExpert.thgStart.R
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.ui.settings.UserMenuUrlBean
import app.device2.ModuleTypeResolver
import media.download.FileDownloadTool
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.DataCenterRepository
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.yyrj.uicommon.data.ModuleType.F2ModuleType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.privacy.PrivacyNetwork
import app.network2.ServerUrls
import app.auth2.Result2
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.utils.getFileSize

class PrivacyContentViewModel() : ViewModel() {

    private val repository = DataCenterRepository(PrivacyNetwork.getDataCenterApi())
    /**
     * Carries the local PDF path: Success with code 200, or Failure with -1. Every download kind
     * posts here, so an observer sees only the path, not which download produced it.
     */
    val urlLiveData: MutableLiveData<Result2<String>> = MutableLiveData()
    /**
     * Stays an empty string until fetchPrivacy gets a Success; a null policyUrl also leaves it
     * empty.
     */
    var privacyUrl = ""
    var termUrl = ""
    var helpUrl = ""
    var fileName = ""


    /**
     * Parses the asset as a JSON list of UserMenuUrlBean and returns the URL of the first entry
     * whose languageCode matches the current language code. If no entry matches, the fixed PDF URL
     * is returned.
     */
    private fun readUserMenuUrl(context: Context): String {
        val readText = context.assets.open(
            "um_url_config"
        ).bufferedReader().use { it.readText() }
        val menuUrlBeans: List<UserMenuUrlBean> = Gson().fromJson(
            readText,
            object : TypeToken<List<UserMenuUrlBean?>?>() {}.type
        )
        val bean = menuUrlBeans.find { it.languageCode ==  LanguageUtils.getLanguageCode()}
        return bean?.url
            ?: "https://pinfo.vendor.example/docs/unzip/20240201151218_75157_doc/pdf.pdf"
    }

    fun downloadAppHelpFile(context: Context){
        viewModelScope.launch {

            // Each document kind has its own subfolder, which keeps equal file names such as
            // en.pdf from different downloads apart.
            val absolutePath =
                "${context.externalCacheDir?.path}${File.separator}download${File.separator}appDocument"

            val url = readUserMenuUrl(context)
            // The local name is the language code plus ".pdf", so a code X is stored as X.pdf.
            val fileName = "${LanguageUtils.getLanguageCode()}.pdf"

            downloadPdfFromUrl(url, fileName, absolutePath)
        }
    }

    fun downloadCompatibilityPdf(context: Context) {
        viewModelScope.launch {

            val absolutePath =
                "${context.externalCacheDir?.path}${File.separator}download${File.separator}campatibilityDoc"

            val (fileUrl, fileName) = resolvePdfSource()
            downloadPdfFromUrl(fileUrl, fileName, absolutePath)
        }
    }

    /**
     * Checks F23 first, then F2V2, then F0. Any other module type gets the F2 file name, and the
     * URL uses the F2 suffix. For example, F0 on a Simplified Chinese locale yields f0CN.pdf with
     * the 922f9b4a suffix.
     */
    private fun resolvePdfSource(): Pair<String, String> {
        val currentDevice = DeviceManager.currentDevice()
        val moduleType = ModuleTypeResolver.getModuleType(currentDevice.moduleID)

        val isF2 = moduleType == F2ModuleType.F2
        val isF23 = moduleType == F2ModuleType.F23
        val isF2NewStandard = moduleType == F2ModuleType.F2V2
        val isF0 = moduleType == F2ModuleType.F0


        // Declared var because the Yn flavor branch below replaces it.
        var fileName = if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            when {
                isF23 -> "f23CN.pdf"
                isF2NewStandard -> "f2V2CN.pdf"
                isF0 -> "f0CN.pdf"
                else -> "f2CN.pdf"
            }
        } else {
            when {
                isF23 -> "f23EN.pdf"
                // Determine from the current device whether New F2 is being used
                isF2NewStandard -> "f2V2EN.pdf"
                // Determine from the current device whether New F0 is being used
                isF0 -> "f0EN.pdf"
                else -> "f2EN.pdf"
            }
        }


        val baseUrl = when (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            true -> "https://pinfo.thermal.example/analysisQR/showQR/"
            false -> "https://enpinfo.thermal.example/analysisQR/showQR/"
        }

        // The same Simplified Chinese test picks the suffix table for the baseUrl chosen above. In
        // both tables the else case repeats the F2 suffix.
        val resolveUrl: String = when (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            true -> when {
                isF23 -> "${baseUrl}3625f7be"
                isF2 -> "${baseUrl}06c4958b"
                isF2NewStandard -> "${baseUrl}7a2b02cd"
                isF0 -> "${baseUrl}922f9b4a"
                else -> "${baseUrl}06c4958b"
            }

            false -> when {
                isF23 -> "${baseUrl}34bbe00d"
                isF2 -> "${baseUrl}cf9a8a7e"
                isF2NewStandard -> "${baseUrl}a703d8bc"
                isF0 -> "${baseUrl}e361f251"
                else -> "${baseUrl}cf9a8a7e"
            }
        }

        // Checked after both values are computed, so the Yn flavor returns FindS1.pdf and the
        // fixed list URL whatever the device type or language.
        if(ThermalSettings.isYnFlavor()){
            fileName = "FindS1.pdf"
            return Pair("https://www.partner.example/CompatibilityList/", fileName)
        }
        return Pair(resolveUrl, fileName)
    }


    fun downloadUsbHelpFile(context: Context){
        viewModelScope.launch {
            val absolutePath =
                "${context.externalCacheDir?.path}${File.separator}download${File.separator}usbDocument"

            // The file name depends only on locale. The URL from getQrCodeUrl also depends on the
            // overseas build flag, so a non-overseas build with a non-Chinese locale saves the
            // Chinese-host document as en.pdf.
            val fileName = if (LanguageUtils.isSimplifiedChinese(
                    LanguageUtils.getSystemLocale()
                )
            ) {
                "cn.pdf"
            } else{
                "en.pdf"
            }
            downloadPdfFromUrl(getQrCodeUrl(), fileName, absolutePath)
        }
    }

    /**
     * The Yn flavor string replaces the generic USB module title only when the device name is
     * empty. A non-empty device name is always used as is.
     */
    fun getDeviceCompatibilityTitle(context: Context): String {
        var title = DeviceManager.currentDevice().deviceName
        if (title.isEmpty()) {
            title = context.getString(R.string.UsbModuleDevice)
            if (ThermalSettings.isYnFlavor()){
                title = context.getString(R.string.HMVThermalImager)
            }
        }
        return  context.getString(R.string.DeviceCompatibility, title)
    }

    /**
     * Gives display names that group types differently from resolvePdfSource. Under Simplified
     * Chinese, F2V2 and F0 share one name; in English each has its own. Unknown types get the
     * older F2 name.
     */
    fun getCompatibilityFileName(): String {
        val currentDevice = DeviceManager.currentDevice()
        val moduleType = ModuleTypeResolver.getModuleType(currentDevice.moduleID)
        val isF2 = moduleType == F2ModuleType.F2
        val isF23 = moduleType == F2ModuleType.F23
        val isF2NewStandard = moduleType == F2ModuleType.F2V2
        val isF0 = moduleType == F2ModuleType.F0
        return if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            when {
                isF23 -> "【中性F23】手机测温热像仪（F23）_兼容性列表_V2.0.19_zh-CN_20240205.pdf"
                isF2NewStandard || isF0 -> "【中性】手机测温热像仪（F0和新F2通用）_兼容性列表_V2.0.24 V2.0.5_20241108.pdf"
                else -> "【中性】手机测温热像仪（老F2安卓）_兼容性列表_V2.0.20_zh-CN_20230612.pdf"
            }
        } else {
            when {
                isF23 -> "【中性F23】Mini3_Product_Compatibility_List_V2.0.19_en-US_20240205.pdf"
                // Determine from the current device whether New F2 is being used
                isF2NewStandard -> "【中性新F2】Mini2 V2 Mini2Plus V2_Product Compatibility List_V2.0.5_en-US_20241112.pdf"
                // Determine from the current device whether New F0 is being used
                isF0 -> "【中性F0】MiniE_Product Compatibility List_V2.0.24_en-US_20241124.pdf"
                else ->  "【中性老F2】Mini2_Mini2Plus_Product_Compatibility_List_V2.0.20_en-US_20240205.pdf"
            }
        }
    }

    /**
     * Creates the folder and an empty target file first, then points the shared FileDownloadTool's
     * listener at this call's file before starting the download. Each call replaces that listener,
     * so callbacks go to whichever call set it last.
     */
    private suspend fun downloadPdfFromUrl(url: String, fileName: String, absolutePath:String) {
        withContext(Dispatchers.IO) {
            val folder = File(absolutePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val filePath = "$absolutePath/$fileName"
            // Because the file is pre-created empty, a first download that fails leaves size 0,
            // and onError then reports Failure.
            if(!File(filePath).exists()){
                File(filePath).createNewFile()
            }
            val downloadTool = FileDownloadTool
            downloadTool.listener = (object : FileDownloadTool.DownloadListener2 {
                // postValue is used because it is valid from any thread, including a download
                // callback thread.
                override fun onError() {
                    // A previously downloaded, non-empty file is still reported as usable
                    if (getFileSize(File(filePath)) != 0L){
                        urlLiveData.postValue(Result2.Success(200, filePath))
                    }
                    else{
                        urlLiveData.postValue(Result2.Failure(-1, filePath))
                    }
                }

                override fun onSuccess() {
                    urlLiveData.postValue(Result2.Success(200, filePath))
                }

                override fun onProgress(process: Int) {
                    "process:$process "
                }

            })
            // The URL goes through ServerUrls.pointed before the tool receives it.
            downloadTool.downloadFile(ServerUrls.pointed(url), filePath)
        }
    }

    private fun getQrCodeUrl(): String{
       // The English host is used only when both conditions hold: an overseas build and a locale
       // that is not Simplified Chinese. Every other combination gets the Chinese host.
       val baseUrl = when(BuildConfig.isOverseasVersion && !LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())){
            true -> "https://enpinfo.thermal.example/analysisQR/showQR/6af6d9e6"
            else -> "https://pinfo.thermal.example/analysisQR/showQR/1aad7d14"
        }
        return baseUrl
    }

    /**
     * Collects the repository's "viewer"/"Privacy" flow with collectLatest and emits Unit on both
     * Success and Failure, so a collector is signalled either way. Failure leaves privacyUrl
     * unchanged. Idle emits nothing.
     */
    fun fetchPrivacy(): Flow<Unit> = channelFlow {
        val privacyResult = repository.getCurrentVersion(
            "viewer",
            "Privacy"
        )
        privacyResult.collectLatest { result ->
            when (result) {
                is Result2.Success -> {
                    "getPrivacy: ${result.data}"
                    // Assigned before send, so a collector resumed by this emission already sees
                    // the new URL.
                    privacyUrl = result.data.policyUrl ?: ""
                    send(Unit)
                }

                is Result2.Failure -> {
                    "getPrivacy: ${result.code}"
                    send(Unit)
                }

                is Result2.Idle -> {}
            }
        }
    }

    /**
     * Works like fetchPrivacy for the "Term" document and stores the result in termUrl. Failure
     * still emits Unit without changing termUrl.
     */
    fun fetchTerm(): Flow<Unit> = channelFlow {
        val termResult = repository.getCurrentVersion(
            "viewer",
            "Term"
        )
        termResult.collectLatest { result ->
            when (result) {
                is Result2.Success -> {
                    "getTerm: ${result.data}"
                    termUrl = result.data.policyUrl ?: ""
                    send(Unit)
                }

                is Result2.Failure -> {
                    "getTerm: ${result.code}"
                    send(Unit)
                }

                is Result2.Idle -> {}
            }
        }
    }

    companion object
}
