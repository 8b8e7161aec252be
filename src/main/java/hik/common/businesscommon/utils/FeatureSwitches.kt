/*
 * Exposes six permission-related switches. Each getter reads AppConfig and the stored preference
 * again on every access, so nothing is cached and a changed preference shows up on the next read.
 */
package hik.common.businesscommon.utils

import app.thermal2.AppConfig
import app.media.PrefsUtil

/**
 * Overseas builds enable every switch; otherwise the stored preference decides.
 */
object FeatureSwitches {

    /**
     * The || short-circuits: when isOverseasVersion is true, the preference is not read at all.
     */
    val isMicrophoneForDeviceTalkEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("MICROPHONE_FOR_DEVICE_TALK")

    val isStorageForFirmwareEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("STORAGE_FOR_FIRMWARE")

    val isStorageForLogcatEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("STORAGE_FOR_LOGCAT")

    val isStorageForMediaSaveEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("STORAGE_FOR_MEDIA_SAVE")

    val isStorageForMediaSyncEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("STORAGE_FOR_MEDIA_SYNC")

    val isCameraForModuleConnectEnabled: Boolean
        get() = AppConfig.isOverseasVersion ||
            PrefsUtil.getBoolean("CAMERA_FOR_MODULE_CONNECT")
}
