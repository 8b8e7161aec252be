package player.state;

import player.display.ClearLevel;

/** The picture quality a play state asks for. */
public class PlayerStats implements java.io.Serializable {
    private ClearLevel level = ClearLevel.HIGH_LEVEL;

    public void update(ClearLevel level) {
        this.level = level;
    }

    public ClearLevel getLevel() {
        return level;
    }
}
