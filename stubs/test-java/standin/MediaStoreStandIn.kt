// Stand-in for the phone's media store (authority "media"), which Robolectric lacks: the rows inserted, each with its file (column _data: the given one, or a new one under the cache folder), answered with the asked columns, in the asked order of one column; a row's file opened for writing or reading.
package standin

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

class MediaStoreStandIn : ContentProvider() {
    private val rows = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        val file = File(File(context!!.cacheDir, "media").apply { mkdirs() }, "$id-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        val row = ContentValues(values).apply {
            put(MediaStore.MediaColumns._ID, id)
            if (!containsKey(MediaStore.MediaColumns.DATA)) put(MediaStore.MediaColumns.DATA, file.path)
        }
        rows += row
        return Uri.withAppendedPath(uri, rows.size.toString())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        val by = sortOrder?.substringBefore(' ')
        val sorted = when {
            by == null -> rows
            sortOrder.endsWith(" DESC") -> rows.sortedByDescending { it.getAsLong(by) ?: 0L }
            else -> rows.sortedBy { it.getAsLong(by) ?: 0L }
        }
        return MatrixCursor(columns).apply { sorted.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    /** The file of the row that the URI ends with (its _ID). */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = rows.firstOrNull { it.getAsLong(MediaStore.MediaColumns._ID) == uri.lastPathSegment?.toLongOrNull() }
            ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /** Puts the media store in place for this test. */
        fun install(): MediaStoreStandIn = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }
}
