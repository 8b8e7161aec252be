/*
 * Sends one file to a user-chosen app, granting read and write access to its content URI.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File
import app.file.FileUriHelper

fun shareFile(context: Context, filePath: String, requestCode: Int) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "*/*"
        // This assignment comes before addFlags below, since assigning afterwards would wipe out
        // NEW_TASK.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(
            Intent.EXTRA_STREAM,
            FileUriHelper.getUriForFile(context, File(filePath))
        )
    }
    if (context is Activity) {
        // Only an Activity gets a result for requestCode; other contexts ignore it.
        context.startActivityForResult(Intent.createChooser(intent, ""), requestCode)
    } else {
        context.startActivity(Intent.createChooser(intent, ""))
    }
}
