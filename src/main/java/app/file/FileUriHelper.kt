package app.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * content:// URIs for the app's files, handed to other apps (share targets) through the app's
 * FileProvider, whose authority is the package name followed by ".FileProvider".
 */
object FileUriHelper {

    fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)

    fun getUriForFile(context: Context, file: File): Uri = getUri(context, file)
}
