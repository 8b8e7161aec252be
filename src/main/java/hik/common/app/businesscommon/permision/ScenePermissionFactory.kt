/*
 * Turns an Android runtime permission name plus a numeric scene code into the dialog texts, icon
 * and AppPermission record used to ask the user for that permission. Each public getter stores its
 * arguments in the object's private fields and calls buildDialogInfo, which rewrites title,
 * moduleName, permissionItem and dialogInfo from them; the getter then returns one of those
 * fields. The object is a singleton and its fields are not cleared between calls, so a permission
 * or scene that no branch covers keeps whatever an earlier call left there. Storage, camera,
 * Bluetooth, location and microphone permissions are recognised.
 */
package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import hik.common.yyrj.businesscommon.R
import app.thermal2.DimenResources

/**
 * There is one shared instance, and its fields carry the inputs from the getters into
 * buildDialogInfo and the results back out, so every result reflects only the most recent call's
 * inputs.
 */
object ScenePermissionFactory {
    private val TAG = "ScenePermissionFactory"
    /**
     * 权限使用的场景
     */
    private var sceneType = 0

    /**
     * 权限类型
     */
    private var permissionName = ""

    /**
     * 权限名称
     */
    private var title = ""
    /**
     * 权限
     */
    private var permissionItem = AppPermission()
    /**
     * Replaced by a fresh PermissionDialogData at the end of every buildDialogInfo run, so unlike
     * permissionItem it never carries over from a previous call.
     */
    private var dialogInfo = PermissionDialogData()

    /**
     * 模块名称
     */
    private var moduleName = ""


    /**
     * Works in three passes over permissionName. The first sets the title, level-one text and
     * icon, the second sets the module label, and the third sets the scene-specific AppPermission
     * plus the middle and level-three texts. It then joins the texts and stores the dialog data. A
     * permission that a pass does not list leaves that pass's fields untouched.
     */
    private fun buildDialogInfo(context: Context) {
        var abilityNeedPermissionTip = StringBuilder()
        // The text levels start empty on each run, so a scene that sets none of them produces
        // blank parts in the joined tip rather than stale text.
        var level1Content = ""
        var middleContent = ""
        var level3Content = ""
        // The camera icon is the fallback when permissionName matches no branch below.
        @DrawableRes
        var image: Int = DimenResources.camera

        when (permissionName) {
            // All three storage permissions share one title, text and icon, so a request for any
            // of them looks the same to the user.
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                title = context.getString(R.string.HSSaveAuthority)
                level1Content = context.getString(R.string.RequestStoragePermission)
                image = DimenResources.storage
            }
            Manifest.permission.CAMERA -> {
                title = context.getString(R.string.Camera)
                level1Content = context.getString(R.string.RequestCameraPermission)
                image = DimenResources.camera
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                title = context.getString(R.string.BLEPermission)
                level1Content = context.getString(R.string.BLEPermissionRequest)
                image = DimenResources.bluetooth
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                // Unlike the other titles, this one is a literal rather than a string resource, so
                // it does not follow the device language.
                title = "定位权限"
                level1Content = context.getString(R.string.HMRequestLocation)
                image = DimenResources.location
            }
            Manifest.permission.RECORD_AUDIO -> {
                title = context.getString(R.string.MicrophoneAuthority)
                level1Content = context.getString(R.string.AskForMicrophoneAuthorityTitle)
                image = DimenResources.microphone
            }
            // BLUETOOTH_SCAN gets the same title, text and icon as BLUETOOTH_CONNECT.
            Manifest.permission.BLUETOOTH_SCAN -> {
                title = context.getString(R.string.BLEPermission)
                level1Content = context.getString(R.string.BLEPermissionRequest)
                image = DimenResources.bluetooth
            }
        }

