/*
 * Abstract base for a stream player that drives a native decoder Player singleton, plus a separate
 * thermal Player, and draws onto the host's SurfaceHolder. A subclass calls start() to wait for a
 * valid surface. Then, under playerLock, it calls openStreamPlayer or openThermalPlayer to take a
 * decoder port, register callbacks and begin playback. closePlayer or stopPlayback gives the port
 * back. A static portCount tracks ports held by all instances, and the open paths use 16 as a
 * ceiling. Recording goes through RecordComponent for file output. After close() has set
 * recordRequested, startRecord instead sends decoded video frames and microphone audio to OlmtLib,
 * stamped relative to the first recorded frame, until stopTransform2. Most methods share playPort,
 * playState and lastError, and report failure by setting lastError rather than throwing.
 */
package app.player2;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK;
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA;
import com.dalsabex.mobileutility.MobileUtility;
import com.dalsabex.thermallib.OlmtLib;
import com.hikvision.audio.AudioCodecParam;
import com.hikvision.audio.AudioEngine;
import com.hikvision.audio.AudioEngineCallBack;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

import app.error.ErrorPair;
import errors.ErrorFactory;
import errors.ErrorFactory2;
import app.host.CustomHost;
import app.host.PlayerHost;
import app.log3.LogFacade;
import app.log3.LogSettings;
import app.log3.PrefsStore;
import logging.Logger;
import app.media.PrefsUtil;
import app.model.DisplayRegion;
import app.model.FireInfo;
import app.model.HeatInfo;
import app.model.SecretKeyInfo;
import app.stats.DecodeStats;
import recording2.RecordErrorListener;
import recording2.RecordComponent;
import recording2.RecordStorageCallback;
import recording2.StreamSaver;

/**
 * Registers itself as a SurfaceHolder.Callback on the host's holder in start() and removes itself
 * in stop(), so the surface callbacks below only fire between those two calls.
 */
public abstract class BasePlayer implements MediaPlayer2, SurfaceHolder.Callback {

    /**
     * Total decoder ports held across all instances. It rises after each successful getPort and
     * falls on every release path through the two synchronized helpers.
     */
    public static int portCount = 0;

    static synchronized void incrementPortCount() {
        ++portCount;
    }

    /**
     * Clamped at zero, so releasing more ports than were counted leaves the counter at 0. The bulk
     * free loop in openThermalPlayer can do this.
     */
    static synchronized void decrementPortCount() {
        if (portCount > 0) {
            --portCount;
        }
    }

    /**
     * Alarm flag, 0 or 1, updated by the IVS callback and handed to the recorder each time a file
     * recording starts.
     */
    private int alarmState = 0;

    public int mode = 0;

    /**
     * Written by surfaceCreated and surfaceDestroyed and readable from other threads, hence
     * volatile. It is true until the surface first appears and becomes true again once it is
     * destroyed.
     */
    protected volatile boolean surfaceHidden = true;

    protected boolean previewEnabled;

    protected enum StreamType {
        CAS, RTSP
    }

    protected enum PlayState {
        START, PLAY, PAUSE, STOP
    }

    /**
     * -1 means start() may proceed, and start() refuses any other value with error 1. Nothing in
     * this class assigns it.
     */
    protected int openState = -1;

    protected PlayerHost host = null;

    protected PlayState playState = PlayState.STOP;

    protected StreamType streamType = StreamType.CAS;

    /**
     * Serialises start() calls only. Opening and releasing ports are guarded separately by
     * playerLock.
     */
    protected final Object startLock = new Object();

    protected Boolean hardDecode = false;

    /**
     * Owns file recording and its callbacks. When one of its calls fails, its last error is copied
     * into lastError.
     */
    protected final RecordComponent streamController = new RecordComponent();

    protected DecodeStats decodeStats = new DecodeStats();


    protected MediaPlayer2.Listener dataListener = null;

    /**
     * Notified from the play-end callback, and only while playEndEnabled is true.
     */
    protected MediaPlayer2.Callback completeListener = null;

    /**
     * Set through setDataListener. openThermalPlayer calls onAlarm(8) on it when no thermal port
     * can be obtained.
     */
    protected MediaPlayer2.DataListener errorListener = null;

    /**
     * Set by close(). Once true, startRecord uses the transform path, and isOpen stops the
     * transform before stopping the file recorder.
     */
    protected boolean recordRequested = false;

    protected int pendingCount = 0;

    protected int bufferCount = 0;

    // Reference time for the transcoder; replaced when the first frame of a recording arrives.
    private long startTime = 1636184000000L;

    /**
     * Scratch copy of the latest hardware-decoded frame. It is reallocated for each frame to the
     * buffer's remaining size.
     */
    private byte[] frameData;

    private AudioEngine audioEngine;

    protected byte[] frameBuffer;

    /**
     * Overrides the host's hard-decode setting only when the preference key exists, so a missing
     * key leaves the host's own default. initCallbacks runs last so the display, IVS, play-end and
     * hardware-frame callbacks exist before any open method registers them.
     */
    public BasePlayer(PlayerHost host) {
        this.host = host;
        if (PrefsStore.contains2("isOpenHardDecode")) {
            host.setHardDecodeEnabled((Boolean) PrefsStore.get("isOpenHardDecode", Boolean.FALSE));
        }
        initCallbacks();
    }

    /**
     * Accumulates the byte count from pushFrame under byteLock, so concurrent callers cannot lose
     * increments to the long.
     */
    private void addBytes(int count) {
        synchronized (byteLock) {
            totalBytes += count;
        }
    }

    @Override
    public boolean authenticate(String filePath, String fileName) {
        Logger.debug("", "BasePC511 startRecordWithFilePath");
        if (isPlayerIdle()) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        return !startFileRecord( filePath,  fileName);
    }

