package app.permission2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.Arrays;

/**
 * permission utils for android
 */
public class PermissionUtils
{
    /**
     * Checks if MANAGE_EXTERNAL_STORAGE is requested and granted
     *
     * @param permissions to be requested
     * @return true if granted or not requested, false otherwise
     */
    public static boolean hasAllFilesAccess(String... permissions)
    {
        // Before R the all-files permission does not exist, so it counts as satisfied; it is also
        // satisfied when it is not requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                ! requestsAllFilesAccess(permissions)) {
            return true;
        }
        // All-files access is a special access toggled in settings, so it is read from Environment
        // rather than from the usual grant check.
        return Environment.isExternalStorageManager();
    }

    /**
     * See: {@link android.Manifest.permission#ACCEPT_HANDOVER} etc.
     *
     * @return true if permission was introduced after the given SDK level
     */
    public static boolean isGrantedOnSdk(int sdkInt, String permission)
    {
        // Cases fall through, so a level matches every permission at its own case and all later
        // ones. For P that is ACCEPT_HANDOVER up to READ_MEDIA_VISUAL_USER_SELECTED, but not
        // ANSWER_PHONE_CALLS. Levels without a case return false.
        switch (sdkInt) {
            case Build.VERSION_CODES.O:
                if (android.Manifest.permission.ANSWER_PHONE_CALLS.equals(permission) ||
                        android.Manifest.permission.READ_PHONE_NUMBERS.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.P:
                if (android.Manifest.permission.ACCEPT_HANDOVER.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.Q:
                if (android.Manifest.permission.ACTIVITY_RECOGNITION.equals(permission) ||
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission) ||
                        android.Manifest.permission.ACCESS_MEDIA_LOCATION.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.R:
                if (android.Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.S:
            // S and S_V2 check the same set.
            case Build.VERSION_CODES.S_V2:
                if (android.Manifest.permission.BLUETOOTH_SCAN.equals(permission) ||
                        android.Manifest.permission.BLUETOOTH_ADVERTISE.equals(permission) ||
                        android.Manifest.permission.BLUETOOTH_CONNECT.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.TIRAMISU:
                if (android.Manifest.permission.READ_MEDIA_IMAGES.equals(permission) ||
                        android.Manifest.permission.READ_MEDIA_VIDEO.equals(permission) ||
                        android.Manifest.permission.READ_MEDIA_AUDIO.equals(permission) ||
                        android.Manifest.permission.NEARBY_WIFI_DEVICES.equals(permission) ||
                        android.Manifest.permission.BODY_SENSORS_BACKGROUND.equals(permission) ||
                        android.Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                // The last case returns directly and never reaches default.
                return android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED.equals(permission);
            default:
                return false;
        }
    }

    /**
     * @return true if all files access is requested
     */
    public static boolean requestsAllFilesAccess(String... permissions)
    {
        // Gives the same answer as the list lookup below without wrapping the array. An empty
        // array gives false; a null array throws.
        if (permissions.length == 1) {
            return android.Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permissions[0]);
        }
        return Arrays.asList(permissions).contains(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Checks whether the permission exists on the running SDK version
     * and is not a legacy permission for the effective target SDK.
     *
     * @return true if permission is neither introduced after the running SDK nor legacy
     */
    public static boolean isDeniedForTarget(Context context,
                                         String permission)
    {
        // Returns false when the permission belongs to a level above the running one, or is legacy
        // for the lower of running and target SDK. E.g. running 34 with target 32 gives minSdk 32,
        // where WRITE_EXTERNAL_STORAGE and PROCESS_OUTGOING_CALLS are legacy but
        // READ_EXTERNAL_STORAGE is not.
        int sdkInt = Build.VERSION.SDK_INT;
        // e.g. if permission requires SDK 33, but app target SDK is 32
        int minSdk = Math.min(sdkInt, context.getApplicationInfo().targetSdkVersion);
        // active SDK
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return ! isLegacyStoragePermission(minSdk, permission);
        }
        if (sdkInt == Build.VERSION_CODES.TIRAMISU) {
            return ! isGrantedOnSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE, permission) &&
                ! isLegacyStoragePermission(minSdk, permission);
        }
        // Covers both S and S_V2.
        if (sdkInt >= Build.VERSION_CODES.S) {
            return ! isGrantedOnSdk(Build.VERSION_CODES.TIRAMISU, permission) &&
                ! isLegacyStoragePermission(minSdk, permission);
        }
        if (sdkInt == Build.VERSION_CODES.R) {
            return ! isGrantedOnSdk(Build.VERSION_CODES.S, permission) &&
                ! isLegacyStoragePermission(minSdk, permission);
        }
        if (sdkInt == Build.VERSION_CODES.Q) {
            return ! isGrantedOnSdk(Build.VERSION_CODES.R, permission) &&
                ! isLegacyStoragePermission(minSdk, permission);
        }
        if (sdkInt == Build.VERSION_CODES.P) {
            return ! isGrantedOnSdk(Build.VERSION_CODES.Q, permission) &&
                ! isLegacyStoragePermission(minSdk, permission);
        }
        // Covers O and O_MR1. Below Q the legacy check never matches, because minSdk is then below
        // every legacy case.
        if (sdkInt >= Build.VERSION_CODES.O) {
            return ! (isGrantedOnSdk(Build.VERSION_CODES.P, permission)||
                    isLegacyStoragePermission(minSdk, permission));
        }
        // Below O only the level check applies.
        return ! isGrantedOnSdk(Build.VERSION_CODES.O, permission);
    }

    /**
     * @return true if permission is deprecated for the given SDK level
     */
    public static boolean isLegacyStoragePermission(int sdkInt,
                                                    String permission)
    {
        // Fall through makes the list grow with the level. Q marks only PROCESS_OUTGOING_CALLS, R
        // to S_V2 add WRITE_EXTERNAL_STORAGE, and TIRAMISU and UPSIDE_DOWN_CAKE add
        // READ_EXTERNAL_STORAGE. Later levels count as UPSIDE_DOWN_CAKE; lower levels report nothing.
        switch (Math.min(sdkInt, Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                if (android.Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                if (android.Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    return true;
                }
                //fall through
            case Build.VERSION_CODES.Q:
                if (android.Manifest.permission.PROCESS_OUTGOING_CALLS.equals(permission)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
