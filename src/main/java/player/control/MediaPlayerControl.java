package player.control;

import app.playback.RemotePlayState;

/**
 * Lifecycle and state calls shared by the file, live and playback controllers.
 */
public interface MediaPlayerControl {
    void open();

    void start();

    void stop();

    void prepare();

    void close();

    void flush();

    void reset();

    void release();

    void clear();

    int getPlayState();

    boolean isBuffering();

    boolean isPlaying();

    boolean isPrepared();

    void mute();

    void unmute();

    void setRemoteState(RemotePlayState state);

    boolean isReady();

    /** Grabs a picture of what is playing; the task listener's onCapture gets it. */
    void capture();
}
