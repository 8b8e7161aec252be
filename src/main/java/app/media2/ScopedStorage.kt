/*
 * Builds file paths under the app's external files directory for recordings, captures, thumbnails,
 * cache and firmware, and puts recordings and captures into per-day subfolders named from a
 * seconds timestamp. A single lazily created instance is shared, and setContext must run before
 * any method that reads the context. savePhoto and saveVideo pass a local file to insertMedia,
 * which creates a MediaStore entry, and copyFileToUri then streams the bytes in and either
 * publishes the entry or deletes it. clearCache and getTotalCacheSizeMb work on the same four
 * locations: external cache, internal cache, the package-named log folder and a firmware folder in
 * public Downloads.
 */
package app.media2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.log3.StorageStats
import app.logging3.AppLogger
import app.thermal2.ThermalSettings
import app.thermal3.formatOneDecimal
import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScopedStorage {
    companion object {
        /**
         * Built once on first access; SYNCHRONIZED means concurrent first calls still get the same
         * object.
         */
        val instance: ScopedStorage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScopedStorage()
        }

        /**
         * The instance property already produces a JVM getter named getInstance, so this function
         * is renamed on the JVM to avoid a signature clash.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ScopedStorage = instance

        /**
         * Read once when the companion is initialised and used as the album subfolder under
         * Pictures or Movies. The Yn check wins over the partner check, and any other flavor gets
         * the third name.
         */
        val appFolder: String = if (ThermalSettings.instance.isYnFlavor()) "ALPHAKIT" else if (ThermalSettings.instance.isPartnerFlavor()) "Beta Suite" else "Gamma Gallery"
    }
    private val logTag = "ScopedStorageManager"
    /**
     * Reading this before setContext throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun setContext(context: Context) {
        this.context = context
    }

/**********************************auxiliary directory************************************/
    // Keep a hidden directory for today.
    fun getHiddenRecordRoot(): File {
        return getAppFile("/.record")
    }

    fun getTodayHiddenRecordDir(): File {
        // %tF gives the yyyy-MM-dd form of the current Calendar in the device's default zone,
        // unlike formatTimestamp, which formats given timestamps in UTC.
        val dateString = String.format(Locale.getDefault(), "%tF", Calendar.getInstance())
        return getAppFile("/.record/$dateString")
    }

    fun getHiddenRecordFilePath(fileName: String, createDir: Boolean): String? {
        // dump old file
        val root = getHiddenRecordRoot()
        // A plain file at the root path would block creating the dated directory under it, so it
        // is removed first.
        if (root.exists() && root.isFile) {
            root.delete()
        }
        val hiddenDir = getTodayHiddenRecordDir()
        // Returns null only when creation was requested and failed; with createDir false the path
        // is returned even if the folder does not exist.
        if (createDir && !LocalFileUtils.ensureDirectory(hiddenDir)) {
            return null
        }
        val fullName: String = hiddenDir.absolutePath + "/" + fileName + ".mp4"
        return fullName
    }

    // thumbnails for pictures.
    fun getThumbnailDir(): File {
        return getAppFile("/.thumbnails")
    }

    fun getPictureFilePath(fileName: String, createDir: Boolean): String {
        val thumbnailDir = getThumbnailDir()
        if (createDir) {
            // The result of ensureDirectory is ignored here, so the path is returned even if the
            // folder could not be made.
            LocalFileUtils.ensureDirectory(thumbnailDir)
        }
        // Names with .ld or .pd keep a .jpeg they already contain and otherwise get .jpg appended.
        // Other names ending in _VIS.jpeg are rewritten, so "A_VIS.jpeg" becomes "A.VIS.jpeg", and
        // all remaining names get .jpg.
        if (fileName.contains(".ld") || fileName.contains(".pd")) {
            if (fileName.contains(".jpeg")) {
                return thumbnailDir.absolutePath + File.separator + fileName
            } else
                return thumbnailDir.absolutePath + File.separator + fileName + ".jpg"
        } else {
            if (fileName.contains("VIS.jpeg")) {
                return thumbnailDir.absolutePath  + File.separator + fileName.replace(
                        "_VIS.jpeg",
                        ".VIS.jpeg"
                    )
            } else
                return thumbnailDir.absolutePath + "/" + fileName + ".jpg"
        }
    }
/**********************************auxiliary directory**************************************/

