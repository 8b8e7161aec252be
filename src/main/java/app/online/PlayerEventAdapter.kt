/*
 * Gives the PlayerListener callbacks for PlayWindowItem empty bodies, so a subclass or anonymous
 * object overrides only the events it handles and silently ignores the rest. Most callbacks take a
 * nullable window and a nullable error, but a few take non-null arguments, and an override must
 * declare exactly the same nullability to stay an override.
 */
package app.online

import app.error.ErrorPair
import playercallback.PlayerListener
import player.PlayError
import player.StreamInfo
import player.control.PlayWindowItem

/**
 * @Description:点播取流播放各个事件回调
 */
 abstract class PlayerEventAdapter : PlayerListener<PlayWindowItem> {
    override fun onPlayReady(playWindow: PlayWindowItem?) {}

    override fun onPlayFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    override fun onPlayStopped(playWindow: PlayWindowItem?) {}

    override fun onPlayPaused(playWindow: PlayWindowItem?) {}

    override fun onPlayResumeFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    override fun onPlayResumed(playWindow: PlayWindowItem?) {}

    override fun onPlayReleased(playWindow: PlayWindowItem?) {}

    override fun onPlayRefreshFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    override fun onPlayCleared(playWindow: PlayWindowItem?) {}

    override fun onPlayRefreshed(playWindow: PlayWindowItem?) {}

    override fun onPlayCreated(playWindow: PlayWindowItem?) {}

    /**
     * Unlike the other failure callbacks, error is non-null here, so overrides can read it without
     * a null check.
     */
    override fun onPlayError(playWindow: PlayWindowItem?, error: ErrorPair) {}

    override fun onPlayWarning(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    /**
     * Both the window and the PlayError are non-null here, as in onStreamInfoChanged and
     * onPlayErrorChanged.
     */
    override fun onPlayErrorDetail(playWindow: PlayWindowItem, playError: PlayError) {}

    override fun onPlayTimeout(playWindow: PlayWindowItem?) {}

    override fun onStreamInfoChanged(playWindow: PlayWindowItem, stream: StreamInfo) {}

    override fun onPlayBegin(playWindow: PlayWindowItem?) {}

    /**
     * The only callback that receives a stream together with an error; all three arguments may be
     * null.
     */
    override fun onStreamPlayError(
        playWindow: PlayWindowItem?,
        stream: StreamInfo?,
        playError: PlayError?
    ) {
    }

    override fun onPlayEnd(playWindow: PlayWindowItem?) {}

    override fun onPlayQuit(playWindow: PlayWindowItem?) {}

    override fun onPlayPause(playWindow: PlayWindowItem?) {}

    override fun onPlayPauseFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    override fun onPlaySeekFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}

    override fun onPlayErrorChanged(playWindow: PlayWindowItem, playError: PlayError) {}

    override fun onPlayCloseFailed(playWindow: PlayWindowItem?, error: ErrorPair?) {}
}
