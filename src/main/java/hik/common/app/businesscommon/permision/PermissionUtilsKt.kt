/*
 * Checks Android runtime permissions and keeps app-level "scene" permission flags and a set of
 * already-requested permission names in BusinessCommon.session.state. isPermissionGranted wraps
 * ContextCompat.checkSelfPermission with API-level special cases, and the Fragment and Activity
 * extensions delegate to it. Scene permissions are ScenePermission entries keyed by id plus
 * permission string. checkScenePermission needs both the stored scene flag and the system grant.
 * syncScenePermissions rebuilds the stored list once, guarded by a session flag, and
 * updateScenePermission inserts or updates single entries. In the overseas version, scene lookups
 * report granted and never denied.
 */
package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.thermal2.AppConfig.isOverseasVersion
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.businesscommon.utils.FeatureSwitches
import app.logging3.AppLogger

/**
 * On API 29 and above, WRITE_EXTERNAL_STORAGE is reported granted without asking the system. On
 * API 34 and above, READ_MEDIA_IMAGES is answered by checking READ_MEDIA_VISUAL_USER_SELECTED
 * instead, so on such a device a user who allowed only selected photos gets true.
 */
fun isPermissionGranted(context: Context, permission: String): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
        return true
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && permission == Manifest.permission.READ_MEDIA_IMAGES) {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) == PackageManager.PERMISSION_GRANTED
    }
    return ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.isFragmentPermissionGranted(permission: String): Boolean {
    return isPermissionGranted(requireContext(), permission)
}

fun FragmentActivity.isActivityPermissionGranted(permission: String): Boolean {
    return isPermissionGranted(this, permission)
}

/**
 * Returns whether the permission was already recorded, recording it if not, so the first call for
 * a name returns false and every later call returns true.
 */
fun recordPermissionRequest(permission: String) :Boolean{
    if(permission in BusinessCommon.session.state.recordedPermissions){
        return true
    }

    val updatedPermissions = BusinessCommon.session.state.recordedPermissions
    updatedPermissions.add(permission)
    // Assigns the changed collection back so that the state property's setter runs.
    BusinessCommon.session.state.recordedPermissions = updatedPermissions
    return false
}

/**
 * Runs once per stored flag. Each recognised id and permission pair keeps true if it was already
 * granted, and otherwise takes its feature-switch value. Entries matching none of the pairs are
 * left out of the new list.
 */
fun syncScenePermissions() {
    if (BusinessCommon.session.state.scenePermissionsSynced) {
        return
    }

    val oldScenePermissions = BusinessCommon.session.state.scenePermissions
    val newScenePermissions = ArrayList<ScenePermission>()
    for (permission in oldScenePermissions) {

        // Example: entry (0, WRITE_EXTERNAL_STORAGE, false) becomes (0, WRITE_EXTERNAL_STORAGE,
        // isStorageForMediaSaveEnabled).
        if (permission.id == 0 && permission.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newScenePermissions.add(
                ScenePermission(
                    0, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (!permission.isGrant) FeatureSwitches.isStorageForMediaSaveEnabled else true
                )
            )
            continue
        }

        if (permission.id == 1 && permission.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newScenePermissions.add(
                ScenePermission(
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (permission.isGrant) true else FeatureSwitches.isStorageForMediaSyncEnabled
                )
            )
            continue
        }

        if (permission.id == 2 && permission.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newScenePermissions.add(
                ScenePermission(
                    2, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (!permission.isGrant) FeatureSwitches.isStorageForLogcatEnabled else true
                )
            )
            continue
        }

        // Id 5 reads the same logcat switch as id 2.
        if (permission.id == 5 && permission.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newScenePermissions.add(
                ScenePermission(
                    5, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (!permission.isGrant) FeatureSwitches.isStorageForLogcatEnabled else true
                )
            )
            continue
        }

        if (permission.id == 3 && permission.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            newScenePermissions.add(
                ScenePermission(
                    3, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    if (!permission.isGrant) FeatureSwitches.isStorageForFirmwareEnabled else true
                )
            )
            continue
        }

        if (permission.id == 0 && permission.permission == Manifest.permission.CAMERA) {
            newScenePermissions.add(
                ScenePermission(
                    0, Manifest.permission.CAMERA,
                    if (!permission.isGrant) FeatureSwitches.isCameraForModuleConnectEnabled else true
                )
            )
            continue
        }

        // Camera ids 1 and 2 take no switch and keep their stored grant unchanged.
        if (permission.id == 1 && permission.permission == Manifest.permission.CAMERA) {
            newScenePermissions.add(
                ScenePermission(
                    1, Manifest.permission.CAMERA, permission.isGrant
                )
            )
            continue
        }

        if (permission.id == 2 && permission.permission == Manifest.permission.CAMERA) {
            newScenePermissions.add(
                ScenePermission(
                    2, Manifest.permission.CAMERA, permission.isGrant
                )
            )
            continue
        }

        if (permission.id == 0 && permission.permission == Manifest.permission.RECORD_AUDIO) {
            newScenePermissions.add(
                ScenePermission(
                    0, Manifest.permission.RECORD_AUDIO,
                    if (!permission.isGrant) FeatureSwitches.isMicrophoneForDeviceTalkEnabled else true
                )
            )
            continue
        }
    }

    BusinessCommon.session.state.scenePermissions = newScenePermissions
    // Set only after the new list is stored, so later calls return early.
    BusinessCommon.session.state.scenePermissionsSynced = true
}


