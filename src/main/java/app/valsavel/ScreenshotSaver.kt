/*
 * Captures an activity's window into a bitmap and stores it as a JPEG at quality 100 in the shared
 * Pictures/Screenshots area. captureScreenshot copies the decor view's drawing cache and passes
 * the copy to saveToGallery. On API 29 and later, saveToGallery inserts a MediaStore row with a
 * relative path and streams the bitmap into the returned Uri. On older versions it writes the file
 * itself and then registers its absolute path with MediaStore. Only the older path shows a toast.
 */
package app.valsavel

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ScreenshotSaver {

    /** Saves the given [Bitmap] to the device's system Gallery areas. */
    fun saveToGallery(context: Context, bitmap: Bitmap) {
        // formatTimestamp is called separately for the title, the display name and the file name.
        // If a second boundary passes between these calls, the names can differ by one second.
        ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot_${formatTimestamp()}")
            put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_${formatTimestamp()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // MediaStore expects DATE_ADDED in seconds and DATE_TAKEN in milliseconds.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

            // For Android 10+ (Q), use external relative paths instead of the raw file path
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Screenshots")
                // If insert returns null, nothing is written and the user sees no message.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
                uri?.let { writeBitmapToUri(context, bitmap, it) }
            } else {
                // Fallback for Android 9 and below (API < 29)
                val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")
                if (!directory.exists()) directory.mkdirs()
                val file = File(directory, "Screenshot_${formatTimestamp()}.jpg")
                try {
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                    // The DATA path is set only after the file has been written, so the registered
                    // row points to a finished file.
                    put(MediaStore.Images.Media.DATA, file.absolutePath)
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
                    Toast.makeText(context, "Screenshot saved to Gallery", Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Failed to save screenshot", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Captures the current activity's window as a screenshot. */
    fun captureScreenshot(activity: Activity) {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // The bitmap is copied before the cache is switched off, so the saved image does not
        // depend on the cache afterwards.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        saveToGallery(activity, bitmap)
    }

    private fun formatTimestamp(): String {
        // Names have one-second resolution. On older versions, two saves within the same second
        // write to the same file name.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        return sdf.format(Date())
    }

    private fun writeBitmapToUri(context: Context, bitmap: Bitmap, uri: Uri) {
        // use closes the stream even if compress throws.
        context.contentResolver.openOutputStream(uri).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }
}
