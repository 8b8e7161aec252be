package controller;

import app.playback.FileItem;
import player.control.FilePlayerControl;
import player.control.LivePlayerControl;
import player.control.PlayWindowItem;
import player.control.PlaybackControl;

/**
 * Mediator between one play window and the players that draw into it: it keeps the window's file,
 * live and playback controllers (attached by the player that takes the window) and the item the
 * window plays, and follows the window's selection. Its live and file controllers play the window's
 * remote or local state from the start.
 */
public class WindowController<T extends PlayWindowItem> {
    private final T window;
    private FilePlayerControl filePlayController;
    private LivePlayerControl livePlayController;
    private PlaybackControl playBackController;
    private FileItem augustusParam;
    private boolean selected;

    public WindowController(T window) {
        this.window = window;
        this.livePlayController = new LivePlayController(window);
        this.filePlayController = new FilePlayController(window);
    }

    /** A player takes the window: its controllers and the item it plays. */
    public void attach(FilePlayerControl file, LivePlayerControl live, PlaybackControl playback, FileItem item) {
        filePlayController = file;
        livePlayController = live;
        playBackController = playback;
        augustusParam = item;
    }

    public void onWindowSelected() {
        selected = true;
    }

    public void onWindowUnselected() {
        selected = false;
    }

    public FileItem getAugustusParam() {
        return augustusParam;
    }

    public FilePlayerControl getFilePlayController() {
        return filePlayController;
    }

    public LivePlayerControl getLivePlayController() {
        return livePlayController;
    }

    public PlaybackControl getPlayBackController() {
        return playBackController;
    }
}
