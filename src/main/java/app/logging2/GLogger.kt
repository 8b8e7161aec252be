package app.logging2

import android.content.Context
import java.io.File

/**
 * The file logger that the SDK set-up hands to LogManager: lines go to logs/app.log under the
 * export directory; debug lines only in a debuggable build.
 */
class GLogger(
    context: Context,
    dirPath: String,
    private val debug: Boolean,
    private val toFile: Boolean
) {
    private val file = File(dirPath.ifEmpty { context.filesDir.path }, "logs/app.log")

    fun write(level: Char, tag: String, msg: String) {
        if (!toFile || (level == 'D' && !debug)) return
        synchronized(this) {
            file.parentFile?.mkdirs()
            file.appendText("${System.currentTimeMillis()} $level/$tag: $msg\n")
        }
    }
}
