/*
 * Bridges Flutter and the Android side over five method channels that all share one handler.
 * onMethodCall splits method names of the form "group.key" and forwards them to the appinfo,
 * media, network, setting, event and privacy handlers. Undotted names cover the HUD dialogs, the
 * platform version, the current language and the full table of localized strings. The engine
 * callbacks must run first because they set the lateinit channels and the application context,
 * while the activity callbacks set and clear the activity that the dialogs and most groups need.
 */
package flutter.setting

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.dialog6.CommonOneButtonDialog
import app.dialog6.LoadingToastDialog
import com.hikvision.thermal.R
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import logging.Logger
import java.util.HashMap
import java.util.Locale

class FlutterCorePlugin : FlutterPlugin, ActivityAware, MethodCallHandler {
    /**
     * Five channels are bound to this instance in onAttachedToEngine and unbound in
     * onDetachedFromEngine.
     */
    private lateinit var channel: MethodChannel
    private lateinit var commonUiChannel: MethodChannel
    private lateinit var crashChannel: MethodChannel
    private lateinit var entryChannel: MethodChannel
    private lateinit var languageChannel: MethodChannel

    private lateinit var applicationContext: Context
    /**
     * Null while no activity is attached, including between a config-change detach and the
     * reattach; calls that need it then reply with an error.
     */
    private var activity: Activity? = null

    /**
     * The last loading toast shown, kept so that the next showHud call can dismiss it before
     * showing another.
     */
    private var loadingDialog: LoadingToastDialog? = null
    private var alertDialog: CommonOneButtonDialog? = null

    private fun getLocale(context: Context): Locale {
        // Takes the first, highest-priority locale of the current configuration.
        return context.resources.configuration.locales[0]
    }

