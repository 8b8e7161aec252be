/*
 * Each method it adds throws NullPointerException through throw null. copyFrom does the same after
 * the base copy when the source is also a StubPlayState. The base receives a null view and item.
 */
package app.playback;

import player.state.PlayerSchedule;

import java.util.Calendar;

public class StubPlayState extends BasePlayState {
    public PlayerSchedule getSchedule() {
        throw null;
    }

    @Override
    public <PARAM extends BasePlayState> void copyFrom(PARAM param) {
        super.copyFrom(param);
        if (param instanceof StubPlayState) {
            throw null;
        }
    }

    public void scheduleAt(Calendar calendar) {
        throw null;
    }

    protected StubPlayState() {
        super(null, null);
    }
}