        // Location falls under the Bluetooth module label, like the two Bluetooth permissions. An
        // unrecognised permission keeps the previous label.
        moduleName = when (permissionName) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                context.getString(R.string.BlueTooth)
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE -> context.getString(
                R.string.HSSaveRecorder
            )
            Manifest.permission.CAMERA -> context.getString(R.string.HSCameraRecorder)
            Manifest.permission.BLUETOOTH_CONNECT -> context.getString(R.string.BlueTooth)
            Manifest.permission.RECORD_AUDIO -> context.getString(R.string.HSMicrophoneRecorder)
            Manifest.permission.BLUETOOTH_SCAN -> context.getString(R.string.BlueTooth)
            else -> moduleName
        }

        // 场景编号同时作为权限项的编号
        when (permissionName) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                // Scenes 0 to 2 each build an item with their own explanation. Any other scene
                // gives an empty scene name and leaves permissionItem as the previous call set it.
                val sceneName = when (sceneType) {
                    0 -> {
                        permissionItem = AppPermission(
                            0,
                            context.getString(R.string.DeviceConnection),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            false,
                            context.getString(R.string.SystemRightLocationBLETip)
                        )
                        context.getString(R.string.DeviceConnection)
                    }
                    1 -> {
                        permissionItem = AppPermission(
                            1,
                            context.getString(R.string.FrequenchBanChange),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            false,
                            context.resources.getString(R.string.SystemRightLocationHotSpotTip)
                        )
                        context.getString(R.string.FrequenchBanChange)
                    }
                    2 -> {
                        permissionItem = AppPermission(
                            2,
                            context.getString(R.string.HMAutoConnect),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            false,
                            context.getString(R.string.HMAutoConnectDes)
                        )
                        // Scene 2 names its item with the auto-connect label, but it puts the
                        // device-connection label into the dialog text.
                        context.getString(R.string.DeviceConnection)
                    }
                    else -> ""
                }
                // Example: with sceneType 5 the scene name is empty, so the text starts with an
                // empty 「」 pair followed by the tip.
                middleContent = "「" + sceneName + "」" +
                        context.resources.getString(R.string.HMDeviceConnectionPermissionTip)
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                var sceneName = ""
                // Only scene 0 is defined here. Other scenes keep the old item, leave
                // level3Content empty and produce an empty 「」 prefix.
                if (sceneType == 0) {
                    permissionItem = AppPermission(
                        0,
                        context.getString(R.string.DeviceConnection),
                        Manifest.permission.BLUETOOTH_CONNECT,
                        false,
                        context.getString(R.string.SystemRightBLEConnTip)
                    )
                    sceneName = context.getString(R.string.DeviceConnection)
                    level3Content = context.getString(R.string.BLEAfterAgree)
                }
                middleContent = "「" + sceneName + "」" +
                        context.resources.getString(R.string.NeedOpenPermission)
            }
            Manifest.permission.CAMERA -> {
                // Each camera scene sets the item and the middle text inside its own branch rather
                // than through a shared scene name.
                when (sceneType) {
                    0 -> {
                        permissionItem = AppPermission(
                            0,
                            context.getString(R.string.SystemRightModuleConnect),
                            Manifest.permission.CAMERA,
                            false,
                            context.getString(R.string.SystemRightModuleConnectTip)
                        )
                        // In scene 0 the level-three line shows the same text that is stored as
                        // the item's explanation.
                        level3Content = context.getString(R.string.SystemRightModuleConnectTip)
                        middleContent = "「" + context.getString(R.string.SystemRightModuleConnect) + "」" +
                                context.resources.getString(R.string.NeedOpenPermission)
                    }
                    1 -> {
                        permissionItem = AppPermission(
                            1,
                            context.getString(R.string.HMScanAdd),
                            Manifest.permission.CAMERA,
                            false,
                            context.getString(R.string.ScanQRLoginTip)
                        )
                        // Scene 1 sets no level-three text, so the joined tip has an empty line
                        // between the middle text and the closing sentence.
                        middleContent = "「" + context.getString(R.string.HMScanAdd) + "」" +
                                context.resources.getString(R.string.HMScanAddCameraPermission)
                    }
                    2 -> {
                        permissionItem = AppPermission(
                            2,
                            context.getString(R.string.VisibleLight),
                            Manifest.permission.CAMERA,
                            false,
                            context.getString(R.string.HSAuthorityKeJianGuang)
                        )
                        level3Content = context.getString(R.string.AuthorityApplyCameraReason4)
                        middleContent = "「" + context.getString(R.string.VisibleLight) + "」" +
                                context.resources.getString(R.string.NeedOpenPermission)
                    }
                    else -> {
                        // Undefined camera scenes get the bare tip without the 「」 scene prefix,
                        // unlike the location and storage branches.
                        middleContent = context.resources.getString(R.string.NeedOpenPermission)
                    }
                }
            }
            // Whichever of the three storage permissions was asked for, the item records
            // WRITE_EXTERNAL_STORAGE for scenes 0, 1, 3 and 4 and a read permission for scene 5.
            // Scene 2 has no entry and falls to the empty-name case.
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES -> {
                val sceneName = when (sceneType) {
                    0 -> {
                        permissionItem = AppPermission(
                            0,
                            context.getString(R.string.SystemRightMediaSave),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            false,
                            context.getString(R.string.SystemRightMediaSaveTip)
                        )
                        level3Content = context.getString(R.string.SystemRightMediaSaveTip)
                        context.getString(R.string.SystemRightMediaSave)
                    }
                    1 -> {
                        permissionItem = AppPermission(
                            1,
                            context.getString(R.string.SystemRightMediaSync),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            false,
                            context.getString(R.string.SystemRightMediaSyncTip)
                        )
                        level3Content = context.getString(R.string.SystemRightMediaSyncTip)
                        context.getString(R.string.SystemRightMediaSync)
                    }
                    3 -> {
                        permissionItem = AppPermission(
                            3,
                            context.getString(R.string.EquipmentUpgrades),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            false,
                            context.getString(R.string.SystemRightFirmwareTip)
                        )
                        level3Content = context.getString(R.string.SystemRightFirmwareTip)
                        context.getString(R.string.EquipmentUpgrades)
                    }
                    4 -> {
                        permissionItem = AppPermission(
                            4,
                            context.getString(R.string.ExportPersonlaInfo),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            false,
                            context.getString(R.string.AfterAllowYouCanExportPersonInfo)
                        )
                        // Scene 4 uses a different string for level three than for the item's
                        // explanation.
                        level3Content = context.getString(R.string.ForExportPernalInfoToSystemPhotoLibrary)
                        context.getString(R.string.ExportPersonlaInfo)
                    }
                    5 -> {
                        permissionItem = AppPermission(
                            5,
                            context.getString(R.string.HMVSystemRightMediaRead),
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            false,
                            context.getString(R.string.HMVSystemRightMediaReadTip)
                        )
                        // On API 33 (TIRAMISU) and later, the item asks for READ_MEDIA_IMAGES
                        // instead of READ_EXTERNAL_STORAGE. The change is made on the object just
                        // created, so items returned by earlier calls are not altered.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionItem.permission = Manifest.permission.READ_MEDIA_IMAGES
                        }
                        level3Content = context.getString(R.string.HMVSystemRightMediaReadTip)
                        context.getString(R.string.HMVSystemRightMediaRead)
                    }
                    else -> ""
                }
                middleContent = "「" + sceneName + "」" +
                        context.resources.getString(R.string.NeedOpenPermission)
            }
            Manifest.permission.RECORD_AUDIO -> {
                var sceneName = ""
                // Only scene 0 is handled for the microphone. Other scenes keep the old item and
                // show an empty 「」 prefix.
                if (sceneType == 0) {
                    permissionItem = AppPermission(
                        0,
                        context.getString(R.string.SystemRightDeviceTalk),
                        Manifest.permission.RECORD_AUDIO,
                        false,
                        context.getString(R.string.SystemRightDeviceTalkTipSub)
                    )
                    sceneName = context.getString(R.string.SystemRightDeviceTalk)
                    level3Content = context.getString(R.string.MicrophonePermissionForVoiceIntercom)
                }
                middleContent = "「" + sceneName + "」" +
                        context.resources.getString(R.string.NeedOpenPermission)
            }
            Manifest.permission.BLUETOOTH_SCAN -> {
                // Only scene 0 builds an item, but the middle text below is the same for every
                // scene and level three always stays empty here.
                if (sceneType == 0) {
                    permissionItem = AppPermission(
                        0,
                        context.getString(R.string.DeviceConnection),
                        Manifest.permission.BLUETOOTH_SCAN,
                        false,
                        context.getString(R.string.SystemRightBLEConnTip)
                    )
                }
                middleContent = context.resources.getString(R.string.HMBluetoothAddPermission)
            }
        }
        // Joins the middle text, the level-three text and the fixed closing sentence with
        // newlines. Example: camera scene 1 gives its middle text, then an empty line, then the
        // closing sentence.
        abilityNeedPermissionTip.append(middleContent)
            .append("\n")
            .append(level3Content)
            .append("\n")
            .append(context.getString(R.string.ClosePermissionInPermissionManagmentAnyTime))
        // Built from the level-one text, the joined tip and the icon, in that order.
        dialogInfo = PermissionDialogData(
            level1Content,
            abilityNeedPermissionTip.toString(),
            image
        )
        title = title
    }


    /**
     * Returns the scene's AppPermission, whose id equals sceneType in each defined case, and
     * rebuilds the dialog data as a side effect. For an undefined scene it returns the item left
     * by the previous call, or the default AppPermission() if no earlier call set one.
     */
    fun getPermissionItem(context: Context, sceneType: Int, permissionName: String): AppPermission {
        this.sceneType = sceneType
        this.permissionName = permissionName
        // The rebuild must come after the two assignments, because buildDialogInfo takes no scene
        // or permission arguments and reads only the fields.
        buildDialogInfo(context)
        return ScenePermissionFactory.permissionItem

    }

    /**
     * Runs the same rebuild as getPermissionItem but returns the newly created dialog data. This
     * is produced for any permission and scene pair, with blank parts where nothing matched.
     */
    fun getDialogInfo(
        context: Context, sceneType: Int, permissionName: String
    ): PermissionDialogData {
        this.sceneType = sceneType
        this.permissionName = permissionName
        buildDialogInfo(context)
        return dialogInfo
    }

    /**
     * Takes no scene, so buildDialogInfo runs with the sceneType left by the previous call. The
     * title depends only on permissionName, but permissionItem and dialogInfo are overwritten as
     * well. An unrecognised permission returns the previous title.
     */
    fun getTitle(context: Context, permissionName: String): String {
        this.permissionName = permissionName
        buildDialogInfo(context)
        return title
    }

}
