/*
 * Routes settings method-channel calls from Flutter to handlers that read or write key-value
 * preferences through PrefsUtil and reply through ResultSender. handleSettingCall matches the
 * method name and dispatches. Readers build a reply map from stored values, using fixed defaults
 * for keys never written. Writers check that the argument exists and is non-null before storing
 * it. Some calls create a ThermalReflectObject by reflection and invoke a named method on it. The
 * report logo is kept as hex text under "pdf_logo", and "isLogoModified" chooses between that
 * stored logo and the bundled drawable.
 */
package flutter.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.hikvision.thermal.reflect.ThermalReflectObject
import flutter.setting.R
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.checkPrivacy
import hik.common.yyrj.businesscommon.ImagePickerActivity
import hik.common.yyrj.businesscommon.IssueResourcePickActivity
import hik.common.businesscommon.utils.ByteFormatUtils
import analytics.TrackerProvider
import app.media.PrefsUtil
import app.media2.ScopedStorage
import app.thermal2.AppConfig
import app.thermal2.ModelFiles
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.io.ByteArrayOutputStream

object FlutterSettingPlugin {
    private const val TAG = "FlutterSettingPlugin"


    /**
     * Scans only the fields declared on the runtime class of context, not inherited ones, for a
     * field named permissionTool compared ignoring case, and returns its value. It returns null if
     * no field matches. An exception on a field is logged and the scan moves on to the next field.
     */
    private fun findPermissionTool(context: Context): PermissionTool? {
        // 直接查找同名字段 'permissionTool'
        context::class.java.declaredFields.forEach { field ->
            try {
                if (field.name.equals("permissionTool", ignoreCase = true)) {
                    field.isAccessible = true
                    // A field with the right name but another type makes this cast throw, which is
                    // caught and logged, so the search continues.
                    return field.get(context) as PermissionTool?
                }
            } catch (e: Exception) {
                Logger.e("FlutterPrivacyPlugin", e.toString())
            }
        }

        return null
    }

    /**
     * The method name arrives separately from call, so the switch uses this parameter rather than
     * call.method.
     */
    fun handleSettingCall(
        context: Context,
        method: String,
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Names with no branch fall to notImplemented, which Flutter surfaces on its side as a
        // MissingPluginException.
        when (method){
            "updateGasLeakageDefaultInfo"->{ updateGasLeakageDefaults(call,result) }
            "changeDistanceUnit"->{ changeDistanceUnit(call,result) }
            "galleryImageAutoSaveEnable"->{ replyGalleryAutoSaveEnable(result) }
            "distanceUnit"->{ replyDistanceUnit(result) }
            "resetLOGOToDefault"->{ resetLogoToDefault(call,result,context) }
            "updateReportExportDefaultInfo"->{ updateReportExportDefaults(call,result) }
            "changeVisibleLight"->{ changeVisibleLight(call,result) }
            "shareLog"->{
                // Invokes shareLog on a new ThermalReflectObject with the call's arguments. If
                // those arguments are not a HashMap, the cast throws and an error reply is sent
                // instead of success.
                try {
                    // 获取类的构造函数（Kotlin 默认构造函数）
                    val constructor = ThermalReflectObject::class.java.getDeclaredConstructor()
                    // 调用构造函数创建对象（私有构造函数需要 setAccessible(true)）
                    val instance = constructor?.newInstance()
                    // 获取方法对象
                    val method = ThermalReflectObject::class.java.getMethod(
                        "shareLog",
                        Map::class.java
                    )
                    method.invoke(
                        instance,
                        call.arguments as HashMap<*, *>
                    )
                    Log.e(TAG, "dealWithSettingChannelCall: ${call.arguments}" )
                    ResultSender.success(result)
                }catch (e: Exception){
                    e.printStackTrace()
                    ResultSender.error(result)
                }
            }
            "customizeReportExportLOGO"->{
                requestStoragePermissionForLogo(
                    context,
                    call,
                    result
                )
            }
            "cacheSize"->{ replyCacheSize(result) }
            "reportExportCompleteConfiguration"->{ completeReportExportConfiguration(call,result) }
            "updateLOGO"->{
                // The modified flag is set before the content check, so a call without "content"
                // marks the logo modified while "pdf_logo" keeps its earlier value.
                PrefsUtil.putBoolean2("isLogoModified", true)
                if (call.hasArgument("content")) {
                    // Preferences hold strings, so the image bytes are stored as hex text, which
                    // buildLogoBytes decodes back into bytes.
                    call.argument<ByteArray>("content")?.let { content ->
                        val hexLogo = ByteFormatUtils.bytesToHex(content)!!
                        PrefsUtil.putString2("pdf_logo", hexLogo)
                    }
                }
                ResultSender.success(result)
            }
            "visibleLight"->{ replyVisibleLight(result) }
            "tempCurveDefaultInfo"->{ replyTempCurveDefaults(result) }
            "setGalleryImageAutoSaveEnable"->{ setGalleryImageAutoSave(call,result) }
            "changeTemperatureUnit"->{ changeTemperatureUnit(call,result) }
            "setRemoteControlEnable"->{ setRemoteControlEnable(call,result) }
            "servicePhone"->{ callServicePhone(context,call,result) }
            "clearLocalCache"->{ clearLocalCache(result) }
            "updateTmpCurveDefaultInfo"->{ updateTmpCurveDefaults(call,result) }
            "chooseIssueAttachments"->{
                requestStoragePermissionForIssue(
                    context,
                    call,
                    result
                )
            }
            "gasLeakageDefaultInfo"->{ replyGasLeakageDefaults(result) }
            "fetchDevInfoList"->{
                // Calls fetchDeviceInfoList with no arguments and returns its list under
                // "content". A non-List return value or any reflection failure ends in an error
                // reply.
                try {
                    // 获取类的构造函数（Kotlin 默认构造函数）
                    val constructor = ThermalReflectObject::class.java.getDeclaredConstructor()
                    // 调用构造函数创建对象（私有构造函数需要 setAccessible(true)）
                    val instance = constructor?.newInstance()
                    // 获取方法对象
                    val method = ThermalReflectObject::class.java.getMethod(
                        "fetchDeviceInfoList"
                    )
                    val list = method.invoke(
                        instance
                    ) as List<*>
                    ResultSender.successWithMap(result,hashMapOf("content" to list))
                }catch (e: Exception){
                    e.printStackTrace()
                    ResultSender.error(result)
                }
            }
            "remoteControlEnable"->{ replyRemoteControlEnable(result) }
            "reportExportDefaultInfo"->{ replyReportExportDefaults(result,context) }
            "temperatureUnit"->{ replyTemperatureUnit(result) }
            else->{result.notImplemented()} }
    }