    /**
     * Walks every public field of the generated R.string class and maps each field name to its
     * string in the context's current locale. An exception stops the walk, but the entries
     * gathered so far are still returned.
     */
    private fun loadLocalizedStrings(context: Context): HashMap<String, String> {
        val result = hashMapOf<String, String>()
        try {
            val ids = R.string::class.java.fields
            for (field in ids) {
                val name = field.name
                val id = getResourceId(name, R.string::class.java)
                if (id != -1) {
                    result[field.name] = context.resources.getString(id)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    /**
     * Same reflective lookup as in AppInfoHandler: a missing or unreadable field is logged and
     * yields -1, which loadLocalizedStrings skips.
     */
    private fun getResourceId(resName: String, clazz: Class<*>): Int {
        return try {
            val idField = clazz.getDeclaredField(resName)
            idField.getInt(idField)
        } catch (exception: Exception) {
            exception.printStackTrace()
            -1
        }
    }

    private fun showHud(call: MethodCall, methodResult: Result) {
        // Both arguments must be present, otherwise the call fails with code "-1". A value that is
        // present but null becomes an empty string.
        if (call.hasArgument("type") && call.hasArgument("message")) {
            val type = call.argument<String>("type") ?: ""
            val message = call.argument<String>("message") ?: ""

            // Only one loading toast is kept on screen, so any showing one is closed first. This
            // happens even when the call then fails for a missing activity or names an unknown
            // type.
            loadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            if (activity == null) {
                methodResult.error("-1", null, null)
                return
            }

            when (type) {
                "success" -> {
                    loadingDialog = LoadingToastDialog(activity!!, AppConfig.dialogStyle)
                        .setNotCancelable(false)
                        .setImageRes(ToastIcons.success)
                        .setTipText(message)
                        .autoDismissAfter(1000)

                    loadingDialog?.show()
                    methodResult.success(1)
                }
                "loading" -> {
                    // This toast has no image and no auto-dismiss, so it stays until a later
                    // showHud call dismisses it.
                    loadingDialog = LoadingToastDialog(activity!!, AppConfig.dialogStyle)
                        .setNotCancelable(false)
                        .setTipText(message)
                    loadingDialog?.show()
                    methodResult.success(1)
                }
                "error" -> {
                    loadingDialog = LoadingToastDialog(activity!!, AppConfig.dialogStyle)
                        .setNotCancelable(false)
                        .setImageRes(ToastIcons.error)
                        .setTipText(message)
                        .autoDismissAfter(1000)
                    loadingDialog?.show()
                    methodResult.success(1)
                }
                "alert" -> {
                    // The reply is deferred: the method result completes with "sendEmail" only
                    // when the user taps the dialog's button. The cast below needs the attached
                    // activity to be a FragmentActivity.
                    alertDialog = CommonOneButtonDialog(title = message, onKnownClickListener = {
                        methodResult.success("sendEmail")
                    })
                    alertDialog!!.show((activity as FragmentActivity).supportFragmentManager, "alert")
                }
                else -> methodResult.success(1)
            }
            return
        }

        methodResult.error("-1", null, null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        Logger.debug("HmFlutterCorePlugin", "onMethodCall ${call.method}  ")
        // Example: "appinfo.serverEnv" gives group "appinfo" and key "serverEnv". A name with no
        // dot or with two dots, such as "a.b.c", falls to the plain-name branches below and gets
        // notImplemented unless it matches one of them.
        val localizedMethodKeys = call.method.split('.')
        if (localizedMethodKeys.size == 2) {
            val groupKey = localizedMethodKeys[0]
            val key = localizedMethodKeys[1]

            when (groupKey) {
                "appinfo" -> AppInfoHandler.handleAppInfo(applicationContext, key, call, result)
                "media" -> if (activity != null) MediaHandler.handleCall(activity!!, key, call, result) else result.error("0", "activity is null", null)
                "network" -> if (activity != null) NetworkHandler.handleCall(activity!!, key, call, result) else result.error("0", "activity is null", null)
                "setting" -> if (activity != null) FlutterSettingPlugin.handleSettingCall(activity!!, key, call, result) else result.error("0", "activity is null", null)
                "event" -> {
                    when (key) {
                        "logEvent" -> {
                            if (activity != null) FlutterSettingPlugin.logEvent(call, result) else result.error("0", "activity is null", null)
                        }
                        else -> result.notImplemented()
                    }
                }
                "privacy" -> {
                    if (activity != null) PrivacyPlugin.onMethodCall(activity!!, key, call, result) else result.error("0", "activity is null", null)
                }
                else -> result.notImplemented()
            }
        } else if (call.method == "showHUD") {
            showHud(call, result)
        } else {
            when (call.method) {
                "getPlatformVersion" -> {
                    result.success("Android ${Build.VERSION.RELEASE}")
                }
                "currentLanguage" -> {
                    getLocale(applicationContext).toLanguageTag()
                    var languageTag = getLocale(applicationContext).toLanguageTag()
                    // Simplified Chinese tags are mapped to "zh-CN", so "zh-Hans-CN" becomes
                    // "zh-CN" while "en-US" is returned unchanged.
                    if (languageTag.startsWith("zh-Hans")) {
                        result.success("zh-CN")
                    } else {
                        result.success(getLocale(applicationContext).toLanguageTag())
                    }
                }
                "loadLocalize" -> {
                    // Sends the whole name-to-string map in one reply.
                    result.success(loadLocalizedStrings(applicationContext))
                }
                else -> result.notImplemented()
            }
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        applicationContext = binding.applicationContext
        // Every channel uses this instance as its handler, so a method name behaves the same
        // whichever channel it arrives on.
        channel = MethodChannel(binding.binaryMessenger, "hm_flutter_core")
        channel.setMethodCallHandler(this)

        commonUiChannel = MethodChannel(binding.binaryMessenger, "hm_flutter_commonui")
        commonUiChannel.setMethodCallHandler(this)

        crashChannel = MethodChannel(binding.binaryMessenger, "hm_flutter_crash")
        crashChannel.setMethodCallHandler(this)

        entryChannel = MethodChannel(binding.binaryMessenger, "hm_flutter_entry")
        entryChannel.setMethodCallHandler(this)

        languageChannel = MethodChannel(binding.binaryMessenger, "hm_flutter_language")
        languageChannel.setMethodCallHandler(this)

    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Unregisters the handler on all five channels; onAttachedToEngine must have set the
        // lateinit channels first.
        channel.setMethodCallHandler(null)
        commonUiChannel.setMethodCallHandler(null)
        crashChannel.setMethodCallHandler(null)
        entryChannel.setMethodCallHandler(null)
        languageChannel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * A config change detaches and then reattaches, so activity is briefly null and then points at
     * the recreated activity.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
    companion object
}
