/*
 * Stops playback for a receiver, mirroring the start task. dispatch replaces any queued stop
 * (message what 1, distinct from start's 0) and notifies PlaybackManager with true. perform runs
 * only while keepAlive is false; it moves the state through STOPING to IDLE under the receiver's
 * lock, posting each change to the callback.
 */
package app.playback2;

import android.os.Handler;
import android.os.Message;

import app.core.PlayerCore;
import app.manager.PlaybackManager;
import app.player.BaseReceiver;
import app.state.BaseStateHandler;
import app.state.TaskState;

public class StopTask extends BaseStateHandler<BaseReceiver> {

    private final Handler messageHandler;

    public StopTask(BaseReceiver target) {
        super(target);
        messageHandler = target.getHandler();
    }


    private synchronized void notifyStateChanged() {
        final PlayerCore core = target.getCallback();
        PlaybackManager.getInstance().update(core, true);
    }

    @Override
    public boolean dispatch() {
        messageHandler.removeMessages(1);

        Message msg = Message.obtain(messageHandler, this);
        msg.what = 1;
        notifyStateChanged();

        return messageHandler.sendMessage(msg);
    }

    /**
     * 调用Stop之前发出请求
     */
    private void postRequestStop() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.getCallback().onStateChanged(TaskState.REQUEST_STOP);
            }
        });
    }

    @Override
    protected void perform() {

        // The check is repeated under the lock because keepAlive may be set between the two
        // checks; a stop that finds it true does nothing.
        if (target.isKeepAlive()) {
            return;
        }

        postRequestStop();

        synchronized (target.getLock()) {
            if (target.isKeepAlive()) {
                return;
            }

            target.getCallback().stop();
            target.setPlayState(TaskState.STOPING);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.getCallback().onStateChanged(TaskState.STOPING);
                }
            });

            target.stopPlayback();

            target.setPlayState(TaskState.IDLE);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.getCallback().onStateChanged(TaskState.IDLE);
                }
            });

            // When the receiver has no source left after stopping, it is released as well.
            if (target.isSourceNull()) {
                target.release();
            }
        }


    }


    @Override
    public void run() {

        TaskState state = target.getPlayState();

        // A receiver that is already stopping or idle is left alone.
        if (state == TaskState.STOPING || state == TaskState.IDLE) {
            return;
        }

        perform();


    }
}
