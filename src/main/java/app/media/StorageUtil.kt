/*
 * Reports external storage state and directory paths through Environment and Context. The
 * app-specific directories are given only while storage is readable. The SD card path comes from a
 * reflective call to StorageManager.getVolumePaths, and its first entry is used. getAvailableSpace
 * chains getSdCardPath and getVolumePaths and then measures that path with StatFs.
 */
package app.media

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import java.util.Locale

/**
 * StorageUtil
 *
 * 存储相关处理
 *
 */
object StorageUtil {

    /**
     * 存储是否可读（Environment.getExternalStorageState()）
     * Environment.MEDIA_MOUNTED 已挂载，可读可写
     * Environment.MEDIA_MOUNTED_READ_ONLY 已挂载但只可读
     *
     * @return 存在且可读返回 true
     */
    @JvmStatic
    fun isStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        // Both mounted states count as readable, while isStorageMounted below accepts only
        // MEDIA_MOUNTED.
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    /** 获取外部存储公共目录路径（默认 Download 目录） */
    @JvmStatic
    fun getExternalStoragePublicDirPath(type: String=Environment.DIRECTORY_DOWNLOADS): String {
        return Environment.getExternalStoragePublicDirectory(type).absolutePath
    }

    /** 外部存储根目录路径 */
    @JvmStatic
    fun getRootDirPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath
    }

    /** 应用专属外部缓存目录路径，存储不可用时返回 null */
    @JvmStatic
    fun getExternalCacheDirPath(context: Context): String? {
        // The result is null when storage is not readable, and also when externalCacheDir itself
        // is null.
        return if (isStorageReadable()) context.externalCacheDir?.absolutePath else null
    }

    /** 应用专属外部数据目录路径，存储不可用时返回 null */
    @JvmStatic
    fun getExternalFilesDirPath(context: Context): String? {
        // Passing null to getExternalFilesDir returns the root of the app's files directory and
        // not a typed subdirectory.
        return if (isStorageReadable()) context.getExternalFilesDir(null)?.absolutePath else null
    }

    /** StorageManager.getVolumePaths（需反射） */
    @JvmStatic
    private fun getVolumePaths(context: Context): Array<String >? {
        var storagePathList: Array<String >? = null
        try {
            val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // getMethod finds only public methods. Any failure here, or in the invoke or cast
            // below, is caught and makes the result null.
            val getVolumePaths = StorageManager::class.java.getMethod("getVolumePaths")
            storagePathList = getVolumePaths.invoke(sm) as Array<String >
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return storagePathList
    }

    /** 获取存储剩余空间大小（注意：转 String 只能前两位） */
    @JvmStatic
    fun getAvailableSpace(context: Context): Long {
        val path = getSdCardPath(context)
        // With no volume path the method returns 0, which is the same value as a volume with no
        // free space.
        if (path==null||path.isEmpty()) return 0
        val sfs = StatFs(path)
        val size = sfs.availableBytes
        val mb = (size*1.0f/1024/1024)
        val mb2 = String.format(Locale.CHINA,"%.2f", mb)
        val gb2 = String.format(Locale.CHINA,"%.2f", mb/1024)
        val message = "getPISAvailableSpace: $mb2  $gb2"
        // The result is in bytes, as StatFs.availableBytes reports it.
        return size
    }

    /** 获取 SD 卡根地址（getVolumePaths 第一个） */
    @JvmStatic
    fun getSdCardPath(context: Context): String? {
        val volumnePaths = getVolumePaths(context)
        // A null or empty volume list gives null. Otherwise only the first path returned by
        // StorageManager is used.
        if (volumnePaths==null||volumnePaths.isEmpty()) return null
        return volumnePaths[0]
    }

    /** sd 卡是否存在且已挂载 */
    @JvmStatic
    fun isStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }


}