/**
 * The system permission is queried only when the scene flag is granted. A missing or ungranted
 * scene entry returns false without a system check.
 */
fun checkScenePermission(context: Context, scenePermission: ScenePermission): Boolean {
    val scenePermissionGranted = isScenePermissionGranted(scenePermission)
    AppLogger.debug2("MobileA", "checkScenePermission grant=$scenePermissionGranted")
    if (scenePermissionGranted) {
        val systemPermissionGranted = isPermissionGranted(
            context,
            scenePermission.permission
        )
        AppLogger.debug2(
            "MobileA",
            "checkSystemPermission grant=$systemPermissionGranted"
        )
        return systemPermissionGranted
    }
    return false
}


/**
 * Outside the overseas version, returns true only if a stored entry equals the argument under ==
 * and is not granted. An absent entry gives false here and also false from
 * isScenePermissionGranted.
 */
fun isScenePermissionDenied(scenePermission: ScenePermission): Boolean {
    val scenePermissions = BusinessCommon.session.state.scenePermissions
    if (isOverseasVersion) {
        return false
    }

    scenePermissions.forEach {
        if ((scenePermission == it) && !it.isGrant) {
            return true
        }
    }
    return false
}

fun isPermissionNotRecorded(permission: String): Boolean {
    return permission !in BusinessCommon.session.state.recordedPermissions
}

/**
 * An absent entry counts as not granted, except in the overseas version, which returns true before
 * the list is consulted.
 */
fun isScenePermissionGranted(scenePermission: ScenePermission): Boolean {
    val scenePermissions = BusinessCommon.session.state.scenePermissions
    if (isOverseasVersion) {
        return true
    }

    scenePermissions.forEach {
        if ((scenePermission == it) && it.isGrant) {
            return true
        }
    }
    return false
}

/**
 * Matches by id and permission string only. It changes isGrant on the existing entry in place or
 * appends the argument, then reassigns the list so the state setter runs.
 */
fun updateScenePermission(scenePermission: ScenePermission) {
    val scenePermissions = BusinessCommon.session.state.scenePermissions



    val permission = scenePermissions.firstOrNull {
        scenePermission.id == it.id && scenePermission.permission == it.permission
    }
    if (permission == null) {
        scenePermissions.add(scenePermission)
    } else {
        permission.isGrant = scenePermission.isGrant
    }
    BusinessCommon.session.state.scenePermissions = scenePermissions
}
