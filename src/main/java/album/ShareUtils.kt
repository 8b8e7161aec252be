/*
 * Shares album items through the system chooser. shareFiles turns each item into a content Uri via
 * FileUriHelper and picks a share type from how many items are videos. startShareIntent then
 * builds a single or multiple send intent and starts it for a result. copyFile is a byte-for-byte
 * file copy used for one case.
 */
package album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.file.FileUriHelper
import app.media2.ScopedStorage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Returns false only when the source is missing; read or write errors throw instead, and use
 * closes both streams either way. The target is created or overwritten.
 */
fun copyFile(oldFilePath: String, newFilePath: String): Boolean {
    val old = File(oldFilePath)
    if (!old.exists()) {
        return false
    }
    FileInputStream(old).use { fosfrom ->
        FileOutputStream(newFilePath).use { fosto ->
            val bt = ByteArray(1024)
            var c: Int
            // Copies in 1024-byte chunks until read returns -1 at end of stream; only the c bytes
            // read are written, because the last chunk is usually short.
            while (true) {
                c = fosfrom.read(bt)
                if (c == -1) break
                fosto.write(bt, 0, c)
            }
        }
    }
    return true
}

private fun getFileUri(imageFile: File, context: Context): Uri {
    val imagePath = imageFile.absolutePath
    return FileUriHelper.getUri(context, imageFile)
}

/**
 * 分享文件
 */
fun shareFiles(shareList: List<AlbumItemViewModel>, context: Activity, requestCode: Int) {
    // An empty list returns before any intent is built.
    if (shareList.isEmpty()) {
        return
    }
    val uriList = ArrayList<Uri>()
    for (item in shareList) {
        val uri: Uri?
        if (item.albumType == AlbumType2.VIDEO) {
            val imageFile = File(item.thumbnail.get())
            uri = getVideoUri(imageFile, context)
        } else {
            val realPath = item.thumbnail.get()
            // fileName must be non-null here or !! throws; the cache path is computed for every
            // non-VIDEO item, though only the isVideo branch uses it.
            val jpgName = ScopedStorage.instance.getCacheFilePath(item.fileName.get()!!, true)
            // For a non-VIDEO item whose name has an E segment, the file is copied to the cache
            // path with .raw turned into .jpeg, and that copy is shared.
            if (item.isVideo()) {
                val target = jpgName.replace(".raw", ".jpeg")
                copyFile(realPath.toString(), target)
                uri = getFileUri(File(target), context)
            } else {
                uri = getFileUri(File(realPath), context)
            }
        }
        uri?.let { uriList.add(uri) }
    }
    val filterVideo = shareList.filter { m -> m.albumType == AlbumType2.VIDEO }
    if (uriList.isNotEmpty()) {
        // The type counts items, not Uris: 3 items with 1 VIDEO give PictureAndVideo, 2 of 2 VIDEO
        // give Video, and 0 VIDEO gives Picture.
        val shareType =
            if (filterVideo.isNotEmpty() && filterVideo.size != shareList.size)
                ShareType.PictureAndVideo
            else {
                if (filterVideo.isNotEmpty())
                    ShareType.Video
                else {
                    ShareType.Picture
                }
            }
        startShareIntent(requestCode, context, shareType, uriList)
    }
}

/**
 * 调起系统分享面板
 */
private fun startShareIntent(
    requestCode: Int,
    context: Activity,
    shareType: ShareType,
    uriList: ArrayList<Uri>
) {
    // More than one Uri needs ACTION_SEND_MULTIPLE with a list extra; exactly one uses ACTION_SEND
    // with a single EXTRA_STREAM.
    var intent = if (uriList.size > 1) Intent(Intent.ACTION_SEND_MULTIPLE) else Intent(Intent.ACTION_SEND)
    when (shareType) {
        ShareType.Picture -> {
            intent.type = "image/*"
        }
        ShareType.Video -> {
            intent.type = "video/*"
        }
        ShareType.PictureAndVideo -> {
            intent.type = "*/*"
        }
    }
    // The read and write grant flags let the receiving app open the content Uris; NEW_TASK is
    // added on top of them.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (uriList.size > 1) {
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
    } else {
        // uriList has at least one entry here, since shareFiles only calls this with a non-empty
        // list.
        intent.putExtra(Intent.EXTRA_STREAM, uriList[0])
    }
    // The chooser wraps the intent with an empty title; the result returns to context's
    // onActivityResult under requestCode.
    intent = Intent.createChooser(intent, "")
    context.startActivityForResult(intent, requestCode)
}

private fun getVideoUri(videoFile: File, context: Context): Uri {
    return FileUriHelper.getUri(context, videoFile)
}
