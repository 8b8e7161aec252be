/*
 * Moves legacy media folders into the directories ScopedStorage supplies, once per install.
 * needsMigration reads a PrefsStore flag and, if unset, checks whether the legacy base path
 * exists. runMigration then moves the primary folders, and the secondary ones for the baseline
 * flavor. Next it deletes the legacy base path and only then sets the flag. The migrating field
 * blocks re-entry during a run and is exposed through isMigrating.
 */
package app.media2

import android.os.Build
import app.log3.PrefsStore
import logging.Logger
import app.thermal2.ThermalSettings
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class FileStorageMigrationManager {
    /**
     * Set for the whole run and cleared on both success and failure, so a failed run can be
     * started again.
     */
    private var migrating = false
    /**
     * Runs only for the baseline flavor; each missing source folder is skipped.
     */
    private fun migrateSecondaryDirs() {
        val oldExternalFile = File(LocalFileUtils.getExternalStorageRoot())
        if (oldExternalFile.exists()) {
            moveFile(oldExternalFile, ScopedStorage.getInstance().getPicDir())
        }

        val oldThermalFile = File(LocalFileUtils.getThermalPicPath())
        if (oldThermalFile.exists()) {
            moveFile(oldThermalFile, ScopedStorage.getInstance().getThermalPicDir())
        }
    }

    private fun migratePrimaryDirs() {
        val oldCaptureFile = File(LocalFileUtils.getCapturePath())
        if (oldCaptureFile.exists()) {
            moveFile(oldCaptureFile, ScopedStorage.getInstance().getCaptureDir())
        }
        val oldRecordFile = File(LocalFileUtils.getRecordPath())
        if (oldRecordFile.exists()) {
            moveFile(oldRecordFile, ScopedStorage.getInstance().getRecordDir())
        }
        val oldThumbnailFile = File(LocalFileUtils.getThumbnailsPath())
        if (oldThumbnailFile.exists()) {
            moveFile(oldThumbnailFile, ScopedStorage.getInstance().getThumbnailDir())
        }
    }

    /**
     * Tries the cheapest move first: renameTo, then on API 26 and later an atomic Files.move,
     * otherwise a recursive overwriting copy followed by deletion of the source. The copy's error
     * handler logs and rethrows, so one failed file aborts the copy. Any exception moves on to the
     * catch block, and exceptions raised inside that block propagate to runMigration.
     */
    private fun moveFile(resFile: File, targetFile: File) {
        val t0 = System.currentTimeMillis()
        try {
            if (!resFile.renameTo(targetFile)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.move(resFile.toPath(), targetFile.toPath(), StandardCopyOption.ATOMIC_MOVE)
                } else {
                    resFile.copyRecursively(targetFile, true) { _, exception ->
                        Logger.info(TAG, exception.toString())
                        throw exception
                    }
                    LocalFileUtils.deleteRecursive(resFile)
                }
            }
        } catch (exception: Exception) {
            Logger.info(TAG, "renameTo $exception")
            // listFiles returns null when resFile is not a listable directory; then nothing is
            // copied and only a log line is written.
            val files = resFile.listFiles()
            if (files != null) {
                resFile.copyRecursively(targetFile, true) { _, exception ->
                    Logger.info(TAG, exception.toString())
                    throw exception
                }
                for (file in files) {
                    file.renameTo(File(targetFile, "/" + file.name))
                }
            } else {
                Logger.info(TAG, "resFile ${resFile.name} is empty")
            }
        }
        Logger.info(TAG, "${resFile.absolutePath} moveFile Success (${System.currentTimeMillis() - t0})")
    }

    companion object {

        private var sInstance: FileStorageMigrationManager? = null


        private const val TAG = "FileStorageMigrationManager"
        private const val PREFS_MIGRATE_FLAG = "migrate_tag"

        val instance: FileStorageMigrationManager
            get() = sInstance ?: synchronized(FileStorageMigrationManager::class.java) {
                sInstance ?: FileStorageMigrationManager().also {
                    sInstance = it
                }
            }
    }

    fun needsMigration(): Boolean {
        val migrated = PrefsStore.get(PREFS_MIGRATE_FLAG, false) as Boolean
        var needsMigration = false
        if (!migrated) {
            val oldBaseFile = File(LocalFileUtils.getBasePath())
            //旧版缓存文件夹不存在  => 非老用户  => 不需要迁移
            if (!oldBaseFile.exists()) {
                // Storing the flag here makes later calls return false straight from PrefsStore,
                // without touching the file system.
                PrefsStore.put(PREFS_MIGRATE_FLAG, true)
            } else {
                needsMigration = true
            }
        }
        return needsMigration
    }

    /**
     * 文件迁移逻辑
     */
    fun runMigration() {
        if (!needsMigration()) return

        if (migrating) return

        migrating = true
        try {
            migratePrimaryDirs()
            if (ThermalSettings.isBaseLineFlavor()) {
                migrateSecondaryDirs()
            }
            // The base path is deleted only after every move returned, and the flag is written
            // after that. An exception from any move or from the deletion leaves the flag unset,
            // so the next call retries.
            LocalFileUtils.deleteRecursive(File(LocalFileUtils.getBasePath()))
            PrefsStore.put(
                PREFS_MIGRATE_FLAG, true
            )
            migrating = false
        } catch (exception: Exception) {
            migrating = false
            Logger.info(TAG, "Storage Migration ERR $exception")
        }
    }

    /**
     * 104857600 bytes is 100 × 1024 × 1024.
     */
    fun hasEnoughSpace(): Boolean {
        // 100 MB
        return ScopedStorage.getInstance().hasEnoughSpace(104857600L)
    }

    fun isMigrating(): Boolean = migrating
}
