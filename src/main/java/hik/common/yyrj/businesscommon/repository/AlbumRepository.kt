/*
 * Finds the path of the thumbnail for the most recent capture or recording. getLatestAlbum lists
 * the thumbnail directory, then loadAlbum has loadAlbumsWithDate scan the capture directory (type
 * 1) and then the record directory (type 2) into one TreeMap. The map is keyed by date-folder name
 * in descending order, and each day's list is sorted newest first. The first entry of the
 * flattened map has its extension stripped and is matched against thumbnail names. The matching
 * absolute path, or a MessageException, is delivered through the Single.
 */
package hik.common.yyrj.businesscommon.repository

import android.content.Context
import io.reactivex.Single
import app.media2.LocalFileUtils
import app.media2.ScopedStorage as ScopedStorageManager
import app.thermal3.MessageException
import java.io.File
import java.io.FilenameFilter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap

class AlbumRepository {

    /**
     * Nothing runs until subscription, and then all the file scanning runs on the subscribing
     * thread; the view model subscribes on the IO scheduler.
     */
    fun getLatestAlbum(context: Context): Single<String> {
        return Single.create { emitter ->
            val thumbnailFiles: Array<File> = ScopedStorageManager.instance.getThumbnailDir().listFiles()
            // Newest thumbnail first
            thumbnailFiles.sortBy { it.lastModified() }
            thumbnailFiles.reverse()

            // With the reversing comparator, yyyy-MM-dd keys iterate from the latest day
            // backwards, because such names sort lexically in date order.
            val dateFileMap : TreeMap<String,MutableList<AlbumBenn>> = TreeMap(mTreeComparator)

            loadAlbum(context, dateFileMap)

            val files = mutableListOf<AlbumBenn>()

            // Keys arrive in descending order, so files[0] is the newest file of the latest day,
            // whether it is a capture or a recording.
            for (key in dateFileMap.keys) {
                files.addAll(dateFileMap[key]!!)
            }

            if (files.isEmpty()) {
                emitter.onError(MessageException("no thumbnailFiles"))
                return@create
            }

            val latestAlbum = files[0]
            val name = latestAlbum.name
            // Reduces the newest file to a base name: "clip.mp4" becomes "clip", "IMG_1_VIS.jpg"
            // becomes "IMG_1", and "IMG_1.raw" becomes "IMG_1".
            val sourceFile = when {
                name.endsWith(".mp4") -> {
                    name.removeSuffix(".mp4")
                }
                name.endsWith(".raw") -> {
                    name.removeSuffix(".raw")
                }
                name.endsWith("_VIS.jpg") -> {
                    name.removeSuffix("_VIS.jpg")
                }
                else -> {
                    name.removeSuffix(".jpg")
                }
            }

            // Strips only one extension from each thumbnail name, so a thumbnail "clip.jpg" gives
            // "clip" and matches the recording "clip.mp4". The first match wins, in
            // newest-modified order.
            val realSourceFile1 = thumbnailFiles.find {
                val realSourceFile = if (it.name.endsWith(".mp4")){
                    it.name.removeSuffix(".mp4")
                }else if (it.name.endsWith(".raw")){
                    it.name.removeSuffix(".raw")
                }else{
                    it.name.removeSuffix(".jpg")
                }

                sourceFile == realSourceFile
            }

            var latestAlbumFilePath = realSourceFile1?.absolutePath

            // A null path means no thumbnail name reduced to the same base, and the Single fails
            // with the same message used for an empty album.
            if (latestAlbumFilePath == null){
                emitter.onError(MessageException("no thumbnailFiles"))
            }else{
                // For a path such as "/t/a.VIS.jpg", the replacement gives "/t/a.jpg". The first
                // thumbnail whose name without ".jpg" appears in that string is then used; if none
                // does, the ".VIS.jpg" path is kept.
                if (latestAlbumFilePath.endsWith(".VIS.jpg")){
                    val replace = latestAlbumFilePath.replace("VIS.jpg", "jpg")
                    val realSourceFile = thumbnailFiles.find { replace.contains(it.name.removeSuffix(".jpg")) }

                    if (realSourceFile != null)
                        latestAlbumFilePath = realSourceFile.absolutePath
                }

                emitter.onSuccess(latestAlbumFilePath)
            }
        }
    }

    /**
     * Maps a media file name to its thumbnail name: "a.raw" gives "a.jpg", a name containing
     * ".thm" is kept unchanged, and a name with no dot gives "", so the thumbnail path ends in the
     * separator.
     */
    private fun getThumbnailsName(fileName: String): String {
        val index: Int = fileName.lastIndexOf(".")
        return if (fileName.contains(".thm")) {
            fileName
        } else if (-1 == index) {
            ""
        } else {
            val prefix: String = fileName.substring(0, index)
            "$prefix.jpg"
        }
    }

    /**
     * 加载当前分组所有的相册信息
     */
    private fun loadAlbum(context: Context,albumDateMap : TreeMap<String,MutableList<AlbumBenn>>) {
        // Captures are loaded before recordings, and both calls fill the same map, so a day with
        // photos and videos ends up with one merged list.
        val capturePicsPath: String = ScopedStorageManager.instance.getCaptureDir().absolutePath
        loadAlbumsWithDate(1, capturePicsPath,context ,albumDateMap)

        val recordVideosPath: String = ScopedStorageManager.instance.getRecordDir().absolutePath
        loadAlbumsWithDate(2, recordVideosPath,context ,albumDateMap)
    }

