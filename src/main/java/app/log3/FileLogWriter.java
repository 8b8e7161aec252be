/*
 * Appends timestamped log lines to text files under app_log on external storage, with every file
 * step gated by LogFacade.isReady(). write opens a new file when none is open or the current one
 * reaches 2 MiB; openFile first closes the old writer and starts a timer that closes the file
 * after a minute without writes, and the next write then opens a fresh file. Methods touching the
 * file are synchronized on the singleton, which the timer thread also takes through close.
 */
package app.log3;

import android.os.Environment;
import android.os.SystemClock;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class FileLogWriter {

    private static volatile FileLogWriter instance;
    /**
     * Static and incremented per new file, so two files opened within the same second still get
     * distinct names.
     */
    private static int fileIndex = 0;
    private File logFile;
    private BufferedWriter writer;
    private SimpleDateFormat fileNameFormat;
    private SimpleDateFormat entryFormat;

    private Timer rotateTimer;
    private TimerTask rotateTask;
    /**
     * Volatile because the timer thread reads it to detect idleness.
     */
    private volatile long lastWriteTime;

    private boolean ensureDirectory(String path) {
        File dir = new File(path);
        if (dir.exists()) {
            return true;
        }
        return dir.mkdirs();
    }

    /**
     * @return 若返回true，则可以写数据，否则不可以
     */
    private synchronized boolean openFile() {
        if (!LogFacade.isReady()) {
            return false;
        }

        // close also cancels the idle timer, so rotateTimer is null afterwards and each successful
        // open schedules a fresh one.
        close();

        try {
            String appLogDirPath = Environment.getExternalStorageDirectory().getPath() + "/app_log/";
            logFile = new File(appLogDirPath, newFileName());

            // The directory is created only when the target file is absent; if that fails, no
            // writer is opened.
            if (!logFile.exists() && !ensureDirectory(appLogDirPath)) {
                return false;
            }

            writer = new BufferedWriter(new FileWriter(logFile, true));
            if (rotateTimer == null) {
                rotateTimer = new Timer();
                rotateTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Checked every 60 s after a first 60 s delay; a writer idle for over 60 s
                        // is closed.
                        if (SystemClock.uptimeMillis() - lastWriteTime > 60 * 1000) {
                            close();
                        }
                    }
                };
                rotateTimer.schedule(rotateTask, 60 * 1000, 60 * 1000);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        LogFacade.logError("CustomLogWriterToSD", "创建文件成功，并开始写入...");
        return true;
    }

    private synchronized String newFileName() {
        return fileNameFormat.format(new Date()) + "_APP_LOG_" + fileIndex++ + ".txt";
    }

    private FileLogWriter() {
        fileNameFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.SIMPLIFIED_CHINESE);
        entryFormat = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss:SSS]", Locale.SIMPLIFIED_CHINESE);
        lastWriteTime = SystemClock.uptimeMillis();
    }

    public static FileLogWriter getInstance() {
        if (instance == null) {
            synchronized (FileLogWriter.class) {
                if (instance == null) {
                    instance = new FileLogWriter();
                }
            }
        }

        return instance;
    }

    public synchronized void close() {
        if (!LogFacade.isReady()) {
            return;
        }

        try {
            if (writer != null) {
                writer.close();
                writer = null;
            }
            logFile = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (rotateTimer != null) {
            rotateTask.cancel();
            rotateTask = null;
            rotateTimer.cancel();
            rotateTimer = null;
        }

        LogFacade.logError("CustomLogWriterToSD", "文件写入关闭成功...");
    }

    public synchronized void write(String entry) {
        if (!LogFacade.isReady()) {
            return;
        }

        // Reopens when no file is open or it has reached 2 * 1024 * 1024 = 2,097,152 bytes; if
        // reopening fails, the entry is dropped.
        boolean ready = ((logFile == null || writer == null || logFile.length() >= 2 * 1024 * 1024) && !openFile())
                ? false
                : true;
        if (!ready) {
            return;
        }

        try {
            writer.write(entryFormat.format(new Date()) + entry);
            writer.newLine();
            // Flushing every entry keeps logFile.length() current for the size check above.
            writer.flush();
            LogFacade.logError("CustomLogWriterToSD", "写入成功：" + entry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Updated even when the write threw, so the idle timer measures from the last attempt.
        lastWriteTime = SystemClock.uptimeMillis();
    }
}
