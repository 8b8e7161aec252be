/*
 * Gives empty bodies for the PlayerListener callbacks of PlayWindowItem windows. A subclass then
 * overrides only the events it reacts to and silently ignores the rest.
 */
package app.preview

import app.error.ErrorPair
import callback.PlayerListener
import player.control.PlayWindowItem
import player.PlayError
import player.StreamInfo

/**
 * The class is abstract although no member shown is abstract, so it cannot be created directly and
 * only a subclass or object expression can be used.
 */
abstract class DeviceEventAdapter : PlayerListener<PlayWindowItem> {
    override fun onPlayStart(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayStartFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onPlayStop(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayPause(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayPauseFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onPlayResume(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayRelease(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayReleaseFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onPlayRefresh(playerWindow: PlayWindowItem?) {

    }

    override fun onPlayClear(playerWindow: PlayWindowItem?) {

    }

    override fun onPreviewOpen(playerWindow: PlayWindowItem?) {

    }

    /**
     * Here the error parameter is non-nullable, unlike the other failure callbacks. An override
     * must therefore keep ErrorPair without a question mark.
     */
    override fun onPreviewOpenFailed(playerWindow: PlayWindowItem?, error: ErrorPair) {

    }

    override fun onPreviewCloseFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onSizeChanged(playerWindow: PlayWindowItem?) {

    }

    override fun onStreamReconnect(playerWindow: PlayWindowItem?) {

    }

    /**
     * Stream details and a play error arrive together, and either may be null. The default ignores
     * both.
     */
    override fun onStreamInfo(
        playerWindow: PlayWindowItem?,
        streamInfo: StreamInfo?,
        playError: PlayError?
    ) {

    }

    override fun onAudioStart(playerWindow: PlayWindowItem?) {

    }

    /**
     * alarmType arrives as a plain Int, and the default drops it.
     */
    override fun onAlarm(playerWindow: PlayWindowItem?, alarmType: Int) {

    }

    override fun onVideoStart(playerWindow: PlayWindowItem?) {

    }

    override fun onVideoStop(playerWindow: PlayWindowItem?) {

    }

    override fun onRecordFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onSnapshotFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }

    override fun onControlFailed(playerWindow: PlayWindowItem?, error: ErrorPair?) {

    }
}
