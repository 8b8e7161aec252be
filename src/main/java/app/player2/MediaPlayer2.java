package app.player2;

import app.error.ErrorPair;
import recording2.RecordErrorListener;
import recording2.RecordStorageCallback;
import app.model.DisplayRegion;

/**
 * Playback contract for one stream: configuration, open/start/pause/resume/stop control, and state
 * queries. Most control calls report success as a boolean.
 */
public interface MediaPlayer2 {

    // region: 播放器实例配置方法  ----------------------------------------------------------------

    /**
     * 对播放器指定显示区域
     *
     * @param isRegion 是否区域显示
     * @param variable 显示区域
     * @param region   视频原始宽高
     * @return boolean
     */
    boolean setDisplayRegion(boolean isRegion, DisplayRegion variable, DisplayRegion region);

    void setErrorListener(RecordErrorListener callback);

    void setStopCallback(RecordStorageCallback callback);

    boolean authenticate(String serverKey, String userKey);

    void setDataListener(DataListener callback);

    void setVolume(int count);

    void setFinishedListener(Finished callback);

    void setHandler(Listener callback);

    void setCallback(Callback callback);

    // endregion

    // region: 播放器实例触发方法  ----------------------------------------------------------------

    ErrorPair getLastError();

    int getStatus();

    /**
     * Hands the player a frame that the app received itself: its type, bytes, size, width, height
     * and whether it is MJPEG.
     */
    void feedData(int maxRow, byte[] bytes, int size, int maxColumn, int height, boolean indexAutoIncrement);

    boolean isPlaying();

    boolean isBuffering();

    Frame2 snapshot(String filePath);

    // endregion

    boolean seek(long timestamps);

    void close();

    // region: 播放器实例播放控制方法  ------------------------------------------------------------

    long getDuration();

    int getPlayedTime();

    void setPositionListener(PositionListener callback);

    boolean startRecord(String streamUrl);

    boolean isOpen();

    boolean pause();

    boolean resume();

    boolean start();

    boolean stop();

    int getHeight();

    int getWidth();

    // endregion

    boolean isRecording();

    /**
     * Declares no methods, so an implementation passed to setHandler receives no events.
     */
    interface Listener {

    }

    interface PositionListener {

        void onPosition(long timestamp);
    }

    /**
     * onAlarm reports status changes. onData hands over the codec value and its byte payload as
     * separate arguments.
     */
    interface DataListener {

        void onAlarm(int status);

        void onData(int codecInt, byte[] codecArray);
    }

    interface Finished {

        void onFinished();
    }

    /**
     * Callback carries no arguments, so an implementation learns only that the event happened.
     */
    public interface Callback {

        void onEnd();
    }

}