    protected MediaPlayer2.Finished statusListener = null;

    protected volatile int playPort = -1;

    protected boolean playEndEnabled = false;

    @Override
    public boolean isOpen() {
        if (recordRequested) {
            stopTransform2();
        }
        // Unlike isPlayerIdle, this check lets a player in START state with a port continue.
        if (-1 == this.playPort || PlayState.STOP == playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        // A protocol value of -1 pairs with startRecord2 in startFileRecord and any other value
        // pairs with startPreRecord, so the stop call here must use the same branch as the start.
        if (host.getProtocolInfo().getValue() == -1) {
            if (!this.streamController.stopRecord2(this.playPort)) {
                this.lastError = streamController.getLastError3();
                return false;
            }
        } else {
            if (!this.streamController.stopRecordAndClear(this.playPort)) {
                this.lastError = streamController.getLastError3();
                return false;
            }
        }

        return true;
    }

    protected boolean finished = false;

    private boolean recording = false;

    @Override
    public boolean isRecording() {
        if (isPlayerIdle()) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }
        if (!Player.getInstance().playSound(playPort)) {
            int errorCode = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(errorCode);
        }

        Player.getInstance().adjustWaveAudio(this.playPort, 80);

        // soundOn survives reopening: openStreamPlayer reapplies it once a new port is playing.
        soundOn = true;

        return true;
    }


    @Override
    public boolean isBuffering() {
        if (isPlayerIdle()) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        // As with turning sound on, a failure here only sets lastError; soundOn is still cleared
        // and true is returned.
        if (!Player.getInstance().stopSound()) {
            int errorCode = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(errorCode);
        }

        soundOn = false;

        return true;
    }

    /**
     * Debug raw dump. A type 1 packet closes any previous dump file and opens a new one in the
     * external storage root; every packet, including that one, is then appended. It returns false
     * at the first failing step, and pushFrame ignores the result.
     */
    private boolean recordRaw(int type, byte[] data, int dataLen) {
        // A stream header starts a new raw dump file.
        if (1 == type) {
            // The recorder must be stopped before it is reused, otherwise the new file could not
            // be started on the same StreamSaver.
            if (!rawRecorder.stop(null)) {
                return false;
            }

            // The file name comes from the pattern "yyyy-MM-dd_HH-mm-ss". Two headers within the
            // same second map to the same path.
            String now = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + currentTimeString() + ".yuv";
            rawRecorder.setSaveRaw(true);
            if (!rawRecorder.startRawSave(now)) {
                return false;
            }

            LogFacade.logDebug("BasePC",
                    "\u5df2\u5f00\u542f\u539f\u59cb\u7801\u6d41\u5f55\u50cf... \uff1b \u8def\u5f84\uff1a" + now);
        }

        if (!rawRecorder.inputData(data, dataLen)) {
            return false;
        }

        LogFacade.logDebug("BasePC", "======== \u6b63\u5728\u5f55\u5236\u539f\u59cb\u7801\u6d41\u5f55\u50cf... ");

        return true;
    }

    volatile boolean soundOn = false;

    private StreamSaver rawRecorder = new StreamSaver();

    /**
     * Hook for subclasses to report incoming stream data. Bytes are always counted, but raw
     * dumping only happens while LogFacade debug is on.
     */
    protected void pushFrame(int type, byte[] data, int dataLen) {
        addBytes(dataLen);

        if (LogFacade.isDebug()) {
            recordRaw(type, data, dataLen);
        }
    }

    private String currentTimeString() {
        // A new formatter per call, because SimpleDateFormat keeps mutable state and is not
        // thread-safe to share.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Builds a JNA message whose payload is a struct holding 0 or 1 and sends it to the USB camera
     * SDK with type 4 and length 4. Each write() copies the Java fields into native memory, so the
     * payload must be written before its pointer is stored and the config written before the call.
     */
    protected void setAlarmEnable(boolean enable) {
        HCUSBCameraSDKByJNA.THERMAL_MSG_Config config = new HCUSBCameraSDKByJNA.THERMAL_MSG_Config( );
        HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE enable1 = new HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE( );

        enable1.enable = enable? 1: 0;
        enable1.write();
        config.type = 4;
        config.len = 4;
        config.devInfo = enable1.getPointer();
        config.write();

        HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.getPointer());
        Logger.info("BasePC", "setAlarmEnable: " + enable);
    }

    /**
     * Same message shape as setAlarmEnable but with type 5. It also keeps the flag in
     * previewEnabled and persists it as the string "true" or "false" under "previewEnable".
     */
    protected void setPreviewEnable(boolean enable) {
        HCUSBCameraSDKByJNA.THERMAL_MSG_Config config = new HCUSBCameraSDKByJNA.THERMAL_MSG_Config( );
        HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE enable1 = new HCUSBCameraSDKByJNA.THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE( );

        enable1.enable = enable? 1: 0;
        enable1.write();
        config.type = 5;
        config.len = 4;
        config.devInfo = enable1.getPointer();
        config.write();

        HCUSBCameraSDK.getInstance().thermal_function_set_msg(config.getPointer());

        previewEnabled = enable;
        PrefsUtil.putString2("previewEnable", enable + "");
        Logger.info("BasePC", "setPreviewEnable: " + enable);
    }

