/*
 * Wraps platform intent calls to test whether any activity can handle an intent and to open a
 * chooser for an email-style share with an optional attached file.
 */
package app.support

import android.content.Context
import android.content.Intent
import java.io.File
import app.file.FileUriHelper

object ShareHelper {
    fun canHandleIntent(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        val list = pm.queryIntentActivities(intent, 0)
        return list.isNotEmpty()
    }

    fun sendEmail(
        context: Context,
        email: String,
        mimeType: String = "*/*",
        title: String = "",
        text: String = "",
        filePath: String = "",
        dialogTitle: String? = null
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.type = mimeType
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)

        val file = File(filePath)
        // The stream extra is added only when filePath names an existing file.
        if (file.exists()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getUri(context, file))
        }

        // Assigning flags replaces any earlier ones; the read grant lets the chosen app open the
        // attached URI, and NEW_TASK lets a non-Activity context start the activity.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val intent = Intent.createChooser(shareIntent, dialogTitle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }
}
