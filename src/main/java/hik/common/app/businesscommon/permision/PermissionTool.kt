/*
 * Asks for Android runtime permissions on behalf of one Fragment or FragmentActivity, optionally
 * showing an explanatory CommonTipDialog first and storing each grant or denial as a
 * PermissionRecord. A public request method stores the ScenePermission and callbacks in fields
 * through showPermission, then checkAndShowDialog either grants at once or goes to
 * showPermissionDialog. That method opens app settings, launches a system request, or
 * (non-overseas builds) builds a dialog whose confirm button does the same. Launcher results come
 * back through registerLaunchers into grantPermission or denyPermission, which read the stored
 * fields, so only the most recent request's callbacks ever fire.
 */
package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.thermal2.AppConfig
import app.thermal2.DimenResources
import app.thermal2.ThermalSettings
import app.android.ext.showWithTag
import hik.common.yyrj.businesscommon.R
import hik.common.businesscommon.utils.openAppSettings
import hik.common.yyrj.uicommon.widget.CommonTipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PermissionTool {

    /**
     * Exactly one of fragment and fragmentActivity is set, depending on which constructor ran;
     * every method tries fragment first, then the activity.
     */
    private var fragment: Fragment? = null
    private var fragmentActivity: FragmentActivity? = null

    /**
     * Holds the last scene dialog so a new one can dismiss it; permission2Dialog does the same for
     * the camera dialog, so both can be open together.
     */
    private var permissionDialog: CommonTipDialog? = null
    private var permission2Dialog: CommonTipDialog? = null

    /**
     * Overwritten by every showPermission call and read later by launcher results, so a second
     * request before the first finishes takes over its callbacks.
     */
    private var grantCallback = {}
    private var cancelCallback = {}
    private var confirmCallback = {}
    private var denyCallback = {}
    /**
     * When true, grants are written to the repository, except for RECORD_AUDIO and CAMERA; denials
     * are always written.
     */
    private var isRecord = false

    private var singleRequestLauncher: ActivityResultLauncher<String>? = null
    /**
     * lateinit, so any launch before registerLaunchers has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionsARLauncher: ActivityResultLauncher<Array<String>>

    /**
     * showPermission replaces this on every request; grant and deny handlers read whichever value
     * was stored last.
     */
    private var scenePermission = ScenePermission(0, Manifest.permission.INTERNET, false)

    private val recordRepositoryLazy = lazy { PermissionRepository() }

    /**
     * Launchers are not registered here but in the lifecycle observer's onCreate; an observer
     * added after CREATED still gets onCreate at once, as Lifecycle replays past events.
     */
    constructor(fragment: Fragment) {
        resetCallbacks()
        this.fragment = fragment
        this.fragment?.lifecycle?.let { observeLifecycle(it) }
    }

    /**
     * Registers launchers immediately, then again in onCreate through the observer, which replaces
     * both launcher fields.
     */
    constructor(fragmentActivity: FragmentActivity) {
        resetCallbacks()
        this.fragmentActivity = fragmentActivity
        this.registerLaunchers()
        fragmentActivity.lifecycle.let { observeLifecycle(it) }
    }

    /**
     * The observer removes itself on destroy, so the lifecycle keeps no reference to this tool
     * afterwards.
     */
    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                registerLaunchers()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Widens a media-images request by API level: on 34+ it asks for images, video and
     * user-selected visual media; on 33 for images and video; below 33 for READ_EXTERNAL_STORAGE
     * alone. Any other permission goes through the single launcher unchanged.
     */
    private fun requestSystemPermission() {
        if (scenePermission.permission == Manifest.permission.READ_MEDIA_IMAGES) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    permissionsARLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        )
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    permissionsARLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    )
                }

                else -> {
                    // singleRequestLauncher is nullable, so this launch is skipped silently if
                    // registration has not happened.
                    singleRequestLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        } else {
            singleRequestLauncher?.launch(scenePermission.permission)
        }
    }

    /**
     * Returns the dialog only when one is built; an immediate grant or the overseas path returns
     * null.
     */
    private fun checkAndShowDialog(
        context: Context,
        scenePermission: ScenePermission
    ): CommonTipDialog? {
        // When checkScenePermission passes, the grant callback runs at once and no dialog or
        // system prompt is shown.
        if (checkScenePermission(context, scenePermission)) {
            grantPermission()
        } else {
            fragment?.let {
                return showPermissionDialog(it.requireContext(), it.parentFragmentManager)
            }
            fragmentActivity?.let {
                return showPermissionDialog(it, it.supportFragmentManager)
            }
        }
        return null
    }

    /**
     * 显示权限弹窗时根据是否海外版本弹出相应的权限申请
     */
    private fun showPermissionDialog(
        context: Context,
        fragmentManager: FragmentManager
    ): CommonTipDialog? {
        // Overseas builds show no explanatory dialog and go straight to settings or the system
        // prompt. If the system permission is already held, this branch calls nothing and returns
        // null.
        if (AppConfig.isOverseasVersion) {

            if (!isPermissionGranted(context, scenePermission.permission)) {
                // A true result from recordPermissionRequest sends the user to the app settings
                // page instead of the system prompt.
                if (recordPermissionRequest(scenePermission.permission)) {
                    //调用系统App设置界面
                    openAppSettings(context)
                    ThermalSettings.setDebugEnabled(true)
                } else {
                    //弹出系统的权限申请弹窗
                    if (scenePermission.permission == Manifest.permission.BLUETOOTH_SCAN) {
                        // Scanning and connecting are requested together, so the multi-permission
                        // result only grants when both are allowed.
                        permissionsARLauncher.launch(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        )
                    } else {
                        requestSystemPermission()
                    }
                }
            }
        } else {
            // Cancel writes a denial record and runs denyCallback (inside denyPermission) before
            // marking the scene not granted and running cancelCallback.
            val cancelListener: () -> Unit = {
                denyPermission()
                scenePermission.isGrant = false
                cancelCallback()
            }

            // Confirm marks the scene granted and saves it before checking the system permission,
            // so the scene flag is set even if the system prompt is later denied.
            val confirmListener: () -> Unit = {
                scenePermission.apply {
                    isGrant = true
                    confirmCallback.invoke()
                }
                updateScenePermission(scenePermission)
                if (!isPermissionGranted(context, scenePermission.permission)) {
                    if (recordPermissionRequest(scenePermission.permission)) {
                        openAppSettings(context)
                        ThermalSettings.setDebugEnabled(true)
                    } else {
                        if (scenePermission.permission == Manifest.permission.BLUETOOTH_SCAN) {
                            // Below API 31 the Bluetooth branch launches nothing, so neither grant
                            // nor deny runs from this click.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                permissionsARLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.BLUETOOTH_SCAN,
                                        Manifest.permission.BLUETOOTH_CONNECT
                                    )
                                )
                            }
                        } else {
                            requestSystemPermission()
                        }
                    }
                } else {
                    // The system permission is already held, so only the grant bookkeeping and
                    // callback remain.
                    grantPermission()
                }
            }

            return buildPermissionDialog(
                context,
                fragmentManager,
                scenePermission,
                cancelListener,
                confirmListener
            )
        }
        return null
    }

    /**
     * 国内版本弹窗提示配置
     */
    private fun buildPermissionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        scenePermission: ScenePermission,
        cancelListener: () -> Unit,
        confirmListener: () -> Unit
    ): CommonTipDialog {

        // Icon, title and content come from ScenePermissionFactory keyed by scene id and
        // permission name.
        val dialogInfo = ScenePermissionFactory.getDialogInfo(
            context,
            scenePermission.id,
            scenePermission.permission
        )

        // "AgreedTo" is shown when the permission is not yet recorded or already granted; any
        // other case shows "AgreedAndSetting".
        val btnText = when {
            isPermissionNotRecorded(scenePermission.permission) -> context.getString(R.string.AgreedTo)
            isPermissionGranted(context, scenePermission.permission) -> context.getString(R.string.AgreedTo)
            else -> context.getString(R.string.AgreedAndSetting)
        }

        // Dismisses an open earlier scene dialog so that only one is shown; allowing state loss
        // avoids a crash if state is already saved.
        if (permissionDialog?.dialog?.isShowing == true) {
            permissionDialog?.dismissAllowingStateLoss()
        }

        // Touch-outside and back are disabled, so the left or right button is the only way to
        // close it.
        return CommonTipDialog().setIcon(dialogInfo.iconId)
            .setTitle(dialogInfo.title)
            .setContent(dialogInfo.content)
            .setConfirmText(btnText)
            .setContentGravity(GravityCompat.START)
            .setCancelableOnTouch(false)
            .setDialogCancelable(false)
            .setLeftClickListener {
                // Dismisses first, then runs the listener, so any new dialog the listener opens is
                // not closed by this dismiss.
                it.dismiss()
                cancelListener.invoke()
            }.setRightClickListener {
                it.dismiss()
                confirmListener.invoke()
            }.apply {
                permissionDialog = this
                showWithTag(fragmentManager, "permission")
            }
    }

    private fun showPermission(
        scenePermission: ScenePermission,
        isRecord: Boolean,
        grantCallback: () -> Unit,
        denyCallback: () -> Unit
    ): CommonTipDialog? {
        // Every later grant or deny path reads these four fields, so they must be set before
        // checkAndShowDialog runs.
        this.scenePermission = scenePermission
        this.grantCallback = grantCallback
        this.denyCallback = denyCallback
        this.isRecord = isRecord

        fragment?.let {
            // requireContext throws if the fragment is not attached at this point.
            return checkAndShowDialog(it.requireContext(), this.scenePermission)
        }

        fragmentActivity?.let {
            return checkAndShowDialog(it, scenePermission)
        }
        return null
    }

    /**
     * 重置回调函数
     */
    private fun resetCallbacks() {
        grantCallback = {}
        denyCallback = {}
        cancelCallback = {}
        confirmCallback = {}
    }

    /**
     * The record is written on a new IO coroutine that is not tied to any lifecycle; denyCallback
     * runs at once without waiting for the insert.
     */
    private fun denyPermission() {
        Timber.d("denyPermission: 拒绝权限 $scenePermission")
        CoroutineScope(Dispatchers.IO).launch {
            PermissionRecord().apply {
                scenePermissionId = scenePermission.id
                systemPermissionName = scenePermission.permission
                startTime = System.currentTimeMillis()
                endTime = startTime
                status = false
            }.let {
                recordRepositoryInstance.addRecord(it)
            }
        }
        denyCallback.invoke()
    }

    private fun grantPermission() {
        Timber.d("grantPermission: 授予权限$scenePermission")
        // Example: requestPermissionWithCallback passes isRecord false, so its grants are not
        // stored; requestPermission for CAMERA passes true but is still skipped by the name check.
        if (isRecord && scenePermission.permission != Manifest.permission.RECORD_AUDIO && scenePermission.permission != Manifest.permission.CAMERA) {
            CoroutineScope(Dispatchers.IO).launch {
                PermissionRecord().apply {
                    scenePermissionId = scenePermission.id
                    systemPermissionName = scenePermission.permission
                    startTime = System.currentTimeMillis()
                    endTime = startTime
                    status = true
                }.let {
                    recordRepositoryInstance.addRecord(it)
                }
            }
        }
        // The scene state is saved on every grant, whether or not a record was written.
        updateScenePermission(scenePermission)
        grantCallback.invoke()
    }

    /**
     * Both owners register the same handlers; registerForActivityResult must be called before the
     * owner reaches STARTED, which the onCreate hook provides for fragments.
     */
    private fun registerLaunchers() {
        fragment?.let { f ->
            singleRequestLauncher =
                f.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    if (it) {
                        grantPermission()
                    } else {
                        denyPermission()
                    }
                }

            permissionsARLauncher =
                f.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                    // On API 34+ a partial photo selection leaves READ_MEDIA_IMAGES denied but
                    // grants READ_MEDIA_VISUAL_USER_SELECTED; checking it here counts that case as
                    // a grant.
                    val readMediaVisualUserSelected =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                                && ContextCompat.checkSelfPermission(
                            f.requireContext(),
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == PackageManager.PERMISSION_GRANTED
                    // An empty result map passes all{}, so it is treated as granted; otherwise
                    // every requested permission must be true.
                    if (readMediaVisualUserSelected || it.values.all { v -> v }) {
                        grantPermission()
                    } else {
                        denyPermission()
                    }
                }
        }

        fragmentActivity?.let { fa ->
            singleRequestLauncher =
                fa.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    if (it) {
                        grantPermission()
                    } else {
                        denyPermission()
                    }
                }

            permissionsARLauncher =
                fa.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                    // Same rule as the fragment branch, using the activity itself as the context.
                    val readMediaVisualUserSelected =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                                && ContextCompat.checkSelfPermission(
                            fa,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == PackageManager.PERMISSION_GRANTED
                    if (readMediaVisualUserSelected || it.values.all { v -> v }) {
                        grantPermission()
                    } else {
                        denyPermission()
                    }
                }
        }
    }

    /**
     * The repository is built on first use, which may be on an IO coroutine; the default lazy mode
     * is synchronized, so only one instance is created.
     */
    private val recordRepositoryInstance: PermissionRepository
        get() = recordRepositoryLazy.value

    /**
     * Uses none of the stored scene state or callbacks; the caller's listeners decide what happens
     * next, and a granted camera permission skips the dialog entirely.
     */
    fun showCameraPermissionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        cancelListener: () -> Unit,
        confirmListener: () -> Unit
    ) {
        val cameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )

        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            confirmListener.invoke()
            return
        }

        val title = context.getString(R.string.RequestCameraPermission)
        var destination = context.getString(R.string.SystemRightModuleConnect)
        // The replace only changes locales whose string contains that exact English phrase; other
        // translations pass through unchanged.
        if (ThermalSettings.isThermalImagerFlavor()) {
            destination = destination.replace(
                "Smartphone Module",
                "Thermal Imager"
            )
        }
        val operagestr = context.resources.getString(
            R.string.HMVNeedOpenCameraPermission,
            context.getString(R.string.app_name)
        )
        // The content is the destination in corner brackets followed by the formatted message that
        // names the app.
        val content = "「$destination」$operagestr"
        val btnText = context.getString(R.string.AgreedTo)

        if (permission2Dialog?.dialog?.isShowing == true) {
            permission2Dialog?.dismissAllowingStateLoss()
        }

        // Unlike the scene dialog, this one keeps the default cancel settings, so back or an
        // outside tap can close it without either listener running.
        permission2Dialog = CommonTipDialog().setIcon(DimenResources.permissionIcon)
            .setTitle(title)
            .setContent(content)
            .setConfirmText(btnText)
            .setContentGravity(GravityCompat.START)
            .setLeftClickListener {
                // Here the listener runs before dismiss, the reverse of the scene dialog.
                cancelListener.invoke()
                it.dismiss()
            }.setRightClickListener {
                confirmListener.invoke()
                it.dismiss()
            }
        permission2Dialog?.showWithTag(fragmentManager, "permission2Dialog")
    }

    /**
     * Records grants, and a denial calls nothing back, so the caller only hears about success.
     */
    fun requestPermission(
        scenePermission: ScenePermission,
        grantCallback: () -> Unit
    ): CommonTipDialog? {
        return showPermission(
            scenePermission,
            true,
            grantCallback = { grantCallback.invoke() },
            denyCallback = {})
    }

    /**
     * Reports both outcomes but passes isRecord false, so only denials are stored.
     */
    fun requestPermissionWithCallback(
        scenePermission: ScenePermission,
        isGrantPermissionCallback: (isGrant: Boolean) -> Unit
    ): CommonTipDialog? {
        return showPermission(
            scenePermission,
            false,
            grantCallback = { isGrantPermissionCallback.invoke(true) },
            denyCallback = { isGrantPermissionCallback.invoke(false) })
    }

    fun isPermissionGranted(scenePermission: ScenePermission): Boolean {
        // Prefers the activity; otherwise requireContext throws if the fragment is detached.
        val context = fragmentActivity ?: fragment!!.requireContext()
        val granted = isPermissionGranted(context, scenePermission.permission)
        // Overseas builds only check the system permission; others also require
        // checkScenePermission, so a held system permission can still report false.
        return if (AppConfig.isOverseasVersion) {
            granted
        } else {
            granted && checkScenePermission(
                fragmentActivity ?: fragment!!.requireContext(),
                scenePermission
            )
        }
    }

    /**
     * Same as requestPermissionWithCallback except isRecord is true, so grants are also recorded.
     */
    fun requestRecordPermission(
        scenePermission: ScenePermission,
        isGrantPermissionCallback: (isGrant: Boolean) -> Unit
    ): CommonTipDialog? {
        return showPermission(
            scenePermission,
            true,
            grantCallback = { isGrantPermissionCallback.invoke(true) },
            denyCallback = { isGrantPermissionCallback.invoke(false) })
    }

    companion object
}