    /**
     * Forwards a Flutter analytics event to the tracker, copying each "params" entry into the
     * Bundle as a string extra. An absent or null params map gives an empty Bundle. Without
     * "eventName" the reply is unsupported; a present but null name sends no event yet still
     * replies success.
     */
    fun logEvent(call: MethodCall, result: MethodChannel.Result) {
        val bundle = Bundle()

        bundle.putInt("ErrorCode", 1)
        TrackerProvider.getTracker().trackEvent(
            "WIFI_MODULE_SEARCH_FAILED_EVENT",
            bundle
        )

        Log.e(TAG, "logEvent: call  ${call.arguments}")
        if (call.hasArgument("eventName")) {
            val tracker = TrackerProvider.getTracker()
            val params = Bundle().apply {
                if (call.hasArgument("params")) {
                    call.argument<Map<String, String>>("params")?.let {
                        for ((key, value) in it) {
                            putString(key, value)
                        }
                    }
                }
            }
            call.argument<String>("eventName")?.let { eventName ->
                tracker.trackEvent(eventName, params)
            }
            ResultSender.success(result)
        } else {
            ResultSender.unsupported(result)
        }
    }

    /**
     * Needs context to be a FragmentActivity, or the cast throws. After privacy consent, it asks
     * for READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below, since Android 13
     * moved image access to the media permission. On grant it sets STORAGE_FOR_LOGCAT and starts
     * the image picker, which is handed result so it can reply. If permission is refused or no
     * PermissionTool is found, an error is sent. The call parameter is not read.
     */
    private fun requestStoragePermissionForLogo(
        context: Context,
        call: MethodCall,
        result: MethodChannel.Result
    ) = (context as FragmentActivity).checkPrivacy(privacyIsAgreeListener = {
        val p = if(Build.VERSION.SDK_INT >= 33){
            ScenePermission(5,Manifest.permission.READ_MEDIA_IMAGES,true)
        } else{
            ScenePermission(5,Manifest.permission.READ_EXTERNAL_STORAGE,true) }
        val tool = findPermissionTool(context)
        if (tool == null) ResultSender.error(result)
        tool?.requestPermissionWithCallback(p) { ok ->
            if (ok) {
                PrefsUtil.putBoolean2("STORAGE_FOR_LOGCAT", true)
                ImagePickerActivity.start(context, result)
            } else {
                ResultSender.error(result)
            }
        }
    })

