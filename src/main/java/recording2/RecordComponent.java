/*
 * Records a player stream to file in one of two modes. startRecord2 has the native player write
 * the file, while startPreRecord registers a pre-record callback whose chunks are queued and
 * drained by a TransformTask thread into the StreamSaver writer; each 40-byte IMKH header starts a
 * new save. Both modes check storage first and register a once-per-second timer listener that
 * watches free space and, when a current file is set, rolls it over at 512 MiB. isRecording,
 * preRecordReady, the queue and the lock/condition pair are shared by the caller's thread, the
 * player callback thread, the task thread and the timer thread. Failures leave their reason in
 * lastError.
 */
package recording2;

import android.content.Context;

import app.error.ErrorPair;
import app.log3.LogFacade;
import app.log3.StorageInfo;

import tracing.TraceLog;

import errors.ErrorFactory;
import errors.ErrorFactory2;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.MediaPlayer.PlayM4.PlayerCallBack;
import org.Thermal.PlayM4.Player;

public class RecordComponent {
    private RecordErrorListener recordCallback = null;

    private Context context = null;
    private ErrorPair lastError;

    /**
     * Owns the output for the pre-record path and for rollover; when one of its calls fails, its
     * error is copied into lastError.
     */
    private StreamSaver writer = new StreamSaver();
    /**
     * Volatile because the task and timer threads read it without taking this object's monitor.
     */
    private volatile boolean isRecording = false;

    private File currentFile = null;
    private String recordPath;
    private RecordStorageCallback storageCallback;
    /**
     * 128 * 1024 * 1024 = 134217728 bytes. The start methods refuse at or below this value, and
     * the timer warns once free space drops strictly below it.
     */
    private volatile long minFreeSpace = 128 * 1024 * 1024;
    private TimerDispatcher.TimerListener timerCallback;
    private long savedBytes; // current saved bytes
    /**
     * Cleared by each successful start, so a new recording can warn again.
     */
    private boolean noSpaceWarned; // already trigger no space event
    private boolean timerActive;
    /**
     * While timerActive is true, onTick spends one tick per unit of countdown and one more to
     * clear timerActive, skipping the file-size check meanwhile. For example, a countdown of 2
     * skips three ticks.
     */
    private int countdown;
    private int playerPort;
    private int renderFlag;
    /**
     * Filled by PreRecordCallback and drained by TransformTask. The lock and dataAvailable only
     * guard the task's wait for the first chunk, and preRecordReady records that a chunk has
     * arrived.
     */
    private LinkedBlockingDeque<DataChunk> dataQueue;
    private Lock lock;
    private Condition dataAvailable;
    private volatile boolean preRecordReady;

    public RecordComponent() {
        dataQueue = new LinkedBlockingDeque<>();
        lock = new ReentrantLock();
        dataAvailable = lock.newCondition();
        // A placeholder error, so getLastError3 has a value before any call fails.
        lastError = new ErrorPair("UnknownError", -1);
        savedBytes = 0;
        noSpaceWarned = false;
        timerActive = false;
        countdown = 0;
        playerPort = -1;
        // Must run here so that timerCallback is non-null before either start method registers it.
        initTimerCallback();
    }

    /**
     * Reads bytes 12 and 13 as a little-endian 16-bit value. The loop takes byte 13 first as the
     * high byte, so bytes 0x11 and 0x71 give 0x7111. The buffer needs at least 14 bytes.
     */
    private int readAudioType(byte[] headerBuffer) {
        byte[] audetype = new byte[2];
        audetype[0] = headerBuffer[12];
        audetype[1] = headerBuffer[13];
        int h = 0;
        for (int i = 1; i >= 0; i--) {
            h = (h << 8) | (audetype[i] & 0xff);
        }
        return h;
    }

    /**
     * Performs the same little-endian read over bytes 10 and 11; for example, bytes 0x00 and 0x01
     * give 0x100.
     */
    private int readVideoType(byte[] headerBuffer) {
        byte[] vidtype = new byte[2];
        vidtype[0] = headerBuffer[10];
        vidtype[1] = headerBuffer[11];
        int h = 0;
        for (int i = 1; i >= 0; i--) {
            h = (h << 8) | (vidtype[i] & 0xff);
        }
        return h;
    }

    /**
     * Switches the writer to the new file. The byte count and tracked file are updated only on
     * success, so after a failure currentFile keeps whatever the caller left in it.
     */
    private boolean openNewFile(final String filePath) {
        if (!writer.manualSwitch(filePath)) {
            lastError = writer.getError();
            return false;
        }
        savedBytes = 0;
        currentFile = new File(filePath);
        return true;
    }

