/*
 * Holds the view holder and file item for one playback, plus a timer, stats and config created
 * with each instance. copyFrom takes another state's view and item, restarts the timer and carries
 * over only the stats' clear level. Subclasses extend copyFrom to reset their own parts.
 */
package app.playback;

import player.display.ClearLevel;
import player.state.PlayerConfig;
import player.state.PlayerStats;
import player.state.PlayerTimer;

import java.io.Serializable;

public abstract class BasePlayState implements Serializable {
    private PlayViewHolder playView;
    private FileItem playItem;
    /**
     * These are final, so copyFrom resets and updates them in place rather than sharing the
     * source's objects.
     */
    private final PlayerTimer tracker = new PlayerTimer();
    private final PlayerStats stats = new PlayerStats();
    private final PlayerConfig config = new PlayerConfig();

    BasePlayState(PlayViewHolder playView, FileItem fileItem) {
        this.playView = playView;
        this.playItem = fileItem;
    }

    public <PARAM extends BasePlayState> void copyFrom(PARAM param) {
        this.playView = param.getPlayView();
        this.playItem = param.getPlayItem();
        this.tracker.reset();
        this.stats.update(param.getStats().getLevel());
    }

    public FileItem getPlayItem() {
        return playItem;
    }

    public PlayerStats getStats() {
        return stats;
    }

    public PlayViewHolder getPlayView() {
        return playView;
    }

    public void updateStats(ClearLevel clearLevel) {
        stats.update(clearLevel);
    }

    public void setPlayView(PlayViewHolder playViewHolder) {
        this.playView = playViewHolder;
    }
}
