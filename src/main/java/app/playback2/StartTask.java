/*
 * Starts playback for a receiver through the receiver's message handler. dispatch queues this
 * task, run skips it while already starting or playing, and perform moves the state from STARTING
 * to PLAYING or START_FAIL under the receiver's lock. State callbacks are posted to handler, so
 * listeners see them in posting order. A failed start of a remote file may be retried once through
 * restart before the failure is reported.
 */
package app.playback2;

import android.os.Handler;
import android.os.Message;

import app.core.PlayerCore;
import app.core.PlayerCoreImpl;
import app.error.ErrorPair;
import app.level.ClearLevel;
import app.manager.PlaybackManager;
import app.playback.BasePlayState;
import app.playback.RemoteFileItem;
import app.playback.RemotePlayState;
import app.player.BaseReceiver;
import app.state.BaseStateHandler;
import app.state.TaskState;
import app.stats.PlayerStats;

public class StartTask extends BaseStateHandler<BaseReceiver> {

    private final Handler messageHandler;

    public StartTask(BaseReceiver handler) {
        super(handler);
        this.messageHandler = target.getHandler();
    }

    private void onStartFailed(final ErrorPair error) {

        target.setPlayState(TaskState.START_FAIL);

        handler.post(new Runnable() {
            @Override
            public void run() {
                target.getCallback().onStateChanged(TaskState.START_FAIL);
                target.getCallback().onStartError(error);

                // keepAlive is set back to true on the handler thread after the failure callbacks,
                // so a later dispatch can start again.
                target.setKeepAlive(true);
            }
        });
    }

    private synchronized void updatePlayer() {
        final PlayerCore core = target.getCallback();
        PlaybackManager.getInstance().update(core, false);
    }

    @Override
    public boolean dispatch() {
        // Removing pending what 0 messages first makes repeated dispatches collapse into the
        // latest one. Message.obtain with this as its callback makes the handler call run on its
        // own thread.
        messageHandler.removeMessages(0);

        Message msg = Message.obtain(messageHandler, this);
        msg.what = 0;
        updatePlayer();

        return messageHandler.sendMessage(msg);
    }

    private void postRequestStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.getCallback().onStateChanged(TaskState.REQUEST_STAR);
            }
        });
    }

    @Override
    protected void perform() {

        // keepAlive is checked here and again under the lock, since it can change in between; a
        // start goes ahead only while it is true.
        if (!target.isKeepAlive()) {
            return;
        }

        postRequestStart();

        synchronized (target.getLock()) {

            if (!target.isKeepAlive()) {
                return;
            }

            target.setPlayState(TaskState.STARTING);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.getCallback().onStateChanged(TaskState.STARTING);
                }
            });

            if (!target.startPlayback()) {
                final ErrorPair error = target.getDefaultError();

                BasePlayState state = target.getSource();

                if (state instanceof RemotePlayState) {

                    if (state.getPlayItem() instanceof RemoteFileItem) {

                        PlayerStats stats = state.getStats();
                        // Only a remote file at stats level 1 that fails with one of the six
                        // listed codes gets the clear level set and a restart. If restart
                        // succeeds, the error is stored on the core and playback is treated as
                        // started.
                        if (stats.getLevel() == 1) {
                            int errorCode = error.getErrorCode();
                            if (23 == errorCode
                                    || 29 == errorCode
                                    || 404 == errorCode
                                    || 410 == errorCode
                                    || 416 == errorCode
                                    || 91 == errorCode) {

                                stats.setClearLevel(ClearLevel.CLEAR_LEVEL);

                                final boolean succeed = target.restart();
                                if (succeed) {
                                    final PlayerCore core = target.getCallback();
                                    if (core instanceof PlayerCoreImpl) {
                                        ((PlayerCoreImpl) core).storeError(error);
                                    }
                                    startPlayback();
                                    return;
                                }

                            }
                        }

                    }
                }

                onStartFailed(error);
                return;
            }

            startPlayback();
        }

    }

    private void startPlayback() {

        // PLAYING is set before the size callback is posted, so run skips any start that arrives
        // afterwards.
        target.setPlayState(TaskState.PLAYING);

        target.onPlayReady();

        handler.post(new Runnable() {
            @Override
            public void run() {
                target.getCallback().onVideoSizeChanged(target.getWidth(), target.getHeight());
            }
        });
    }

    @Override
    public void run() {

        TaskState state = target.getPlayState();

        if (state == TaskState.PLAYING) {
            return;
        }

        if (state == TaskState.STARTING) {
            return;
        }

        perform();

    }
}