    /**
     * Tears down a port opened by openStreamPlayer. It first clears the frame and IVS callbacks,
     * then switches back to soft decode when hard decode is on and the surface is valid, then runs
     * stop, closeStream and freePort in that order. The port and the counter are only touched when
     * a port is held, so calling this twice releases once.
     */
    protected void closePlayer() {

        synchronized (playerLock) {

            // Cleared even when no port is held.
            frameBuffer = null;

            if (-1 != this.playPort) {
                this.videoFrameCallback = null;
                Player.getInstance().setVideoFrameCB(this.playPort, null);

                // The IVS callback is only cleared when LogSettings.enabled is set, matching the
                // condition under which openStreamPlayer registers it.
                if(LogSettings.enabled)
                Player.getInstance().setIVSDrawFunCallback(this.playPort, null);

                if (host.isHardDecode() && host.getHolder().getSurface().isValid()) {
                    Player.getInstance().setHardDecode(this.playPort, LogSettings.RefType.SOFT.getValue());
                }

                Player.getInstance().stop(this.playPort);
                Player.getInstance().closeStream(this.playPort);
                Player.getInstance().freePort(this.playPort);

                this.playPort = -1;
                decrementPortCount();

                LogFacade.logDebug("BasePC", "BasePC mAllPortCount close: " + portCount);
            }

            // In debug mode the raw dump is also closed, and a failure there is stored in
            // lastError.
            if (LogFacade.isDebug()) {
                if (!rawRecorder.stop(null)) {
                    this.lastError = rawRecorder.getError();
                }
                LogFacade.logDebug("BasePC",
                        "### ======== \u5df2\u505c\u6b62\u5f55\u5236\u539f\u59cb\u7801\u6d41\u5f55\u50cf... ");
            }
        }
    }

    /**
     * Guards every change to playPort made by openStreamPlayer, openThermalPlayer, closePlayer and
     * stopPlayback.
     */
    private final Object playerLock = new Object();

    @Override
    public boolean isPlaying() {
        if (-1 == playPort) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        LogFacade.logDebug("BasePC",
                "\u5f53\u524d\u7a97\u53e3\u786c\u89e3\u72b6\u6001\uff1a" + Player.getInstance().getDecoderType(playPort));
        if (Player.getInstance().getDecoderType(playPort) != LogSettings.RefType.HARD.getValue()) {
            return false;
        }

        return true;
    }

    @Override
    public void setStopCallback(RecordStorageCallback callback) {
        streamController.setStorageCallback(callback);
    }

    @Override
    public void close() {
        recordRequested = true;
    }

    /**
     * One-shot latch. It is counted down by the first display callback, or by openThermalPlayer on
     * success and on failure. Once at zero it cannot be reset, so later awaits return at once with
     * whatever displayed holds.
     */
    protected final CountDownLatch displayLatch = new CountDownLatch(1);

    /**
     * Disables the alarm and preview messages before releasing the thermal port, all under
     * playerLock, so no open can interleave.
     */
    protected void stopPlayback() {
        synchronized (playerLock) {
            setAlarmEnable(false);
            setPreviewEnable(false);
            this.releasePort();
        }
    }

    /**
     * Fallback when display did not arrive. If a port had been opened with hard decode on, it
     * turns hard decode off and runs start() again. Otherwise it marks STOP and sets error 3, but
     * only if no specific error (code -1) was recorded yet.
     */
    protected boolean restartIfReady(PlayerHost host) {
        if (opened && host.isHardDecode()) {
            host.setHardDecodeEnabled(false);
            return start();
        } else {
            LogFacade.logError("BasePC", "no display callback");
            playState = PlayState.STOP;
            if (lastError.getErrorCode() == -1)
            lastError = ErrorFactory.getInstance().getError(3);
            return false;
        }
    }

