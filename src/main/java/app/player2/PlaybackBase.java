/*
 * Feeds playback stream data into the native player and turns the player's stream clock into epoch
 * milliseconds. A header (data type 1) opens the player only while no port is held; once a port
 * exists, headers go through inputData like any other data. setPositionListener stores the
 * listener for subclasses, while duration, played time and seek are fixed stubs.
 */
package app.player2;

import java.util.Calendar;
import java.util.GregorianCalendar;

import errors.ErrorFactory;
import errors.ErrorFactory2;
import app.host.PlayerHost;
import app.log3.LogFacade;
import app.log3.TaskRunner;
import org.MediaPlayer.PlayM4.Player;

public abstract class PlaybackBase extends BasePlayer {
    protected TaskRunner.TickListener playbackCallback = null;
    protected MediaPlayer2.PositionListener playbackListener = null;
    protected boolean playbackReady = false;
    private Calendar calendar = new GregorianCalendar();
    private Player.MPSystemTime systemTime = new Player.MPSystemTime();

    public PlaybackBase(PlayerHost host) {
        super(host);
    }

    @Override
    protected void pushFrame(int dataType, byte[] data, int dataSize) {
        if (PlayState.STOP == playState) return;
        super.pushFrame(dataType, data, dataSize);
        if (1 == dataType && -1 == playPort) {
            openStreamPlayer(data, dataSize);
        } else {
            if (-1 == playPort) {
                LogFacade.logDebug("BasePlayBackPC", "playPort = -1, iDataType = " + dataType);
                return;
            }
            int tryCount = 0;
            // Retries a rejected input every 10 ms for up to 2000 attempts, about 20 s, and
            // returns early if playback stops. After the last attempt the packet is dropped
            // without any error.
            while (true) {
                if (tryCount >= 2000) {
                    break;
                }
                if (PlayState.STOP == playState)
                    return;
                if (Player.getInstance().inputData(playPort, data, dataSize))
                    break;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
                ++tryCount;
            }
        }
    }

    /**
     * Returns -1 when there is no port, when the state is STOP or START, when the native call
     * fails, or when the year comes back as 0.
     */
    protected long getPlaybackTimeMillis() {
        if (-1 == playPort || PlayState.STOP == playState || PlayState.START == playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return -1;
        }
        int year, month, day;
        int hour, min, sec;
        // Zeroing first means a call that reports success but fills nothing leaves the year at 0,
        // which the check below catches.
        systemTime.year = 0;
        systemTime.month = 0;
        systemTime.day = 0;
        systemTime.hour = 0;
        systemTime.min = 0;
        systemTime.sec = 0;

        if (!Player.getInstance().getSystemTime(playPort, systemTime)) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return -1;
        }
        year = systemTime.year;
        month = systemTime.month;
        day = systemTime.day;
        hour = systemTime.hour;
        min = systemTime.min;
        sec = systemTime.sec;
        if (0 == year) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return -1;
        }
        // The player's month is 1-based and Calendar's is 0-based, hence month - 1. Milliseconds
        // are cleared because set() leaves the previous value in that field, and the result uses
        // the calendar's default time zone.
        calendar.set(year, month - 1, day, hour, min, sec);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getPlayedTime() {
        return 0;
    }

    @Override
    public void setPositionListener(MediaPlayer2.PositionListener positionListener) {
        this.playbackListener = positionListener;
    }

    @Override
    public boolean seek(long position) {
        return false;
    }
}
