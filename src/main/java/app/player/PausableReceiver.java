/*
 * A receiver for local playback that adds pause, resume, seek and position queries to the base
 * lifecycle. initListeners creates a completion callback and a position listener, which forward to
 * the LocalPlayerCore on the main thread. startPlayback attaches them after a successful base
 * start, and stopPlayback detaches them and clears the component. A separate play mode tracks
 * pause versus resume and returns to RESUME whenever state is reset.
 */
package app.player;

import app.error.ErrorPair;
import app.errors.ErrorFactory;
import app.listener.LocalPlayerCore;
import app.playback.LocalPlayState;
import app.player2.MediaPlayer2;
import app.state.PlaybackState;
import app.state.RepeatMode;

public class PausableReceiver extends BaseReceiver {

    private MediaPlayer2.Callback completeListener;

    private MediaPlayer2.PositionListener progressListener;

    private volatile PlaybackState playMode = PlaybackState.RESUME;

    private volatile RepeatMode repeatMode = RepeatMode.ONE;

    private final LocalPlayerCore callback2;

    public PausableReceiver(LocalPlayState localPlaySource, LocalPlayerCore callback) {
        super(localPlaySource, callback);
        callback2 = callback;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Completion and progress events are reposted to the main thread; callback2 is read only
        // when they fire, after the constructor has assigned it.
        completeListener = new MediaPlayer2.Callback() {
            @Override
            public void onComplete() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback2.onPlayComplete();
                    }
                });
            }
        };

        progressListener = new MediaPlayer2.PositionListener() {
            @Override
            public void onPosition(long progress) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback2.onProgress(progress);
                    }
                });
            }
        };
    }

    @Override
    protected void resetState() {
        super.resetState();
        setPlayMode(PlaybackState.RESUME);
    }

    @Override
    public boolean startPlayback() {
        if (!super.startPlayback()) {
            return false;
        }
        // Repeat mode goes back to ONE on every successful start, before the listeners are
        // attached.
        setRepeatMode(RepeatMode.ONE);
        playComponent.setCallback(completeListener);
        playComponent.setPositionListener(progressListener);
        return true;
    }

    @Override
    public boolean stopPlayback() {
        if (!super.stopPlayback()) {
            return false;
        }
        playComponent.setCallback(null);
        playComponent.setPositionListener(null);
        // Clearing the reference after detaching the listeners lets the next startPlayback skip
        // its wait loop.
        playComponent = null;
        return true;
    }

    @Override
    protected void resetAll() {
        super.resetAll();
        setPlayMode(PlaybackState.RESUME);
    }

    public long getCurrentPosition() {
        if (isPlayComponentNull()) {
            // -1 means there is no component, here and in getDuration.
            return -1;
        }
        return playComponent.getCurrentPosition();
    }

    public long getDuration() {
        if (isPlayComponentNull()) {
            return -1;
        }
        return playComponent.getDuration();
    }

    /**
     * Only success sets playMode to PAUSE and posts onPaused; on failure the mode is unchanged and
     * the last error goes to onPauseFailed.
     */
    public boolean pause() {
        if (isPlayComponentNull()) {
            return false;
        }
        if (!playComponent.pause()) {
            ErrorPair error = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback2.onPauseFailed(error);
                }
            });
            return false;
        }
        setPlayMode(PlaybackState.PAUSE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback2.onPaused();
            }
        });
        return true;
    }

    /**
     * Mirrors pause: success sets RESUME and posts onResumed, and failure posts onResumeFailed
     * with the last error.
     */
    public boolean resume() {
        if (isPlayComponentNull()) {
            return false;
        }
        if (!playComponent.resume()) {
            ErrorPair error = playComponent.getLastError();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback2.onResumeFailed(error);
                }
            });
            return false;
        }
        setPlayMode(PlaybackState.RESUME);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback2.onResumed();
            }
        });
        return true;
    }

    /**
     * Seeks to the elapsed time held by the local source, so that time must be set before calling;
     * a missing source dispatches error 10 built by ErrorFactory.
     */
    public boolean seekTo() {
        if (isPlayComponentNull()) {
            return false;
        }
        LocalPlayState source = getSource();
        if (source == null) {
            dispatchError(ErrorFactory.getInstance().createError(10));
            return false;
        }
        long elapsedTime = source.getElapsedTime();
        return playComponent.seek(elapsedTime);
    }

    @Override
    public void clearParam() {
        super.clearParam();
    }

    @Override
    public LocalPlayerCore getCallback() {
        return callback2;
    }

    public PlaybackState getPlayMode() {
        return playMode;
    }

    @Override
    public LocalPlayState getSource() {
        return (LocalPlayState) super.getSource();
    }

    public boolean isPaused() {
        return playMode == PlaybackState.PAUSE;
    }

    public void setPlayMode(PlaybackState playbackState) {
        playMode = playbackState;
    }

    public void setRepeatMode(RepeatMode mode) {
        repeatMode = mode;
    }
}
