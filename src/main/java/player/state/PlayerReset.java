package player.state;

/** Counts how often a remote play state was taken over from another one. */
public class PlayerReset implements java.io.Serializable {
    private int resets;

    public void reset() {
        resets++;
    }
}
