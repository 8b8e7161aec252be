/*
 * Declares the callbacks a live player sends about one player window, typed as T so each owner
 * picks its own window class. Every method returns nothing and takes that window first; failures
 * add an ErrorPair, and stream details come with a StreamInfo and a PlayError. None has a default
 * body, so an implementer must supply all of them.
 */
package callback;

import app.error.ErrorPair;
import player.PlayError;
import player.StreamInfo;

/** What a live player tells its window's owner, for the window T. */
public interface PlayerListener<T> {
    void onPlayStart(T playerWindow);

    void onPlayStartFailed(T playerWindow, ErrorPair error);

    void onPlayStop(T playerWindow);

    void onPlayPause(T playerWindow);

    void onPlayPauseFailed(T playerWindow, ErrorPair error);

    void onPlayResume(T playerWindow);

    void onPlayRelease(T playerWindow);

    void onPlayReleaseFailed(T playerWindow, ErrorPair error);

    void onPlayRefresh(T playerWindow);

    void onPlayClear(T playerWindow);

    void onPreviewOpen(T playerWindow);

    void onPreviewOpenFailed(T playerWindow, ErrorPair error);

    /**
     * Closing a preview has only this failure callback and no success one.
     */
    void onPreviewCloseFailed(T playerWindow, ErrorPair error);

    void onSizeChanged(T playerWindow);

    void onStreamReconnect(T playerWindow);

    void onStreamInfo(T playerWindow, StreamInfo streamInfo, PlayError playError);

    void onAudioStart(T playerWindow);

    void onAlarm(T playerWindow, int alarmType);

    void onVideoStart(T playerWindow);

    void onVideoStop(T playerWindow);

    void onRecordFailed(T playerWindow, ErrorPair error);

    void onSnapshotFailed(T playerWindow, ErrorPair error);

    void onControlFailed(T playerWindow, ErrorPair error);
}