/*********************************record********************************************/
    fun getRecordDir(): File {
        return getAppFile("/record")
    }

    fun getRecordDirForTimestamp(timestamp: String): File {
        // The timestamp is a seconds value in text; an empty string falls back to today's folder.
        val shortDate = formatTimestamp(timestamp, "yyyy-MM-dd")
        return getAppFile("/record/$shortDate")
    }

    fun getThermalPicDir(): File {
        return getAppFile("/thermalPic/")
    }

    fun getRecordDirForDate(date: String): File {
        return getAppFile("/record/$date")
    }

    fun getVideoFilePath(
        fileName: String,
        name: String,
        createDir: Boolean
    ): String? {
        // clear old files
        val recordDir = getRecordDir()
        if (recordDir.exists() && recordDir.isFile) {
            recordDir.delete()
        }

        // An empty name, or one that parseTimeFromName cannot read, gives "", so the file lands in
        // today's dated folder.
        val parsedTime = if (name.isNotEmpty()) parseTimeFromName(name) else ""
        val dateDir = getRecordDirForTimestamp(parsedTime)
        if (createDir && !LocalFileUtils.ensureDirectory(dateDir)) {
            return null
        }

        // add extension
        return dateDir.absolutePath + "/" + fileName + ".mp4"
    }
/*********************************record********************************************/


/*********************************cache********************************************/
    fun clearCache() {
        // If the external cache is unavailable the method returns before deleting anything,
        // including the internal cache.
        val externalCache = getExternalCacheDir() ?: return
        LocalFileUtils.deleteRecursive(externalCache)
        LocalFileUtils.deleteRecursive(context.cacheDir)

        // These are the same locations getTotalCacheSizeMb measures, so the two methods must
        // change together.
        val logDir = getAppFile("/" + context.packageName + "/logs")
        LocalFileUtils.deleteRecursive(logDir)

        // Firmware downloads sit in the public Downloads folder, outside app storage, and are
        // cleared along with the caches.
        val firmwareDirPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + "/F2Upgrade"
        val firmwareDir = File(firmwareDirPath)
        LocalFileUtils.deleteRecursive(firmwareDir)
    }

    fun getExternalCacheDir(): File? = context.externalCacheDir
/*********************************cache********************************************/

/*********************************base photo********************************************/
    fun getPicDir(): File {
        return getAppFile("/pic/")
    }

    fun getCaptureDir(): File {
        return getAppFile("/capture")
    }
/*********************************photo********************************************/


/*********************************photo********************************************/
    fun getCaptureDirForItem(itemName: String): File {
        // itemName is treated as a seconds timestamp, and every non-digit character is stripped
        // before formatting.
        val dateDir = formatTimestamp(itemName, "yyyy-MM-dd")
        return getAppFile("/capture/$dateDir")
    }

    // include extension
    fun getCaptureFileWithExt(fileName: String, createDir: Boolean): String? {
        // clear old files
        val rawCaptureDir = getCaptureDir()
        if (rawCaptureDir.exists() && rawCaptureDir.isFile) {
            rawCaptureDir.delete()
        }

        // The day folder comes from the "$"-embedded date or the ten-digit name; anything else
        // gives today's folder.
        val parsedTime = parseTimeFromName(fileName)
        val captureDir = getCaptureDirForItem(parsedTime)
        if (createDir && !LocalFileUtils.ensureDirectory(captureDir)) {
            return null
        }

        // The extension comes from LocalFileUtils rather than being fixed here, so raw captures
        // follow that helper's choice.
        val fullName = captureDir.absolutePath + "/" + fileName + LocalFileUtils.getRawExtension()
        return fullName
    }

    // include extension
    fun getCaptureJpegPath(fileName: String, createDir: Boolean): String? {
        // clear old files
        val rawCaptureDir = getCaptureDir()
        if (rawCaptureDir.exists() && rawCaptureDir.isFile) {
            rawCaptureDir.delete()
        }

        val parsedTime = parseTimeFromName(fileName)
        val captureDir = getCaptureDirForItem(parsedTime)
        if (createDir && !LocalFileUtils.ensureDirectory(captureDir)) {
            return null
        }

        // add extension
        val fullName = captureDir.absolutePath + "/" + fileName + ".jpg"
        return fullName
    }

    fun getCaptureDirForDate(date: String): File {
        return getAppFile("/capture/$date")
    }

    /**
     * Unlike the two methods above, the day folder comes straight from itemName as a timestamp,
     * not from parsing fileName.
     */
    fun getCaptureFilePath(
        fileName: String,
        itemName: String,
        createDir: Boolean
    ): String? {
        val rawCaptureDir = getCaptureDir()
        if (rawCaptureDir.exists() && rawCaptureDir.isFile) {
            rawCaptureDir.delete()
        }

        val captureDir = getCaptureDirForItem(itemName)
        if (createDir && !LocalFileUtils.ensureDirectory(captureDir)) {
            return null
        }
        // Names marked .ld, .pd, .dat or VIS.jpeg keep their own extension, with "_VIS.jpeg"
        // rewritten to ".VIS.jpeg"; any other name, such as "C", becomes "C.jpg".
        if (fileName.contains(".ld") || fileName.contains(".pd")
            || fileName.contains(".dat") || fileName.contains("VIS.jpeg")) {
            val fullName =  captureDir.absolutePath + File.separator + fileName.replace("_VIS.jpeg", ".VIS.jpeg")

            return fullName
        } else {
            val fullName = captureDir.absolutePath + File.separator + fileName + ".jpg"
            return fullName
        }
    }

    // include extension
    fun getCacheFilePath(fileName: String, createDir: Boolean): String {
        val cacheDir = getAppFile("/cache")
        if (createDir) {
            LocalFileUtils.ensureDirectory(cacheDir)
        }
        return cacheDir.absolutePath + "/" + fileName
    }

    fun deleteFile(fileName: String) {
        // The path is resolved with the thumbnail naming rules, so this removes only the copy in
        // .thumbnails; the delete result is ignored.
        val path = getPictureFilePath(fileName, false)
        val file = File(path)
        file.delete()
    }
