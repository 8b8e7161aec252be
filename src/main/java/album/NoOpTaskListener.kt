/*
 * An abstract TaskListener for PlayWindowItem in which every callback is an empty body returning
 * Unit. A subclass overrides only the events it cares about and ignores the rest. The callbacks
 * cover a play task's prepare, start, pause, resume, stop, finish and release stages, each with
 * failure variants carrying ErrorPair or PlayError, as well as stream info, alarms, timeouts,
 * audio failure, capture and raw data. It holds no state and needs no call order, so callbacks may
 * arrive in any sequence without effect here.
 */
package album

import app.error.ErrorPair
import player.PlayError
import player.StreamInfo
import callback.TaskListener
import player.control.PlayWindowItem

abstract class NoOpTaskListener : TaskListener<PlayWindowItem> {
    override fun onPlayStarted(task: PlayWindowItem?) = Unit

    override fun onPlayStartFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayStopped(task: PlayWindowItem?) = Unit

    override fun onPlayPaused(task: PlayWindowItem?) = Unit

    override fun onPlayPauseFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayResumed(task: PlayWindowItem?) = Unit

    override fun onPlayResumeFailed(task: PlayWindowItem?) = Unit

    override fun onPlayStopFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayReleased(task: PlayWindowItem?) = Unit

    override fun onPlayRefreshed(task: PlayWindowItem?) = Unit

    override fun onPlayPrepared(task: PlayWindowItem?) = Unit

    override fun onPlayPrepareFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayEnded(task: PlayWindowItem?) = Unit

    override fun onPlayFinished(task: PlayWindowItem?) = Unit

    override fun onPlayFinishFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayReleaseFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayAttached(task: PlayWindowItem?) = Unit

    /**
     * Unlike the other callbacks, this one takes a non-null task and stream info.
     */
    override fun onStreamInfo(task: PlayWindowItem, streamInfo: StreamInfo) = Unit

    override fun onPlayWaiting(task: PlayWindowItem?) = Unit

    override fun onPlayStreamError(task: PlayWindowItem?, streamInfo: StreamInfo?, error: PlayError?) = Unit

    override fun onPlayLoading(task: PlayWindowItem?) = Unit

    override fun onPlayAlarm(task: PlayWindowItem?, alarmType: Int) = Unit

    override fun onPlayRecovered(task: PlayWindowItem?) = Unit

    override fun onPlayRecoverFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayTimeoutFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onPlayError(task: PlayWindowItem?, error: PlayError?) = Unit

    override fun onPlayAudioFailed(task: PlayWindowItem?, error: ErrorPair?) = Unit

    override fun onCapture(task: PlayWindowItem?, data: PlayError?) = Unit

    /**
     * Receives only a step and nullable bytes, with no task attached.
     */
    override fun onDataCallback(step: Int, data: ByteArray?) = Unit
}
