package controller;

import app.error.ErrorPair;
import app.host.PlaySource;
import app.playback.LocalFileItem;
import app.playback.LocalPlayState;
import app.playback.RemotePlayState;
import app.player2.FilePlayback;
import app.player2.Frame2;
import app.player2.MediaPlayer2;
import callback.TaskListener;
import player.PlayError;
import player.control.FilePlayerControl;
import player.control.PlayWindowItem;

/**
 * A play window's file controller: plays the local file of its state with the program's
 * FilePlayback into the window's surface. Starting and stopping run on one worker thread (a start
 * waits for the first picture); the task listener hears the results on the main thread. Times are
 * the player's (seconds of the file). A paused clip still counts as playing, as the pages read it
 * (a seek bar's release seeks and resumes a clip that its touch paused), until it stops or ends.
 */
public class FilePlayController extends PlayController<LocalPlayState, TaskListener<PlayWindowItem>> implements FilePlayerControl {

    private volatile boolean starting;

    public FilePlayController(PlayWindowItem window) {
        super(window, "file-play");
    }

    @Override
    public void setLocalPlayState(LocalPlayState state) {
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setTaskListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    @Override
    public void setRemoteState(RemotePlayState state) {
    }

    @Override
    public void start() {
        final LocalPlayState source = state;
        if (source == null || !(source.getPlayItem() instanceof LocalFileItem)) {
            return;
        }
        starting = true;
        worker.execute(() -> {
            if (player != null) {
                starting = false;
                return;
            }
            PlaySource file = new PlaySource(source.getPlayView().getSurfaceView().getHolder(),
                    ((LocalFileItem) source.getPlayItem()).getPath());
            file.setContext(source.getPlayView().getContext());
            MediaPlayer2 started = new FilePlayback(file);
            // At its end the clip stops and lets go of its player, so that a start plays it again.
            started.setCallback(() -> {
                playing = false;
                worker.execute(() -> {
                    if (player == started) {
                        player = null;
                        started.stop();
                    }
                });
                post(l -> l.onPlayFinished(window));
            });
            boolean ok = started.start();
            starting = false;
            if (ok) {
                player = started;
                playing = true;
                window.clearPlay();
                post(l -> l.onPlayStarted(window));
            } else {
                ErrorPair error = started.getLastError();
                post(l -> l.onPlayStartFailed(window, error));
            }
        });
    }

    @Override
    public void stop() {
        worker.execute(() -> {
            MediaPlayer2 current = player;
            player = null;
            playing = false;
            if (current != null) {
                current.stop();
                post(l -> l.onPlayStopped(window));
            }
        });
    }

    @Override
    public void pause() {
        MediaPlayer2 current = player;
        if (current != null && current.pause()) {
            post(l -> l.onPlayPaused(window));
        } else if (current != null) {
            ErrorPair error = current.getLastError();
            post(l -> l.onPlayPauseFailed(window, error));
        }
    }

    @Override
    public void resume() {
        MediaPlayer2 current = player;
        if (current != null && current.resume()) {
            playing = true;
            post(l -> l.onPlayResumed(window));
        }
    }

    @Override
    public long getDuration() {
        MediaPlayer2 current = player;
        return current == null ? 0 : current.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer2 current = player;
        return current == null ? 0 : current.getPlayedTime();
    }

    @Override
    public void seekTo(long pos) {
        MediaPlayer2 current = player;
        if (current != null) {
            current.seek(pos);
        }
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    /** Grabs the picture on show as a JPEG; onCapture gets it. */
    @Override
    public void capture() {
        MediaPlayer2 current = player;
        LocalPlayState source = state;
        if (current == null || source == null) {
            return;
        }
        Frame2 frame = current.snapshot(((LocalFileItem) source.getPlayItem()).getPath());
        if (frame == null) {
            return;
        }
        PlayError data = new PlayError();
        data.captureData = new PlayError.CaptureData();
        data.captureData.jBuff = frame.data;
        data.captureData.jBuffLen = frame.width;
        data.captureData.sWidth = frame.pictureWidth;
        data.captureData.sHeight = frame.pictureHeight;
        post(l -> l.onCapture(window, data));
    }

    @Override
    public void release() {
        stop();
        post(l -> l.onPlayReleased(window));
    }

    @Override
    public void clear() {
        stop();
        state = null;
    }

    @Override
    public boolean isBuffering() {
        return state != null && player == null && starting;
    }
}
