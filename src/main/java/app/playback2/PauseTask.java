/*
 * Pauses the target only when it is playing and its state is PAUSE. Otherwise it reports
 * ErrorFactory error 2 when not playing, or error 3 when the state differs, to onPauseError.
 */
package app.playback2;

import app.error.ErrorPair;
import app.fault.ErrorFactory;
import app.player.PlaybackView;
import app.state.BaseStateHandler;
import app.state.PlaybackState;

public class PauseTask extends BaseStateHandler<PlaybackView> {

    public PauseTask(PlaybackView context) {
        super(context);
    }

    @Override
    protected void perform() {

        if (!target.isPlaying()) {
            // Errors go through handler.post, so the callback runs later on that handler's thread,
            // after perform has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair error = ErrorFactory.getInstance().createError(2);
                    target.getCallback().onPauseError(error);
                }
            });
            return;
        }


        if (target.getPlaybackState() == PlaybackState.PAUSE) {
            target.pause();
        } else {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair error = ErrorFactory.getInstance().createError(3);
                    target.getCallback().onPauseError(error);
                }
            });
        }

    }
}