    /**
     * Synchronized with the start and stop methods, so no frame is written while the recording
     * state changes. Returns false with error 1 when not recording, or with the writer's error if
     * input fails.
     */
    public synchronized boolean writeFrame(byte[] framePtr, int length) {
        if (!isRecording) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        if (!writer.inputData(framePtr, length)) {
            lastError = writer.getError();
            return false;
        }
        return true;
    }

    public synchronized boolean startRecord2(int nPlayPort, String recordPath, final byte[] headBuffer, int headSize,
                                             final String orgVersion, final int renderPrivateFlag, final boolean isIFrame) {
        // lastError is reset first, so a successful start leaves the placeholder rather than an
        // older error. The checks then run in order and give error 1 if already recording, 5 if
        // storage is not ready, and 6 if space is short.
        lastError = new ErrorPair("UnknownError", -1);
        playerPort = nPlayPort;
        if (isRecording) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        if (!StorageInfo.isStorageReady()) {
            lastError = ErrorFactory.getInstance().getError(5);
            return false;
        }

        long freeBytes = StorageInfo.getFreeSpace();
        // Refuses when free space is at or below minFreeSpace; for example, exactly 134217728
        // bytes free fails.
        if (freeBytes <= minFreeSpace) {
            lastError = ErrorFactory.getInstance().getError(6);
            return false;
        }
        this.recordPath = recordPath;
        writer.setFilePath(recordPath);
        this.renderFlag = renderPrivateFlag;
        // The output resolution is fixed at 720 by 960 for this port before the player starts
        // writing.
        Player.getInstance().setVidRecordResolution(playerPort, 720, 960);
        // 开始录像
        if (!Player.getInstance().startRecord(playerPort, recordPath)) {
            // The player's own error code is translated through ErrorFactory2, while the local
            // checks use ErrorFactory.
            int error = Player.getInstance().getLastError(nPlayPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return false;
        }

        // Cleared so that this recording can raise onNoSpace once.
        noSpaceWarned = false;
        TimerDispatcher.getInstance().addListener(timerCallback);
        LogFacade.logDebug("RecordComponent", "start record isRecording: " + isRecording);
        // Set last, so any failed step above leaves the component not recording.
        isRecording = true;
        return true;
    }
    public synchronized boolean startPreRecord(int nPlayPort, String recordPath, final byte[] headBuffer, int headSize,
                                               final String orgVersion, final int renderPrivateFlag, final boolean isIFrame) {
        lastError = new ErrorPair("UnknownError", -1);
        playerPort = nPlayPort;
        if (isRecording) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        if (!StorageInfo.isStorageReady()) {
            lastError = ErrorFactory.getInstance().getError(5);
            return false;
        }

        long freeBytes = StorageInfo.getFreeSpace();
        if (freeBytes <= minFreeSpace) {
            lastError = ErrorFactory.getInstance().getError(6);
            return false;
        }

        // Set before the task starts: it waits for the first chunk only while recording.
        isRecording = true;
        // recordPath为null时不录制
        if (recordPath != null){
            // 设置预录回调
            this.recordPath = recordPath;
            writer.setFilePath(recordPath);
            this.renderFlag = renderPrivateFlag;
            // The task starts before the player callback is registered and blocks on dataAvailable
            // until the first chunk arrives or a stop wakes it.
            new Thread(new TransformTask()).start();
            LogFacade.logDebug("RecordComponent", "rcom startRecord before setPreRe");
            // The pre-record flag is enabled before the callback is set. Both results are only
            // logged, so the method still returns true if either call returns false.
            boolean isPreR = org.MediaPlayer.PlayM4.Player.getInstance().setPreRecordFlag(nPlayPort, true);
            LogFacade.logDebug("RecordComponent", "rcom startRecord setPreRecordFlag:" + isPreR);
            isPreR = org.MediaPlayer.PlayM4.Player.getInstance().setPreRecordCallBack(nPlayPort, new PreRecordCallback());
            LogFacade.logDebug("RecordComponent", "rcom startRecord setPreRecordCallBack:" + isPreR);
            noSpaceWarned = false;
        }
        // Added even when recordPath is null, so the storage timer also runs for that case.
        TimerDispatcher.getInstance().addListener(timerCallback);

        LogFacade.logDebug("RecordComponent", "start record isRecording: " + isRecording);

        return true;
    }

    public synchronized boolean stopRecord2(final int nPlayPort) {
        if (!isRecording) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }
        LogFacade.logDebug("RecordComponent", "rcom stopRecord before setPreRe");
        new Throwable();
        LogFacade.logDebug("RecordComponent", "rcom stopRecord currentThread: " + Thread.currentThread().toString());

        // Uses the playerPort saved by the last start call.
        Player.getInstance().stopRecord(playerPort);

        writer.stop(null);

        // If this was the timer's last listener, removeListener joins the timer thread, so this
        // call can wait for the current tick while holding this object's monitor.
        TimerDispatcher.getInstance().removeListener(timerCallback);
        isRecording = false;
        currentFile = null;
        // Runs after isRecording is cleared, so a task still waiting for its first chunk wakes,
        // sees no chunk and returns.
        wakePreRecordTask();
        LogFacade.logDebug("RecordComponent", "rcom stopRecord : mIsRecording " + isRecording);

        return true;
    }
    /** Wakes the pre-record task that waits for its first chunk, so it sees that recording stopped. */
    private void wakePreRecordTask() {
        lock.lock();
        try {
            dataAvailable.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The queued chunks are dropped and preRecordReady is cleared before the isRecording check, so
     * both are reset even when the call then fails with error 1.
     */
    public synchronized boolean stopRecordAndClear(final int nPlayPort) {
        dataQueue.clear();
        preRecordReady= false;
        if (!isRecording) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }
        // The callback and flag were only set by startPreRecord with a non-null path, so only then
        // are they undone. The callback is removed before the flag is turned off.
        if (recordPath != null){
            LogFacade.logDebug("RecordComponent", "rcom stopRecord before setPreRe");
            new Throwable();
            LogFacade.logDebug("RecordComponent", "rcom stopRecord currentThread: " + Thread.currentThread().toString());
            try {
                boolean setPreRecordCallBack;
                boolean setPreRecordFlag;
                setPreRecordCallBack = org.MediaPlayer.PlayM4.Player.getInstance().setPreRecordCallBack(nPlayPort, null);
                LogFacade.logDebug("RecordComponent", "rcom stopRecord setPreRecordCallBack " + setPreRecordCallBack);
                setPreRecordFlag = org.MediaPlayer.PlayM4.Player.getInstance().setPreRecordFlag(nPlayPort, false);
                LogFacade.logDebug("RecordComponent", "rcom stopRecord setPreRecordFlag " + setPreRecordFlag);
                LogFacade.logDebug("RecordComponent", "rcom stopRecord after setPreRe ");
            } catch (Throwable e) {
                LogFacade.logDebug("RecordComponent", "rcom stopRecord setPreRecordCallBack exception: " + e.toString());
            }
        }

        writer.stop(null);

        TimerDispatcher.getInstance().removeListener(timerCallback);
        // Cleared before the wake; since preRecordReady is already false, a waiting task returns
        // without saving.
        isRecording = false;
        currentFile = null;
        wakePreRecordTask();
        LogFacade.logDebug("RecordComponent", "rcom stopRecord : mIsRecording " + isRecording);

        return true;
    }
    /**
     * Drains dataQueue on its own thread for one pre-record session. It waits once for the first
     * chunk and then loops until isRecording turns false.
     */
    class TransformTask implements Runnable {

        @Override
        public void run() {
            LogFacade.logDebug("RecordComponent", "transformThread start ");
            lock.lock();
            try {
                // Waits only if no chunk has arrived yet and recording is still on. The check runs
                // under the same lock the callback takes to signal, so a chunk arriving between
                // the check and the await still wakes the task.
                if (!preRecordReady && isRecording) {
                    dataAvailable.await();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
            LogFacade.logDebug("RecordComponent", "transformThread startSave: "+preRecordReady);
            // A false value here means the wait ended through a stop or an interrupt rather than a
            // chunk, so the thread exits without touching the writer.
            if (!preRecordReady) {
                return;
            }
            while (isRecording) {
                // pollFirst does not block; an empty queue just loops back to the isRecording
                // check.
                DataChunk chunk = dataQueue.pollFirst();
                // 检查队列是否有数据
                if (chunk == null) {
                    continue;
                }
                byte[] DataChunk = chunk.data;
                int iDataSize = chunk.length;
                // 检测是否是IMKH开头的40字节预录头
                if (DataChunk[0] == 0x49 && DataChunk[1] == 0x4d && DataChunk[2] == 0x4b && DataChunk[3] == 0x48
                        && iDataSize == 40) {
                    LogFacade.logDebug("RecordComponent", "onPreRecord StartSave invoke");
                    // A byte 24 of 0x81 counts as not an I-frame, and any other value counts as
                    // one.
                    boolean isIframe = DataChunk[24] != (byte) 0x81;
                    TraceLog.write(
                            "RecordComponent",
                            "RecordComponent pDataBuffer.length:"
                                    + DataChunk.length + ",iDataSize:"
                                    + iDataSize + ",mRenderPrivateFlag:"
                                    + renderFlag);
                    // 检测当前码流类型和音频类型
                    int videoTypeValue = readVideoType(DataChunk);
                    int audioTypeValue = readAudioType(DataChunk);
                    TraceLog.write("RecordComponent", "RecordComponent videoTypeValue:" + videoTypeValue);
                    TraceLog.write("RecordComponent", "RecordComponent audioTypeValue:" + audioTypeValue);
                    // The type stays 2 unless every condition holds: renderFlag 0, the I-frame
                    // check, and both the video and audio codes in their sets. For example, video
                    // 0x100 with audio 0x7111 and renderFlag 0 selects 11.
                    int type = 2;
                    TraceLog.write("RecordComponent", "RecordComponent编码格式 TRANS_SYSTEM_MPEG2_PS");
                    if (renderFlag == 0 && isIframe && (videoTypeValue == 0x01 || videoTypeValue == 0x03 || videoTypeValue == 0x100 || videoTypeValue == 0x05) && (audioTypeValue == 0x7111 || audioTypeValue == 0x7110 || audioTypeValue == 0x2001 || audioTypeValue == 0
                    )) {
                        TraceLog.write("RecordComponent", "RecordComponent编码格式 TRANS_SYSTEM_MPEG4");
                        type = 11;
                    }

                    // 以不同编码类型开始录像
                    if (!writer.start3(recordPath, DataChunk, iDataSize, type)) {
                        lastError = writer.getError();
                        LogFacade.logError("RecordComponent", "start saveFailed: " + lastError.getDescription());

                    }
                } else {
                    // Other chunks go through writeFrame, which takes this object's monitor, so
                    // they wait while a start or stop is running.
                    writeFrame(DataChunk, iDataSize);
                }
            }
        }
    }
    
    /**
     * Runs on the player's callback thread for each pre-recorded chunk.
     */
    public class PreRecordCallback implements PlayerCallBack.PlayerPreRecordCB {

        @Override
        public void onPreRecord(int pPlayerPort, byte[] pDataBuffer, int iDataSize) {
            LogFacade.logDebug("RecordComponent", "onPreRecord tranfromQueue offer");
            // The chunk is queued before the flag is set, so it is already in the queue when the
            // task wakes.
            dataQueue.offer(new DataChunk(pDataBuffer, iDataSize));
            if(!preRecordReady){
                // Only the first chunk sets the flag and signals, with the flag set before the
                // lock is taken; later chunks only enqueue.
                preRecordReady = true;
                lock.lock();
                dataAvailable.signal();
                lock.unlock();
            }
        }
    }

    private void initTimerCallback() {
        timerCallback = new TimerDispatcher.TimerListener() {
            @Override
            public void onTick() {
                long freeBytes;
                // check if sd full
                freeBytes = StorageInfo.getFreeSpace();
                // Every low tick cancels the countdown. onNoSpace fires only on the first low
                // tick, which then goes on to the checks below, while later low ticks return early
                // until a start clears noSpaceWarned.
                if (freeBytes < minFreeSpace) {
                    timerActive = false;
                    countdown = 0;
                    if (noSpaceWarned) {
                        return;
                    }
                    noSpaceWarned = true;
                    if (storageCallback != null) {
                        LogFacade.logDebug("RecordComponent", "mRecordTimerCallback onNoSapce invoke" + Thread.currentThread());
                        storageCallback.onNoSpace();
                    }
                }

                // if record interrupted, stop counting down, and signaled by countdown
                if (timerActive && countdown == 0) {
                    timerActive = false;
                    return;
                } else if (timerActive && countdown > 0) {
                    --countdown;
                    return;
                }

                // The size check runs only while a current file is set, and openNewFile is what
                // sets one.
                if (currentFile == null) {
                    return;
                }
                // 检查文件是否写满
                savedBytes = currentFile.length();
                // Rolls over at 512L * 1024 * 1024 = 536870912 bytes, measured from the file's
                // length on disk.
                if (savedBytes >= 512L * 1024 * 1024) {
                    // 关闭当前文件
                    currentFile = null;
                    String path = null;
                    if (storageCallback != null) {
                        path = storageCallback.getNextFilePath();
                    }
                    if (path != null) {
                        openNewFile(path);
                    }
                }
            }
        };
    }

    /**
     * Holds the most recent failure recorded by any method; only the start methods reset it to the
     * placeholder.
     */
    public ErrorPair getLastError3() {
        return lastError;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setStorageCallback(RecordStorageCallback cb) {
        storageCallback = cb;
    }

    public void setRecordCallback(RecordErrorListener cb) {
        recordCallback = cb;
    }

}