    /**
     * Follows the same privacy, permission and flag steps as the logo request. The only difference
     * is that a granted permission opens the issue attachment picker, which receives result to
     * reply with.
     */
    private fun requestStoragePermissionForIssue(
        context: Context,
        call: MethodCall,
        result: MethodChannel.Result
    ) = (context as FragmentActivity).checkPrivacy(privacyIsAgreeListener = {
        val p = if(Build.VERSION.SDK_INT >= 33){
            ScenePermission(5,Manifest.permission.READ_MEDIA_IMAGES,true)
        } else{
            ScenePermission(5,Manifest.permission.READ_EXTERNAL_STORAGE,true) }
        val tool = findPermissionTool(context)
        if (tool == null) ResultSender.error(result)
        tool?.requestPermissionWithCallback(p) { ok ->
            if (ok) {
                PrefsUtil.putBoolean2("STORAGE_FOR_LOGCAT", true)
                IssueResourcePickActivity.start(context, result)
            } else {
                ResultSender.error(result)
            }
        }
    })

    /**
     * When isLogoMod is true, decodes the hex stored in "pdf_logo", and the !! throws if that
     * decode yields null. Otherwise it decodes the bundled drawable and re-encodes it as PNG. The
     * quality value 80 is ignored there because PNG is lossless.
     */
    private fun buildLogoBytes(context: Context, isLogoMod: Boolean): ByteArray = if (isLogoMod) {
        ByteFormatUtils.hexToBytes(PrefsUtil.getString2("pdf_logo"))!!
    } else {
        val bmp: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
        ByteArrayOutputStream().apply {
            bmp.compress(Bitmap.CompressFormat.PNG, 80, this)
        }.toByteArray()
    }

    /**
     * When nothing is stored, the unit defaults to ModelFiles.domesticFlag. The temperature
     * unit uses getOverseasFlag() instead.
     */
    private fun replyDistanceUnit(result: MethodChannel.Result) {
        // The reply key matches the preference that changeDistanceUnit writes, so a unit set there
        // is read back here.
        ResultSender.successWithMap(result,
            hashMapOf( "distanceUnit" to PrefsUtil.getString3("general_distance_unit", ModelFiles.domesticFlag) )
        )
    }


    /**
     * All three values are stored as strings. "cycle" is parsed to Int, so a non-numeric stored
     * value throws NumberFormatException. Currency defaults to EUR on the overseas build and CNY
     * otherwise; unit price defaults to "1.00" and cycle to 0.
     */
    private fun replyGasLeakageDefaults(result: MethodChannel.Result) {
        ResultSender.successWithMap(result,
            hashMapOf(
                "content" to hashMapOf(
                    "unitPrice"  to (PrefsUtil.getString3("unitPrice","1.00")),
                    "currency"   to (PrefsUtil.getString3("currency", if (AppConfig.isOverseasVersion) "EUR" else "CNY")),
                    "cycle"      to (PrefsUtil.getString3("cycle","0").toInt())
                )
            )
        )

        }


    /**
     * Reads the flag that setRemoteControlEnable writes, false when it was never set.
     */
    private fun replyRemoteControlEnable(result: MethodChannel.Result){
        ResultSender.successWithMap(result,
            hashMapOf(
                "enable" to PrefsUtil.getBoolean2("remote_control",false)
            )
        )

    }
    /**
     * Reads the unit that changeTemperatureUnit stores.
     */
    private fun replyTemperatureUnit(result: MethodChannel.Result) {
        ResultSender.successWithMap(result,
            hashMapOf(
                "temperatureUnit" to PrefsUtil.getString3("general_temp_unit", ModelFiles.overseasFlag)
            )
        )
    }
    /**
     * Sends the logo bytes, the company contact fields (each "--" until a value is saved under its
     * key) and the isLogoModified flag itself. Flutter can use the flag to tell whether the logo
     * is custom or bundled. The flag is read twice, once to pick the logo and once for the reply.
     */
    private fun replyReportExportDefaults(result: MethodChannel.Result, context: Context) {
        ResultSender.successWithMap(result,
            hashMapOf(
                "content" to hashMapOf(
                    "logo"          to buildLogoBytes(context,PrefsUtil.getBoolean2("isLogoModified",false)),
                    "companyName"   to (PrefsUtil.getString3("companyName","--")),
                    "companyAddr"   to (PrefsUtil.getString3("companyAddr","--")),
                    "companyWebAddr" to (PrefsUtil.getString3("companyWebAddr","--")),
                    "mobile"        to (PrefsUtil.getString3("mobile","--")),
                    "email"         to (PrefsUtil.getString3("email","--")),
                    "isLogoModified" to PrefsUtil.getBoolean2("isLogoModified",false)
                )
            )
        )


    }

