package controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
public class LivePlayController implements LivePlayerControl {
    private final PlayWindowItem window;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "live-play");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RemotePlayState state;
    private PlayerListener<PlayWindowItem> listener;
    private volatile MediaPlayer2 player;
    private volatile boolean playing;
    private volatile boolean muted = true;

    public LivePlayController(PlayWindowItem window) {
        this.window = window;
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
    public void open() {
        start();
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
    public void prepare() {
    }

    @Override
    public void close() {
        stop();
    }

    @Override
    public void flush() {
    }

    @Override
    public void reset() {
        stop();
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

    /** The play port of the running player, -1 without one. */
    @Override
    public int getPlayState() {
        MediaPlayer2 current = player;
        return current == null ? -1 : current.getStatus();
    }

    @Override
    public boolean isBuffering() {
        return state != null && !playing;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isPrepared() {
        return state != null;
    }

    /** The player names its sound switch isBuffering (off) and isRecording (on). */
    @Override
    public void mute() {
        muted = true;
        MediaPlayer2 current = player;
        if (current != null) {
            current.isBuffering();
        }
    }

    @Override
    public void unmute() {
        muted = false;
        MediaPlayer2 current = player;
        if (current != null) {
            current.isRecording();
        }
    }

    @Override
    public boolean isReady() {
        return player != null;
    }

    /** A live picture is taken from the camera, not from the player; nothing to do here. */
    @Override
    public void capture() {
    }

    private interface Event {
        void send(PlayerListener<PlayWindowItem> l);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            PlayerListener<PlayWindowItem> l = listener;
            if (l != null) {
                event.send(l);
            }
        });
    }
}
