package controller;

import app.error.ErrorPair;
import app.playback.FileItem;
import app.playback.RemoteFileItem;
import app.playback.RemotePlayState;
import app.player2.HikRealPlayer;
import app.player2.MediaPlayer2;
import callback.PlayerListener;
import config.ChannelConfig;
import config.DeviceInfo;
import player.control.LivePlayerControl;
import player.control.PlayWindowItem;
import request.HikPlayRequest;

/**
 * A play window's live controller: plays the remote item of its state (startFrame the SDK login
 * handle, index the channel, endFrame the channel type) with the program's HikRealPlayer into the
 * window's surface. Starting and stopping run on one worker thread (a start waits for the first
 * picture); the listener hears the results on the main thread.
 */
public class LivePlayController extends PlayController<RemotePlayState, PlayerListener<PlayWindowItem>> implements LivePlayerControl {

    public LivePlayController(PlayWindowItem window) {
        super(window, "live-play");
    }

    @Override
    public void setRemotePlayState(RemotePlayState state) {
        this.state = state;
    }

    @Override
    public void setRemoteState(RemotePlayState state) {
        setRemotePlayState(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPlayerListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    @Override
    public void start() {
        final RemotePlayState source = state;
        if (source == null) {
            return;
        }
        worker.execute(() -> {
            if (playing) {
                return;
            }
            FileItem item = source.getPlayItem();
            int userId = item instanceof RemoteFileItem ? ((RemoteFileItem) item).getStartFrame() : -1;
            int channelType = item instanceof RemoteFileItem ? ((RemoteFileItem) item).getEndFrame() : 0;
            HikPlayRequest request = new HikPlayRequest(source.getPlayView().getSurfaceView().getHolder(),
                    new DeviceInfo(userId), new ChannelConfig(item.getIndex(), channelType, 0));
            request.setContext(source.getPlayView().getContext());
            MediaPlayer2 started = new HikRealPlayer(request);
            if (started.start()) {
                player = started;
                playing = true;
                if (!muted) {
                    started.isRecording();
                }
                post(l -> l.onPlayStart(window));
            } else {
                ErrorPair error = started.getLastError();
                post(l -> l.onPlayStartFailed(window, error));
            }
        });
    }

    @Override
    public void updatePlayState(RemotePlayState state) {
        MediaPlayer2 current = player;
        byte[] frame = state.getPlayItem().getBytes();
        if (current != null && frame != null) {
            current.feedData(0, frame, frame.length, state.getPlayItem().getTotal(), state.getPlayItem().getSpeed(), false);
        }
    }

    @Override
    public void stop() {
        worker.execute(() -> {
            MediaPlayer2 current = player;
            player = null;
            if (current == null) {
                return;
            }
            current.stop();
            playing = false;
            post(l -> l.onPlayStop(window));
        });
    }

    @Override
    public void release() {
        stop();
        post(l -> l.onPlayRelease(window));
    }

    @Override
    public void clear() {
        stop();
        state = null;
        post(l -> l.onPlayClear(window));
    }

    @Override
    public boolean isBuffering() {
        return state != null && !playing;
    }

    /**
     * A live picture is taken from the camera, not from the player; a file playing in the window
     * (a video's page) is captured by the window's file controller, whose task listener gets it.
     */
    @Override
    public void capture() {
        window.getFilePlayController().capture();
    }
}
