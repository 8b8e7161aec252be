/*
 * Fetches album pictures, video covers and whole videos from a device through a native SDK reached
 * over JNA, and writes them into local and gallery files. loadAlbumFile picks loadPicture or
 * loadVideo by type. Both run on the IO dispatcher, fill the entry's jpegBuffer from lruCache or
 * from the device, put fetched bytes into the cache, and pass selected entries to savePictureEntry
 * when isDown is set. downloadVideos walks a list through saveRemoteRecordFile, which requests the
 * file, polls its progress, strips a header and writes a cover image. savePicture sends .dat names
 * to saveDatEntry and all others to savePictureEntry; both write through writeJpegFile and may
 * call updateGallery.
 */
package app.fendetro.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.hikvision.album.fendetro.model.AlbumType
import com.hikvision.album.fendetro.model.LoadState
import com.hikvision.album.fendetro.model.RemoteAlbumStatus
import com.hikvision.album.fendetro.model.SaveState
import com.sun.jna.Memory
import app.dialog6.DrawableRes
import app.media.PrefsUtil
import app.media2.LocalFileUtils
import app.media2.ScopedStorage
import app.media2.buildAuxFilePath
import app.media2.buildJpegDirPath
import app.media2.buildJpegFileName
import app.media2.buildRecordFilePath
import app.media2.buildJpegFilePath
import app.media2.buildRecordFileName
import app.media2.deleteFile
import app.thermal2.ThermalSettings
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.businesscommon.manager.ActivityTracker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import netsdk.NetSdkStringUtil
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RemoteAlbumRepositoryImpl : RemoteAlbumRepository {

    companion object {
        const val TAG = "FendeTroRepoImpl"
    }

    /**
     * Counted up by loadPicture after each successful device fetch and by loadVideo for each entry
     * that had no buffer on entry; none of the shown code reads it.
     */
    private var loadedCount = 0

    override fun savePicture(
        originaPicByteArray: ByteArray?,
        remoteAlbumEntry: RemoteAlbumEntry,
        application: Context,
    ) {
        // A name that merely contains ".dat" anywhere, such as "a.dat.jpg", takes the .dat path.
        // The Boolean result of either save is discarded.
        if (remoteAlbumEntry.name.contains(".dat")) {
            saveDatEntry(remoteAlbumEntry, application,originaPicByteArray)
        } else {
            savePictureEntry(remoteAlbumEntry, application, originaPicByteArray)
        }
    }

    override suspend fun loadAlbumFile(
        application: Context,
        isDown: Boolean,
        type: AlbumType,
        userHandle: Int,
        album: RemoteAlbumEntry,
        lruCache: LruCache<String, Pair<Long, ByteArray?>>,
        onLoad: (Boolean, String) -> Unit,
    ) {
        // Every type other than PICTURE takes the video path, and isDown is passed as false, so
        // loadVideo never saves anything on this route.
        val loadState = if (type != AlbumType.PICTURE) {
            loadVideo(application, false, userHandle, album, lruCache)
        } else {
           loadPicture(application, isDown, userHandle, album, lruCache)
        }
        // The first argument is true only for COMPLETE. loadVideo also returns COMPLETE when the
        // device fetch fails, so on the video path only its caught Error reports false.
        onLoad(loadState.states == RemoteAlbumStatus.COMPLETE, album.name)
    }

    override suspend fun downloadVideos(
        application: Context,
        videoNameList: List<RemoteAlbumEntry>,
        userHandle: Int,
        isDown : Boolean,
        onSaveState: (SaveState) -> Unit,
    ) {
        var saveState: SaveState
        // Each entry's state is reported as soon as it finishes. Three successful videos give
        // PART, PART, COMPLETE. If the second fails, the result is PART, ERROR, and the third is
        // still attempted.
        videoNameList.forEachIndexed { index, videoEntry ->
            val errorCode = saveRemoteRecordFile(videoEntry, userHandle, application,isDown,SaveProgressCallback)
            saveState = if (errorCode == 0) { //全部完成
                if (index < videoNameList.size - 1)
                    SaveState(RemoteAlbumStatus.PART)
                else
                    SaveState(RemoteAlbumStatus.COMPLETE)
            } else { //报错，出现部分下载或者全部没下载
                // Reads the path that saveRemoteRecordFile stored before the download started; if
                // it is empty, the bare name is used.
                val path =  videoNameList[index].path.get().toString().ifEmpty {
                    videoNameList[index].name
                }
                //删除远程下载到照片
                deleteFile(path)
                SaveState(RemoteAlbumStatus.ERROR, errorCode)
            }
            onSaveState(saveState)
        }
    }

    /**
     * Returns 0 on success, -1 when a path cannot be built or a post-download step fails, and
     * otherwise the SDK's last error code. The steps must run in this order: request the file,
     * start playback control, poll progress to 100, stop, strip the header, then write the cover.
     */
    private suspend fun saveRemoteRecordFile(
        item: RemoteAlbumEntry,
        userHandle: Int,
        application: Context,
        isDown : Boolean,
        onCompleteListener: (scrFile: String, desFile: String) ->  Unit)
    : Int {
        //Parse  Name
        val jpegBuffer = item.jpegBuffer
        val fileName = item.name
        val remoteFile = buildRecordFileName(item.name,item.timestamp.toString())
        // Both paths are built from the name with ".mp4" removed. If either is null, the method
        // returns -1 before anything is requested from the device.
        val videoPath = buildAuxFilePath(remoteFile.replace(".mp4", "")) ?: return -1
        val remotePath = buildRecordFilePath(remoteFile.replace(".mp4", ""),item.timestamp.toString()) ?: return -1
        // item.path is set before the transfer, so downloadVideos can still find and delete a
        // partial file when the download fails.
        val localPath = if (isDown) remotePath else videoPath
        //保存本地视频路径
        item.path.set(localPath)
        val numArray1 = NetSdkStringUtil.encode(item.pathName + "/" + fileName, "UTF-8")
        // Each native string gets its encoded byte length plus one byte for the terminator that
        // setString writes. A 20-byte UTF-8 path gets 21 bytes.
        val lstrNameLen = Memory(numArray1.size + 1.toLong())
        lstrNameLen.setString(0, item.pathName + "/" + fileName, "UTF-8")
        val numArray2 = NetSdkStringUtil.encode(localPath, "UTF-8")
        val lSavePath = Memory(numArray2.size + 1.toLong())
        lSavePath.setString(0, localPath, "UTF-8")
        val getFileByNameHandle = HCNetSDKJNAInstance.getInstance().NET_DVR_GetFileByName(userHandle, lstrNameLen, lSavePath)

        // A handle of -1 means the device refused the file request.
        if(getFileByNameHandle == -1) {
            val errCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
            Logger.info(TAG, "saveRemoteRecordFile errCode = $errCode  getFileByNameHandle = $getFileByNameHandle")
            return errCode
        }

        Logger.info(TAG, "getFileByNameHandle = $getFileByNameHandle")

        //下载状态
        val playBackControlResult = HCNetSDKJNAInstance.getInstance()
            .NET_DVR_PlayBackControl_V40(
                getFileByNameHandle, 1,
                Memory(4).apply {  setInt(0,0) },0,null,null
            )
        if (!playBackControlResult) {
            val errCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
            Logger.info(TAG, "saveRemoteRecordFile errCode = $errCode  playBackControlResult = $playBackControlResult")
            return errCode
        }

        Logger.info(TAG, "playBackControlResult = $playBackControlResult")
        // Counts 200 ms polls since the position last grew. It is reset whenever progress
        // advances.
        var getDownloadPosError = 0
        var lastDownloadPos = 0
        while (true) {
            val getDownloadPosResult = HCNetSDKJNAInstance.getInstance()
                .NET_DVR_GetDownloadPos(getFileByNameHandle)
            if (getDownloadPosResult > lastDownloadPos) getDownloadPosError = 0 //进度前进则重新计数
            lastDownloadPos = getDownloadPosResult
            if (getDownloadPosResult !in 0..100 ||          //返回-1失败。大于100也失败
                getDownloadPosError>50  ){    //进度一个点都没前进，监听50*200ms = 10s 不下载也不报错，则退出
                // The transfer is stopped before returning the error. Only with isDown is the
                // local file removed here.
                val errCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
                HCNetSDKJNAInstance.getInstance().NET_DVR_StopGetFile(getFileByNameHandle)
                if (isDown)File(localPath).delete() //失败后就把本地在线视频缓存删掉
                return errCode
            }
            delay(200)
            getDownloadPosError++
            if (getDownloadPosResult == 100) {
                break
            }
        }
        //停止下载
        val stopGetFileResult = HCNetSDKJNAInstance.getInstance()
            .NET_DVR_StopGetFile(getFileByNameHandle)
        Logger.info(TAG, "NET_DVR_StopGetFile = $stopGetFileResult")
        // A failed stop is reported as -1, not as the SDK error code.
        if(!stopGetFileResult)    {
            return -1
        }
        // A non-zero result from header stripping ends the method with -1, before the cover is
        // written.
        val errors = removeVideoHikHeader(localPath)
        if(errors !=0)    {
            return -1
        }
        val picFile = buildJpegDirPath(remoteFile) ?: return -1
        // The video is also copied to shared storage only when this boolean preference is true.
        if(PrefsUtil.getBoolean2("svae_dcim", false)){
            ScopedStorage.instance.saveVideo(remotePath,item.name)
        }
        // With no cover bytes, the nopicture drawable is encoded as PNG and written in their
        // place. The cover file name has ".mp4" removed.
        if (jpegBuffer == null){
            val bitmap = BitmapFactory.decodeResource(application.resources, DrawableRes.nopicture)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            writeJpegFile(picFile.replace(".mp4", ""), baos.toByteArray())
        }else{
            writeJpegFile(picFile.replace(".mp4", ""), jpegBuffer)
        }
        // Only downloads move item.path to the record path and call the listener. downloadVideos
        // passes SaveProgressCallback, which does nothing.
        if(isDown){
            item.path.set(remotePath)
            onCompleteListener(localPath,remotePath)
        }
        return 0
    }

    private object SaveProgressCallback : ((String, String) -> Unit)  {
        override fun invoke(src: String, des: String)   {}
    }

    /**
     * Names that are empty, "." or "..", or that contain '/', '\' or NUL, are refused before they
     * are joined into paths. jpegBuffer must be present. When originaPicByteArray is given, it is
     * the content written instead of the buffer.
     */
    internal fun savePictureEntry(item: RemoteAlbumEntry, application: Context, originaPicByteArray : ByteArray?): Boolean {
        if (!isPlainFileName(item.name)) {
            Logger.error(TAG, "invalid album entry name")
            return false
        }
        val remoteFile = buildJpegFileName(item.name,item.timestamp.toString())
        var localPath = buildJpegFilePath(remoteFile, item.timestamp.toString()) ?: return false
        val buffer = item.jpegBuffer ?: return false
        val bytes = originaPicByteArray ?: buffer
        //热成像存储raw文件,照相机存储.jpg文件
        if(!item.name.contains("thm")){
            if(!item.name.contains("VIS") && !item.name.contains(".ld") && !item.name.contains(".pd")){
                // For names without "VIS", ".ld" or ".pd", the extension becomes .raw and "NE_T"
                // becomes "NE_O" when deviceType is "4", or "E_O" otherwise. For example,
                // "NE_T_1.jpg" becomes "NE_O_1.raw" with type "4".
                localPath = if (ThermalSettings.instance.currentDevice().deviceType == "4") {
                    localPath.replace(".jpg",".raw").replace("NE_T","NE_O").replace(".jpeg",".raw")
                } else {
                    localPath.replace(".jpg",".raw").replace("NE_T","E_O").replace(".jpeg",".raw")
                }
            }
            // Only a failure of this first write aborts the save; the results of the gallery
            // writes below are ignored.
            if (!writeJpegFile(localPath, bytes))
            //1-本地保存
                return false
            //2-相册显示保存
            val picFile = buildJpegDirPath(remoteFile) ?: return false
            var vlcPicFile = picFile
            if(!item.name.contains("VIS") && !item.name.contains(".ld") && !item.name.contains(".pd")){
                if (ThermalSettings.instance.currentDevice().deviceType == "4") {
                    vlcPicFile = picFile.replace("NE_T","NE_O")
                    writeJpegFile(vlcPicFile, bytes)
                } else {
                    vlcPicFile = picFile.replace("NE_T","E_O")
                    writeJpegFile(vlcPicFile, bytes)
                }
            }else{
                writeJpegFile(vlcPicFile, bytes)
            }
            //3-设置保存到DCIM中
            if(PrefsUtil.getBoolean2("svae_dcim")){
                ScopedStorage.instance.savePhoto(vlcPicFile,item.name)
            }
        }else{
            //开启raw编码raw与jpg两个文件同时存储
            //raw处理
            val list: MutableList<String> = localPath.split("$").toMutableList()
            // Only a path with exactly one "$" gives a name: the first piece, "$", and item.name.
            // Every "IMG" in the whole string is then removed. For example, "d$x.jpg" with the
            // name "IMG_1.thm" becomes "d$_1.thm".
            val rawName = if (list.size == 2) {
                list[1] = item.name
                list[0] + "$" + list[1]
            } else {
                ""
            }
            val rawPath = rawName.replace("IMG","")
            // The non-null assertion holds because the method already returned when jpegBuffer was
            // null.
            if (!writeJpegFile(rawPath, item.jpegBuffer!!))
                return false
            //jpg处理
            val picFile = buildJpegDirPath(remoteFile) ?: return false
            val list2: MutableList<String> = picFile.split("$").toMutableList()
            // If picFile has no "$", list2[0] is the whole path and item.name is appended after a
            // "$".
            val jpgName = list2[0] + "$" + item.name
            writeJpegFile(jpgName.replace("IMG",""), bytes)
            //更新图库
            updateGallery(item,application,originaPicByteArray)
        }
        return true
    }

    /**
     * Decodes originaPicByteArray when given, otherwise jpegBuffer. Only with the preference on:
     * if the first tracked activity's class is named MainActivity, its view model is asked to
     * update, and the bitmap is then saved to the gallery.
     */
    fun updateGallery(item: RemoteAlbumEntry, application: Context, originaPicByteArray: ByteArray?){
        val byteArray = item.jpegBuffer
        val bitmap = BitmapFactory.decodeByteArray(originaPicByteArray ?: byteArray, 0, originaPicByteArray?.size ?: byteArray!!.size)
        if(PrefsUtil.getBoolean2("svae_dcim")){
            val activity = ActivityTracker.getActivityList()
            if(activity.isNotEmpty()){
                if(activity[0].javaClass.simpleName == "MainActivity"){
                    FragmentDialogHelper.contextViewModel(activity[0])?.triggerUpdate()
                }
            }
            LocalFileUtils.saveBitmapToGallery(application, item.name, bitmap)
        }
    }

    /**
     * Both the display buffer and the original bytes are required. The original bytes go to the
     * local path with ".jpg" changed to ".dat.jpg", and the buffer goes to the gallery path.
     */
    private fun saveDatEntry(item: RemoteAlbumEntry, application: Context,originaPicByteArray: ByteArray?): Boolean {
        if (!isPlainFileName(item.name)) {
            Logger.error(TAG, "invalid album entry name")
            return false
        }
        val buffer = item.jpegBuffer ?: return false
        val remoteFile = buildJpegFileName(item.name,item.timestamp.toString())
        val localPath = buildJpegFilePath(remoteFile, item.timestamp.toString()) ?: return false
        if(originaPicByteArray == null){
            return false
        }
        if (!writeJpegFile(localPath.replace(".jpg",".dat.jpg"), originaPicByteArray))
            return false
        //相册显示保存
        val picFile = buildJpegDirPath(remoteFile) ?: return false
        writeJpegFile(picFile, buffer)
        updateGallery(item,application,originaPicByteArray)
        return true
    }

    private fun isPlainFileName(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." &&
            name.none { it == '/' || it == '\\' || it == '\u0000' }

    /**
     * Creates the file if it is missing and overwrites it from the start. On any exception the
     * file is deleted and false is returned; the stream is closed in every case.
     */
    private fun writeJpegFile(picFile: String, jpegBuffer: ByteArray): Boolean {
        val file = ensureFile(picFile) ?: return false

        var ops: FileOutputStream? = null
        return try {
            ops= FileOutputStream(file)
            ops.write(jpegBuffer,0,jpegBuffer.size)
            ops.flush()
            true
        } catch (e:Exception){
            e.printStackTrace()
            if(!file.delete()){
                Logger.error(TAG,"delete picFile failed")
            }
            false
        } finally {
            try{
                ops?.close()
            }catch (e: IOException){
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null only when createNewFile throws, for example because the parent directory does
     * not exist, since none are created here. A false return from createNewFile still yields the
     * File.
     */
    private fun ensureFile(filePath: String): File? {
        val file = File(filePath)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (ioException: IOException) {
                Logger.error(TAG, ioException.toString())
                ioException.printStackTrace()
                return null
            }
        }
        return file
    }

    private suspend fun loadPicture(
        application: Context,
        isDown: Boolean,
        userHandle: Int,
        album: RemoteAlbumEntry,
        lruCache: LruCache<String, Pair<Long, ByteArray?>>,
    ): LoadState = withContext(Dispatchers.IO) {
        // When the coroutine is no longer active, or the entry already holds bytes, nothing is
        // fetched and only the save step may run.
        if (isActive && album.jpegBuffer == null) {
            // The cache is keyed by entry name. A cached pair whose bytes are null leaves
            // jpegBuffer null, so the device fetch still happens.
            val picLoaded = lruCache.get(album.name)
            if (picLoaded != null) {
                album.jpegBuffer = picLoaded.second
            }
            if (album.jpegBuffer == null) {
                val nameLenBuffer = album.pathName + "/" + album.name
                val byte2 = NetSdkStringUtil.encode(nameLenBuffer, "GBK")
                val lstrNameLen1 = Memory((byte2.size + 1).toLong())
                lstrNameLen1.setString(0, nameLenBuffer, "GBK")
                // The receive buffer is sized from album.size. The device writes the actual
                // picture length into the 4-byte sizeBuffer, and both buffers are zero-filled
                // first.
                val bufferSize = album.size
                val byte3 = ByteArray(bufferSize)
                val dataBuffer = Memory(bufferSize.toLong())
                dataBuffer.write(0, byte3, 0, bufferSize)
                val sizeBuffer = Memory(4)
                sizeBuffer.write(0, IntArray(1), 0, 1)
                if(!HCNetSDKJNAInstance.getInstance().NET_DVR_GetPicture_V30(
                        userHandle,
                        lstrNameLen1,
                        dataBuffer,
                        bufferSize,
                        sizeBuffer
                    )){
                    val errCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
                    Logger.info("loadPictureToLruCache", "errCode = $errCode")
                    return@withContext LoadState(RemoteAlbumStatus.ERROR,errCode)
                }
                loadedCount++
                try {
                    Logger.info("loadPictureToLruCache", "size " + sizeBuffer.getInt(0))
                    // picData is the first reported-length bytes and is cached as the display
                    // picture. dataLoadData is the whole album.size buffer and is kept as rawFile.
                    val picData = dataBuffer.getByteArray(0, sizeBuffer.getInt(0))?: return@withContext LoadState(RemoteAlbumStatus.ERROR)
                    val dataLoadData = dataBuffer.getByteArray(0, bufferSize) ?: return@withContext LoadState(RemoteAlbumStatus.ERROR)
                    lruCache.put(album.name,Pair(album.timestamp,picData))
                    album.jpegBuffer = picData
                    album.rawFile = dataLoadData
                    if (isDown && album.isSelect) {
                        //单图片下载，等待图片下载完成后把原始图片存在内存中并立即保存到本地（显示在相册中）
                        savePictureEntry(album, application,null)
                    }
                } catch (e: Error) {
                    // Only Error is caught here; exceptions propagate to the caller of
                    // loadAlbumFile.
                    e.printStackTrace()
                    return@withContext LoadState(RemoteAlbumStatus.ERROR)
                }
            } else {
                if (isDown && album.isSelect) {
                    savePictureEntry(album, application,null)
                }
            }
        } else {
            if (isDown && album.isSelect) {
                savePictureEntry(album, application,null)
            }
        }
        LoadState(RemoteAlbumStatus.COMPLETE)
    }

    private suspend fun loadVideo(
        application: Context,
        isDown : Boolean,
        userHandle: Int,
        album: RemoteAlbumEntry,
        lruCache: LruCache<String, Pair<Long, ByteArray?>>,
    ): LoadState = withContext(Dispatchers.IO) {
        if (isActive && album.jpegBuffer == null) {
            val picLoaded = lruCache.get(album.name)
            if (picLoaded != null) {
                album.jpegBuffer = picLoaded.second
            }
            if (album.jpegBuffer == null) {
                // A video's cover is fetched by replacing ".mp4" with ".THM" in the device path,
                // into a fixed 10 × 1024 × 1024 = 10,485,760-byte buffer.
                val nameLenBuffer = (album.pathName + "/" + album.name).replace(".mp4",".THM")
                val byte2 = NetSdkStringUtil.encode(nameLenBuffer, "GBK")
                val lstrNameLen1 = Memory((byte2.size + 1).toLong())
                lstrNameLen1.setString(0, nameLenBuffer, "GBK")
                val bufferSize = 10 * 1024 * 1024
                val byte3 = ByteArray(bufferSize)
                val dataBuffer = Memory((10 * 1024 * 1024).toLong())
                dataBuffer.write(0, byte3, 0, bufferSize)
                val picLenBuffer = Memory(4)
                picLenBuffer.write(0, IntArray(1), 0, 1)
                if(HCNetSDKJNAInstance.getInstance().NET_DVR_GetPicture_V30(
                        userHandle,
                        lstrNameLen1,
                        dataBuffer,
                        10 * 1024 * 1024,
                        picLenBuffer
                    )){
                    try {
                        Logger.info("loadPictureToLruCache", "size " + picLenBuffer.getInt(0))
                        val data = dataBuffer.getByteArray(0, picLenBuffer.getInt(0))?: return@withContext LoadState(RemoteAlbumStatus.ERROR)
                        lruCache.put(album.name,Pair(album.timestamp,data))
                        album.jpegBuffer = data
                        if (isDown && album.isSelect) {
                            //单图片下载，等待图片下载完成后把原始图片存在内存中并立即保存到本地
                            savePictureEntry(album, application,null)
                        }
                    } catch (e: Error) {
                        e.printStackTrace()
                        return@withContext LoadState(RemoteAlbumStatus.ERROR)
                    }
                } else {
                    // On SDK failure the error is only logged, and the method still returns
                    // COMPLETE.
                    Logger.info("loadPictureToLruCache","errCode = ${HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()}")
                }
            } else {
                if (isDown && album.isSelect) {
                    savePictureEntry(album, application,null)
                }
            }
            // Counts every entry that reaches this point, whether it was fetched, found in the
            // cache or failed.
            loadedCount++
        } else {
            if (isDown && album.isSelect) {
                savePictureEntry(album, application,null)
            }
        }
        LoadState(RemoteAlbumStatus.COMPLETE)
    }

    /**
     * Reads everything after the first 40 bytes and writes it back over the same path, so a
     * 1,000-byte file becomes 960 bytes. Lengths above Int.MAX_VALUE are refused because the copy
     * is held in one array. Any Error or Exception gives -1, including a file shorter than 40
     * bytes, whose negative array size throws.
     */
    private suspend fun removeVideoHikHeader(videoPath:String): Int = withContext(Dispatchers.IO) {
        try{
            val startTime = System.currentTimeMillis()
            val length = File(videoPath).length()
            if(length>Int.MAX_VALUE){
                Logger.info(TAG,"Record File is too Big $startTime")
                return@withContext -1
            }
            // drop the 40-byte header and rewrite the rest in place
            RandomAccessFile(videoPath, "rw").use { accessFile ->
                accessFile.seek(40)
                val bytes = ByteArray(length.toInt()-40)
                accessFile.read(bytes)
                FileOutputStream(videoPath).use { fos ->
                    fos.write(bytes)
                    fos.flush()
                }
            }
        }catch (e:Error){
            Logger.info(TAG,"$e")
            return@withContext -1
        }catch (e:Exception){
            Logger.info(TAG,"$e")
            return@withContext -1
        }

        0
    }


}
