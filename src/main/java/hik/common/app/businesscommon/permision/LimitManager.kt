/*
 * Coordinates the Wi‑Fi switch, the Bluetooth switch and runtime permissions for a list of
 * PermissionLimit entries, and reports back whether all of them are enabled. init must run first:
 * it stores the activity, the PermissionTool, the resources and the permission launcher, and it
 * registers a receiver for switch changes. requestLimits refreshes every limit through
 * checkLimits, then either reports at once or shows one dialog or request for the first disabled
 * limit. Dialog and permission results call requestLimits again or end in notifyResult. All of
 * these share the stored limits, resultCallback and dismissAction, and notifyResult is the single
 * place that fires resultCallback and then clears it.
 */
package hik.common.app.businesscommon.permision

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.thermal2.AppConfig
import app.thermal2.DimenResources
import app.dialog.OverseasPermissionDialog
import app.dialog.BluetoothSwitchDialog
import hik.common.yyrj.businesscommon.R
import hik.common.businesscommon.utils.openAppSettings
import hik.common.businesscommon.utils.isWifiEnabled2
import hik.common.yyrj.uicommon.widget.CommonTipDialog
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import app.media.PrefsUtil
import java.lang.ref.WeakReference

/**
 * 需要权限的统一管理器
 */
object LimitManager {
    /**
     * Held weakly so the singleton does not keep a destroyed activity alive; every use goes
     * through get() and does nothing once the activity has been collected.
     */
    private lateinit var fragmentActivity: WeakReference<FragmentActivity>
    lateinit var permissionTool: PermissionTool
    private lateinit var resources: Resources
    /**
     * The list passed to the most recent requestLimits call. The dialog callbacks and the switch
     * receiver re-run requests against it, so its entries are mutated in place.
     */
    private lateinit var limits: List<PermissionLimit>
    /**
     * The pending requestLimits callback. It is invoked at most once, by notifyResult, which then
     * sets it to null.
     */
    private var resultCallback: ((Pair<Boolean, List<PermissionLimit>>) -> Unit)? = null
    /**
     * Public flag that notifyResult resets to false. While it is true, a disabled fine-location or
     * Bluetooth-scan limit shows the explanatory dialog instead of going straight to the
     * permission request.
     */
    var pendingScanCheck: Boolean = false
    /**
     * True while a requestLimits result has not yet been delivered.
     */
    fun getHasResultCallback() = resultCallback != null
    /**
     * 在界面onResume时执行的待处理dialog动作
     */
    private var dismissAction: (() -> Unit)? = null
    /**
     * Registered in init. Its results arrive in checkOnPermissionsResult, and it is used only by
     * requestSingleLimit.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    /**
     * The dialog returned by the last direct permission request, kept so that notifyResult can
     * dismiss it.
     */
    private var permissionDialog: CommonTipDialog? = null
    /**
     * Created on first use and built from resources, so any use before init throws. The confirm
     * branch requests the Bluetooth-scan permission and restarts requestLimits; the cancel branch
     * records the limit's state and reports the result.
     */
    private val bleAuthDialog by lazy {
        OverseasPermissionDialog(
            resources.getString(R.string.HMRequestBLEAuth),
            resources.getString(
                R.string.HMRequestBLEForReConnect,
                resources.getString(R.string.HikThermal)
            ),
            {
                // Only the Bluetooth-scan ScenePermission in the current list is acted on. If
                // there is none, confirming does nothing and the request stays open.
                limits.find {
                    (it is ScenePermission) && it.permission == Manifest.permission.BLUETOOTH_SCAN
                }?.let {
                    if (it is ScenePermission){
                        // On grant, requestLimits is restarted with isFirst true so the next
                        // disabled limit gets handled. It reuses the stored callback, which
                        // notifyResult has not cleared yet at this point.
                        permissionTool.requestRecordPermission(it){grant ->
                            it.isGrant = grant
                            it.isEnable = grant
                            updateScenePermission(it)
                            if (grant){
                                fragmentActivity.get()?.let { activity ->
                                    requestLimits(
                                        activity,
                                        limits,
                                        true,
                                        resultCallback!!
                                    )
                                }
                            }else{
                                // A denial ends the whole request: notifyResult runs checkLimits
                                // again and reports the still-failing list.
                                notifyResult()
                            }
                        }
                    }
                }
            },{
                // Cancelling still stores the limit's current state before the result is reported.
                limits.find {
                    (it is ScenePermission) && it.permission == Manifest.permission.BLUETOOTH_SCAN
                }?.let {
                    if (it is ScenePermission) {
                        updateScenePermission(it)
                    }
                }
                notifyResult()
            }
        )
    }
    /**
     * Same flow as bleAuthDialog, but for the fine-location permission.
     */
    private val locationAuthDialog by lazy {
        OverseasPermissionDialog(
            resources.getString(R.string.HMRequestLocationAuth),
            resources.getString(
                R.string.HMRequestLocationForWIFI,
                resources.getString(R.string.HikThermal)
            ),
            {
                limits.find {
                    (it is ScenePermission) && it.permission == Manifest.permission.ACCESS_FINE_LOCATION
                }?.let {
                    if (it is ScenePermission){
                        permissionTool.requestRecordPermission(it){grant ->
                            it.isGrant = grant
                            it.isEnable = grant
                            updateScenePermission(it)
                            if (grant){
                                fragmentActivity.get()?.let { activity ->
                                    requestLimits(
                                        activity,
                                        limits,
                                        true,
                                        resultCallback!!
                                    )
                                }
                            }else{
                                notifyResult()
                            }
                        }
                    }
                }
            },{
                limits.find {
                    (it is ScenePermission) && it.permission == Manifest.permission.ACCESS_FINE_LOCATION
                }?.let {
                    if (it is ScenePermission) {
                        updateScenePermission(it)
                    }
                }
                notifyResult()
            }
        )
    }
    /**
     * Cancelling this dialog reports the current state. Turning Bluetooth on while the dialog is
     * visible is handled in dispatchBluetoothState.
     */
    private val bluetoothSwitchDialog: BluetoothSwitchDialog by lazy {
        BluetoothSwitchDialog().setOnCancelListener {
            notifyResult()
        }
    }
    /**
     * The dialog cannot be cancelled by touching outside or by cancel, so the user must pick a
     * button. Confirm leaves the dialog open while system settings are shown; dispatchWifiState
     * dismisses it once Wi‑Fi turns on.
     */
    private val wifiSwitchDialog: CommonViewerDialogFragment by lazy {
        CommonViewerDialogFragment(
            0,
            confirmClick = {
                fragmentActivity.get()?.let {
                    // Id 1001 selects the Wi‑Fi settings screen in openSystemSettings.
                    openSystemSettings(it, ScenePermissionId(1001))
                }
            },
            cancelClick = {
                wifiSwitchDialog.dismiss()
                notifyResult()
            }
        ).setCancelEnable(false).setTitleText(resources.getString(R.string.HMEnsureWLANEnabled))
            .setConfirmText(resources.getString(R.string.ToSetting))
            .setTipText(resources.getString(R.string.TurnOnWiFiSwitchDesc))
            .showTopBackground()
            .setImageResId(DimenResources.iconWlanSetting)
            .setCancelOnTouchOutside(false)
    }