    /**
     * Runs the same folder scan as loadAlbumsWithDate but collects one flat list. The list is
     * re-sorted after each folder, so it ends up newest first across all folders. A null folder
     * listing returns only the items gathered so far.
     */
    private fun loadAlbums(albumType: Int, albumTreePath: String): List<AlbumBenn>? {
        val albumBenn = arrayListOf<AlbumBenn>()
        val albumDir = File(albumTreePath)
        if (!albumDir.exists() || !albumDir.isDirectory) {
            return albumBenn
        }
        val thumbnailsAbsolutePath: String = ScopedStorageManager.instance.getThumbnailDir().absolutePath
        var fileNameFilter: FilenameFilter = mCaptureFilter
        if (albumType != 1) {
            fileNameFilter = mRecordFilter
        }
        val dateFileList = albumDir.listFiles(mDateFolderFilter) ?: return albumBenn
        val dateFolderList = dateFileList.filter { it.isDirectory }
        for (dateFolder in dateFolderList) {
            val fileArray = dateFolder.listFiles(fileNameFilter) ?: return albumBenn
            if (fileArray.isNotEmpty()) {
                val fileList = fileArray.filter { it.isFile }
                for (fileItem in fileList) {
                    if (fileItem.isFile) {
                        val albumBenn_old = AlbumBenn(
                            name = fileItem.name,
                            lastModified = fileItem.lastModified(),
                            path = fileItem.absolutePath,
                            dirName = dateFolder.name,
                            albumType = albumType,
                            thumbnailsPath = thumbnailsAbsolutePath + File.separator + getThumbnailsName(fileItem.name)
                        )

                        albumBenn.add(albumBenn_old)
                    }
                }
                albumBenn.sortWith { albumBennItem1, albumBennItem2 ->
                    albumBennItem2.compareToByLastModified(albumBennItem1)
                }
            }
        }
        return albumBenn
    }

    /**
     * Adds every matching file under each date-named subfolder to albumTreeMap under that folder's
     * name. A map entry is created only for a folder that has at least one matching file.
     */
    private fun loadAlbumsWithDate(albumType: Int, albumTreePath: String, context: Context,albumTreeMap : TreeMap<String,MutableList<AlbumBenn>>){
        val albumDir = File(albumTreePath)
        if (!albumDir.exists() || !albumDir.isDirectory) {
            return
        }
        val thumbnailsAbsolutePath: String = ScopedStorageManager.instance.getThumbnailDir().absolutePath
        var fileNameFilter: FilenameFilter = mCaptureFilter
        if (albumType != 1) {
            fileNameFilter = mRecordFilter
        }
        val dateFileList = albumDir.listFiles(mDateFolderFilter) ?: return
        val dateFolderList = dateFileList.filter { it.isDirectory }
        for (dateFolder in dateFolderList) {
            // A null listing ends the whole scan here, and entries already added from earlier
            // folders stay in the map.
            val fileArray = dateFolder.listFiles(fileNameFilter) ?: return
            if (fileArray.isNotEmpty()) {
                // Get-or-create, so the recordings pass appends to the list the captures pass made
                // for the same day.
                var albumBenn = albumTreeMap[dateFolder.name]
                if (albumBenn == null){
                    albumBenn = arrayListOf()
                    albumTreeMap[dateFolder.name] = albumBenn
                }

                val fileList = fileArray.filter { it.isFile }
                for (fileItem in fileList) {
                    if (fileItem.isFile) {
                        val albumBenn_old = AlbumBenn(
                            name = fileItem.name,
                            lastModified = fileItem.lastModified(),
                            path = fileItem.absolutePath,
                            dirName = dateFolder.name,
                            albumType = albumType,
                            thumbnailsPath = thumbnailsAbsolutePath + File.separator + getThumbnailsName(fileItem.name)
                        )

                        albumBenn.add(albumBenn_old)
                    }
                }
                // The arguments are swapped, which reverses the order compareToByLastModified
                // gives. The merged day list is re-sorted after each pass.
                albumBenn.sortWith { albumBennItem1, albumBennItem2 ->
                    albumBennItem2.compareToByLastModified(albumBennItem1)
                }
            }
        }
    }

    /**
     * Reverses natural String order, so the map's iteration runs from the greatest key to the
     * least.
     */
    private val mTreeComparator = kotlin.Comparator<String> { s1, s2->
        s2.compareTo(s1)
    }

    /**
     * Accepts ".jpg" plus the raw and JPEG extensions that LocalFileUtils reports.
     */
    private val mCaptureFilter: FilenameFilter = FilenameFilter { _, name ->
        name.endsWith(".jpg") || name.endsWith(LocalFileUtils.getRawExtension()) || name.endsWith(LocalFileUtils.getJpegExtension())
    }

    private val mRecordFilter: FilenameFilter = FilenameFilter { _, name -> name.endsWith(".mp4") }

    /**
     * Keeps folders whose names parse as yyyy-MM-dd in the default locale. parse(String) needs
     * only a leading date and is lenient by default, so loosely formed names can also pass. Names
     * that fail to parse are logged and rejected.
     */
    private val mDateFolderFilter: FilenameFilter = FilenameFilter { _, s->
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(s) != null
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }
}
