/*
 * Each method reports one lifecycle event or failure for the play window passed as its first
 * argument, so one listener can serve several windows. Failures arrive either as an ErrorPair or
 * as a PlayError, and stream events also pass the StreamInfo concerned.
 */
package playercallback;

import app.error.ErrorPair;
import player.PlayError;
import player.StreamInfo;

/** What a playback (点播) player tells its window's owner, for the window T. */
public interface PlayerListener<T> {
    void onPlayReady(T playWindow);
    void onPlayFailed(T playWindow, ErrorPair error);
    void onPlayStopped(T playWindow);
    void onPlayPaused(T playWindow);
    void onPlayResumeFailed(T playWindow, ErrorPair error);
    void onPlayResumed(T playWindow);
    void onPlayReleased(T playWindow);
    void onPlayRefreshFailed(T playWindow, ErrorPair error);
    void onPlayCleared(T playWindow);
    void onPlayRefreshed(T playWindow);
    void onPlayCreated(T playWindow);
    void onPlayError(T playWindow, ErrorPair error);
    void onPlayWarning(T playWindow, ErrorPair error);
    void onPlayErrorDetail(T playWindow, PlayError playError);
    void onPlayTimeout(T playWindow);
    void onStreamInfoChanged(T playWindow, StreamInfo stream);
    void onPlayBegin(T playWindow);
    /**
     * Reports a failure tied to one stream and passes both the stream and the error details.
     */
    void onStreamPlayError(T playWindow, StreamInfo stream, PlayError playError);
    void onPlayEnd(T playWindow);
    void onPlayQuit(T playWindow);
    void onPlayPause(T playWindow);
    void onPlayPauseFailed(T playWindow, ErrorPair error);
    void onPlaySeekFailed(T playWindow, ErrorPair error);
    void onPlayErrorChanged(T playWindow, PlayError playError);
    void onPlayCloseFailed(T playWindow, ErrorPair error);
}