    /**
     * Set by requestSingleLimit and invoked only from checkOnPermissionsResult, with true, when
     * every requested permission was granted.
     */
    private var switchCallback: ((Boolean) -> Unit)? = null
    /**
     * Observers that are told of every Bluetooth or Wi‑Fi on/off broadcast, even when no request
     * is running.
     */
    private val switchListeners = mutableListOf<PermissionSwitchListener>()
    /**
     * Must be called before any other member, because the dialogs, the launcher and permissionTool
     * all depend on the fields it sets. Calling it again replaces them and registers one more
     * receiver and observer.
     */
    fun init(activity: FragmentActivity) {
        fragmentActivity = WeakReference(activity)
        permissionTool = PermissionTool(activity)
        resources = activity.resources
        // registerForActivityResult has to be called before the activity is started, so init
        // belongs in the activity's onCreate.
        launcher =
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { it ->
                checkOnPermissionsResult(activity, it)
            }
        // onResume runs any dialog dismissal that could not happen while the app was in the
        // background. onDestroy unregisters the receiver registered below.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                dismissAction?.invoke()
                dismissAction = null
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // This is the matching unregister for the registerReceiver call at the end of
                // init.
                activity.unregisterReceiver(switchStateReceiver)
            }
        })
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        activity.registerReceiver(switchStateReceiver, intentFilter)
    }

    fun addSwitchChangeListener(onSwitchChangeListener: PermissionSwitchListener) {
        switchListeners.add(onSwitchChangeListener)
    }

    fun removeSwitchChangeListener(onSwitchChangeListener: PermissionSwitchListener) {
        switchListeners.remove(onSwitchChangeListener)
    }

    /**
     * 权限请求结果回调
     */
    private fun checkOnPermissionsResult(
        activity: FragmentActivity,
        map: Map<String, Boolean>
    ) {
        // all() returns true on an empty map, so an empty result counts as all granted.
        val canSkip = map.all {
            return@all it.value
        }
        // If any permission was refused, the app's settings page is opened and no callback is
        // sent.
        if (!canSkip) {
            openAppSettings(activity)
        } else {
            switchCallback?.invoke(true)
        }
        // The callback is cleared in both branches, so each requestSingleLimit call gets at most
        // one answer.
        switchCallback = null
    }

    fun notifyResult(result: Pair<Boolean, List<PermissionLimit>>? = null) {

        /**
         * dialog未处于resumed状态时（如已离开应用界面）无法立即dismiss
         * 此种情况需要在恢复到应用内界面的onResume时dismiss掉上一次的dialog
         */
        pendingScanCheck = false
        // Dismisses every dialog this manager owns that is still attached. It either runs now or
        // is deferred to the next onResume.
        val dialogsDismissAction: () -> Unit = {
            if (wifiSwitchDialog.isAdded) {
                wifiSwitchDialog.dismiss()
            }
            if (bluetoothSwitchDialog.isAdded) {
                bluetoothSwitchDialog.dismiss()
            }
            permissionDialog?.apply {
                if (this.isAdded) {
                    dismiss()
                }
            }
        }

        // Whenever a dialog is attached, the dismissal is stored first. That way it still happens
        // if the dialog is not resumed, for example when the user is in system settings.
        if (wifiSwitchDialog.isAdded || bluetoothSwitchDialog.isAdded || permissionDialog?.isAdded==true) {
            dismissAction = dialogsDismissAction
        }

        // If a dialog is in the resumed state, the dismissal is safe right now, so it runs and the
        // deferred copy is dropped.
        if (wifiSwitchDialog.isResumed || bluetoothSwitchDialog.isResumed|| permissionDialog?.isResumed==true) {
            dialogsDismissAction()
            dismissAction = null
        }
        // With no explicit result, limits are re-checked so the caller sees the current states. If
        // the activity has been collected, nothing is delivered, but the callback is still
        // cleared.
        fragmentActivity.get()?.let { activity ->
            if (result == null) {
                resultCallback?.invoke(checkLimits(activity, limits))
            } else {
                resultCallback?.invoke(result)
            }
        }
        // Clearing here means a second notifyResult for the same request does nothing.
        resultCallback = null
    }

    /**
     * 蓝牙开关变化时调用
     */
    private fun dispatchBluetoothState(
        enable: Boolean,
    ) {
        // Runs only when Bluetooth turns on while the switch dialog is showing. The stored action
        // dismisses the dialog and continues the request from the next disabled limit.
        if (enable && bluetoothSwitchDialog.isVisible) {
            dismissAction = {
                bluetoothSwitchDialog.dismissAllowingStateLoss()
                fragmentActivity.get()?.let {
                    requestLimits(
                        it,
                        limits,
                        true,
                        resultCallback!!
                    )
                }
            }
            // When the dialog is not resumed, the action waits for the activity's onResume,
            // because dismissing needs a resumed state.
            if (bluetoothSwitchDialog.isResumed) {
                dismissAction?.invoke()
                dismissAction = null
            }
        }
        // Listeners are told of every on and off change, whether or not a dialog is showing.
        switchListeners.forEach {
            it.setGrantEnabled(enable)
        }
    }

    /**
     * wifi开关变化时调用
     */
    private fun dispatchWifiState(
        enable: Boolean,
    ) {
        // Same handling as dispatchBluetoothState, for the Wi‑Fi switch dialog.
        if (enable && wifiSwitchDialog.isVisible) {
            dismissAction = {
                wifiSwitchDialog.dismissAllowingStateLoss()
                fragmentActivity.get()?.let {
                    requestLimits(
                        it,
                        limits,
                        true,
                        resultCallback!!
                    )
                }
            }
            if (wifiSwitchDialog.isResumed) {
                dismissAction?.invoke()
                dismissAction = null
            }
        }
        // Wi‑Fi changes go to setLimitEnabled, while Bluetooth changes go to setGrantEnabled.
        switchListeners.forEach {
            it.setLimitEnabled(enable)
        }
    }

    /**
     * 系统接入和使用的权限选择控制器
     * @param isFirst        是否是第一次展示权限引导dialog 如果为null则根据本地记录判断
     */
    fun requestLimits(
        fragmentActivity: FragmentActivity,
        limits: List<PermissionLimit>,
        isFirst: Boolean? = null,
        callback: (Pair<Boolean, List<PermissionLimit>>) -> Unit,
    ) {
        // Replaces the shared state. A request still in flight loses its callback and never gets
        // an answer.
        this@LimitManager.fragmentActivity = WeakReference(fragmentActivity)
        this@LimitManager.limits = limits
        this.resultCallback = callback
        // checkLimits updates each limit's isEnable, title and icon in place before any decision
        // is made.
        val (result, _) = checkLimits(fragmentActivity, limits)

        //如果环境满足
        if (result) {
            notifyResult(Pair(result, limits))
            return
        }
        // An explicit isFirst is used as given. null means the stored records decide, in
        // checkAllInfoRecorded.
        var isFirstRequest = isFirst ?: true
        // Resets the flag to true, then sets it to false at the first limit that should not be
        // asked about again. The return leaves only this local function.
        fun checkAllInfoRecorded(){
            isFirstRequest = true
            limits.forEach {
                if (it is ScenePermission) {
                    if (AppConfig.isOverseasVersion){
                        // Overseas rule: a permission that already has a record but is still not
                        // granted blocks any new prompt.
                        if (!isPermissionNotRecorded(it.permission) && !permissionTool.isPermissionGranted(it)){
                            isFirstRequest = false
                            return
                        }
                    }else{
                        // Domestic rule: a limit passes only if isScenePermissionDenied is false
                        // and the permission is either not recorded as granted by
                        // isScenePermissionGranted or actually granted now.
                        if (!(!isScenePermissionDenied(it) && (!isScenePermissionGranted(it) || permissionTool.isPermissionGranted(it)))) {
                            isFirstRequest = false
                            return
                        }
                    }
                }else if (it is ScenePermissionId) {
                    // The SystemSwitch preference defaults to true. Example: the Wi‑Fi dialog once
                    // wrote SystemSwitch1001=false; if Wi‑Fi is still off, this check fails and
                    // the result is reported with no dialog.
                    if (!(PrefsUtil.getBoolean2("SystemSwitch${it.id}",true)||checkSwitch(fragmentActivity,it))){
                        isFirstRequest = false
                        return
                    }
                }else{
                    // A limit that is neither a ScenePermission nor a ScenePermissionId always
                    // stops the prompting.
                    isFirstRequest = false
                    return
                }
            }
        }
        // The stored records are consulted only when the caller did not say whether this is a
        // first request.
        if (isFirst==null){
            checkAllInfoRecorded()
        }
        //如果遇到被拒绝不重复请求的情况 则根据本地记录确定isFirst
        if (isFirstRequest) {
            // Only the first disabled limit is handled per call. Later ones are reached when a
            // successful step calls requestLimits again.
            limits.firstOrNull {
                it.isEnable == false
            }?.let { permission ->
                //判断是否是开关类型的权限条件
                when {
                    // Ids are checked before types, so 1002 and 1001 always go to the switch
                    // dialogs. Each dialog is shown once, and the preference records that it was
                    // shown.
                    permission.id == 1002 -> {
                        if(!bluetoothSwitchDialog.isAdded){
                            bluetoothSwitchDialog.show(
                                fragmentActivity.supportFragmentManager,
                                "bluetoothSwitchDialog"
                            )
                            // Writing false means a later call with isFirst null will skip this
                            // dialog while the switch stays off.
                            PrefsUtil.putBoolean2("SystemSwitch${permission.id}",false)
                        }
                        return
                    }
                    permission.id == 1001 -> {
                        if(!wifiSwitchDialog.isAdded){
                            wifiSwitchDialog.show(
                                fragmentActivity.supportFragmentManager,
                                "wifiSwitchDialog"
                            )
                            PrefsUtil.putBoolean2("SystemSwitch${permission.id}",false)
                        }
                        return
                    }
                    // For a runtime permission, it is either explained first, when
                    // pendingScanCheck is set for location or Bluetooth scan, or requested
                    // directly through permissionTool.
                    permission is ScenePermission -> {
                        // This return leaves the request open. The chosen dialog's buttons decide
                        // the outcome.
                        if (pendingScanCheck){
                            if (permission.permission==Manifest.permission.ACCESS_FINE_LOCATION||permission.permission==Manifest.permission.BLUETOOTH_SCAN){
                                if (permission.permission==Manifest.permission.ACCESS_FINE_LOCATION){
                                    locationAuthDialog
                                        .show(
                                            fragmentActivity.supportFragmentManager,
                                            "LimitManager"
                                        )
                                }
                                if (permission.permission==Manifest.permission.BLUETOOTH_SCAN){
                                    bleAuthDialog
                                        .show(
                                            fragmentActivity.supportFragmentManager,
                                            "LimitManager"
                                        )
                                }
                                return
                            }
                        }
                        // The request runs asynchronously. Its lambda either moves on to the next
                        // limit or ends the request with a denial.
                        permissionDialog = permissionTool.requestRecordPermission(permission) {
                            permission.isGrant = it
                            permission.isEnable = it
                            if (it) {
                                // Restarts with the original callback and isFirst true, so the
                                // records check is skipped on the next pass.
                                requestLimits(
                                    fragmentActivity,
                                    limits,
                                    true,
                                    callback
                                )
                            } else {
                                // The result is reported before the permission record is updated.
                                notifyResult()
                                updateScenePermission(permission)
                            }
                        }
                        return
                    }
                    else -> {
                        notifyResult()
                        return
                    }
                }
            }
            // Reached only if no limit reports isEnable == false after the check.
            notifyResult()
            return
        }
        // When prompting is suppressed, the caller gets the current, still-incomplete state.
        notifyResult()
    }

    /**
     * Refreshes each limit in place and returns the same list. The flag is false if any limit's
     * isEnable is false; a null isEnable does not count as failing.
     */
    fun checkLimits(
        context: Context,
        limits: List<PermissionLimit>,
    ): Pair<Boolean, List<PermissionLimit>> {
        var all = true
        limits.forEach {
            if (it is ScenePermissionId) {
                checkSwitch(context, it)
            }
            if (it is ScenePermission) {
                refreshPermission(context, it)
            }
            if (it.isEnable == false) {
                all = false
            }
        }
        return Pair(all, limits)
    }

    /**
     * 单独打开某项开关的系统设置或请求某项权限
     */
    fun requestSingleLimit(
        context: Context,
        data: PermissionLimit,
        callback: (Boolean) -> Unit,
    ) {
        // Replaces any earlier callback. The settings branches do not invoke it here.
        switchCallback = callback
        if (data is ScenePermissionId) {
            openSystemSettings(context, data)
        }
        if (data is ScenePermission) {
            // An entry already marked as granted goes to the app's settings page, not to a new
            // system prompt.
            if (data.isGrant) {
                openAppSettings(context)
            } else {
                // Marked and stored before the prompt, so a later call for this entry opens the
                // app settings instead.
                data.isGrant = true
                updateScenePermission(data)
                // The Bluetooth-scan prompt also asks for Bluetooth-connect. Both must be granted
                // before the callback fires.
                if (data.permission == Manifest.permission.BLUETOOTH_SCAN) {
                    launcher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                } else {
                    launcher.launch(arrayOf(data.permission))
                }
            }
        }
    }

    private fun checkSwitch(
        context: Context,
        item: ScenePermissionId,
    ): Boolean {
        // Updates the item and returns whether it is on. Any id other than 1001 or 1002 returns
        // false and leaves the item unchanged.
        return when (item.id) {
            //wifi开关
            1001 -> {
                checkWifiSwitch(context, item)
            }
            //蓝牙开关
            1002 -> {
                checkBluetoothSwitch(context, item)
            }
            else -> {
                false
            }
        }
    }

    private fun refreshPermission(
        context: Context,
        scenePermission: ScenePermission,
    ) {
        // isGrant takes the value from isScenePermissionGranted. isEnable needs both that value
        // and the permission actually being granted now.
        val preGrant = isScenePermissionGranted(scenePermission)
        scenePermission.isGrant = preGrant
        val postGrant = permissionTool.isPermissionGranted(scenePermission)
        scenePermission.isEnable = preGrant && postGrant
        applyPermissionTips(context, scenePermission)
    }

    private fun applyPermissionTips(
        context: Context,
        scenePermission: ScenePermission
    ) {
        // Only the listed permission and id pairs get an icon, text and title. Any other pair
        // keeps its existing values.
        when (scenePermission.permission) {
            Manifest.permission.BLUETOOTH_SCAN -> {
                when (scenePermission.id) {
                    0 -> {
                        scenePermission.resId = DimenResources.iconBluetooth
                        scenePermission.content = context.getString(R.string.BluetoothPermissionTips)
                        // The title depends on isGrant, so it is set after refreshPermission has
                        // updated that flag.
                        scenePermission.title = if (scenePermission.isGrant) {
                            context.getString(R.string.BLEPermission)
                        } else {
                            context.getString(R.string.BluetoohSceneTitle)
                        }
                    }
                }
            }
            Manifest.permission.CAMERA -> {
                when (scenePermission.id) {
                    1 -> {
                        scenePermission.resId = DimenResources.iconCamera
                        scenePermission.content = context.getString(R.string.CameraPermissionTips)
                        scenePermission.title = if (scenePermission.isGrant) {
                            context.getString(R.string.Camera)
                        } else {
                            context.getString(R.string.UsedCameraScan)
                        }
                    }
                }
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                when (scenePermission.id) {
                    // Ids 0, 1 and 2 share the icon and text. The not-granted title differs only
                    // for id 0.
                    0, 1, 2 -> {
                        scenePermission.resId = DimenResources.iconLocation
                        scenePermission.content =
                            context.getString(R.string.PreciseLocationPermissionsTips)
                        scenePermission.title = if (scenePermission.isGrant) {
                            context.getString(R.string.PreciseLocationTitle)
                        } else {
                            when (scenePermission.id) {
                                0 -> {
                                    context.getString(R.string.PreciseLocationScenceForBluetoothTitle)
                                }
                                else -> {
                                    context.getString(R.string.PreciseLocationScenceTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 蓝牙及wifi开关状态变更广播接收器
     */
    private val switchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Intermediate states such as turning on, turning off or unknown fall into the empty
        // branches and are ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent) {
                return
            }
            if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
                val wifiState = intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                when (wifiState) {
                    WifiManager.WIFI_STATE_ENABLED -> dispatchWifiState(true)
                    WifiManager.WIFI_STATE_DISABLED -> dispatchWifiState(false)
                    else -> {}
                }
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val blueToothState =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (blueToothState) {
                    BluetoothAdapter.STATE_ON -> dispatchBluetoothState(true)
                    BluetoothAdapter.STATE_OFF -> dispatchBluetoothState(false)
                    else -> {}
                }
            }
        }
    }

    /**
     * Only ids 1001 and 1002 set an action. The activity is started only when the intent resolves.
     */
    fun openSystemSettings(context: Context, item: ScenePermissionId) {
        val intent = Intent()
        when (item.id) {
            //wifi开关
            1001 -> intent.action = Settings.ACTION_WIFI_SETTINGS
            //蓝牙开关
            1002 -> intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        }
        // Checking resolveActivity first avoids starting an intent that no activity on the device
        // can handle.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
        return
    }

    /**
     * Writes the adapter's current state, the title and the icon into the item, and returns that
     * state.
     */
    private fun checkBluetoothSwitch(context: Context, it: ScenePermissionId): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val enable = bluetoothManager.adapter.isEnabled
        it.isEnable = enable
        it.title = context.getString(R.string.TurnOnBluetoohSwitch)
        it.resId = DimenResources.iconBluetooth
        return it.isEnable == true
    }

    /**
     * Same pattern as checkBluetoothSwitch, using the isWifiEnabled2 extension on the context.
     */
    private fun checkWifiSwitch(context: Context, it: ScenePermissionId): Boolean {
        val enable = context.isWifiEnabled2
        it.isEnable = enable
        it.title = context.getString(R.string.TurnOnWiFiSwitch)
        it.resId = DimenResources.iconWifi
        return it.isEnable == true
    }
}
