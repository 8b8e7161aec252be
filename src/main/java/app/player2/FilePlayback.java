/*
 * Plays a local media file through the native Player singleton, using one port number held in
 * playPort and a playState shared with the base class. start() takes startLock and runs
 * openFileAndPlay, which walks a fixed sequence: surface, port, callbacks, open file, decode mode,
 * display callback, audio sync, play, end callback and first display. Along the way it sets the
 * state to START, and to PLAY on success. pause and resume move between PLAY and PAUSE, while the
 * query methods and seek refuse to run unless a port exists and the state is neither STOP nor
 * START. stop, under the same lock, marks STOP and releases the port.
 */
package app.player2;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

import errors.ErrorFactory;
import errors.ErrorFactory2;
import app.host.PlaySource;
import app.host.PlayerHost;
import app.log3.LogSettings;
import recording2.RecordStorageCallback;

public class FilePlayback extends BasePlayer {
    /**
     * Registered with the player during open; setFileRefCB must accept it or the open fails.
     */
    private PlayerCallBack.PlayerFileRefCB fileRefCallback = null;

    public FilePlayback(PlayerHost host) {
        super(host);
        playEndEnabled = true;
        initFileRefCallback();
    }

    /**
     * Uses the same guard as getDuration: no port, or a state of STOP or START, gives -1 with
     * error 1. A -1 from the native call also records the native error, so callers see -1 in both
     * cases.
     */
    private int getTotalFrames() {
        if (-1 == playPort || PlayState.STOP == playState || PlayState.START == playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return -1;
        }
        int t = Player.getInstance().getFileTotalFrames(playPort);
        if (-1 == t) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
        }
        return t;
    }

    private boolean openFileAndPlay() {
        final PlaySource source = getHost();

        // The surface is checked before anything native is acquired, so this failure needs no
        // cleanup.
        if (!waitForSurface()) {
            lastError = ErrorFactory.getInstance().getError(2);
            return false;
        }

        // A port that is already held is refused here, so its number is never overwritten while it
        // is still allocated.
        if (-1 != playPort) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        // START is set before the port is taken, so the state-guarded queries keep rejecting calls
        // while the open is in progress.
        playState = PlayState.START;

        source.getSurfaceHolder().addCallback(this);

        // An empty stream id takes the port from the org.Thermal player class; any other id takes
        // it from the MediaPlayer one.
        if (host.getStreamId().isEmpty()) {
            playPort = org.Thermal.PlayM4.Player.getInstance().getPort();
        } else {
            playPort = Player.getInstance().getPort();
        }

        if (-1 == playPort) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return false;
        }

        renderPrivateData3(1);

        if (LogSettings.enabled)
            Player.getInstance().setIVSDrawFunCallback(playPort, ivsCallback);

        // mode receives the frame rate the player reports for the new port.
        mode = Player.getInstance().getCurrentFrameRate(playPort);

        // The port count is raised only once a port is held. Every failure path below lowers it
        // again together with freePort, keeping the count paired with the ports that are live.
        incrementPortCount();

        if (!Player.getInstance().setFileRefCB(playPort, fileRefCallback)) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);

            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        if (!Player.getInstance().openFile(playPort, source.getFilePath())) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);

            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        // Decoding is always set to the SOFT value here, whatever the host.
        int hardMode = LogSettings.RefType.SOFT.getValue();

        Player.getInstance().setHardDecode(playPort, hardMode);

        // From here on, failures must also call closeFile because openFile has succeeded, and once
        // play succeeds they add stop as well. Each path undoes, in reverse order, exactly what
        // was taken.
        if (!Player.getInstance().setDisplayCB(playPort, displayCallback)) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);

            Player.getInstance().closeFile(playPort);
            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        if (!Player.getInstance().syncToAudio(playPort, 1)) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            Player.getInstance().closeFile(playPort);
            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        if (!Player.getInstance().play(playPort, source.getSurfaceHolder())) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            Player.getInstance().closeFile(playPort);
            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        if (!Player.getInstance().setFileEndCB(playPort, playEndCallback)) {
            playState = PlayState.STOP;
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            Player.getInstance().stop(playPort);
            Player.getInstance().closeFile(playPort);
            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            return false;
        }

        if (!awaitDisplayShort()) {
            Player.getInstance().stop(playPort);
            Player.getInstance().closeFile(playPort);
            Player.getInstance().freePort(playPort);
            playPort = -1;
            decrementPortCount();
            // 首次显示失败时允许重试一次
            if (source.isRetry()) {
                // The flag is cleared before recursing, so at most one retry happens per flag set.
                // The nested start() re-enters startLock, which this thread already holds, and
                // Java monitors allow that; playPort is already -1 here, so the nested open passes
                // its port check.
                source.setRetry(false);
                return start();
            }
            // Error 4 and STOP are set only when no retry is left; otherwise the retry's own
            // result is returned.
            lastError = ErrorFactory.getInstance().getError(4);
            playState = PlayState.STOP;
            return false;
        }

        playState = PlayState.PLAY;
        return true;
    }

    @Override
    public boolean authenticate(String userName, String password) {
        return false;
    }

    @Override
    public boolean isRecording() {
        Player.getInstance().playSound(this.playPort);
        Player.getInstance().adjustWaveAudio(this.playPort, 60);
        soundOn = true;
        return true;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void setStopCallback(RecordStorageCallback callback) {

    }

    @Override
    public long getDuration() {
        // Returns -1 on a guard failure or a native failure; seek treats any result of 0 or less
        // as meaning it cannot position.
        if (-1 == playPort || PlayState.STOP == playState || PlayState.START == playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return -1;
        }
        long i = Player.getInstance().getFileTime(playPort);
        if (-1 == i) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
        }
        return i;
    }

    @Override
    public int getPlayedTime() {
        if (-1 == playPort || PlayState.STOP == playState || PlayState.START == playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return -1;
        }
        int i = Player.getInstance().getPlayedTime(playPort);
        if (-1 == i) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
        }
        return i;
    }

    @Override
    public void setPositionListener(MediaPlayer2.PositionListener positionListener) {

    }

    @Override
    public boolean seek(long position) {
        long duration;
        int totalFrames;
        // This local int shadows the field, which is why the error object is written through
        // this.lastError below.
        int lastError;
        int currentFrameNum;
        int times;

        if (-1 == playPort || PlayState.STOP == playState || PlayState.START == playState) {
            this.lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        if (0 >= (duration = getDuration()))
            return false;

        totalFrames = getTotalFrames();
        // Maps the time position onto a frame by proportion. Position 5000 of a 10000 duration
        // with 250 frames gives (5000 / 10000) * 250 = 125; the double cast keeps the ratio from
        // truncating to 0 for positions below the duration.
        currentFrameNum = (int) ((double) position / duration * totalFrames);
        // Only an exact hit on totalFrames, such as a position equal to the duration, takes the
        // fallback branch.
        if (currentFrameNum != totalFrames) {
            if (!Player.getInstance().setCurrentFrameNum(playPort, currentFrameNum)) {
                lastError = Player.getInstance().getLastError(playPort);
                this.lastError = ErrorFactory2.getInstance().getError(lastError);
                return false;
            }
            return true;

        } else {
            // 定位到末帧时逐帧回退重试
            times = 0;
            // Tries totalFrames, then totalFrames - 1 and so on, for at most 30 attempts. It
            // returns false on reaching frame 0 or when all 30 fail, and this branch leaves
            // lastError unchanged.
            while (times < 30) {

                if (currentFrameNum > 0) {
                    if (Player.getInstance().setCurrentFrameNum(playPort, currentFrameNum)) {
                        return true;
                    }
                    --currentFrameNum;
                } else {
                    return false;
                }

                ++times;
            }
            return false;
        }
    }

    @Override
    public boolean pause() {
        if (-1 == playPort || PlayState.PLAY != playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        // Argument 1 pauses here and 0 continues in resume; the state changes only after the
        // native call succeeds.
        if (!Player.getInstance().pause(playPort, 1)) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return false;
        }

        playState = PlayState.PAUSE;
        return true;
    }

    @Override
    public boolean resume() {
        if (-1 == playPort || PlayState.PAUSE != playState) {
            lastError = ErrorFactory.getInstance().getError(1);
            return false;
        }

        if (!Player.getInstance().pause(playPort, 0)) {
            int error = Player.getInstance().getLastError(playPort);
            lastError = ErrorFactory2.getInstance().getError(error);
            return false;
        }

        playState = PlayState.PLAY;
        return true;
    }

    @Override
    public boolean start() {
        // startLock serialises start against stop, so a stop cannot release the port partway
        // through openFileAndPlay.
        synchronized (startLock) {
            return openFileAndPlay();
        }
    }

    @Override
    public boolean stop() {
        synchronized (startLock) {
            // STOP is set before closing, so the state-guarded methods such as getDuration and
            // seek refuse work from this point. super.stop runs even when no port is held, and the
            // result is always true.
            playState = PlayState.STOP;
            if (0 <= playPort)
                closePlayer();
            super.stop();
            return true;
        }
    }

    @Override
    protected PlaySource getHost() {
        // The host the base class returns must be a PlaySource, or this cast throws
        // ClassCastException.
        return (PlaySource) super.getHost();
    }

    /**
     * Installs a callback that ignores its argument; a subclass can override this method. It is
     * called from the constructor, so fileRefCallback is set before any start.
     */
    protected void initFileRefCallback() {
        fileRefCallback = new PlayerCallBack.PlayerFileRefCB() {
            @Override
            public void onFileRefDone(int i) {
            }
        };
    }

    @Override
    public void setFinishedListener(MediaPlayer2.Finished finish) {

    }
}
