/*
 * Writes and deletes files on disk: deleteRecursively removes a file or a whole directory tree
 * depth-first, writeBytes replaces a file's contents with a byte array, and appendLine adds one
 * timestamped UTF-8 text line to the end of a file. Every method reports its outcome as a boolean,
 * and an IOException becomes false rather than reaching the caller.
 */
package app.diagnostics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileIo {
    private static final java.lang.String TAG = UvcLogFiles.class.getSimpleName();

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory; the returned value is only the result of deleting path itself, and the children's
     * results are not checked.
     */
    public static boolean deleteRecursively(final String path) {
        File file = new File(path);
        final boolean result;
        if (file.isFile()) {
            result = file.delete();
            new StringBuilder().append("delete: ").append(result);
            return result;
        }
        // listFiles gives null when path is not a readable directory, for example when it does not
        // exist; delete is then tried directly and returns false for a missing path.
        final File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            result = file.delete();
            new StringBuilder().append("delete: ").append(result);
            return result;
        }
        for (File it : files) {
            deleteRecursively(it.getAbsolutePath());
        }
        result = file.delete();
        new StringBuilder().append("delete: ").append(result);
        return result;
    }

    public static boolean writeBytes(byte[] bytes, String logPath) {
        File file = new File(logPath);
        // Without the append flag the stream truncates any existing file; try-with-resources
        // closes it on both the success and the failure path.
        try (FileOutputStream f = new FileOutputStream(file)) {
            f.write(bytes);
            f.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean appendLine(String logLine, String logPath) {

        // 获取当前 Android 设备默认语言环境
        Locale l = Locale.getDefault();
        // Pattern gives date, 24-hour time and milliseconds after a colon; a new formatter is made
        // on each call, so no SimpleDateFormat instance is shared between threads.
        final String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", l).format(new Date());

        final String currLogLine = "[" + timeStamp + "] ";
        // Each entry becomes "[stamp] text" plus a newline, so callers pass bare text.
        final String logString = currLogLine + logLine + "\n";

        File file = new File(logPath);
        // The true flag keeps the existing content and creates the file if absent; a missing
        // parent directory throws, which returns false.
        try (FileOutputStream f = new FileOutputStream(file, true)) {
            f.write(logString.getBytes(StandardCharsets.UTF_8));
            f.flush();
            return true;
        } catch (IOException e) {
            return false;
        }


    }


}
