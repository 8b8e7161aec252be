/*
 * Routes between native screens and Flutter pages that share one cached Flutter engine, all shown
 * in a single container view inside the host activity. initFlutterRoot must run first, because
 * nearly every method casts the stored context to FragmentActivity or MainActivity and commits its
 * transactions into rootId. Each push records a FlutterNavOptions entry in fragmentStack, and the
 * back paths (isDealStackBack, popRoute and popFragment) read that list to decide what to show
 * next. FlutterBoost calls back through the delegate overrides, while flutterPageType records
 * which entry point opened the current Flutter page so that popRoute can decide between stepping
 * back one page and closing the whole Flutter view.
 */
package com.hikvision.thermal.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.guardExpert.thgStart.R
import com.hikvision.album.pdf.PdfFragment
import com.hikvision.album.pdf.PdfInfoFlutterFragment
import com.hikvision.album.pdf.ReportDataHolder
import com.hikvision.album.pdf.SecondaryAnalysisPagerFragment
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.FlutterBoostFragment.CachedEngineFragmentBuilder
import app.settings.FlutterNavOptions
import app.settings.OpenSourceLicenseFragment
import app.settings.ShareLogFragment
import app.settings.SoftwareLicenseFragment
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.DeviceInfo
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.WidgetDialog
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import app.device2.FirmwareUpgradeHelper
import app.device3.DeviceImageLoader
import ui.device.connectfail.DeviceInfoConverter
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.thermal2.TokenStore
import app.thermal3.activityViewModel
import app.thermal3.contextViewModel as findActivityViewModel
import app.support.ShareHelper
import logging.Logger
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/**
 * Flutter 原生之间相互导航
 */
class FlutterNavigationManager : FlutterBoostDelegate, FlutterPlugin {

    /**
     * Host activity set by initFlutterRoot and cleared by reset; the code casts it to
     * FragmentActivity and MainActivity, so it must be a MainActivity.
     */
    private var context: Context? = null
    /**
     * Id of the container view that every transaction here replaces or adds into; it stays -1
     * until initFlutterRoot runs.
     */
    private var rootId = -1
    /**
     * Assigned only in onAttachedToEngine, so notifySystemBackPressed throws
     * UninitializedPropertyAccessException if it runs before the plugin is attached.
     */
    private lateinit var backPressChanel: MethodChannel
    /**
     * Entry point of the current Flutter flow: 0 for settings or reset, 1 for report and PDF
     * pages, 2 for diagnose log, 3 for device register, 4 for help and feedback, and 5 for
     * warranty result; popRoute branches on it.
     */
    private var flutterPageType = 0
    private var isFromImageManagerFragment = false
    /**
     * One-shot listener from showGasLeakageConfig; popFragment runs it and then clears it when the
     * gas leakage page is the only entry.
     */
    private var exportPageCallback: (() -> Unit)? = null

    /**
     * Mirror of the pages shown in the container, with the top page last; the FragmentManager
     * keeps no record of the replace transactions, so this list is the only history of them.
     */
    private val fragmentStack: ArrayList<FlutterNavOptions> = ArrayList()

