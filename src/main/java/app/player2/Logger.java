/*
 * Writes tagged log messages, when switched on, as timestamped lines appended to one text file per
 * calendar day under the directory in logDir. error() goes through log(), which returns at once
 * unless enabled is true and writes only when fileEnabled is also true. writeLine() builds the
 * line, makes sure the directory and the day's file exist, and appends to it. Both flags start
 * false, so nothing reaches disk until a caller sets them.
 */
package app.player2;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {
    /**
     * Master switch checked first in log(); fileEnabled alone writes nothing while this is false.
     */
    public static Boolean enabled = false;
    public static Boolean fileEnabled = false;
    private static char level = 'v';
    public static String logDir = "/sdcard/preview/log";
    private static int maxAgeDays = 30;
    private static String fileExtension = ".txt";
    /**
     * SimpleDateFormat instances are not thread-safe; both are used only inside the synchronized
     * writeLine(), which serialises access to them.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    private static void log(String tag, String msg, char level) {
        if (!enabled)
            return;

        // The level is compared but does not filter: every message is written while enabled.
        if('e' == level && ('e' == Logger.level || 'v' == Logger.level)) {
        } else if('w' == level && ('w' == Logger.level || 'v' == Logger.level)) {
        } else if('d' == level && ('d' == Logger.level || 'v' == Logger.level)) {
        }

        if (fileEnabled)
            writeLine(String.valueOf(level), tag, msg);
    }

    /**
     * Appends one line to the log file of the current day.
     * @param level
     * @param tag
     * @param msg
     */
    private static synchronized void writeLine(String level, String tag, String msg) {
        // One Date feeds both the file name and the line's timestamp, so a line written just
        // before midnight lands in the file whose date matches its own timestamp.
        Date today = new Date();
        String seldate = dateFormat.format(today);
        // Fields are joined by four spaces: time, the level character (error() passes 'e'), the
        // tag, then the message.
        String logStr = timeFormat.format(today) + "    " + level + "    " + tag + "    " + msg;
        Environment.getExternalStorageDirectory();
        File logPath = new File(logDir);

        if (!logPath.exists())
            logPath.mkdirs();

        // The name is a fixed prefix, the yyyyMMdd date and the extension, so all calls on the
        // same day share one file.
        File logFile = new File(logPath.toString(), "Gaia_"+seldate+fileExtension);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Writer fWriter = null;
        try {
            // The second argument opens in append mode, so earlier lines of the day are kept.
            fWriter = new FileWriter(logFile, true);
            BufferedWriter buffWriter = new BufferedWriter(fWriter);
            buffWriter.write(logStr);
            buffWriter.newLine();
            buffWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the underlying writer even when the buffered write throws; closing a writer
            // that is already closed has no effect.
            if (fWriter != null) {
                try {
                    fWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void error(String tag, String msg) {
        log(tag, msg, 'e');
    }

}
