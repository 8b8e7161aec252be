/*
 * Declares the callbacks a file player sends about one playback task of type T. All methods but
 * onDataCallback take the task first, and failures are reported through an ErrorPair or a
 * PlayError; onDataCallback carries no task, only a step number and raw bytes. All methods are
 * abstract, so an implementer must provide each of them.
 */
package callback;

import app.error.ErrorPair;
import player.PlayError;
import player.StreamInfo;

/** What a file player tells its window's owner, for the window T. */
public interface TaskListener<T> {
    void onPlayStarted(T task);

    void onPlayStartFailed(T task, ErrorPair error);

    void onPlayStopped(T task);

    void onPlayPaused(T task);

    void onPlayPauseFailed(T task, ErrorPair error);

    void onPlayResumed(T task);

    /**
     * Unlike the other failure callbacks, this one carries no ErrorPair, only the task.
     */
    void onPlayResumeFailed(T task);

    void onPlayStopFailed(T task, ErrorPair error);

    void onPlayReleased(T task);

    void onPlayRefreshed(T task);

    void onPlayPrepared(T task);

    void onPlayPrepareFailed(T task, ErrorPair error);

    void onPlayEnded(T task);

    void onPlayFinished(T task);

    void onPlayFinishFailed(T task, ErrorPair error);

    void onPlayReleaseFailed(T task, ErrorPair error);

    void onPlayAttached(T task);

    void onStreamInfo(T task, StreamInfo streamInfo);

    void onPlayWaiting(T task);

    void onPlayStreamError(T task, StreamInfo streamInfo, PlayError error);

    void onPlayLoading(T task);

    void onPlayAlarm(T task, int alarmType);

    void onPlayRecovered(T task);

    void onPlayRecoverFailed(T task, ErrorPair error);

    void onPlayTimeoutFailed(T task, ErrorPair error);

    void onPlayError(T task, PlayError error);

    void onPlayAudioFailed(T task, ErrorPair error);

    /** A picture grabbed from the playing stream. */
    void onCapture(T task, PlayError data);

    /** Stream data at a step of the playback. */
    void onDataCallback(int step, byte[] data);
}
