/*
 * When performed, reads the progress, bytes, total, speed, error code and finished flag of the
 * target's current play item and passes them to feedData in that order, in one call.
 */
package app.playback2;

import app.player.BaseReceiver;
import app.state.BaseStateHandler;

public class ApplyConfigTask extends BaseStateHandler<BaseReceiver> {

    public ApplyConfigTask(BaseReceiver context) {
        super(context);
    }

    @Override
    protected void perform() {

        target.feedData(
                target.getSource().getPlayItem().getProgress(),
                target.getSource().getPlayItem().getBytes(),
                target.getSource().getPlayItem().getTotal(),
                target.getSource().getPlayItem().getSpeed(),
                target.getSource().getPlayItem().getErrorCode(),
                target.getSource().getPlayItem().isFinished());


    }
}
