/*
 * Serves a Flutter method channel for privacy and permission settings: onMethodCall sends each
 * method name to a handler that reads or updates agreement flags, per-scene permission grants,
 * permission usage records and masked personal info, and answers through ResultSender. Flutter
 * type strings such as "storage" or "camera" are turned into Android permission names, and
 * permissionKeys maps them back. Record and count queries go through a PermissionViewModel or
 * PermissionTool found by reflection on the passed Context, which must be a FragmentActivity, and
 * their replies come from LiveData observers that are removed after answering. Two dialogs are
 * delegated to handlers that callers install through the setters before those methods are used.
 */
package flutter.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.example.hm_flutter_core.R
import com.hikvision.thermal.BuildConfig
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.app.businesscommon.permision.DataMasker
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.PermissionViewModel
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.ScenePermissionFactory
import hik.common.app.businesscommon.permision.checkPrivacy
import hik.common.app.businesscommon.permision.isActivityPermissionGranted
import hik.common.app.businesscommon.permision.isScenePermissionGranted
import hik.common.app.businesscommon.permision.updateScenePermission
import hik.common.businesscommon.utils.openAppSettings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import logging.Logger
import app.log3.PrefsStore
import app.media.PrefsUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object PrivacyPlugin {
    
    /**
     * Log tag shared by every log line in this object.
     */
    private const val TAG = "FlutterPrivacyPlugin"
    
    /**
     * The five permissions whose usage counts fetchSystemAuthTimes asks for, passed to getCounts
     * in this order.
     */
    private val permissionList = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    
    /**
     * Maps each Android permission to the type string used on the Flutter side.
     * fetchSystemAuthDetail searches it by value to go back to a permission, and
     * fetchSystemAuthTimes looks it up by key. A permission name missing here gives a null type.
     */
    private val permissionKeys = mutableMapOf<String, String>().apply {
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "storage")
        put(Manifest.permission.CAMERA, "camera")
        put(Manifest.permission.RECORD_AUDIO, "voice")
        put(Manifest.permission.BLUETOOTH_SCAN, "bluetooth")
        put(Manifest.permission.ACCESS_FINE_LOCATION, "location")
    }
    
    /**
     * Receives the pending result when showExtendedService finds the extended service not yet
     * agreed, and from then on owns replying to it. The default does nothing with the result.
     */
    private var extendedServiceHandler: ((MethodChannel.Result) -> Unit) = { _ -> }
    /**
     * Receives the pending result for every showUserPrivacyAlert call. As with the extended
     * service handler, the default does nothing with the result.
     */
    private var userPrivacyAlertHandler: ((MethodChannel.Result) -> Unit) = { _ -> }
    
    /**
     * Replaces the handler for all later calls. Because this is a single shared object, the most
     * recent setter call wins for every caller.
     */
    fun setExtendedServiceHandler(handler: (MethodChannel.Result) -> Unit) {
        extendedServiceHandler = handler
    }
    
    /**
     * Same rule as setExtendedServiceHandler: the last handler set serves every later
     * showUserPrivacyAlert call.
     */
    fun setUserPrivacyAlertHandler(handler: (MethodChannel.Result) -> Unit) {
        userPrivacyAlertHandler = handler
    }
    
    /**
     * Several handlers cast context to FragmentActivity or reflect on its fields, so callers must
     * pass the hosting activity. Handlers answer either synchronously or later from an observer or
     * callback. Method names not listed here are answered with notImplemented.
     */
    @SuppressLint("PrivateApi")
    fun onMethodCall(context: Context, method: String, call: MethodCall, result: MethodChannel.Result) {
        when (method) {
            "isUserAgreePrivacy" -> ResultSender.successWithMap(
                result,
                mapOf("isAgree" to BusinessCommon.getInstance().isPrivacyAgreed)
            )
            
            "goSystemSetting" -> {
                // Replies right after opening the settings screen and does not wait for the user
                // to return.
                openAppSettings(context)
                ResultSender.successEmpty(result)
            }
            
            "privacyEnable" -> handlePrivacyEnable(context, call, result)
            
            "setPrivacyEnable" -> setPrivacyEnable(context, call, result)
            
            "showPrivacyPolicyAlert" -> {
                // 仅存储使用了
                val type = call.argument<String?>("type")
                // Any other type, including a missing one, is answered as unsupported.
                if (type != "storage") {
                    return ResultSender.unsupported(result)
                }
                // Passing true selects the record-permission path, which uses scene id 0.
                fetchPhotoSceneAuth(context, call, result, true)
            }
            
            "showUserPrivacyAlert" -> showUserPrivacyAlert(context, call, result)
            
            "showExtendedService" -> showExtendedService(context, call, result)
            
            "cancelUserPrivacy" -> {
                // The flag is cleared and the reply is sent before the restart is scheduled.
                BusinessCommon.getInstance().isPrivacyAgreed = false
                ResultSender.successEmpty(result)
                // The 100 ms delay on the helper's handler lets the empty reply go out before
                // relaunchApp ends the process.
                FragmentDialogHelper.getHandler().postDelayed({ relaunchApp(context) }, 100)
            }
            
            "fetchPersonInfo" -> sendPersonInfo(context, result)
            
            "fetchPhotoSceneAuth" -> fetchPhotoSceneAuth(context, call, result, false)
            
            "sysyemAuthEnable" -> checkSystemAuthEnable(context, call, result)
            
            "fetchSystemAuthDeatil" -> {
                Logger.log(TAG, "fetchSystemAuthDeatil")
                // The Flutter method name and this handler's name differ in spelling, so both must
                // be kept as written.
                fetchSystemAuthDetail(context, call, result)
            }
            
            "fetchSystemAuthTimes" -> fetchSystemAuthTimes(context, result)
            
            else -> result.notImplemented()
        }
    }
    
    /**
     * Answers asynchronously with the records of one permission type, grouped by day. A missing
     * "type" key gives unsupported, a key with a null value gives error, and a missing view model
     * gives unsupported.
     */
    private fun fetchSystemAuthDetail(context: Context, call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("type")) {
            val typeString = call.argument<String?>("type") ?: return ResultSender.error(result)
            Logger.log(TAG, "type $typeString")
            val permissionViewModel = findPermissionViewModel(context)
            if (permissionViewModel != null) {
                // The records are queried by system permission name, so map the type back to its permission
                var typeString1 = typeString
                // Reverse lookup over every entry, so "voice" becomes RECORD_AUDIO. A type that
                // matches no value is passed to the query unchanged.
                permissionKeys.forEach { entry ->
                    if (entry.value == typeString) {
                        typeString1 = entry.key
                    }
                }
                // The query is started before the observer is attached. getContentIfNotHandled makes
                // each emitted event consumed only once.
                permissionViewModel.getLatestRecords(typeString1)
                (context as FragmentActivity).let {
                    // The activity is the lifecycle owner, so the observer only receives events
                    // while the activity is active.
                    permissionViewModel.getLatestRecordsResult.observe(it) { event ->
                        event.getContentIfNotHandled()?.let { pair ->
                            Logger.log(TAG, pair.size.toString())
                            
                            val resultList = ArrayList<Map<String, Any>>()
                            // Groups are opened by comparing each record's date with the previous
                            // one. Records must arrive ordered by date, or the same date string
                            // appears in more than one group.
                            var currentDate = ""
                            
                            for (item in pair) {
                                // Whole seconds, truncated. For example, start 1000 ms and end
                                // 62500 ms give 61500 / 1000 = 61. A negative difference is sent
                                // as 0 further down.
                                val totalSeconds = (item.endTime - item.startTime).toInt() / 1000
                                
                                // The group header carries the year, while the per-item date and
                                // time of day use the other two formats. All three use the default
                                // locale and time zone.
                                val sdfDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                val sdfTimes = SimpleDateFormat("MM.dd", Locale.getDefault())
                                val sdfTime = SimpleDateFormat("HH:mm", Locale.getDefault())
                                
                                val dateDate = Date(item.startTime)
                                val dateStr = sdfDate.format(dateDate)
                                // Example: records on 2.3, 2.3 and 2.4 of the same year give two
                                // groups, holding two items and one item.
                                if (dateStr != currentDate) {
                                    resultList.add(
                                        mapOf(
                                            "dateString" to dateStr,
                                            "infoViewModels" to ArrayList<Map<String, *>>()
                                        )
                                    )
                                    currentDate = dateStr
                                }
                                
                                @Suppress("UNCHECKED_CAST")
                                val list = resultList.last()["infoViewModels"] as ArrayList<Map<String, *>>
                                // Each record counts as one use, so "count" is always "1". Numbers
                                // are sent as strings, and "isEnable" carries the record's stored
                                // status.
                                list.add(
                                    mapOf(
                                        "permissionDesc" to ScenePermissionFactory.getTitle(
                                            context,
                                            item.systemPermissionName
                                        ),
                                        "count" to "1",
                                        "dateString" to sdfTimes.format(dateDate),
                                        "seconds" to (if (totalSeconds >= 0) totalSeconds else 0).toString(),
                                        "sceneDesc" to ScenePermissionFactory.getPermissionItem(
                                            context,
                                            item.scenePermissionId,
                                            item.systemPermissionName
                                        ).title,
                                        "isEnable" to item.status,
                                        "timeString" to sdfTime.format(dateDate)
                                    )
                                )
                            }
                            
                            ResultSender.successWithMap(
                                result,
                                mapOf(
                                    "detail" to resultList
                                )
                            )
                            // Removes every observer this activity has on the LiveData, so a later
                            // emission cannot answer a result that was already replied to.
                            permissionViewModel.getLatestRecordsResult.removeObservers(context)
                        }
                    }
                }
            } else {
                Logger.log(TAG, "fetchSystemAuthTimes err")
                // Without a view model on the activity, no records can be queried.
                ResultSender.unsupported(result)
            }
        } else {
            return ResultSender.unsupported(result)
        }
    }
    
    /**
     * Requests storage access only after checkPrivacy runs its block, and replies isAgree with the
     * value given to the tool's callback. Scene id 1 is used for a normal request and 0 for the
     * record path.
     */
    private fun fetchPhotoSceneAuth(context: Context, call: MethodCall, result: MethodChannel.Result, isRecord: Boolean) {
        (context as FragmentActivity).checkPrivacy {
            // isGrant is true because this request asks for the scene to be granted.
            val scenePermission = ScenePermission(
                _id = if (!isRecord) 1 else 0,
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                isGrant = true
            )
            
            // The two paths differ only in which PermissionTool request method receives the same
            // scene.
            if (isRecord) {
                findPermissionTool(context)?.requestRecordPermission(scenePermission) { agreed ->
                    ResultSender.successWithMap(
                        result,
                        mapOf("isAgree" to agreed)
                    )
                }
            } else {
                findPermissionTool(context)?.requestPermissionWithCallback(scenePermission) { agreed ->
                    ResultSender.successWithMap(
                        result,
                        mapOf("isAgree" to agreed)
                    )
                }
            }
        }
    }
    
    /**
     * Reports the current Android grant state for each requested type. For example, ["camera",
     * "foo"] gives {camera: granted or not, foo: false}. A repeated type overwrites the same key.
     * A missing key gives unsupported, and a null list gives error.
     */
    private fun checkSystemAuthEnable(context: Context, call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("types")) {
            val array = call.argument<ArrayList<String>?>("types")
            if (array != null) {
                val agreeMap = hashMapOf<String, Boolean>()
                for (string in array) {
                    // Each known type is checked against its own permission. Unknown strings are
                    // reported as not granted instead of being rejected.
                    val enable = when (string) {
                        "storage" -> (context as FragmentActivity).isActivityPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        
                        "camera" -> (context as FragmentActivity).isActivityPermissionGranted(Manifest.permission.CAMERA)
                        
                        "voice" -> (context as FragmentActivity).isActivityPermissionGranted(Manifest.permission.RECORD_AUDIO)
                        
                        "location" -> (context as FragmentActivity).isActivityPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        
                        "bluetooth" -> (context as FragmentActivity).isActivityPermissionGranted(Manifest.permission.BLUETOOTH_SCAN)
                        
                        else -> false
                    }
                    agreeMap[string] = enable
                }
                // The map is sent under "result" in one reply, after every requested type has been
                // checked.
                ResultSender.successWithMap(
                    result,
                    mapOf("result" to agreeMap)
                )
            } else {
                return ResultSender.error(result)
            }
        } else {
            return ResultSender.unsupported(result)
        }
    }
    
    /**
     * Builds five items in a fixed order: name, phone, email, address, version. Each has a key, a
     * localized title and a value, and the first four values come from PrefsStore in masked form.
     */
    private fun sendPersonInfo(context: Context, result: MethodChannel.Result) {
        val resultList = arrayListOf<Map<String, Any>>()
        resultList.add(
            mapOf(
                "key" to "name",
                "title" to context.getString(R.string.PrivacyPersonInfoName),
                "value" to getPersonInfoValue(context, "PersonalInfoName")
            )
        )
        
        resultList.add(
            mapOf(
                "key" to "phone",
                "title" to context.getString(R.string.PrivacyPersonInfoMobile),
                "value" to getPersonInfoValue(context, "PersonalInfoMobile")
            )
        )
        
        resultList.add(
            mapOf(
                "key" to "email",
                "title" to context.getString(R.string.PrivacyPersonInfoMail),
                "value" to getPersonInfoValue(context, "PersonalInfoMail")
            )
        )
        
        resultList.add(
            mapOf(
                "key" to "address",
                "title" to context.getString(R.string.PrivacyPersonInfoAddress),
                "value" to getPersonInfoValue(context, "PersonalInfoAddress")
            )
        )
        
        resultList.add(
            mapOf(
                "key" to "version",
                "title" to context.getString(R.string.ZaltaLioViewerVersion),
                "value" to getVersionName()
            )
        )
        // All items are sent together under "items".
        ResultSender.successWithMap(result, mapOf("items" to resultList))
    }
    
    /**
     * Returns a localized placeholder when the stored value is empty. Otherwise it returns the
     * value masked by the DataMasker rule for that key, and keys outside the four listed come back
     * unmasked.
     */
    private fun getPersonInfoValue(context: Context, key: String): String {
        // A missing preference reads as the default, so it is handled the same way as a stored
        // empty value.
        var value = PrefsStore.get(key, "") as String
        if (TextUtils.isEmpty(value)) {
            value = context.getString(R.string.PrivacyPersonInfoDetailNull)
        } else {
            when (key) {
                "PersonalInfoName" -> value = DataMasker.maskName(value)
                
                "PersonalInfoMobile" -> value = DataMasker.maskMobile(value)
                
                "PersonalInfoMail" -> value = DataMasker.maskEmail(value)
                
                "PersonalInfoAddress" -> value = DataMasker.maskAddress(value)
                
                else -> Unit
            }
            
        }
        return value
    }
    
    /**
     * Reads the static VERSION_NAME field by reflection. The receiver passed to get is ignored for
     * a static field.
     */
    private fun getVersionName(): String {
        try {
            val versionName = BuildConfig::class.java.getDeclaredField("VERSION_NAME")
            return versionName.get(BuildConfig::class.java) as String
        } catch (e: Exception) {
            // On any reflection failure, the exception is logged and the fixed string below is
            // returned instead of failing the call.
            Logger.log(TAG, e.toString())
            return "2.0.0"
        }
    }
    
    /**
     * Asks the view model for usage counts of the five permissions in permissionList. The reply,
     * sent from the observer, is a list of {type, count} entries under "system".
     */
    private fun fetchSystemAuthTimes(context: Context, result: MethodChannel.Result) {
        Logger.log(TAG, "fetchSystemAuthTimes")
        findPermissionViewModel(context)?.let { permfissionViewModel ->
            permfissionViewModel.getCounts(permissionList)
            (context as FragmentActivity).let {
                permfissionViewModel.getCountsResult.observe(it) { event ->
                    event.getContentIfNotHandled()?.let { list ->
                        val resultList = arrayListOf<Map<String, Any?>>()
                        
                        // Entries keep the order returned by getCounts. The type is taken from
                        // permissionKeys and is null for a name not found there.
                        list.forEach { item ->
                            resultList.add(
                                mapOf(
                                    "type" to permissionKeys[item.name],
                                    "count" to item.num
                                )
                            )
                        }
                        
                        ResultSender.successWithMap(
                            result,
                            mapOf(
                                "system" to resultList
                            )
                        )
                        // As in fetchSystemAuthDetail, the observers are removed after the one
                        // reply so a later emission does not answer again.
                        permfissionViewModel.getCountsResult.removeObservers(context)
                    }
                }
            }
        } ?: run {
            Logger.log(TAG, "fetchSystemAuthTimes err")
            // Without a view model on the activity, the call is answered as unsupported.
            ResultSender.unsupported(result)
        }
        
    }
    
    /**
     * Scans only the fields declared on the concrete class of context, not those of its
     * superclasses, for one named permissionTool in any letter case. It returns the first match's
     * value, or null when none matches. A field that throws is logged and the scan continues.
     */
    private fun findPermissionTool(context: Context): PermissionTool? {
        val fields = context::class.java.declaredFields
        fields.forEach {
            try {
                if (it.name.equals("permissionTool", ignoreCase = true)) {
                    it.isAccessible = true
                    return it.get(context) as PermissionTool?
                }
            } catch (e: Exception) {
                Logger.log(TAG, e.toString())
            }
        }
        return null
    }
    
    /**
     * Same scan as findPermissionTool, but for a field named permissionViewModel. A value that is
     * not a PermissionViewModel throws in the cast, is logged, and the scan continues.
     */
    private fun findPermissionViewModel(context: Context): PermissionViewModel? {
        val fields = context::class.java.declaredFields
        fields.forEach {
            try {
                if (it.name.equals("permissionViewModel", ignoreCase = true)) {
                    it.isAccessible = true
                    return it.get(context) as PermissionViewModel?
                }
            } catch (e: Exception) {
                Logger.log(TAG, e.toString())
            }
        }
        return null
    }
    
    /**
     * When the extended service is already agreed, replies isAgree true at once and skips the
     * handler. Otherwise the installed handler takes over the result.
     */
    private fun showExtendedService(context: Context, call: MethodCall, result: MethodChannel.Result) {
        val alreadyAgree = BusinessCommon.getInstance().isExtendedServiceAgreed
        if (alreadyAgree) {
            ResultSender.successWithMap(
                result,
                mapOf("isAgree" to true)
            )
            return
        }
        extendedServiceHandler(result)
    }
    
    private fun showUserPrivacyAlert(context: Context, call: MethodCall, result: MethodChannel.Result) {
        // The arguments are not used; the handler alone decides the reply.
        userPrivacyAlertHandler(result)
    }
    
    /**
     * Stores one scene's grant choice for a permission type. A missing sceneKey gives scene id 0,
     * and a missing enable gives false. A missing "type" key or an unknown type gives unsupported,
     * and a null type gives error.
     */
    private fun setPrivacyEnable(context: Context, call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("type")) {
            val typeString = call.argument<String?>("type") ?: return ResultSender.error(result)
            val scenekey = call.argument<String?>("sceneKey")
            val enable = call.argument<Boolean?>("enable")
            
            when (typeString) {
                "storage" -> {
                    val scenePermission = ScenePermission(
                        _id = scenekey?.toInt() ?: 0,
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        isGrant = enable ?: false
                    )
                    // Turning storage scene 1 off also sets the "svae_dcim" preference to false.
                    // Turning it on leaves that preference unchanged.
                    if (scenePermission.id == 1 && enable == false) {
                        PrefsUtil.putBoolean2("svae_dcim", false)
                    } else if (scenePermission.id == 5) {
                        scenePermission.permission = Manifest.permission.READ_EXTERNAL_STORAGE
                        // From API 33 (TIRAMISU), READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE
                        // for this scene.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            scenePermission.permission = Manifest.permission.READ_MEDIA_IMAGES
                        }
                        PrefsUtil.putBoolean2("STORAGE_FOR_LOGCAT", enable!!)
                    }
                    // Runs after the adjustments above, so the stored entry reflects any
                    // permission swap.
                    updateScenePermission(scenePermission)
                    ResultSender.successEmpty(result)
                }
                
                "camera" -> {
                    val scenePermission = ScenePermission(
                        _id = scenekey?.toInt() ?: 0,
                        permission = Manifest.permission.CAMERA,
                        isGrant = enable ?: false
                    )
                    // The remaining types build the scene the same way, with their own permission
                    // and no extra preference.
                    updateScenePermission(scenePermission)
                    ResultSender.successEmpty(result)
                }
                
                "voice" -> {
                    val scenePermission = ScenePermission(
                        _id = scenekey?.toInt() ?: 0,
                        permission = Manifest.permission.RECORD_AUDIO,
                        isGrant = enable ?: false
                    )
                    updateScenePermission(scenePermission)
                    ResultSender.successEmpty(result)
                }
                
                "location" -> {
                    val scenePermission = ScenePermission(
                        _id = scenekey?.toInt() ?: 0,
                        permission = Manifest.permission.ACCESS_FINE_LOCATION,
                        isGrant = enable ?: false
                    )
                    updateScenePermission(scenePermission)
                    ResultSender.successEmpty(result)
                }
                
                "bluetooth" -> {
                    val scenePermission = ScenePermission(
                        _id = scenekey?.toInt() ?: 0,
                        permission = Manifest.permission.BLUETOOTH_SCAN,
                        isGrant = enable ?: false
                    )
                    updateScenePermission(scenePermission)
                    ResultSender.successEmpty(result)
                }
                
                else -> return ResultSender.unsupported(result)
            }
        } else {
            return ResultSender.unsupported(result)
        }
    }
    
    /**
     * Lists each scene of the requested type together with its current grant state, under
     * "detail". A missing key gives unsupported, a null type gives error, and an unknown type
     * gives unsupported.
     */
    private fun handlePrivacyEnable(context: Context, call: MethodCall, result: MethodChannel.Result) {
        if (call.hasArgument("type")) {
            val type = call.argument<String?>("type")
            if (type == null) {
                ResultSender.error(result)
                return
            }
            
            // One list is shared by whichever branch runs, and that branch fills it through
            // addPermissionDetail.
            val resultList = arrayListOf<Map<String, Any?>>()
            
            when (type) {
                "storage" -> {
                    // Every storage scene is checked against WRITE_EXTERNAL_STORAGE. The item
                    // looked up for a scene may still carry another permission.
                    ScenePermission.storageIdList.forEach { id ->
                        addPermissionDetail(resultList, context, id, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    ResultSender.successWithMap(
                        result,
                        mapOf(
                            "detail" to resultList
                        )
                    )
                }
                
                "camera" -> {
                    ScenePermission.cameraIdList.forEach { id ->
                        addPermissionDetail(resultList, context, id, Manifest.permission.CAMERA)
                    }
                    ResultSender.successWithMap(
                        result,
                        mapOf(
                            "detail" to resultList
                        )
                    )
                }
                
                "voice" -> {
                    ScenePermission.microphoneIdList.forEach { id ->
                        addPermissionDetail(resultList, context, id, Manifest.permission.RECORD_AUDIO)
                    }
                    ResultSender.successWithMap(
                        result,
                        mapOf(
                            "detail" to resultList
                        )
                    )
                }
                
                "location" -> {
                    ScenePermission.locationList.forEach { id ->
                        addPermissionDetail(resultList, context, id, Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    ResultSender.successWithMap(
                        result,
                        mapOf(
                            "detail" to resultList
                        )
                    )
                }
                
                "bluetooth" -> {
                    // Bluetooth scene ids come from a function call, while the other types read
                    // fixed lists.
                    ScenePermission.getBleScanList().forEach { id ->
                        addPermissionDetail(resultList, context, id, Manifest.permission.BLUETOOTH_SCAN)
                    }
                    ResultSender.successWithMap(
                        result,
                        mapOf(
                            "detail" to resultList
                        )
                    )
                }
                
                else -> ResultSender.unsupported(result)
            }
        } else {
            ResultSender.unsupported(result)
        }
    }
    
    /**
     * Looks up the display item for one scene and appends its id, title, description and grant
     * state to resultData.
     */
    private fun addPermissionDetail(
        resultData: ArrayList<Map<String, Any?>>,
        context: Context,
        id: Int,
        permission: String
    ) {
        val permissionViewPoint = ScenePermissionFactory.getPermissionItem(
            context,
            id,
            permission
        )
        // The grant state is checked with the looked-up item's permission rather than the
        // permission argument. These differ when the factory maps a scene to another permission.
        val enable = isScenePermissionGranted(
            ScenePermission(
                id,
                permissionViewPoint.permission
            )
        )
        
        resultData.add(
            mapOf(
                "key" to permissionViewPoint.id.toString(),
                "desc" to permissionViewPoint.title,
                "explain" to permissionViewPoint.description,
                "enable" to enable
            )
        )
    }
    
    /**
     * Restarts the app from its launch activity in a new, cleared task, then ends the current
     * process. If there is no launch intent, nothing is started, but the process is still ended.
     */
    private fun relaunchApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(this)
        }
        // The process is killed after startActivity has been called, so the new task is left to
        // start without the old process.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