    /**
     * Waits at most 3 seconds for the latch and returns the displayed flag, which stays false on
     * timeout. An interrupt is printed and the flag returned as is.
     */
    protected boolean awaitDisplayShort() {
        try {
            displayLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return displayed;
    }

    /**
     * Same as awaitDisplayShort but waits up to 8 seconds.
     */
    protected boolean awaitDisplayLong() {
        try {
            displayLatch.await(8, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return displayed;
    }

    protected boolean opened = false;

    /**
     * Release path for ports opened by openThermalPlayer. Unlike closePlayer it has no closeStream
     * step. The soft-decode switch goes through the main Player, while the callback, stop and free
     * go through the thermal Player.
     */
    private void releasePort() {
        if (-1 != this.playPort) {
            if (host.isHardDecode() && host.getHolder().getSurface().isValid()) {
                Player.getInstance().setHardDecode(this.playPort, LogSettings.RefType.SOFT.getValue());
            }

            org.Thermal.PlayM4.Player.getInstance().setVideoFrameCB(this.playPort, null);
            org.Thermal.PlayM4.Player.getInstance().stop(this.playPort);
            org.Thermal.PlayM4.Player.getInstance().freePort(this.playPort);

            this.playPort = -1;
            decrementPortCount();

            LogFacade.logDebug("BasePC", "BasePCPlayM4 mAllPortCount close: " + portCount);
        }

    }

    @Override
    public int getStatus() {
        return playPort;
    }

    @Override
    public int getHeight() {
        return height2;
    }

    @Override
    public int getWidth() {
        return width2;
    }

    private long totalBytes = 0;
    private boolean displayed = false;
    private final Object byteLock = new Object();

    protected void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    @Override
    public void setVolume(int left) {
        Logger.info("BasePC", "color = " + left);
    }

    @Override
    public void setDataListener(MediaPlayer2.DataListener listener) {
        // The listener is stored as errorListener and is the one that receives onAlarm.
        this.errorListener = listener;
    }

    @Override
    public void setFinishedListener(MediaPlayer2.Finished listener) {
        this.statusListener = listener;
    }

    @Override
    public void setErrorListener(RecordErrorListener callback) {
        streamController.setRecordCallback(callback);
    }

    @Override
    public ErrorPair getLastError() {
        return lastError;
    }

    /**
     * Code -1 marks that no specific error has been recorded; restartIfReady checks for it before
     * overwriting.
     */
    protected ErrorPair lastError = new ErrorPair("UnknownError", -1);

    /**
     * Header length from the last successful openStreamPlayer, or -1 before that. It is passed
     * with header to the recorder on every start.
     */
    protected int dataLength = -1;

    @Override
    public boolean stop() {
        host.getHolder().removeCallback(this);
        return true;
    }

    /**
     * Private copy of the stream header made by openStreamPlayer, replayed to the recorder when a
     * recording starts.
     */
    protected byte[] header = null;



    /**
     * Polls up to 100 times with 100 ms sleeps, blocking the calling thread for about 10 seconds
     * in the worst case. An interrupt is printed and the loop continues.
     */
    protected boolean waitForSurface() {
        for (int i = 0; i < 100; i++) {
            if (host.getHolder().getSurface().isValid()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // Returns true when starting the recording failed.
    private boolean startFileRecord(String filePath,  String fileName) {
        boolean success = false;

        if (host.getProtocolInfo().getValue() == -1) {
            if (!streamController.startRecord2(playPort, filePath, header, dataLength, fileName, alarmState, false)) {
                success = true;
                this.lastError = streamController.getLastError3();
            }
        } else {
            if (!streamController.startPreRecord(playPort, filePath, header, dataLength, fileName, alarmState, false)) {
                success = true;
                this.lastError = streamController.getLastError3();
            }
        }
        return success;
    }

    @Override
    public Frame2 snapshot(String path) {
        if (isPlayerIdle()) {
            lastError = ErrorFactory.getInstance().getError(1);
            return null;
        }

        if (path.isEmpty()) {
            return captureJpeg(this.playPort);
        } else {
            return captureFrame(this.playPort);
        }
    }



    /**
     * Two-pass query. The first getJPGEx call, with a null buffer and size 0, reports the required
     * size in jpegSize; the buffer is then allocated to that size and filled by the second call.
     * In the result, width carries the size reported by the second call and frameType carries
     * dataSize.
     */
    private Frame2 captureJpeg(int playPort) {
        Player.MPInteger piWidth = new Player.MPInteger();
        Player.MPInteger piHeight = new Player.MPInteger();
        Player.getInstance().getPictureSize(playPort, piWidth, piHeight);

        int capacity = piWidth.value * piHeight.value * 3 / 2;

        byte[] data = null;
        org.Thermal.PlayM4.Player.MPInteger dataSize = new org.Thermal.PlayM4.Player.MPInteger();
        org.Thermal.PlayM4.Player.MPInteger jpegSize = new org.Thermal.PlayM4.Player.MPInteger();
        if (!org.Thermal.PlayM4.Player.getInstance().getJPGEx(playPort, data, 0, jpegSize, dataSize)) {
            int errorCode = org.Thermal.PlayM4.Player.getInstance().getLastError(playPort);
            this.lastError = ErrorFactory2.getInstance().getError(errorCode);

            return null;
        }


        int bufferSize = jpegSize.value;
        data = new byte[bufferSize];
        org.Thermal.PlayM4.Player.MPInteger pictureSize = new org.Thermal.PlayM4.Player.MPInteger();
        Logger.info("BasePC", "getJPEG base pace 1473  bufferSize " + bufferSize);
        if (!org.Thermal.PlayM4.Player.getInstance().getJPGEx(playPort, data, bufferSize, pictureSize, dataSize)) {
            int errorCode = org.Thermal.PlayM4.Player.getInstance().getLastError(playPort);
            this.lastError = ErrorFactory2.getInstance().getError(errorCode);

            return null;
        }

        Frame2 captrue = new Frame2();
        captrue.data = data;
        captrue.width = pictureSize.value;
        captrue.frameType = dataSize.value;
        new StringBuilder().append("getJPEG: frameTime ").append(captrue.frameType);

        return captrue;
    }

    /**
     * Decoder type 2 uses a two-pass BMP grab sized by the first call. Every other decoder type
     * gets a JPEG into a buffer sized from the picture dimensions.
     */
    private Frame2 captureFrame(int playPort) {

        if (Player.getInstance().getDecoderType(this.playPort) == 2) {
            Player.MPInteger dataSize = new Player.MPInteger();
            if (!Player.getInstance().getBMP(playPort, null, 0, dataSize)) {
                int errorCode = Player.getInstance().getLastError(playPort);
                this.lastError = ErrorFactory2.getInstance().getError(errorCode);
                return null;
            }

            int capacity = dataSize.value;
            byte[] data = new byte[capacity];
            Player.MPInteger bmpSize = new Player.MPInteger();
            if (!Player.getInstance().getBMP(playPort, data, capacity, bmpSize)) {
                int errorCode = Player.getInstance().getLastError(playPort);
                this.lastError = ErrorFactory2.getInstance().getError(errorCode);
                return null;
            }

            Frame2 captrue = new Frame2();
            captrue.data = data;
            // Here width holds the BMP byte count returned by the player, not a pixel width.
            captrue.width = bmpSize.value;
            return captrue;
        }

        Player.MPInteger piWidth = new Player.MPInteger();
        Player.MPInteger piHeight = new Player.MPInteger();
        Player.getInstance().getPictureSize(playPort, piWidth, piHeight);

        int width = piWidth.value;
        // A 704-wide picture with half height is doubled before sizing. For 704x288 the height
        // becomes 576, so capacity is 704*576*3/2 = 608256 bytes.
        if (704 == width && 288 == piHeight.value) {
            piHeight.value = 576;
        } else if (704 == width && 240 == piHeight.value) {
            piHeight.value = 480;
        }
        int capacity = piWidth.value * piHeight.value * 3 / 2;
        byte[] data = new byte[capacity];
        Player.MPInteger dataSize = new Player.MPInteger();
        if (!Player.getInstance().getJPEG(playPort, data, capacity, dataSize)) {
            int errorCode = Player.getInstance().getLastError(playPort);
            this.lastError = ErrorFactory2.getInstance().getError(errorCode);
            return null;
        }


        Frame2 captrue = new Frame2();
        captrue.data = data;
        // width receives the JPEG byte count, while the pixel size goes to pictureWidth and
        // pictureHeight after the height correction above.
        captrue.width = dataSize.value;
        captrue.pictureWidth = piWidth.value;
        captrue.pictureHeight = piHeight.value;

        return captrue;
    }

    protected int width2 = 0;
    protected int height2 = 0;
    private int frameCount = 0;
    private Boolean displayBufOk = false;

    private List<FireInfo> fireInfos2;
    private List<HeatInfo> heatInfos2;
    protected PlayerCallBack.PlayerIVSDrawFunCB ivsCallback = null;
    protected PlayerCallBack.PlayerVideoFrameCB videoFrameCallback = null;

    /**
     * Creates the four shared callbacks once per instance. They read fields such as recording,
     * playEndEnabled and completeListener when they fire, so later changes to those fields take
     * effect without re-registering.
     */
    private void initCallbacks() {

        playEndCallback = new PlayerCallBack.PlayerPlayEndCB() {
            @Override
            public void onPlayEnd(int iPlayPort) {
                if (playEndEnabled) {
                    finished = true;
                    // The listener is read into a local once, so a concurrent setCallback(null)
                    // between the null check and the call cannot cause a NullPointerException.
                    MediaPlayer2.Callback listener = completeListener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                }
            }
        };


        displayCallback = new PlayerCallBack.PlayerDisplayCB() {
            @Override
            public void onDisplay(int playPort, byte[] data, int size, int width, int height, int frameTime, int frameNum,
                                  int reserved2) {
                width2 = width;
                height2 = height;
                Logger.info("BasePC", "1326 onDisplay mwidth " + width2 + "---" + height2);

                // Setting displayed before counting down means any waiter released by the latch
                // reads true.
                setDisplayed(true);

                if (displayLatch.getCount() > 0) {
                    displayLatch.countDown();
                }

                // The callback unregisters itself on a separate thread, so it serves as a
                // first-frame notification. Later frames may still arrive before the removal runs,
                // which is why the latch is checked before counting down.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Player.getInstance().setDisplayCB(BasePlayer.this.playPort, null);
                    }
                }).start();
            }
        };


        ivsCallback = new PlayerCallBack.PlayerIVSDrawFunCB() {
            @Override
            public void onIVSDrawFun(int iPlayPort, int reserved1, int reserved2, int reserved3, int reserved4,
                                     int reserved5, int reserved6, int reserved7, int iSize, byte[] pIvsData) {

                // Parses fire and heat entries from the IVS payload. Any entry sets alarmState to
                // 1, and because the test also accepts an existing 1, the flag stays 1 once set.
                fireInfos2 = FireInfo.parse(MobileUtility.getInstance().getFireInfo(pIvsData, iSize));

                heatInfos2 = HeatInfo.parse(MobileUtility.getInstance().getHeatInfo(pIvsData, iSize));

                if (alarmState == 1 || !fireInfos2.isEmpty() || !heatInfos2.isEmpty()) {
                    alarmState = 1;
                } else {
                    alarmState = 0;
                }
            }
        };




       hwFrameCallback = new org.Thermal.PlayM4.PlayerCallBack.IHWVideoFrameCB() {
           @Override
           public void onHWVideoFrame(int playPort, int dataType, ByteBuffer buffer, int width, int height, long timeStamp) {

               // Runs only while a transform recording is active. The first frame fixes startTime,
               // so timestamps are milliseconds since that frame; a frame arriving 40 ms later is
               // stamped 40.
               if (recording) {
                   frameCount++;
                   if (frameCount <= 2) {
                       if (frameCount == 1) {
                           startTime = System.currentTimeMillis();
                       }
                   }

                   // remaining() is evaluated before get runs, so the copy length equals the array
                   // length. get advances the buffer's position.
                   frameData =new byte[buffer.remaining()];
                   buffer.get(frameData,0, buffer.remaining());

                   long timeTemp = System.currentTimeMillis() - startTime;
                   transformFrame(0, frameData, timeTemp, frameData.length, width, height);
               }
           }


        };
    }

    /**
     * Idle means no port, or a state of STOP or START. Only PLAY and PAUSE count as active.
     */
    private boolean isPlayerIdle() {
        return -1 == playPort || (playState == PlayState.STOP || playState == PlayState.START);
    }

    private boolean isCustomHost() {
        return host instanceof CustomHost;
    }

    protected PlayerHost getHost() {
        return host;
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        surfaceHidden = false;
        if (-1 == playPort) {
            return;
        }

        if(!holder.getSurface().isValid()) {
            return;
        }

        if (!Player.getInstance().setVideoWindow(playPort, 0, holder)) {
            LogFacade.logError("BasePC", "player set video window failed!");

        }


    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceHidden = true;
        if (playPort >= 0) {
            if (surfaceHolder.getSurface().isValid()) {
                if (!Player.getInstance().setVideoWindow(playPort, 0, null)) {
                    LogFacade.logError("BasePC", "player release video window failed!");

                }

            }
        }
    }


    /**
     * Opens a main-Player port for a stream header, in this order: take the port, frame callback,
     * private-data rendering, optional IVS callback, secret key, stream mode for a custom host,
     * openStream, display buffer, display callback, decode mode, play, then a file-end callback
     * for a custom host. Each failure frees the port and decrements the count; once the stream is
     * open, it is closed before freeing.
     */
    protected boolean openStreamPlayer(byte[] pShuheader, int dataLength) {

        synchronized (playerLock) {

            opened = false;
            if (-1 != this.playPort) {
                LogFacade.logError("BasePC", "open player failed : mPlayPort = " + this.playPort);
                return false;
            }

            // Wait for a free decoder port when all ports are in use.
            int waitCount = 8;
            // Each pass sleeps 1 second and probes by taking a port and freeing it at once; the
            // real port is taken below. After nine sleeps waitCount drops below 0 and the loop
            // gives up, so the next getPort may still fail.
            while (portCount >= 16) {
                SystemClock.sleep(1000);
                waitCount--;
                if (waitCount < 0) {
                    break;
                }
                int port = Player.getInstance().getPort();
                if (port != -1) {
                    Player.getInstance().freePort(port);
                    break;
                }
            }

            this.playPort = Player.getInstance().getPort();
            if (-1 == this.playPort) {
                LogFacade.logError("BasePC", "get play port failed");
                return false;
            }

            incrementPortCount();
            LogFacade.logDebug("BasePC", " mAllPortCount = " + portCount);

            // Sends decoded frames to the transform only while recording, using the same startTime
            // rule as the hardware-frame callback.
            videoFrameCallback = new PlayerCallBack.PlayerVideoFrameCB() {
                @Override
                public void onVideoFrame(int playPort, byte[] data, int size, int width, int height, int frameType,
                                         int reserved1, int reserved2, int reserved3, int reserved4, int reserved5,
                                         int reserved6, int reserved7, int reserved8, int reserved9) {
                    if (recording) {
                        frameCount++;
                        if (frameCount <= 2) {
                            if (frameCount == 1) {
                                startTime = System.currentTimeMillis();
                            }
                        }
                        new StringBuilder().append("onVideoFrame").append(frameType);
                        long timeTemp = System.currentTimeMillis() - startTime;
                        transformFrame(0, data, timeTemp, size, width, height);
                    }
                }
            };
            // A failure here is logged and open continues; only lastError is updated.
            if (!Player.getInstance().setVideoFrameCB(playPort, videoFrameCallback)) {
                Logger.error("BasePC", "setVideoFrameCB: false ");
                lastError = streamController.getLastError3();
            }

            renderPrivateData3(1);

            if (LogSettings.enabled) {
                if (!Player.getInstance().setIVSDrawFunCallback(this.playPort, ivsCallback)) {
                    LogFacade.logError("BasePC", "setIVSDrawFunCallback, errorCode = " + Player.getInstance().getLastError(this.playPort));
                } else {
                    LogFacade.logDebug("BasePC", "setIVSDrawFunCallback success");

                }
            }

            // The key length is given in bits, so a 16-byte key is passed as 128. keyType is
            // always 1 here because the branch already requires isEnabled().
            SecretKeyInfo secretKeyInfo = host.getSecretKeyInfo();
            if (secretKeyInfo.isEnabled() && secretKeyInfo.getKey() != null) {
                byte[] key = secretKeyInfo.getKey().getBytes();
                int keyType = secretKeyInfo.isEnabled() ? 1 : 0;
                if (!Player.getInstance().setSecretKey(this.playPort, keyType, key, key.length * 8)) {
                    LogFacade.logError("BasePC", "setSecretKey failed, errorCode = " + Player.getInstance().getLastError(this.playPort));
                    Player.getInstance().freePort(this.playPort);
                    this.playPort = -1;
                    decrementPortCount();
                    return false;
                }
            }

            if (isCustomHost() && !Player.getInstance().setStreamOpenMode(this.playPort, 1)) {
                LogFacade.logError("BasePC", "setStreamOpenMode failed, errorCode = " + Player.getInstance().getLastError(this.playPort));
                Player.getInstance().freePort(this.playPort);
                this.playPort = -1;
                decrementPortCount();
                return false;
            }

            // The stream buffer is 4*1024*1024 = 4194304 bytes. Only the port has been taken at
            // this point, so freePort alone undoes the work.
            if (!Player.getInstance().openStream(this.playPort, pShuheader, dataLength, 4 * 1024 * 1024)) {
                LogFacade.logError("BasePC", "setDisplayBuf failed, errorCode = " + Player.getInstance().getLastError(this.playPort));
                Player.getInstance().freePort(this.playPort);
                this.playPort = -1;
                decrementPortCount();
                return false;
            }

            // A failed display buffer setting is logged and open continues.
            if (HikRealPlayer.debugEnabled) {
                displayBufOk = Player.getInstance().setDisplayBuf(this.playPort, 1);
            } else {
                displayBufOk = Player.getInstance().setDisplayBuf(this.playPort, 6);
            }

            if (!displayBufOk) {
                int error = Player.getInstance().getLastError(this.playPort);
                LogFacade.logError("BasePC", "setDisplayBuffer failed " + displayBufOk + ";errorCode: " + error);
            }

            if (!Player.getInstance().setDisplayCB(this.playPort, displayCallback)) {
                LogFacade.logError("BasePC", "setDisplayCB failed, errorCode = " + Player.getInstance().getLastError(this.playPort));

                Player.getInstance().closeStream(this.playPort);
                Player.getInstance().freePort(this.playPort);
                this.playPort = -1;
                decrementPortCount();

                return false;
            }

            // The decode mode follows the host's current hard-decode flag; restartIfReady flips
            // that flag before retrying.
            int type = host.isHardDecode() ? LogSettings.RefType.HARD.getValue() : LogSettings.RefType.SOFT.getValue();
            Player.getInstance().setHardDecode(this.playPort, type);

            if (!Player.getInstance().play(this.playPort, getHost().getHolder())) {
                int errorCode = Player.getInstance().getLastError(this.playPort);
                LogFacade.logError("BasePC", "1054 play failed, errorCode = " + errorCode);

                Player.getInstance().closeStream(this.playPort);
                Player.getInstance().freePort(this.playPort);
                this.playPort = -1;
                decrementPortCount();
                return false;
            }

            if (isCustomHost()) {

                if (!Player.getInstance().setFileEndCB(this.playPort, playEndCallback)) {
                    LogFacade.logError("BasePC", "setFileEndCB failed, errorCode = " + Player.getInstance().getLastError(this.playPort));

                    Player.getInstance().stop(this.playPort);
                    Player.getInstance().closeStream(this.playPort);
                    Player.getInstance().freePort(this.playPort);
                    this.playPort = -1;
                    decrementPortCount();

                    return false;
                }
            }

            // Copies the header so later changes to the caller's array do not affect recordings.
            // pShuheader must hold at least dataLength bytes, or arraycopy throws.
            header = new byte[dataLength];
            System.arraycopy(pShuheader, 0, this.header, 0, dataLength);

            this.dataLength = dataLength;

            opened = true;

            // Sound state is only reapplied when the player is already in PLAY or PAUSE.
            if (soundOn) {
                if (-1 != this.playPort && (PlayState.PLAY == playState || PlayState.PAUSE == playState)) {
                    Player.getInstance().playSound(this.playPort);
                }
            } else {
                if (-1 != this.playPort && (PlayState.PLAY == playState ||PlayState.PAUSE == playState)) {
                    Player.getInstance().stopSound();
                }
            }

            LogFacade.logDebug("BasePC", "openPlayerRemote success");

            return true;
        }
    }

    /**
     * Opens a thermal-Player port. If the surface becomes valid, then at 16 counted ports it stops
     * and frees ports 0 up to the count, decrementing for each, and it also releases any port this
     * instance still holds. A port is then taken even if the surface never appeared.
     */
    protected boolean openThermalPlayer() {
        synchronized (playerLock) {
            opened = false;
            if (waitForSurface()) {
                if (portCount >= 16) {
                    for (int i = 0, count = portCount; i < count; i++) {
                        org.Thermal.PlayM4.Player.getInstance().stop(i);
                        org.Thermal.PlayM4.Player.getInstance().freePort(i);
                        decrementPortCount();
                    }
                }
                if (-1 != this.playPort) {
                    org.Thermal.PlayM4.Player.getInstance().stop(this.playPort);
                    org.Thermal.PlayM4.Player.getInstance().freePort(this.playPort);
                    this.playPort = -1;
                    decrementPortCount();
                }
            }

            this.playPort = org.Thermal.PlayM4.Player.getInstance().getPort();
            // On failure the latch is released with displayed false, so display waiters do not sit
            // out their full timeout.
            if (-1 == this.playPort) {
                setDisplayed(false);
                if (displayLatch.getCount() > 0) {
                    displayLatch.countDown();
                }
                playState = PlayState.STOP;
                lastError = ErrorFactory.getInstance().getError(3);
                MediaPlayer2.DataListener listener = this.errorListener;
                if (listener != null) {
                    listener.onAlarm(8);
                }
                LogFacade.logError("BasePC", "get play port failed");
                return false;
            }

            LogFacade.logError("BasePC", "open player : mPlayPort = " + this.playPort);
            incrementPortCount();
            LogFacade.logDebug("BasePC", " mAllPortCount = " + portCount);

            // Before play, the port gets a font file from the cache directory, size 50 by 36, and
            // private data type 2.
            String path = host.getContext().getCacheDir().getPath();
            org.Thermal.PlayM4.Player.getInstance().setFontPath(this.playPort, path + "/simfang_songketong.ttf");
            org.Thermal.PlayM4.Player.getInstance().setFontSize(this.playPort, 50, 36);
            org.Thermal.PlayM4.Player.getInstance().setPrivateDataType(this.playPort, 2);

            // If the surface is still invalid, the callback and play steps are skipped and the
            // method still reports success with displayed set to true.
            if (waitForSurface()) {
                if (!org.Thermal.PlayM4.Player.getInstance().setVideoFrameCB(this.playPort, hwFrameCallback)) {
                    LogFacade.logError("BasePC",
                            "setVideoFrameCB, errorCode = " + org.Thermal.PlayM4.Player.getInstance().getLastError(this.playPort));
                    org.Thermal.PlayM4.Player.getInstance().freePort(this.playPort);
                    this.playPort = -1;
                    decrementPortCount();
                    if (displayLatch.getCount() > 0) {
                        displayLatch.countDown();
                    }
                    return false;
                }
                if (!org.Thermal.PlayM4.Player.getInstance().play(this.playPort, getHost().getHolder())) {
                    LogFacade.logError("BasePC",
                            "1149 play failed, errorCode = " + org.Thermal.PlayM4.Player.getInstance().getLastError(this.playPort));
                    org.Thermal.PlayM4.Player.getInstance().stop(this.playPort);
                    org.Thermal.PlayM4.Player.getInstance().freePort(this.playPort);
                    this.playPort = -1;
                    decrementPortCount();
                    return false;
                }
            }

            opened = true;
            setDisplayed(true);
            if (displayLatch.getCount() > 0) {
                displayLatch.countDown();
            }
            LogFacade.logDebug("BasePC", "openPlayerRemote success");
            return true;
        }
    }

    /**
     * Broadcasts an Intent carrying "type". Its action is "onlineMobileFragment" when both
     * "fuseSetting" and "fuseing" preferences are empty, and "dragzoom" otherwise.
     */
    protected void setReStart(String type) {
        PlayerHost host = this.host;
        if (host != null && host.getContext() != null) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            LogFacade.logDebug("BasePC", "type = " + type);
            if (TextUtils.isEmpty(PrefsUtil.getString2("fuseSetting", "")) && TextUtils.isEmpty(PrefsUtil.getString2("fuseing", ""))) {
                intent.setAction("onlineMobileFragment");
                LogFacade.logDebug("BasePC", "setReStart = onlinemobilefragment");
            } else {
                intent.setAction("dragzoom");
                LogFacade.logDebug("BasePC", "setReStart = dragzoom");
            }
            this.host.getContext().sendBroadcast(intent);
        }
    }

    /**
     * Clears recording and resets frameCount so the next recording takes a fresh time base, then
     * stops and closes audio before sending the stop packet to the transform. audioEngine must
     * already exist from startAudioRecord.
     */
    public void stopTransform2() {
        recording = false;
        frameCount = 0;
        audioEngine.stopRecord();
        audioEngine.close();
        transformFrame(-1, null, 0L, 0, 0, 0);
    }

    /**
     * Opens an AudioEngine and captures mono audio at 16000 Hz, 2 bytes per sample and 16000 bit
     * rate, handing each buffer to the callback below.
     */
    public void startAudioRecord(String path) {
        audioEngine = new AudioEngine(2);
        Logger.info("BasePC", "openResult: " + audioEngine.open());
        AudioCodecParam param = new AudioCodecParam();
        param.nCodecType = 6;
        param.nSampleRate = 16000;
        param.nBitRate = 16000;
        param.nBitWidth = 2;
        param.nChannel = 1;
        audioEngine.setAudioParam(param, 1);
        audioEngine.setAudioCallBack(new AudioEngineCallBack.RecordDataCallBack() {
            @Override
            public void onRecordDataCallBack(byte[] data, int length) {
                // Audio is only forwarded once video frames have started.
                if (recording && frameCount > 2) {
                    // Audio uses the same startTime as video, so both streams share one time base.
                    long timeTemp = System.currentTimeMillis() - startTime;
                    transformFrame(1, data, timeTemp, length, 0, 0);
                }
            }
        }, 2);
        audioEngine.startRecord();
    }

    // type: 1 audio, 0 video, -1 stop.
    public synchronized void transformFrame(int type, byte[] data, long time, int length, int width, int height) {
        if (type == 1) {
            OlmtLib.getInstance().startAudioTransform(data, time, length);
        } else if (type == 0) {
            OlmtLib.getInstance().startVideoTransform(data, time, length, width, height);
        } else if (type == -1) {
            OlmtLib.getInstance().stopTransform();
        }
    }

    private void initTransform(String path) {
        OlmtLib.getInstance().transformInit(path);
    }

    @Override
    public boolean startRecord(String path) {
        if (recordRequested) {
            Logger.info("BasePC", "setVideoFrameCB: true ");
            recording = true;
            initTransform(path);
            startAudioRecord(path);
            path = null;
        }
        return !startFileRecord(path, null);
    }

    @Override
    public boolean start() {
        synchronized (startLock) {
            host.getHolder().addCallback(this);
            if (openState != -1) {
                lastError = ErrorFactory.getInstance().getError(1);
                return false;
            }
            playState = PlayState.START;
            if (!waitForSurface()) {
                playState = PlayState.STOP;
                lastError = ErrorFactory.getInstance().getError(2);
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setDisplayRegion(boolean enable, DisplayRegion srcRegion, DisplayRegion dstRegion) {
        if (isPlayerIdle()) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }
        if (!enable) {
            return Player.getInstance().setDisplayRegion(playPort, 0, null, host.getHolder(), 1);
        }
        lastError = ErrorFactory.getInstance().getError(2);
        return false;
    }

    @Override
    public void feedData(int iStreamedType, byte[] pFrameHead, int dwBufSize, int iRender, int iExtra, boolean bFlag) {
        Logger.info("BasePC", "w = " + dwBufSize);
    }

    @Override
    public void setHandler(Listener listener) {
        this.dataListener = listener;
    }

    @Override
    public void setCallback(MediaPlayer2.Callback callback) {
        completeListener = callback;
    }

    /**
     * Issues a fixed sequence of render toggles on the current port and stops at the first call
     * that fails, so later toggles are skipped.
     */
    public void renderPrivateData3(int value) {
        if (!Player.getInstance().renderPrivateData(playPort, 32, value)) {
            return;
        }
        if (!Player.getInstance().renderPrivateData(playPort, 16, value)) {
            return;
        }
        if (!Player.getInstance().renderPrivateData(playPort, 1, 0)) {
            return;
        }
        if (!Player.getInstance().renderPrivateData(playPort, 2, 0)) {
            return;
        }
        if (!Player.getInstance().renderPrivateDataEx(playPort, 32, 1, value)) {
            return;
        }
        if (!Player.getInstance().renderPrivateDataEx(playPort, 32, 2, value)) {
            return;
        }
        Player.getInstance().renderPrivateDataEx(playPort, 32, 4, value);
    }

    /**
     * These three callbacks, like ivsCallback, are assigned once in initCallbacks from the
     * constructor.
     */
    protected PlayerCallBack.PlayerDisplayCB displayCallback  =null;

    protected org.Thermal.PlayM4.PlayerCallBack.IHWVideoFrameCB hwFrameCallback = null;
    protected PlayerCallBack.PlayerPlayEndCB playEndCallback = null;

}
