/*
 * Starts file playback for the receiver only when it is playing or has reached play end and its
 * record state is not OPEN. Each refusal is reported through the callback's onPlaybackError,
 * posted through handler rather than called inline.
 */
package app.state;

import core.BaseStateHandler;
import core.ConnectionState;
import app.error.ErrorPair;
import factory.ErrorFactory;
import app.player.BaseReceiver;

public class StateHandler extends BaseStateHandler
{
    /**
     * constructor
     */
    public StateHandler(BaseReceiver receiver)
    {
        super(receiver);
    }

    /**
     * @see BaseStateHandler#handle()
     */
    @Override
    protected void handle()
    {
        if (receiver.isPlaying() || receiver.isPlayEnd()) {
            // An OPEN record state blocks playback here, even when the receiver is playing or at
            // its end.
            if (receiver.getRecordState() != ConnectionState.OPEN) {
                receiver.startFilePlayback();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ErrorPair code = ErrorFactory.getInstance().createError(3);
                        receiver.getCallback().onPlaybackError(code);
                    }
                });
            }
        } else {
            // Error 2 covers a receiver that is neither playing nor at play end. Error 3 covers
            // the OPEN record state.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair code = ErrorFactory.getInstance().createError(2);
                    receiver.getCallback().onPlaybackError(code);
                }
            });
        }
    }
}