    /**
     * A non-null "autoSave" is stored as given. When it is true, the modified flag is cleared, so
     * later report replies use the bundled drawable again. The bytes sent back always come from
     * the bundled drawable, never from "pdf_logo".
     */
    private fun resetLogoToDefault(call: MethodCall, result: MethodChannel.Result, context: Context) {
        if (call.hasArgument("autoSave")) {
            call.argument<Boolean>("autoSave")?.also { autoSave ->
                PrefsUtil.putBoolean2("autoSave", autoSave)
                if (autoSave) PrefsUtil.putBoolean2("isLogoModified", false)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
        ResultSender.successWithMap(result,
            hashMapOf( "content" to buildLogoBytes(context,false) ) )

    }

    /**
     * Opens the dialer with the number prefilled. ACTION_DIAL needs no call permission and leaves
     * placing the call to the user. Without a dialer app, startActivity throws
     * ActivityNotFoundException and an error is sent. A null "phone" gives invalidArgument, and a
     * missing one gives unsupported.
     */
    private fun callServicePhone(context: Context, call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("phone")) {
            call.argument<String>("phone")?.also { phone ->
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phone")
                    try {
                        context.startActivity(this)
                        ResultSender.success(result)
                    } catch (e: ActivityNotFoundException) {
                        ResultSender.error(result)
                    }
                }
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
    }

    /**
     * Every setter below uses the same pattern: a missing key replies unsupported, a null value
     * replies invalidArgument, and otherwise the value is stored and success sent. The unit string
     * is stored without any check of its content.
     */
    private fun changeDistanceUnit(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("distanceUnit")) {
            call.argument<String>("distanceUnit")?.also { unit ->
                PrefsUtil.putString2("general_distance_unit" , unit )
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
    }
    /**
     * Writes "svae_dcim", the key replyGalleryAutoSaveEnable reads back.
     */
    private fun setGalleryImageAutoSave(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("enable")) {
            call.argument<Boolean>("enable")?.also { enable ->
                PrefsUtil.putBoolean2("svae_dcim" , enable )
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
    }


    /**
     * Writes "remote_control", the flag read back by replyRemoteControlEnable.
     */
    private fun setRemoteControlEnable(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("enable")) {
            call.argument<Boolean>("enable")?.also { enable ->
                PrefsUtil.putBoolean2("remote_control" , enable )
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
    }

    /**
     * When "save" is true, walks the "content" map. Each "gasLeakage" entry is stored as text
     * under its own key. In "reportExport", "logo" bytes become hex in "pdf_logo",
     * "isLogoModified" is stored as a boolean, and every other entry as its toString(). For
     * example, {"reportExport": {"companyName": "A", "isLogoModified": true}} stores companyName =
     * "A" and sets the flag. Other top-level keys are skipped, and "save" false stores nothing.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun completeReportExportConfiguration(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("save")) {
            call.argument<Boolean>("save")?.also { save ->
                if (save){
                    call.argument< HashMap<*,* > >("content")?.forEach {
                        if (it.key == "gasLeakage"){
                            (it.value as HashMap<*,* >).forEach {
                                PrefsUtil.putString2(key=it.key.toString(),value= it.value.toString())
                            }
                        }else if (it.key == "reportExport"){
                            (it.value as HashMap<*,* >).forEach {
                                if (it.key == "logo"){
                                    PrefsUtil.putString2("pdf_logo" , ByteFormatUtils.bytesToHex(it.value as ByteArray)!! )
                                }else if (it.key == "isLogoModified"){
                                    PrefsUtil.putBoolean2("isLogoModified" , it.value as Boolean )
                                }else{
                                    PrefsUtil.putString2(key=it.key.toString(),value= it.value.toString() )
                                }
                            }
                        }

                    }
                }
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
            // This runs outside the save check, so any non-null "content" is passed to
            // reportInfoConfigSuccess on a new ThermalReflectObject, whether or not it was saved.
            call.argument<Map<*,*>>("content")?.let {
                try {
                    // 获取类的构造函数（Kotlin 默认构造函数）
                    val constructor = ThermalReflectObject::class.java.getDeclaredConstructor()
                    // 调用构造函数创建对象（私有构造函数需要 setAccessible(true)）
                    val instance = constructor?.newInstance()
                    // 获取方法对象
                    val method = ThermalReflectObject::class.java.getMethod(
                        "reportInfoConfigSuccess",
                        Map::class.java
                    )
                    method.invoke(
                        instance,
                        it
                    )
                }catch (e: Exception){
                    e.printStackTrace()
                    ResultSender.error(result)
                }
            }
        } else {
            ResultSender.unsupported(result)
        }

    }

    /**
     * Writes "svae_visible_light", the key replyVisibleLight reads.
     */
    private fun changeVisibleLight(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("enable")) {
            call.argument<Boolean>("enable")?.also { enable ->
                PrefsUtil.putBoolean2("svae_visible_light" , enable )
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }
    }

    /**
     * The stored unit is what replyTemperatureUnit returns from then on, in place of
     * ModelFiles.overseasFlag.
     */
    private fun changeTemperatureUnit(call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("temperatureUnit")) {
            call.argument<String>("temperatureUnit")?.also { unit ->
                PrefsUtil.putString2("general_temp_unit" , unit )
                ResultSender.success(result)
            } ?: ResultSender.invalidArgument(result)
        } else {
            ResultSender.unsupported(result)
        }

    }
    /**
     * Until updateTmpCurveDefaults stores these keys, High defaults to on and Center and Low to
     * off.
     */
    private fun replyTempCurveDefaults(result: MethodChannel.Result) {
        ResultSender.successWithMap(result,
            hashMapOf( "content" to hashMapOf(
                "Center" to PrefsUtil.getBoolean2("Center",false),
                "High"   to PrefsUtil.getBoolean2("High" ,true),
                "Low"    to PrefsUtil.getBoolean2("Low"  ,false)
            ) ) )

    }
    /**
     * Expects a map holding "key" and "newValue". Both are turned into text with toString(), so a
     * numeric 2 is stored as "2". Other entries in the map are ignored.
     */
    private fun updateGasLeakageDefaults(call: MethodCall, result: MethodChannel.Result) {
        var key = ""
        var newValue = ""

        (call.arguments as HashMap<*, *>).forEach() {
            if (it.key == "key") {
                key = it.value.toString()
            }
            if (it.key == "newValue") {
                newValue = it.value.toString()
            }
        }
        PrefsUtil.putString2(key,newValue)
        ResultSender.success(result)
    }
    /**
     * Runs getTotalCacheSizeMb on the IO dispatcher, off the calling thread, and replies from that
     * coroutine with the value under "content".
     */
    private fun replyCacheSize(result: MethodChannel.Result) {
        CoroutineScope(Dispatchers.IO).launch {
            val cacheSize = ScopedStorage.getInstance().getTotalCacheSizeMb()
            ResultSender.successWithMap(result,
                hashMapOf("content" to cacheSize))
        }

    }

    /**
     * Calls clearCache on the IO dispatcher and replies success from the coroutine after it
     * returns.
     */
    private fun clearLocalCache(result: MethodChannel.Result) {
        CoroutineScope(Dispatchers.IO).launch {
            ScopedStorage.getInstance().clearCache()
            ResultSender.success(result)
        }

    }

    /**
     * Reads "svae_dcim", false when setGalleryImageAutoSave has never written it.
     */
    private fun replyGalleryAutoSaveEnable(result: MethodChannel.Result) {
        ResultSender.successWithMap(result,
            hashMapOf( "enable" to PrefsUtil.getBoolean2("svae_dcim",false) ) )
    }
    /**
     * Reads the flag changeVisibleLight stores, defaulting to false.
     */
    private fun replyVisibleLight(result: MethodChannel.Result) {
        ResultSender.successWithMap(result,
            hashMapOf( "enable" to PrefsUtil.getBoolean2("svae_visible_light",false) ) )
    }

    /**
     * Matches updateGasLeakageDefaults, but the arguments are cast to a String-to-String map, so
     * the values are used as they are instead of through toString().
     */
    private fun updateReportExportDefaults(call: MethodCall, result: MethodChannel.Result) {
        var key = ""
        var newValue = ""

        (call.arguments as HashMap<String, String>).forEach() {
            if (it.key == "key") {
                key = it.value
            }
            if (it.key == "newValue") {
                newValue = it.value
            }
        }
        PrefsUtil.putString2(key,newValue)
        ResultSender.success(result)
    }
    /**
     * Each entry becomes a boolean preference under its own key; for example, {"High": false,
     * "Low": true} turns High off and Low on. A non-Boolean value throws ClassCastException and
     * stops the loop partway, leaving earlier entries stored.
     */
    private fun updateTmpCurveDefaults(call: MethodCall, result: MethodChannel.Result) {
        (call.arguments as HashMap<*, *>).forEach() {
            PrefsUtil.putBoolean2(it.key.toString(),it.value as Boolean)
        }
        ResultSender.success(result)
    }

}
