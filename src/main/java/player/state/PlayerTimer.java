package player.state;

import android.os.SystemClock;

/** When a play state was (re)started. */
public class PlayerTimer implements java.io.Serializable {
    private long startedAt = SystemClock.elapsedRealtime();

    public void reset() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
