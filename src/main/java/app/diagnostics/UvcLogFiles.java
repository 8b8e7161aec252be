/*
 * Builds file paths under the shared static basePath and hands the writes to FileIo. File names
 * carry the current local date, so each calendar day gets its own log and diagnostics file.
 * basePath is read on every call and never checked, so it must be assigned first; while it is null
 * the paths begin with the text "null".
 */
package app.diagnostics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UvcLogFiles {

    /**
     * Directory without a trailing slash, because a "/" is inserted before every file name.
     */
    public static String basePath;

    /**
     * Eight digits, year then month then day, in the default time zone, so the stamp changes at
     * local midnight and the file names sort in date order.
     */
    private static String dateStamp() {
        long timestamp = System.currentTimeMillis();
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date = new Date(timestamp);
        return inputFormat.format(date);
    }


    public static String diagnosticsFilePath() {
        String fileName = "UVCSystemDiagnosedData_" + dateStamp() + ".dat";
        String fullPath = basePath + "/" + fileName;
        new StringBuilder().append("UVCSystemDiagnosedDataFilePath: ").append(fullPath);
        return fullPath;
    }



    /**
     * Writes the whole array to basePath/fileName, replacing any file of that name, and returns
     * the built path whatever the write result, so the return value does not show whether the file
     * exists.
     */
    public static String saveYuvFile(byte[] data, String fileName, boolean isError) {
        new StringBuilder().append("yuv文件名: ").append(fileName);
        final String dirPath = basePath;
        final String logPath = dirPath + "/" + fileName;
        new StringBuilder().append("logPath: ").append(logPath);
        final boolean result = FileIo.writeBytes(data, logPath);
        new StringBuilder().append("result: ").append(result);
        return logPath;
    }


    /**
     * Appends one timestamped line to the day's log file; the write result is not passed back to
     * the caller.
     */
    public static void writeLog(String logLine) {
        final String fileName = "UVCLog_" + dateStamp() + ".txt";
        final String dirPath = basePath;
        final String logPath = dirPath + "/" + fileName;
        new StringBuilder().append("logPath: ").append(logPath);
        final boolean result = FileIo.appendLine(logLine, logPath);
        new StringBuilder().append("result: ").append(result);
    }




    /**
     * Builds the same daily file name as writeLog, so lines from both methods interleave in one
     * file.
     */
    public static void writeLogAndRotate(String line, boolean forceRotate) {
        final String fileName = "UVCLog_" + dateStamp() + ".txt";
        final String dirPath = basePath;
        final String logPath = dirPath + "/" + fileName;
        new StringBuilder().append("logPath: ").append(logPath);
        final boolean result = FileIo.appendLine(line, logPath);
        new StringBuilder().append("result: ").append(result);
    }


}
