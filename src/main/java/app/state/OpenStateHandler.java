/*
 * Stops streaming for the receiver when its record state is OPEN. In any other state it builds
 * error 3 and reports it through the callback's onStopStreamingError instead.
 */
package app.state;

import core.BaseStateHandler;
import core.ConnectionState;
import app.error.ErrorPair;
import factory.ErrorFactory;
import app.player.BaseReceiver;

public class OpenStateHandler extends BaseStateHandler
{
    /**
     * constructor
     */
    public OpenStateHandler(BaseReceiver receiver)
    {
        super(receiver);
    }

    /**
     * @see BaseStateHandler#handle()
     */
    @Override
    protected void handle()
    {
        // stop streaming if recording, or report error
        if (receiver.getRecordState() == ConnectionState.OPEN) {
            receiver.stopStreaming();
        } else {
            // The error is created and delivered inside the posted Runnable, so the callback fires
            // when handler runs it, not during handle() itself.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorPair code = ErrorFactory.getInstance().createError(3);
                    receiver.getCallback().onStopStreamingError(code);
                }
            });
        }
    }
}