    /**
     * Only reset touches this handler, and it removes any pending callbacks from it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Process-wide singleton, so the stack, context and page type are shared by every caller
        // and by FlutterBoost's delegate callbacks.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FlutterNavigationManager()
        }

        // Gives Java callers the name obtainInstance, which avoids a clash with the JVM getter
        // that the instance property already generates.
        @JvmName("obtainInstance")
        fun getInstance(): FlutterNavigationManager = instance

        /**
         * Id of the one cached Flutter engine that hosts the settings pages; FlutterBoost's
         * containers show the engine cached under this id.
         */
        fun getChannelName(): String = FlutterBoost.ENGINE_ID
    }

    /**
     * Builds one map per device entry for the Flutter side, using the same keys that
     * pushDiagnoseLogFeedBack sends under initDevice.
     */
    fun getDeviceList(): List<Map<String, Any?>> {
        val deviceInfoMap = ThermalSettings.deviceInfoMap
        val deviceList = mutableListOf<Map<String, Any?>>()
        // The labelled lambda lets the null check below skip just that device instead of returning
        // from getDeviceList.
        deviceInfoMap.forEach deviceForeach@{ entry ->
            val deviceSN = entry.key
            val deviceInfo = entry.value ?: return@deviceForeach
            //本地设备别名
            var devName: CharSequence = deviceInfo.deviceAliasName
            // An empty alias falls back to the model name, so a device always shows some name.
            if (devName.isEmpty()) {
                devName = deviceInfo.deviceModel
            }
            //型号名
            val devModelName = deviceInfo.deviceModel
            //序列号
            val devSN = deviceSN
            //固件版本
            var devFirmCode = if (deviceInfo.deviceType == "2") {
                //类型 2 的设备使用显示版本号，为空时回退到固件版本
                var displayVersionPair = FirmwareUpgradeHelper.getDisplayVersionPair(
                    deviceInfo.firmwareVersion,
                    deviceInfo.hardwareVersion,
                )
                // For type "2" devices the display version wins, and an empty display version
                // falls back to the raw firmware version.
                var displayVersion: CharSequence = displayVersionPair.first
                if (displayVersion.isEmpty()) {
                    displayVersion = deviceInfo.firmwareVersion
                }
                displayVersion as String

            } else {
                deviceInfo.firmwareVersion
            }
            // Underscores become " build " only when the text does not already contain "build".
            // For example, "V1.2.0_100" becomes "V1.2.0 build 100", while "V1.2.0 build 100" stays
            // as it is. Every underscore is replaced, not just the first.
            if (!devFirmCode.contains("build")) {
                devFirmCode = devFirmCode.replace("_", " build ")
            }
            //设备图片
            val devImg = DeviceImageLoader.toPngBytes(deviceInfo.deviceModel)
            deviceList.add(
                mapOf(
                    "devName" to devName,
                    "devModelName" to devModelName,
                    "devSN" to devSN,
                    "devFirmCode" to devFirmCode,
                    "devImg" to devImg
                )
            )
        }
        // Returns an empty list when deviceInfoMap is empty or holds only null values.
        return deviceList
    }

    /**
     * 打开设备注册页
     */
    private fun jumpToDeviceRegister(deviceModel: DeviceInfoModel) {
        //连接网络
        NetworkManager.instance.connectNetwork()
        // Hides the bottom navigation before the full-screen register page covers the container.
        findActivityViewModel(context)?.setBottomNavVisible(false)
        "jumpToDeviceRegister: $deviceModel"
        // The serial number is shortened by DeviceInfoConverter.tailSerialNumber before it is sent
        // to the page.
        val deviceDict = mapOf(
            "serialNumber" to DeviceInfoConverter.tailSerialNumber(deviceModel.serialNumber),
            "alias" to deviceModel.deviceAliasName,
            "fpgaVersion" to deviceModel.fpgaVersion,
            "firmwareCode" to deviceModel.firmwareCode,
            "firmwareVersion" to deviceModel.firmwareVersion,
            "hideRegisterGuide" to TokenStore.isRegisterGuideHidden(),
            "registerd" to deviceModel.isRegister,
            "isExtendedWarranty" to deviceModel.isExtendedWarranty,
            "warrantyEndTimeStamp" to deviceModel.warrantyEndTimeStamp,
        )
        // The page receives the whole device record under the single key "data".
        val params = mapOf("data" to deviceDict)
        "jumpToDeviceRegister: $deviceDict"

        // Native pages must be popped from the FragmentManager before the register page replaces
        // the container, or their back stack entries would linger beneath it.
        clearFlutterStack()
        // Type 3 tells popRoute to restore the bottom navigation and reset when the register page
        // or its login page closes.
        flutterPageType = 3
        val cachedEngineFragment =
            CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                .shouldAttachEngineToActivity(true)
                .url("HMDeviceRegisterEntryPage")
                .urlParams(params)
                .build<ShareLogFragment>()

        // commitAllowingStateLoss lets the jump proceed even after the activity state is saved,
        // for example when it is triggered from a callback.
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)

        val commitId = transaction.commitAllowingStateLoss()
        // The register page becomes the only stack entry, because clearFlutterStack emptied the
        // list just before.
        fragmentStack.add(
            FlutterNavOptions(
                "HMDeviceRegisterEntryPage",
                cachedEngineFragment,
                commitId = commitId,
            )
        )
        (context as MainActivity).changeFlutterViewVisible(true)

    }

    /**
     * Shares the register flow's steps, but sets type 5 and also sends warrantyStatus. Unlike the
     * register flow, it leaves the bottom navigation visibility unchanged.
     */
    private fun jumpToWarrantyResultPage(deviceModel: DeviceInfoModel) {
        NetworkManager.instance.connectNetwork()

        "jumpToWarrantyResultPage: $deviceModel"
        // Sends the last nine characters of the serial number. For a 12-character serial
        // "ABCDEFGHIJKL", subSequence(3, 12) gives "DEFGHIJKL".
        val deviceDict = mapOf(
            "serialNumber" to deviceModel.serialNumber.subSequence(
                deviceModel.serialNumber.length - 9,
                deviceModel.serialNumber.length
            ),
            "alias" to deviceModel.deviceAliasName,
            "fpgaVersion" to deviceModel.fpgaVersion,
            "firmwareCode" to deviceModel.firmwareCode,
            "firmwareVersion" to deviceModel.firmwareVersion,
            "hideRegisterGuide" to TokenStore.isRegisterGuideHidden(),
            "registerd" to deviceModel.isRegister,
            "isExtendedWarranty" to deviceModel.isExtendedWarranty,
            "warrantyEndTimeStamp" to deviceModel.warrantyEndTimeStamp,
            "warrantyStatus" to deviceModel.warrantyStatus,
        )
        val params = mapOf("data" to deviceDict)
        "jumpToWarrantyResultPage: $deviceDict"

        clearFlutterStack()
        // Type 5 makes popRoute reset the stack without touching the bottom navigation when this
        // page or its login page closes.
        flutterPageType = 5
        val cachedEngineFragment =
            CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                .shouldAttachEngineToActivity(true)
                .url("WarrantyResultPage")
                .urlParams(params)
                .build<ShareLogFragment>()

        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)

        val commitId = transaction.commitAllowingStateLoss()
        fragmentStack.add(
            FlutterNavOptions(
                "WarrantyResultPage",
                cachedEngineFragment,
                commitId = commitId,
            )
        )
        (context as MainActivity).changeFlutterViewVisible(true)
    }

    /**
     * When the register guide is hidden, the register page opens only after the login check.
     * Otherwise it opens straight away.
     */
    fun checkDeviceRegister(model: DeviceInfoModel) {
        if (TokenStore.isRegisterGuideHidden()) {
            checkLoginThen(3) {
                jumpToDeviceRegister(model)
            }
            return
        } else {
            jumpToDeviceRegister(model)
            return
        }
    }

    /**
     * The warranty page always goes through the login check first.
     */
    fun checkWarrantyResult(model: DeviceInfoModel) {
        checkLoginThen(5) {
            jumpToWarrantyResultPage(model)
        }
    }

    /**
     * The callback runs only when WidgetDialog is configured; otherwise it is not kept. The type
     * is recorded instead, so popRoute can unwind by it when the login page closes.
     */
    private fun checkLoginThen(type: Int, loginCallback: (() -> Unit)) {
        // When WidgetDialog is configured, the callback runs at once on the caller's thread.
        if (WidgetDialog.isConfigured()) {
            loginCallback()
        } else {
            // flutterPageType must be set before openLoginPage, because popRoute for "loginPage"
            // reads it to choose how to unwind.
            flutterPageType = type
            openLoginPage()
        }
    }

    /**
     * 打开登录页
     */
    private fun openLoginPage() {
        // Hides the bottom navigation, then shows the login page as the only stack entry.
        findActivityViewModel(context)?.setBottomNavVisible(false)
        pushFlutterPage("loginPage")
    }

    /**
     * 重置到初始状态
     */
    private fun resetFlutterStack(): Boolean {
        // Returns false without changes when there is no context. popRoute passes this result back
        // to FlutterBoost as whether the pop was handled.
        if (context != null) {
            // Only clears the list and hides the Flutter view; the fragment left in the container
            // is not removed here.
            fragmentStack.clear()
            (context as MainActivity).changeFlutterViewVisible(false)
            flutterPageType = 0
            return true
        } else {
            return false
        }
    }

    /**
     * 通知flutter 这边返回了
     */
    private fun notifySystemBackPressed() {
        // Lets the Flutter page decide how to handle the system back key; it may then call
        // popRoute. The result from the Dart side is ignored, and errors are only logged.
        backPressChanel.invokeMethod(
            "onSystemBackPressed",
            null,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    "success: result $result"
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Logger.log("FlutterNavigationManager", "onSystemBackPressed Error $errorCode")
                }

                override fun notImplemented() {
                    Logger.log("FlutterNavigationManager", "onSystemBackPressed notImplemented")
                }
            })
    }

    /**
     * 打开原生界面
     */
    private fun navigateByPageName(context: FragmentActivity, options: FlutterBoostRouteOptions) {
        // Maps a route name that Flutter asks to open natively onto a native screen or intent. Any
        // name not listed falls through to PrivacyContentFragment.
        val pageName = options.pageName()
        "navigateByPageName: $pageName"
        when (pageName) {
            "privacy.emailus" -> {
                // The email branch returns at once, so PrivacyContentFragment is not launched as
                // well.
                openFeedbackEmail(context)
                return
            }

            "privacy.onlineService" -> {
                openOnlineService(context, options)
                return
            }

            "privacy.software" -> {
                // License screens are pushed as native fragments on top of the container, so the
                // back key later pops them through popFragment.
                pushFragment(options, SoftwareLicenseFragment())
                return
            }

            "privacy.opensource" -> {
                pushFragment(options, OpenSourceLicenseFragment())
                return
            }

            "privacy.recordation" -> {
                // Opens a web page in whatever app handles ACTION_VIEW. Unlike the other branches,
                // it starts from the stored context field rather than the activity parameter.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://beian.miit.gov.cn")
                }
                this.context?.startActivity(intent)
                return
            }
        }
        PrivacyContentFragment.Launcher.start(context, options.pageName())
    }

    private fun openOnlineService(context: FragmentActivity, options: FlutterBoostRouteOptions) {
        // The device record arrives as an argument whose string form must be JSON for Gson to
        // parse into DeviceInfo; only its sn is passed on.
        val deviceInfoDict = options.arguments()["deviceInfoDict"]
        "navigateByPageName: $deviceInfoDict"
        // Any failure, such as malformed JSON, is logged and no screen opens.
        try {
            if (deviceInfoDict != null) {
                val deviceInfo =
                    Gson().fromJson(deviceInfoDict.toString(), DeviceInfo::class.java)
                OnlineSupportActivity.Launcher.start(context, deviceInfo.sn)
            } else {
                // Without device info, the online support screen opens without a serial number.
                OnlineSupportActivity.Launcher.start(context)
            }
        } catch (exception: Exception) {
            Logger.log("FlutterNavigationManager", "navigateByPageName: $exception")
        }


    }

    private fun openFeedbackEmail(rootActivity: FragmentActivity) {
        // The support address depends on the app flavor.
        var email = if (ThermalSettings.isYnFlavor) {
            "support@brand-one.example"
        } else {
            "support@brand-two.example"
        }
        // ACTION_SENDTO with a bare "mailto:" URI limits the choice to email apps, while the
        // recipient, subject and body travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, "Send Feedback and Get Assistance")
            putExtra(Intent.EXTRA_TEXT, "This is the content")

            // NEW_TASK lets the intent start even when the activity passed in is not in the
            // foreground.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Checks for a handler before starting, so a device without an email app gets a dialog
        // instead of an ActivityNotFoundException.
        if (ShareHelper.canHandleIntent(rootActivity, emailIntent)) {
            rootActivity.startActivity(emailIntent)
        } else {
            // The variable is declared first so that the confirm lambda can dismiss the same
            // dialog it belongs to.
            var dialog: CommonViewerDialogFragment? = null
            dialog = CommonViewerDialogFragment(
                3,
                confirmClick = {
                    dialog?.dismiss()
                },
            ).setTitleText(rootActivity.getString(R.string.NoConfiguredEmail))
                .setConfirmText(rootActivity.getString(R.string.IKnowThe))

            // The dialog is shown on FlutterBoost's current activity, which must be an
            // AppCompatActivity for this cast to succeed.
            val currentActivity =
                FlutterBoost.instance().currentActivity() as AppCompatActivity
            dialog.show(currentActivity.supportFragmentManager, "")
        }
    }

    /**
     * 打开Flutter的Fragment
     */
    private fun pushFlutterFragment(options: FlutterBoostRouteOptions) {
        // Does nothing until initFlutterRoot has set a context.
        context?.let { context ->
            context as FragmentActivity
            // Passes FlutterBoost's uniqueId and arguments so the Flutter side can match this
            // container to the route it pushed.
            val cachedEngineFragment = CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                .url(options.pageName())
                .urlParams(options.arguments())
                .uniqueId(
                    options.uniqueId()
                ).build<ShareLogFragment>()
            // Uses commit(), not commitAllowingStateLoss(), so this push throws if the activity
            // state is already saved.
            context.supportFragmentManager.beginTransaction()
                .replace(rootId, cachedEngineFragment)
                .setPrimaryNavigationFragment(cachedEngineFragment).commit()
            // The entry gets no commitId because a replace without addToBackStack leaves no back
            // stack entry to pop.
            fragmentStack.add(
                FlutterNavOptions(
                    options.pageName(),
                    cachedEngineFragment,
                )
            )
            // The bottom navigation stays visible only while a single page is in the stack.
            activityViewModel(context).setBottomNavVisible(fragmentStack.size == 1)
        }
    }

    /**
     * 打开原生的fragment
     */
    private fun pushFragment(
        options: FlutterBoostRouteOptions,
        fragment: Fragment,
        args: Bundle? = null
    ) {
        // Does nothing until initFlutterRoot has set a context.
        context?.let { context ->
            context as FragmentActivity
            // Unlike the Flutter pushes, this adds over the container and joins the
            // FragmentManager back stack, so popBackStackImmediate can remove it. Arguments are
            // set before the add so that the fragment sees them when it is created.
            context.supportFragmentManager.beginTransaction()
                .addToBackStack(null).add(rootId, fragment.also { it.arguments = args })
                .setPrimaryNavigationFragment(fragment).commit()
            // The false arguments set the entry apart from the Flutter entries that popFragment
            // and clearFlutterStack test with isFlutter.
            fragmentStack.add(
                FlutterNavOptions(
                    options.pageName(),
                    fragment,
                    false,
                    false,
                )
            )
            // After a push the stack nearly always has two or more entries, so this usually hides
            // the bottom navigation.
            activityViewModel(context).setBottomNavVisible(fragmentStack.size == 1)
        }
    }

    /**
     * 监听返回事件 true 处理 false 不处理
     */
    fun isDealStackBack(): Boolean {
        "isDealStackBack: size ${fragmentStack.size}"
        "isDealStackBack: type ${flutterPageType}"

        // An empty stack means no Flutter or native page is open here, so the caller handles the
        // back key.
        if (fragmentStack.size < 1) {
            // 未打开 不处理
            return false
        }

        val lastNavOptions = fragmentStack.last()

        "isDealStackBack:lastPageName ${lastNavOptions.pageName} "
        "isDealStackBack:isFlutter ${lastNavOptions.isFlutter} "
        // The settings root pops only in the ThgStart flavor. Other flavors return false and leave
        // the back key to the caller.
        if (lastNavOptions.pageName == "setting") {
            if (ThermalSettings.isThgStartFlavor) {
                popFragment()
                return true
            } else {
                return false
            }
        }
        // The PDF preview returns false so that its own host handles back.
        if (lastNavOptions.pageName == "PdfFragment" ) {//报告预览界面返回不处理
            return false
        }
        //原生界面
        if (!lastNavOptions.isFlutter) {
            // Native pages are popped directly here.
            popFragment()
            return true
        } else {
            //flutter 界面
            notifySystemBackPressed()
            return true
        }
    }


    /**
     * push flutter fragment
     */
    private fun pushFlutterPage(url: String) {
        // Connects to the network, clears the stack, then shows the page as the only entry.
        NetworkManager.instance.connectNetwork()
        clearFlutterStack()
        val cachedEngineFragment = CachedEngineFragmentBuilder(ShareLogFragment::class.java)
            .shouldAttachEngineToActivity(true)
            .url(url)
            .build<ShareLogFragment>()
        // Casts without a null check, so it requires initFlutterRoot to have run.
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)
        // A replace without addToBackStack returns a negative commit id, which clearFlutterStack
        // compares against -1.
        val commitId = transaction.commitAllowingStateLoss()
        fragmentStack.add(
            FlutterNavOptions(
                url,
                cachedEngineFragment,
                commitId = commitId

            )
        )
        (context as MainActivity).changeFlutterViewVisible(true)
    }

    /**
     * 判断堆栈是否反悔是flutter
     * 1、如果是显示flutter
     * 2、如果不是，显示原生
     */
    private fun popFragment(): Boolean {
        // Returns true without doing anything when there is no context; it returns false only when
        // the stack is empty.
        context?.let { context ->
            context as FragmentActivity
            "popFragment: fragmentstack size ${fragmentStack.size}"
            if (fragmentStack.isEmpty()) {
                return false
            }
            // With two or more entries, the previous entry is shown again and the top entry is
            // dropped.
            if (fragmentStack.size > 1) {
                "popFragment: size: ${fragmentStack.size}"
                val lastRoute = fragmentStack[fragmentStack.lastIndex]
                "popFragment: lastRoute$lastRoute"
                val currentRoute = fragmentStack[fragmentStack.lastIndex - 1]
                "popFragment: currentRoute$currentRoute"
                // Flutter to Flutter: a fresh fragment is built from the previous page's name
                // alone, with no params or uniqueId, so the previous page is reopened by its URL.
                if (lastRoute.isFlutter && currentRoute.isFlutter) {
                    val cachedEngineFragment =
                        CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                            .url(currentRoute.pageName)
                            .build<ShareLogFragment>()
                    context.supportFragmentManager.beginTransaction()
                        .replace(rootId, cachedEngineFragment)
                        .setPrimaryNavigationFragment(cachedEngineFragment).commit()
                } else if (!lastRoute.isFlutter) {
                    if (currentRoute.isFlutter) {
                        currentRoute.fragmentInstance?.let { fragment ->
                            context.supportFragmentManager.beginTransaction()
                                .replace(rootId, fragment)
                                .setPrimaryNavigationFragment(fragment).commit()
                        }
                    } else {
                        //原生到原生 执行原生
                        context.supportFragmentManager.popBackStackImmediate()
                    }
                } else {
                    // Flutter over native: the stored native fragment is put back by a replace. If
                    // fragmentInstance is null, nothing is shown, but the entry is still removed.
                    currentRoute.fragmentInstance?.let { fragment ->
                        context.supportFragmentManager.beginTransaction().replace(rootId, fragment)
                            .setPrimaryNavigationFragment(fragment).commit()
                    }
                }
                // The top entry is removed on every path, whether or not a transaction ran.
                fragmentStack.removeAt(fragmentStack.lastIndex)
                if (!ThermalSettings.isThgStartFlavor) {
                    // Outside the ThgStart flavor, the bottom navigation returns only when the
                    // settings root is the last entry left. For example, popping [setting, About]
                    // leaves [setting] and shows it.
                    activityViewModel(context).setBottomNavVisible(fragmentStack.size == 1 && fragmentStack.last().pageName == "setting")
                }
            } else {
                // With a single entry, nothing underneath can be shown, so special pages close the
                // Flutter view instead.
                if (fragmentStack.last().pageName == "GasLeakageConfigPage") {
                    (context as MainActivity).changeFlutterViewVisible(false)
                    (context as MainActivity).showImageDetailDialog()
                    fragmentStack.clear()
                    // Invokes the listener from showGasLeakageConfig once, then drops it so a
                    // later pop cannot run it again.
                    exportPageCallback?.invoke()
                    exportPageCallback = null
                    return true
                }
                val isCommonPage = fragmentStack.last().pageName == "CommonPage"
                // A lone common page hides the Flutter view and clears the stack.
                if (fragmentStack.size == 1 && isCommonPage) {
                    (context as MainActivity).changeFlutterViewVisible(false)
                    fragmentStack.clear()
                }
                // 通用页出栈后栈可能已为空
                val isSettingPage = fragmentStack.lastOrNull()?.pageName == "setting"
                // A lone settings page returns to the main screen. Any other lone page stays,
                // although the method still returns true.
                if (fragmentStack.size == 1 && isSettingPage) {
                    (context as MainActivity).changeFlutterViewVisible(false)
                    (context as MainActivity).settingBackMain()
                    fragmentStack.clear()
                }

            }
        }
        return true
    }

    /**
     * 显示通用页
     */
    fun showCommonPage() {
        (context as MainActivity).changeFlutterViewVisible(true)
        // The Flutter view is made visible before the stack is cleared and the common page
        // replaces the container.
        clearFlutterStack()
        val cachedEngineFragment =
            CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                .url("CommonPage")
                .build<ShareLogFragment>()
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)

        val commitId = transaction.commitAllowingStateLoss()
        // The entry stores no fragment instance, so popFragment cannot put this page back by
        // instance, and the send methods find no fragment for it.
        fragmentStack.add(
            FlutterNavOptions(
                "CommonPage",
                commitId = commitId,
            )
        )
    }

    /**
     * 显示燃气增益泄漏配置页
     */
    fun showGasLeakageConfig(listener: (() -> Unit)) {
        // Kept until popFragment closes this page as the only entry, at which point the listener
        // is run.
        exportPageCallback = listener
        // The page starts with autoSave on and an empty tempData map.
        val item = mapOf(
            "autoSave" to true,
            "tempData" to mapOf<String, Any>()
        )
        clearFlutterStack()
        val cachedEngineFragment = CachedEngineFragmentBuilder(ShareLogFragment::class.java)
            .shouldAttachEngineToActivity(true)
            .url("GasLeakageConfigPage")
            .urlParams(item)
            .build<ShareLogFragment>()
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)
        val commitId = transaction.commitAllowingStateLoss()
        fragmentStack.add(
            FlutterNavOptions(
                "GasLeakageConfigPage",
                cachedEngineFragment,
                commitId = commitId

            )
        )
        (context as MainActivity).changeFlutterViewVisible(true)
    }

    /**
     * Type 1 groups this preview with the report pages. Its addToBackStack commit returns a back
     * stack id, which is stored so that clearFlutterStack can pop this fragment later.
     */
    fun showPdfFragment(bundle: Bundle) {
        flutterPageType = 1
        context?.let { context ->
            val fragment = PdfFragment()
            val commitId = (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(rootId, fragment.apply { arguments = bundle })
                .setPrimaryNavigationFragment(fragment).commitAllowingStateLoss()
            fragmentStack.add(
                FlutterNavOptions(
                    "PdfFragment",
                    fragment,
                    false,
                    commitId = commitId,
                )
            )
            // After this push the stack has at least one entry; the bottom navigation stays
            // visible only if this is the sole entry.
            activityViewModel(context).setBottomNavVisible(fragmentStack.size == 1)
        }
    }

    /**
     * The PDF type is written to ReportDataHolder.pageSize before the page opens.
     */
    fun showReportExportPage(pdfType: Int, isFromImageManagerFragment: Boolean) {
        clearFlutterStack()
        ReportDataHolder.instance.pageSize = pdfType
        this.isFromImageManagerFragment = isFromImageManagerFragment
        flutterPageType = 1
        (context as MainActivity).changeFlutterViewVisible(true)
        val item = mapOf(
            "type" to pdfType,
        )
        // Uses PdfInfoFlutterFragment so that sendResultToPdfFragment can reach it while it is on
        // top.
        val cachedEngineFragment = CachedEngineFragmentBuilder(PdfInfoFlutterFragment::class.java)
            .shouldAttachEngineToActivity(true)
            .url("ReportExportBasicInfoConfig")
            .urlParams(item)
            .build<PdfInfoFlutterFragment>()
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)
        val commitId = transaction.commitAllowingStateLoss()
        fragmentStack.add(
            FlutterNavOptions(
                "ReportExportBasicInfoConfig",
                cachedEngineFragment,
                commitId = commitId
            )
        )
    }

    /**
     * Adds the analysis pager as a native fragment with an empty argument bundle, in the same way
     * as showPdfFragment.
     */
    fun showSecondaryAnalysisPage() {
        flutterPageType = 1
        context?.let { context ->
            val fragment = SecondaryAnalysisPagerFragment()
            val commitId = (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(rootId, fragment.apply { arguments = bundleOf() })
                .setPrimaryNavigationFragment(fragment).commitAllowingStateLoss()
            fragmentStack.add(
                FlutterNavOptions(
                    "SecondaryAnalysisPagerFragment",
                    fragment,
                    false,
                    commitId = commitId,
                )
            )
            activityViewModel(context).setBottomNavVisible(fragmentStack.size == 1)
        }
    }

    // 回退栈为空时显示设置页
    fun jumpToSettingFragment() {
        // Logs the call, then shows nothing new if any page is already recorded, so the settings
        // root is only placed into an empty stack.
        Logger.log("FlutterNavigationManager", "jumpToSettingFragment")
        if (fragmentStack.isNotEmpty()) {
            return
        }
        // Type 0 marks the settings flow, so popRoute pops step by step instead of resetting.
        flutterPageType = 0
        val cachedEngineFragment =
            CachedEngineFragmentBuilder(ShareLogFragment::class.java)
                .url("setting").build<ShareLogFragment>()
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)
        val commitId = transaction.commitAllowingStateLoss()
        fragmentStack.add(
            FlutterNavOptions(
                "setting", cachedEngineFragment, commitId = commitId
            )
        )

    }

    /**
     * Pops native entries from the top, each through the FragmentManager back stack up to and
     * including its commit id. It stops at the first Flutter entry, then drops the remaining
     * entries from the list without touching their fragments; the next replace covers them.
     */
    fun clearFlutterStack() {
        if (fragmentStack.isEmpty()) {
            return
        }
        // For example, [setting (Flutter), PdfFragment (native, id 4)] pops back stack entry 4
        // inclusively, removes PdfFragment, then clears setting.
        while (fragmentStack.isNotEmpty() && !fragmentStack.last().isFlutter) {
            val commitId = fragmentStack.last().commitId
            // Entries whose commitId is -1 have no back stack entry, so they are only removed from
            // the list.
            if (commitId != -1) {
                (context as FragmentActivity).supportFragmentManager.popBackStackImmediate(
                    commitId,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            fragmentStack.removeAt(fragmentStack.lastIndex)
        }
        fragmentStack.clear()
    }


    /**
     * Delivers the result only when the top entry is a PdfInfoFlutterFragment. Otherwise the
     * result is dropped without notice.
     */
    fun sendResultToPdfFragment(result: Map<String, Any>) {
        if (fragmentStack.isEmpty()) return
        val lastNavOptions = fragmentStack.last()
        lastNavOptions.fragmentInstance?.let { fragment ->
            if (fragment is PdfInfoFlutterFragment) {
                fragment.decompose(result)
            }
        }
    }

    /**
     * The content goes only to a ShareLogFragment on top of the stack.
     */
    fun sendContentToFragment(content: Map<String, Any>) {
        if (fragmentStack.isEmpty()) return
        val lastNavOptions = fragmentStack.last()
        lastNavOptions.fragmentInstance?.let { fragment ->
            if (fragment is ShareLogFragment) {
                // Overseas builds show the support email first and submit only when the user
                // confirms.
                if (BuildConfig.isOverseasVersion) {
                    context?.let {
                        var dialog: CommonViewerDialogFragment? = null
                        dialog = CommonViewerDialogFragment(
                            3,
                            confirmClick = {
                                dialog?.dismiss()
                                fragment.submitShareLog(content)
                            },
                        ).setTitleText(it.getString(R.string.ContactByMail) + " " + ModelFiles.getSupportEmail())
                            .setConfirmText(it.getString(R.string.IKnowThe))
                        // Shown on the fragment's child manager, so the dialog belongs to the page
                        // that submits.
                        dialog.show(fragment.childFragmentManager, null)
                    }
                } else {
                    // Other builds submit at once.
                    fragment.submitShareLog(content)
                }
            }
        }
    }


    /**
     * FlutterBoost calls this when Dart opens a native route; it is ignored until a context is
     * set.
     */
    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        "pushNativeRoute:pageName ${options.pageName()} "
        "pushNativeRoute:arguments ${options.arguments()} "
        "pushNativeRoute:uniqueId ${options.uniqueId()} "
        context?.let {
            navigateByPageName(it as FragmentActivity, options)
        }
    }


    /**
     * Returning true tells FlutterBoost that the pop was handled here. Returning false hands it
     * back, which happens for unlisted names and for loginPage with types other than 3 and 5.
     */
    override fun popRoute(options: FlutterBoostRouteOptions?): Boolean {
        "popRoute: pageName ${options?.pageName()}"
        "popRoute: uniqueId ${options?.uniqueId()}"
        "popRoute: arguments ${options?.arguments()}"
        "popRoute: flutterPageType ${flutterPageType}"
        "popRoute: flutterStack size ${fragmentStack.size}"
        when (options?.pageName()) {
            "PrivacyManage" -> {
                popFragment()
                return true
            }
            "About" -> {
                popFragment()
                return true
            }

            "HelpAndFeedBack" -> {
                // Opened from settings (type 0), the page pops back one step. Opened directly
                // (type 4), the bottom navigation returns and the stack resets.
                if (flutterPageType == 0) {
                    popFragment()
                } else {
                    findActivityViewModel(context)?.setBottomNavVisible(true)
                    return resetFlutterStack()
                }
                return true
            }

            "setting" -> {
                popFragment()
                return true
            }

            "DiagnoseLogFeedBackPage" -> {
                if (flutterPageType == 0) {
                    popFragment()
                    return true
                }
                // Opened from the device list (type 2), the page resets the whole Flutter stack.
                return resetFlutterStack()

            }

            "CommonPage" -> {
                popFragment()
                return true
            }

            "GasLeakageConfigPage" -> {
                if (flutterPageType == 0) {
                    popFragment()
                    return true
                }
                return resetFlutterStack()
            }

            "ReportExportBasicInfoConfig" -> {
                // Steps back if a page lies below; otherwise it shows the image detail dialog and
                // resets.
                if (fragmentStack.size > 1) {
                    popFragment()
                } else {
                    (context as MainActivity).showImageDetailDialog()
                    return resetFlutterStack()
                }
                return true
            }

            "HMDeviceRegisterEntryPage" -> {
                // The register page restores the bottom navigation that jumpToDeviceRegister hid.
                findActivityViewModel(context)?.setBottomNavVisible(true)
                return resetFlutterStack()
            }

            "WarrantyResultPage" -> {
                return resetFlutterStack()
            }

            "loginPage" -> {
                // A login page closed before login finished unwinds according to the type that
                // checkLoginThen recorded.
                when (flutterPageType) {
                    3 -> {
                        findActivityViewModel(context)?.setBottomNavVisible(true)
                        return resetFlutterStack()
                    }

                    5 -> {
                        return resetFlutterStack()
                    }

                }
            }

        }
        return false
    }


    /**
     * These four pages are drawn inside the container; any other Flutter route opens its own
     * FlutterBoostActivity.
     */
    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        "pushFlutterRoute: pageName ${options.pageName()} "
        "pushFlutterRoute: arguments ${options.arguments()} "
        "pushFlutterRoute: uniqueId ${options.uniqueId()} "
        when (options.pageName()) {
            "PrivacyManage",
            "CommonPage",
            "About",
            "HelpAndFeedBack" -> {
                pushFlutterFragment(options)
                return
            }
        }
        openFlutterActivity(options)
    }

    /**
     * 打开 flutter 和原生没关系
     */
    private fun openFlutterActivity(options: FlutterBoostRouteOptions) {
        // Opens a transparent FlutterBoostActivity on the cached engine. The engine is kept alive
        // when the activity is destroyed, so the shared engine survives.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .uniqueId(options.uniqueId())
            .url(options.pageName())
            .urlParams(options.arguments())
            .build(FlutterBoost.instance().currentActivity())
        // Started from FlutterBoost's current activity rather than the stored context.
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }

    /**
     * 初始化 Flutter 根容器
     */
    fun initFlutterRoot(context: Context, rootId: Int) {
        // Must run before any push or pop, because those methods depend on the context and rootId
        // stored here.
        Logger.log("FlutterNavigationManager", "initFlutterRootFragment")
        this.context = context
        this.rootId = rootId
    }

    /**
     * Clears the context, container id and stack, and removes pending callbacks. flutterPageType
     * and exportPageCallback keep their values.
     */
    fun reset() {
        context = null
        rootId = -1
        fragmentStack.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Logger.log("FlutterNavigationManager", "onAttachedToEngine")
        // Creates the channel on the engine's messenger that notifySystemBackPressed uses.
        backPressChanel = MethodChannel(binding.binaryMessenger, "com.hm.android_gesture")
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Logger.log("FlutterNavigationManager", "onDetachedFromEngine")
    }

    /**
     * Type 4 makes popRoute for "HelpAndFeedBack" restore the bottom navigation and reset instead
     * of popping one step.
     */
    fun jumpToHelpAndFeedBack() {
        //连接网络
        NetworkManager.instance.connectNetwork()
        findActivityViewModel(context)?.setBottomNavVisible(false)

        flutterPageType = 4
        pushFlutterPage("HelpAndFeedBack")
    }

    /**
     * Opens the diagnose log page as the only entry, with one device's fields under initDevice.
     * Type 2 makes popRoute reset when the page closes.
     */
    fun pushDiagnoseLogFeedBack(
        deviceName: String,
        devModelName: String,
        deviceSN: String,
        devFirmCode: String,
        deviceImage: ByteArray,
        pushFromDiagnostic: Boolean,
    ) {
        clearFlutterStack()
        flutterPageType = 2
        (context as MainActivity).changeFlutterViewVisible(true)
        val item = mapOf(
            "initDevice" to mapOf(
                "devName" to deviceName,
                "devModelName" to devModelName,
                "devSN" to deviceSN,
                "devFirmCode" to devFirmCode,
                "devImg" to deviceImage,
                "pushFromDiagnostic" to pushFromDiagnostic
            )
        )
        val cachedEngineFragment = CachedEngineFragmentBuilder(ShareLogFragment::class.java)
            .shouldAttachEngineToActivity(true)
            .url("DiagnoseLogFeedBackPage")
            .urlParams(item)
            .build<ShareLogFragment>()
        val transaction = (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(rootId, cachedEngineFragment)
            .setPrimaryNavigationFragment(cachedEngineFragment)
        val commitId = transaction.commitAllowingStateLoss()

        // Unlike the other direct jumps, this one shows the Flutter view before building the page.
        fragmentStack.add(
            FlutterNavOptions(
                "DiagnoseLogFeedBackPage",
                cachedEngineFragment,
                commitId = commitId,
            )
        )
    }
}
