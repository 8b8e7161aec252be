/*
 * Resumes the target only when it is playing and its state is RESUME. Otherwise it reports
 * ErrorFactory error 2 when not playing, or error 3 when the state differs, to the callback's
 * onError.
 */
package app.playback2;

import app.error.ErrorPair;
import app.fault.ErrorFactory;
import app.player.PlaybackView;
import app.state.BaseStateHandler;
import app.state.PlaybackState;

public class PlayTask extends BaseStateHandler<PlaybackView> {

    public PlayTask(PlaybackView context) {
        super(context);
    }

    @Override
    protected void perform() {

        // The state is read before the playing check, so the RESUME test uses this earlier
        // snapshot.
        PlaybackState state = target.getPlaybackState();

        if (!target.isPlaying()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair error = ErrorFactory.getInstance().createError(2);
                    target.getCallback().onError(error);
                }
            });
            return;
        }

        if (state == PlaybackState.RESUME) {
            target.resume();
        } else {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair error = ErrorFactory.getInstance().createError(3);
                    target.getCallback().onError(error);
                }
            });
        }
    }
}
