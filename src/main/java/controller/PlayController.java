package controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player2.MediaPlayer2;
import player.control.PlayWindowItem;

/**
 * What a play window's live and file controllers share: one worker thread that starts and stops
 * the player (a start waits for the first picture), the state to play, and the listener that hears
 * the results on the main thread.
 */
abstract class PlayController<S, L> {
    protected final PlayWindowItem window;
    protected final ExecutorService worker;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected S state;
    protected L listener;
    protected volatile MediaPlayer2 player;
    protected volatile boolean playing;
    protected volatile boolean muted = true;

    PlayController(PlayWindowItem window, String threadName) {
        this.window = window;
        this.worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    public abstract void start();

    public abstract void stop();

    public void open() {
        start();
    }

    public void prepare() {
    }

    public void close() {
        stop();
    }

    public void flush() {
    }

    public void reset() {
        stop();
    }

    /** The play port of the running player, -1 without one. */
    public int getPlayState() {
        MediaPlayer2 current = player;
        return current == null ? -1 : current.getStatus();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPrepared() {
        return state != null;
    }

    public boolean isReady() {
        return player != null;
    }

    /** The player names its sound switch isBuffering (off) and isRecording (on). */
    public void mute() {
        muted = true;
        MediaPlayer2 current = player;
        if (current != null) {
            current.isBuffering();
        }
    }

    public void unmute() {
        muted = false;
        MediaPlayer2 current = player;
        if (current != null) {
            current.isRecording();
        }
    }

    protected interface Event<L> {
        void send(L l);
    }

    protected void post(Event<L> event) {
        mainHandler.post(() -> {
            L l = listener;
            if (l != null) {
                event.send(l);
            }
        });
    }
}
