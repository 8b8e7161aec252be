/*
 * Drives one media player component through start, stream open, recording, audio and video close,
 * and stop, and reports each outcome to a PlayerCore callback. startPlayback builds a PlayerHost
 * through PlayParamFactory, creates the component and attaches the data listener. The record,
 * audio and video operations then act on that component and update volatile state fields, which
 * the is* queries read. stopPlayback closes whatever those fields still show as open before
 * resetting them, and only then stops the component. Component errors go to the error factory
 * matching their type, and subclasses add their own listeners by overriding initListeners,
 * startPlayback and stopPlayback.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import logging.Logger;
import app.error.ErrorPair;
import app.error.ErrorTracker;
import app.errorcodes.AltErrorFactory;
import app.errorcodes.ErrorFactory2;
import app.errors.ErrorFactory;
import app.factory.PlayComponentFactory;
import app.listener.PlayerCore;
import app.log3.LogFacade;
import app.logging.LogTool;
import app.media.PlayError;
import app.media.StreamInfo;
import app.param.PlayerHost;
import app.playback.BasePlayState;
import app.playback.FileItem;
import app.playback.PlayViewHolder;
import app.player2.Frame2;
import app.player2.MediaPlayer2;
import app.state.CacheState;
import app.state.Command;
import app.state.ConnectionState;
import app.state.OpenState;
import app.state.TaskState;
import recording2.RecordErrorListener;
import recording2.RecordStorageCallback;

import java.util.LinkedList;
import java.util.UUID;

public abstract class BaseReceiver {

    /**
     * Most results are posted here so listeners run on the main thread; onStorageFull and onData
     * are instead called directly on whichever thread raised them.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null before any start, after a failed start, and after a subclass stopPlayback clears it;
     * startPlayback waits for it to become null before creating a new one.
     */
    protected MediaPlayer2 playComponent;
    private HandlerThread handlerThread;
    /**
     * Static and incremented once per construction, so each instance's command thread gets its own
     * numeric suffix in its name.
     */
    private static int sessionSeq = 0;
    /**
     * Created together with handlerThread and bound to its looper; it only runs Runnable
     * callbacks.
     */
    private Handler threadHandler;
    private MediaPlayer2.DataListener playListener = null;
    private final Object lock = new Object();
    /**
     * Cleared under its own monitor in resetAll and handed out as-is by getTaskQueue, so outside
     * code sharing it should lock on the list too.
     */
    private final LinkedList<Command> taskQueue = new LinkedList<>();
    /**
     * Cleared together with taskQueue in resetAll, each under its own monitor.
     */
    private final LinkedList<Command> pendingTaskQueue = new LinkedList<>();
    private String threadName = "[ZY_CMD]_START_AND_STOP_COMMAND_" + (++sessionSeq);
    private RecordStorageCallback playbackCallback = null;
    private RecordErrorListener stateCallback = null;
    /**
     * Set false for the whole of a start attempt and not restored when that start fails; set back
     * to true by stopPlayback and after a start-failure alarm has been reported.
     */
    private volatile boolean keepAlive = true;
    /**
     * The state fields are volatile because listener callbacks change them and the is* queries
     * read them from other threads, with no lock held.
     */
    private volatile TaskState playState = TaskState.IDLE;
    private volatile OpenState openState = OpenState.CLOSE;
    private volatile ConnectionState recordState = ConnectionState.CLOSE;
    private volatile CacheState cacheState = CacheState.CLOSE;
    /**
     * Replaced by a fresh random id only after a successful start, so a failed start keeps the
     * previous session's id.
     */
    private UUID sessionId = UUID.randomUUID();
    private final BasePlayState dataSource;
    private final PlayerCore callback;
    private final PlayParamFactory paramFactory;
    /**
     * Width and height are taken from the component right after a successful start and are not
     * refreshed later.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    public BaseReceiver(BasePlayState dataSource, PlayerCore callback) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.paramFactory = new PlayParamFactory(this, dataSource, callback);
        // Runs before any subclass constructor body, so overrides must not depend on subclass
        // fields at that point; the anonymous listeners only read those fields later, when they
        // fire.
        initListeners();
    }

    private void stopHandlerThread() {
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the looper exits; nulling
            // the field lets getHandler start a new thread later.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    /**
     * Creates and starts the thread only once, binding threadHandler to its looper; later calls
     * return the same thread until stopHandlerThread clears it.
     */
    private HandlerThread getOrStartThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(this.threadName);
            handlerThread.start();
            bindThreadHandler(handlerThread);
        }
        return handlerThread;
    }

    protected void initListeners() {

        // Storage callback attached while recording: it forwards a full-storage report and
        // supplies the path for the next recording file, returning null to end recording.
        playbackCallback = new RecordStorageCallback() {
            @Override
            public void onNoSpace() {
                callback.onStorageFull();
                LogTool.of(this).debug("录像空间不足，异常回调...");
            }

            @Override
            public String getNextFilePath() {
                // With no component there is nothing to record into; stopStreaming just returns
                // false in that case, and null is returned.
                if (isPlayComponentNull()) {
                    stopStreaming();
                    return null;
                }
                // The snapshot descriptor is made before asking for a path so it can go with the
                // new file; it is null while the component reports isPlaying.
                PlayError newFileInfo = createFileInfo();
                FileItem playInfo = getPlayInfo();
                if (playInfo != null) {
                    String dir = playInfo.getName();
                    int mode = playInfo.getIndex();
                    StreamInfo path = new StreamInfo(getContext(), dir, mode);
                    // The path is read back from the StreamInfo only after the callback has seen
                    // it; an empty path stops recording instead of being returned.
                    callback.onNextRecordFile(path, newFileInfo);
                    String filePath = path.getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        return filePath;
                    }
                }
                stopStreaming();
                LogTool.of(this).debug("路径不正确，停止录像");
                return null;
            }
        };

        // Listener with no overrides, attached next to playbackCallback when recording starts.
        stateCallback = new RecordErrorListener() { };

        playListener = new MediaPlayer2.DataListener() {
            @Override
            public void onAlarm(int alarmId) {
                new StringBuilder().append("onLiveViewAlarm: ").append(alarmId);
                // Alarm 6 marks recording closed and reports a stop, 7 reports a failed stop with
                // the last error, 8 becomes a start failure, and every other id goes to
                // notifyAlarm.
                if (alarmId == 6) {
                    setRecordState(ConnectionState.CLOSE);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onRecordStopped();
                        }
                    });
                } else if (alarmId == 7) {
                    // The error is read before posting, so the main-thread runnable reports the
                    // error that was current when the alarm arrived.
                    ErrorPair pair = playComponent.getLastError();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStopRecordFailed(pair);
                        }
                    });
                } else if (alarmId == 8) {
                    ErrorPair pair = playComponent.getLastError();
                    // playState is set before the post, so isErrorState already holds when the
                    // callbacks run and a later restart stops first.
                    setPlayState(TaskState.START_FAIL);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onPlayStateChanged(TaskState.START_FAIL);
                            callback.onStartFailed(pair);
                            // keepAlive goes back to true only after both failure callbacks have
                            // run on the main thread.
                            setKeepAlive(true);
                        }
                    });
                } else {
                    notifyAlarm(alarmId);
                }
            }

            @Override
            public void onData(int type, byte[] data) {
                // Raw data is handed straight through on the listener's thread instead of being
                // posted.
                callback.onData(type, data);
            }
        };
    }

    /**
     * Logs and returns true when no component exists; most operations check this before touching
     * the component.
     */
    protected final boolean isPlayComponentNull() {
        if (playComponent == null) {
            LogTool.of(this).debug("mPlayComponent == null");
            return true;
        }
        return false;
    }

    /**
     * On success sets openState OPEN, which later makes resetAll call closeAudio, and posts
     * onStreamOpened; on failure posts onOpenStreamFailed with the component's last error.
     */
    public boolean openStream() {
        if (isPlayComponentNull()) {
            return false;
        }
        if (!playComponent.openStream()) {
            ErrorPair error = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onOpenStreamFailed(error);
                }
            });
            return false;
        }
        setOpenState(OpenState.OPEN);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStreamOpened();
            }
        });
        return true;
    }

    /**
     * Marks record, open and cache state as closed without calling the component; subclasses
     * extend it to reset their own state.
     */
    protected void resetState() {
        setRecordState(ConnectionState.CLOSE);
        setOpenState(OpenState.CLOSE);
        setCacheState(CacheState.CLOSE);
    }

    public boolean restart() {
        // A running, finished or failed session is stopped before the new start; from IDLE the
        // method only starts.
        if (isActive() || isErrorState()) {
            stopPlayback();
        }
        return startPlayback();
    }

    /**
     * Forwards the component's last error unless its code is -1; with no component, error 10 is
     * set on ErrorFactory directly.
     */
    protected void reportPlayError() {
        if (playComponent != null) {
            ErrorPair error = playComponent.getLastError();
            if (error != null) {
                String type = error.getErrorType();
                int code = error.getErrorCode();
                if (code != -1) {
                    LogTool.of(this).error("{mPlayComponent} ErrorType: " + type + ";   ErrorCode: " + code);
                    dispatchError(error);
                }
            }
        } else {
            LogTool.of(this).debug("mPlayComponent == null");
            ErrorFactory.getInstance().setError(10);
        }
    }

    /**
     * Checks ErrorFactory2, then AltErrorFactory, then ErrorFactory, and records the code in the
     * first factory whose getType equals the error type; a type that matches none is dropped.
     */
    protected void dispatchError(ErrorPair errorPair) {
        String type = errorPair.getErrorType();
        int code = errorPair.getErrorCode();
        if (type.equals(ErrorFactory2.getInstance().getType())) {
            ErrorFactory2.getInstance().setError(code);
        } else if (type.equals(AltErrorFactory.getInstance().getType())) {
            AltErrorFactory.getInstance().setError(code);
        } else if (type.equals(ErrorFactory.getInstance().getType())) {
            ErrorFactory.getInstance().setError(code);
        }
    }

    public boolean startPlayback() {
        setKeepAlive(false);
        // give a previous stop up to five rounds to release the component
        int retryCount = 5;
        // Each round sleeps 500 ms on the calling thread; if the field is still set after the
        // fifth round, about 2.5 s in all, the old reference is dropped without being stopped.
        while (playComponent != null) {
            --retryCount;
            SystemClock.sleep(500L);
            LogTool.of(this).debug("start 等待上一次stop结束: " + retryCount);
            if (retryCount <= 0) {
                playComponent = null;
                break;
            }
        }
        // State is reset before the params are built, so no flag from the previous session
        // survives into the new one.
        resetState();
        PlayerHost param = paramFactory.buildParam();
        // After a failed build the factory cache is reset, so the next attempt builds from scratch
        // rather than refreshing stale params.
        if (param == null) {
            LogTool.of(this).debug("createPCParam is error , mPlayComponent == null,  创建参数失败");
            paramFactory.reset();
            playComponent = null;
            return false;
        }
        param.setContext(getContext());
        playComponent = PlayComponentFactory.create(param);
        playComponent.setDataListener(playListener);
        boolean started = playComponent.start();
        if (!started) {
            // On a failed start the error is dispatched, the cached params are dropped and the
            // reference is cleared, so another startPlayback does not wait.
            reportPlayError();
            paramFactory.reset();
            playComponent = null;
            return false;
        }
        videoWidth = playComponent.getWidth();
        videoHeight = playComponent.getHeight();
        Logger.log("BaseReceiver", "470 onDisplay mwidth " + videoWidth
                + "---" + videoHeight);
        sessionId = UUID.randomUUID();
        return true;
    }

    /**
     * Starts recording on the existing component: the callback fills a StreamInfo for the current
     * play item, then a plain file is recorded with startRecord and any other kind with
     * startRecordWithInfo, which also passes the file info.
     */
    public boolean startFilePlayback() {
        if (isPlayComponentNull()) {
            return false;
        }
        FileItem playInfo = getPlayInfo();
        if (playInfo == null) {
            return false;
        }
        String dir = playInfo.getName();
        int mode = playInfo.getIndex();
        StreamInfo streamInfo = new StreamInfo(getContext(), dir, mode);
        callback.onRequestRecordFile(streamInfo);
        String filePath = streamInfo.getFilePath();
        String fileInfo = streamInfo.getFileInfo();
        // An empty path sets error 10 and returns before the component is touched.
        if (TextUtils.isEmpty(filePath)) {
            LogTool.of(this).debug("filePath == null");
            ErrorFactory.getInstance().setError(10);
            return false;
        }
        new StringBuilder().append("filePath: ").append(filePath);
        if (streamInfo.isPlainFile()) {
            if (!playComponent.startRecord(filePath)) {
                ErrorPair error = playComponent.getLastError();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStartRecordFailed(error);
                    }
                });
                return false;
            }
        } else if (!playComponent.startRecordWithInfo(filePath, fileInfo)) {
            ErrorPair error = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStartRecordFailed(error);
                }
            });
            return false;
        }
        // Both listeners are attached only after recording has started; stopStreaming detaches the
        // storage callback again.
        playComponent.setStopCallback(playbackCallback);
        playComponent.setErrorListener(stateCallback);
        // Taken after recording begins and may be null, for example while the component reports
        // isPlaying.
        PlayError recordInfo = createFileInfo();
        setRecordState(ConnectionState.OPEN);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRecordStarted(recordInfo);
            }
        });
        return true;
    }

    public boolean stopPlayback() {
        // keepAlive is restored first, even when there turns out to be no component to stop.
        setKeepAlive(true);
        // resetAll must run before resetState: it decides what to close from the record, open and
        // cache state that resetState would already have set to CLOSE. It runs only when the play
        // item's index is not -1.
        if (dataSource.getPlayItem().getIndex() != -1) {
            resetAll();
        }
        resetState();
        if (isPlayComponentNull()) {
            return false;
        }
        // The stop result is only logged: the method still detaches the data listener and returns
        // true, and clearing the reference is left to subclasses.
        boolean stopped = playComponent.stop();
        if (!stopped) {
            LogTool.of(this).error("ZZZZZZ ==》》 警告，警告！！！关闭失败。。。");
        } else {
            LogTool.of(this).info("ZZZZZZ ==》》 Stop 关闭成功。。。");
        }
        playComponent.setDataListener(null);
        return true;
    }

    /**
     * Drops queued commands, then closes each feature whose state is not CLOSE; each close updates
     * its own state only when it succeeds.
     */
    protected void resetAll() {
        synchronized (taskQueue) {
            taskQueue.clear();
        }
        synchronized (pendingTaskQueue) {
            pendingTaskQueue.clear();
        }
        if (recordState != ConnectionState.CLOSE) {
            stopStreaming();
        }
        if (openState != OpenState.CLOSE) {
            closeAudio();
        }
        if (cacheState != CacheState.CLOSE) {
            closeVideo();
        }
    }

    public boolean stopStreaming() {
        if (isPlayComponentNull()) {
            return false;
        }
        // The storage callback is detached before stopRecord and is not put back if the stop
        // fails.
        playComponent.setStopCallback(null);
        if (!playComponent.stopRecord()) {
            ErrorPair error = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStopRecordFailed(error);
                }
            });
            return false;
        }
        setRecordState(ConnectionState.CLOSE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRecordStopped();
            }
        });
        return true;
    }

    /**
     * Builds a snapshot descriptor for the play item's name and index. It returns null with error
     * 6 while the component reports isPlaying, with error 9 when there is no play item, and with
     * the component's error dispatched when the snapshot fails.
     */
    public PlayError createFileInfo() {
        if (isPlayComponentNull()) {
            return null;
        }
        if (playComponent.isPlaying()) {
            ErrorFactory.getInstance().setError(6);
            return null;
        }
        FileItem playInfo = getPlayInfo();
        if (playInfo == null) {
            ErrorFactory.getInstance().setError(9);
            return null;
        }
        String name = playInfo.getName();
        int index = playInfo.getIndex();
        Frame2 frame = playComponent.snapshot(name);
        if (frame == null) {
            reportPlayError();
            return null;
        }
        return new PlayError(getContext(), name, index, frame);
    }

    /**
     * Feeds external data: params are rebuilt on every call, and the component is created on first
     * use without start(). A call with null data calls setVolume(type) instead.
     */
    public boolean feedData(int type, byte[] data, int datatype, int width, int height, boolean isKeyFrame) {
        PlayerHost param = paramFactory.buildParam();
        // A failed param build drops both the cached params and the component reference.
        if (param == null) {
            LogTool.of(this).debug("createPCParam is error , mPlayComponent == null,  创建参数失败");
            paramFactory.reset();
            playComponent = null;
            return false;
        }
        param.setContext(getContext());
        if (playComponent == null) {
            playComponent = PlayComponentFactory.create(param);
        }
        if (data != null && playComponent != null) {
            playComponent.feedData(type, data, datatype, width, height, isKeyFrame);
        } else if (playComponent != null) {
            playComponent.setVolume(type);
        }
        return true;
    }

    public void flush() {
        playComponent.close();
    }

    public void release() {
        // Only ends the command thread; the component and its state are left as they are.
        stopHandlerThread();
    }

    /**
     * Only success sets openState to CLOSE, so after a failed close a later resetAll tries again.
     */
    public boolean closeAudio() {
        if (isPlayComponentNull()) {
            return false;
        }
        if (!playComponent.closeAudio()) {
            ErrorPair err = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCloseAudioFailed(err);
                }
            });
            return false;
        }
        setOpenState(OpenState.CLOSE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAudioClosed();
            }
        });
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        stopHandlerThread();
    }

    public boolean closeVideo() {
        if (isPlayComponentNull()) {
            return false;
        }
        // Video is closed by reconfiguring the component with false and two null arguments; only
        // success clears cacheState.
        if (!playComponent.configure(false, null, null)) {
            ErrorPair err = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCloseVideoFailed(err);
                }
            });
            return false;
        }
        setCacheState(CacheState.CLOSE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onVideoClosed();
            }
        });
        return true;
    }

    /**
     * Alarms that the data listener does not handle itself reach the subclass callback, through
     * getCallback, on the main thread.
     */
    protected void notifyAlarm(int alarmId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getCallback().onAlarm(alarmId);
            }
        });
    }

    protected void handlePlayException() {
        LogFacade.logDebug("baseReceiver", "doPlayExceptionBG = 播放异常");
        // The component error is dispatched first, and the tracked error is taken before
        // stopPlayback so the report carries the error current at the failure.
        reportPlayError();
        ErrorPair error = getDefaultError();
        stopPlayback();
        LogTool.of(this).error("播放异常... mErrorCode： " + error.getErrorCode() + "; mErrorType： " + error.getErrorType() + "; mDescription： " + error.getDescription());
        // Set after stopPlayback, so the state ends as PLAY_EXCEPTION and a later restart stops
        // again before starting.
        setPlayState(TaskState.PLAY_EXCEPTION);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getCallback().onPlayStateChanged(TaskState.PLAY_EXCEPTION);
                getCallback().onPlayException(error);
            }
        });
    }

    /**
     * Returns the component's status, or -1 when there is no component.
     */
    public int getPlayerCode() {
        if (playComponent != null) {
            return playComponent.getStatus();
        }
        return -1;
    }

    /**
     * Starts the command thread on first use; getOrStartThread binds threadHandler at that point,
     * so it is set by the time it is returned.
     */
    public final Handler getHandler() {
        if (handlerThread == null) {
            getOrStartThread();
        }
        return threadHandler;
    }

    private void bindThreadHandler(HandlerThread handlerThread) {
        threadHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only posted Runnables are run; messages without a callback are ignored.
                if (msg != null && msg.getCallback() != null) {
                    msg.getCallback().run();
                }
            }
        };
    }

    private void setOpenState(OpenState state) {
        openState = state;
    }

    private void setRecordState(ConnectionState state) {
        recordState = state;
    }

    /**
     * The Context comes from the data source's play view, so a view holder must be present before
     * starting, recording or snapshotting.
     */
    private Context getContext() {
        return getViewer().getContext();
    }

    private PlayViewHolder getViewer() {
        return getSource().getPlayView();
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isErrorState() {
        // START_FAIL and PLAY_EXCEPTION are the two states from which restart stops first even
        // though playback is not active.
        return playState == TaskState.START_FAIL || playState == TaskState.PLAY_EXCEPTION;
    }

    public boolean isOpen() {
        return openState == OpenState.OPEN;
    }

    public boolean isPlayEnd() {
        return playState == TaskState.PLAY_END;
    }

    public boolean isActive() {
        // PLAY_END counts as active, so restart also stops a finished session before starting
        // again.
        return playState == TaskState.PLAYING || playState == TaskState.STARTING || playState == TaskState.SWITCH_STREAM || playState == TaskState.PLAY_END;
    }

    public boolean isPlaying() {
        return playState == TaskState.PLAYING;
    }

    public boolean isSourceNull() {
        return paramFactory.hasNoSource();
    }

    public void clearParam() {
        paramFactory.reset();
    }

    public void setKeepAlive(boolean newVal) {
        keepAlive = newVal;
    }

    public void setPlayState(TaskState taskState) {
        playState = taskState;
    }

    public void setCacheState(CacheState cacheState) {
        this.cacheState = cacheState;
    }

    public void onPlayReady() {
    }

    protected final FileItem getPlayInfo() { 
        return getSource().getPlayItem();
    }

    public abstract PlayerCore getCallback();

    public LinkedList<Command> getTaskQueue() {
        return taskQueue;
    }

    public TaskState getPlayState() {
        return playState;
    }

    public int getHeight() {
        return videoHeight;
    }

    /**
     * Reads the globally tracked error rather than the component's own last error.
     */
    public ErrorPair getDefaultError() {
        return ErrorTracker.getCurrentError();
    }

    public BasePlayState getSource() {
        return dataSource;
    }

    public OpenState getOpenState() {
        return openState;
    }

    public ConnectionState getRecordState() {
        return recordState;
    }

    public Object getLock() {
        return lock;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public int getWidth() {
        return videoWidth;
    }
}