/*********************************capture********************************************/

/*******************************firmware*********************************************/
    fun getFirmwareDir(): File {
        // Firmware lives under the external cache, so clearCache's recursive cache delete also
        // removes it.
        return getCacheFile("/firmware")
    }

    fun getFirmwarePath(packageUrl: String): String? {
        val packageName: String? = LocalFileUtils.getPackageFileName(packageUrl)
        val firmwareDir = getFirmwareDir()
        // Unlike the capture helpers, the folder is always created, and failure returns null.
        if (!LocalFileUtils.ensureDirectory(firmwareDir)) {
            return null
        }
        return firmwareDir.absolutePath + File.separator + packageName
    }
/*******************************firmware*********************************************/

    fun getF2DataDir(): File {
        return getAppFile("/F2Data")
    }


    fun getCacheFile(path: String): File {
        return File(getExternalCacheDir(), path)
    }

    fun getAppFile(path: String): File {
        return File(getExternalFilesDir(), path)
    }

    fun getExternalFilesDir(): File? {
        // A null type asks for the root of the app-specific external files directory, which is
        // null when shared storage is unavailable.
        return context.getExternalFilesDir(null)
    }

    /** The app's own storage root, under which getAppFile places its folders. */
    fun getRootDir(): String = getAppFile("").absolutePath


    // Formats a seconds timestamp with the given pattern in UTC; today's date when empty
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: String, patternStr: String): String {
        // part1 is only used when the timestamp is empty, giving today's date in the default zone
        // and ISO form whatever patternStr says.
        val calendar = Calendar.getInstance()
        val part1: String = String.format(Locale.getDefault(), "%tF", calendar)
        val part2: String = if (timestamp.isNotEmpty()) {
            val df: SimpleDateFormat = SimpleDateFormat(patternStr)
            df.setTimeZone(TimeZone.getTimeZone("UTC"))
            // Non-digits are removed and the seconds are multiplied by 1000 for Date, so "86400"
            // formats as the day after the epoch in UTC. A string with no digits left throws
            // NumberFormatException from toLong.
            var formatStr: String = df.format(
                Date(
                    timestamp.replace("\\D".toRegex(), "").replace(".4", "").toLong() * 1000
                )
            )
            formatStr
        } else part1

        return part2
    }

    /**
     * Takes the first eight characters after the first "$" as a yyyyMMdd date, read in UTC, and
     * returns its epoch seconds as text. A name that is exactly ten digits is returned as is, and
     * any other name gives "".
     */
    private fun parseTimeFromName(fileName: String): String {
        var dateStr = ""
        val split = fileName.split("\$")
        if (fileName.contains("\$") && split[1].length >= 8) {
            dateStr = split[1].substring(0, 8)
        }
        // The anchors make the pattern match only when the whole name is ten digits, not a run
        // inside a longer name.
        var timeStr = if (fileName.contains("^\\d{10}$".toRegex())) fileName else ""

        if (dateStr.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // SimpleDateFormat.parse throws ParseException when the eight characters are not a
            // date; the milliseconds are divided by 1000 so formatTimestamp can multiply back.
            timeStr = sdf.parse(dateStr)?.time?.div(1000).toString()
        }
        return timeStr
    }

    private fun directorySize(folder: File): Long {
        var size: Long = 0
        // listFiles returns null for a missing path or a non-directory, which counts as zero
        // bytes; subfolders are summed recursively.
        val files: Array<File> = folder.listFiles() ?: return 0
        for (file in files) {
            size += if (file.isFile) file.length() else this.directorySize(file)
        }
        return size
    }


    /**
     * Writes the file into the MediaStore entry, then publishes it, even when the source file is
     * missing. When the copy fails the entry is removed instead. The finally block only catches
     * IOException.
     */
    private fun copyFileToUri(sourceFile: File, aimUri: Uri, androidQUri: Uri, time: String? = null) {
        var fos: java.io.OutputStream? = null
        var fis: FileInputStream? = null
        var failed = false
        try {
            fos = context.contentResolver.openOutputStream(aimUri)
            if (sourceFile.exists()) {
                fis = FileInputStream(sourceFile)
                val buffer = ByteArray(1024)
                var count = 0
                // Copies in 1 KB chunks until read returns -1; a missing source leaves the entry
                // empty but still publishes it below.
                while ((fis.read(buffer).also { count = it }) != -1) {
                    fos?.write(buffer, 0, count)
                }
            }
        } catch (e: java.lang.Exception) {
            failed = true
            e.printStackTrace()
            AppLogger.instance.error2(logTag, "saveFile write $e")
        } finally {
            try {
                fis?.close()
                fos?.close()
                if (failed) {
                    // Any exception during opening or copying removes the half-written MediaStore
                    // row so no empty item is left behind.
                    context.contentResolver.delete(aimUri, null, null)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Q the file was inserted by DATA path, so a scan broadcast on that file
                    // URI asks the media scanner to index it.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            androidQUri
                        )
                    )
                } else {
                    // On Q and above the entry was inserted with IS_PENDING 1; clearing it and
                    // DATE_EXPIRES makes the item visible to other apps.
                    val updateValues = ContentValues()
                    updateValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                    updateValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    context.contentResolver.update(aimUri, updateValues, null, null)
                }
                // Set the saved file's modification time to the given UTC time
                if (time != null) {
                    // Only videos pass a time. The string is read as UTC in "yyyy-MM-dd HH:mm:ss",
                    // and a ParseException is not an IOException, so it escapes this catch.
                    val file = File(androidQUri.path!!)
                    if (file.exists()) {
                        val sdf = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        )
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val date = sdf.parse(time)
                        if (date != null) {
                            val result = file.setLastModified(date.time)
                            AppLogger.instance.error2(
                                logTag,
                                "saveFile setLastModified $result"
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                AppLogger.instance.error2(logTag, "saveFile contentResolver.update $e")
            }
        }
    }

    /**
     * Only "image/jpeg" goes to Pictures and the Images collection; every other mime is handled as
     * a video in Movies.
     */
    fun insertMedia(sourceFile: File, aimName: String, mime: String) {
        if (mime == "image/jpeg") {
            val fileInfo = LocalFileUtils.parseFileInfo(aimName)
            if (fileInfo == null) {
                Logger.warn("TAG", "File name $aimName is illegal")
                return
            }
            // Relative path of the album, for example Pictures followed by appFolder, shared by
            // the Q and pre-Q branches.
            val DIRECTORY_CAMERA = Environment.DIRECTORY_PICTURES + "/" + appFolder
            val aimFullPath: String =
                "/sdcard/" + DIRECTORY_CAMERA + "/" + fileInfo.saveToAlbumName + ".jpeg"
            var values: ContentValues
            // On Q and above the entry is placed by RELATIVE_PATH and kept pending until
            // copyFileToUri finishes. Below Q the folder is created by hand and the full path is
            // given in DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.saveToAlbumName)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, DIRECTORY_CAMERA)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            } else {
                val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/" + DIRECTORY_CAMERA)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.saveToAlbumName + ".jpeg")
                values.put(MediaStore.MediaColumns.DATA, aimFullPath)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
            }
            val aimUri: Uri? =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (aimUri != null) {
                // The /sdcard file URI is never written to directly; it is only the target of the
                // pre-Q scan broadcast and of setLastModified.
                val androidQUri: Uri = Uri.fromFile(File(aimFullPath))
                copyFileToUri(sourceFile, aimUri, androidQUri)
            }
        } else {
            val fileInfo = LocalFileUtils.parseFileInfo(aimName)
            if (fileInfo == null) {
                Logger.warn("TAG", "File name $aimName is illegal")
                return
            }
            val DIRECTORY_CAMERA = Environment.DIRECTORY_MOVIES + "/" + appFolder
            val aimFullPath: String =
                "/sdcard/" + DIRECTORY_CAMERA + "/" + fileInfo.saveToAlbumName + ".mp4"
            // copyFileToUri parses this text with the UTC "yyyy-MM-dd HH:mm:ss" pattern to set the
            // file's modification time.
            val timeStr: String = LocalFileUtils.formatDate(fileInfo.timeSuffix)
            var values: ContentValues
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.saveToAlbumName)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, DIRECTORY_CAMERA)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            } else {
                val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/" + DIRECTORY_CAMERA)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.saveToAlbumName + ".mp4")
                values.put(MediaStore.MediaColumns.DATA, "/sdcard/" + DIRECTORY_CAMERA + "/" + fileInfo.saveToAlbumName + ".mp4")
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
            }
            val aimUri: Uri? = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (aimUri != null) {
                val androidQUri: Uri = Uri.fromFile(File(aimFullPath))
                copyFileToUri(sourceFile, aimUri, androidQUri, timeStr)
            }
        }
    }


    /**
     * A null path returns silently without creating any MediaStore entry.
     */
    fun savePhoto(filePath: String?, aimName: String) {
        if (filePath == null){
            return
        }
        val sourceFile = File(filePath)
        val aimType = "image/jpeg"
        insertMedia(sourceFile, aimName, aimType)
    }

    fun saveVideo(filePath: String?, aimName: String) {
        if (filePath == null){
            return
        }
        val sourceFile = File(filePath)
        val aimType = "video/mp4"
        insertMedia(sourceFile, aimName, aimType)
    }

    fun getTotalCacheSizeMb(): String {
        // The !! throws NullPointerException when external storage is unavailable, whereas
        // clearCache simply returns in that case.
        val externalCache: File = getExternalCacheDir()!!

        // External cache
        val externalCacheSize = directorySize(externalCache)

        // Internal cache
        val internalCache = context.cacheDir
        val internalCacheSize = directorySize(internalCache)

        val logDir: String = "/" + context.packageName + "/logs"
        val logCacheSize = directorySize(getAppFile(logDir))

        val firmwareDirPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath + "/F2Upgrade"
        val firmwareCacheSize = directorySize(File(firmwareDirPath))

        // Bytes are divided by 1048576, so 5,242,880 bytes gives 5.0 before formatOneDecimal, and
        // "MB" is appended.
        val newFormat: String = formatOneDecimal((externalCacheSize + internalCacheSize + logCacheSize + firmwareCacheSize).div(1024 * 1024f))
        val totalSize = newFormat.toString() + "MB"
        return totalSize
    }

    fun hasEnoughSpace(needMemory:Long): Boolean {
        // From O onward the check asks StorageManager how many bytes can be allocated on the
        // volume holding the external files directory. It returns false when the manager,
        // directory or volume UUID is missing, and an IOException from getUuidForPath is not
        // caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageManager: StorageManager? =
                ContextCompat.getSystemService(
                    context.applicationContext,
                    StorageManager::class.java
                )
            val externalFilesDir: File = getExternalFilesDir() ?: return false

            val uuid = storageManager?.getUuidForPath(externalFilesDir) ?: return false
            val availableSize = storageManager.getAllocatableBytes(uuid)
            return availableSize >= needMemory
        } else {
            // Before O it compares against StorageStats.availableBytes instead.
            return StorageStats.availableBytes() >= needMemory
        }
    }
}
