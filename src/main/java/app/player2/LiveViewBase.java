/*
 * Feeds a live stream into the native player through pushFrame. Data type 1 carries a stream
 * header that opens, or reopens, the player; every other type is passed to inputData on the
 * current port. A new header that equals the stored frameBuffer byte for byte is ignored, so
 * repeated headers do not restart playback. The timing and seeking methods are fixed stubs
 * returning 0 or false.
 */
package app.player2;

import java.math.BigDecimal;

import app.decoder.DefaultDecoder;
import app.decoder.Decoder;
import app.host.PlayerHost;
import app.log3.LogFacade;
import org.MediaPlayer.PlayM4.Player;

public abstract class LiveViewBase extends BasePlayer {
    protected Decoder decoder = null;

    public LiveViewBase(PlayerHost host) {
        super(host);
        decoder = new DefaultDecoder();
    }

    /**
     * Gives the same result as Arrays.equals: two nulls match, one null or differing lengths do
     * not, the same array matches at once, and otherwise bytes are compared up to the first
     * difference.
     */
    private boolean isSameData(byte[] data, byte[] buffer) {
        if (null == data && null == buffer) return true;
        if (data == null || buffer == null) return false;
        if (data.length != buffer.length) return false;
        if (data == buffer) return true;
        boolean eq = true;
        for (int i = 0; i < data.length; ++i) {
            if (data[i] != buffer[i]) {
                eq = false;
                break;
            }
        }
        return eq;
    }

    /**
     * Wall-clock millis of the previous data packet. Starting at 0 makes the first logged gap
     * equal the current time.
     */
    long lastTimestamp = 0;

    /**
     * Goes through each double's decimal string so the difference carries no binary rounding
     * noise: 0.3 - 0.1 gives 0.2 instead of 0.19999999999999998.
     */
    public static double preciseSubtract(double a, double b) {
        BigDecimal o1 = new BigDecimal(Double.toString(a));
        BigDecimal o2 = new BigDecimal(Double.toString(b));
        return o1.subtract(o2).doubleValue();
    }

    @Override
    protected void pushFrame(int dataType, byte[] data, int dataSize) {
        // Once stopped, frames are dropped before the base class sees them.
        if (PlayState.STOP == playState)
            return;

        super.pushFrame(dataType, data, dataSize);

        if (1 == dataType) {
            LogFacade.logDebug("BaseLiveViewPC", "mPlayPort = " + playPort);
            LogFacade.logDebug("BaseLiveViewPC", "receive system head : iDataType = " + dataType + ", iDataSize = " + dataSize);
        }

        if (1 == dataType) {
            if (isSameData(frameBuffer, data))
                return;
            // A different header arriving while a port is open closes the old player before the
            // new one opens.
            if (-1 != playPort) {
                closePlayer();
            }
            frameBuffer = data;
            openStreamPlayer(data, dataSize);
        }
        else {
            if (-1 == playPort) {
                LogFacade.logDebug("BaseLiveViewPC", "playPort = -1, iDataType = " + dataType);
                return;
            }

            // 解析 RTP 头：序号、负载类型、时间戳
            int seq = (Byte.toUnsignedInt(data[2]) << 8) + Byte.toUnsignedInt(data[3]);

            // data must hold at least 8 bytes. The sequence number is bytes 2 and 3 read
            // big-endian unsigned, so 0x01, 0x02 gives 258. The payload type is the low 7 bits of
            // byte 1, and the timestamp is bytes 4 to 7 read unsigned into a long.
            byte payloadType = (byte) (0x7f & data[1]);
            int remainSize = Player.getInstance().getSourceBufferRemain(playPort);
            long timestamp = (Byte.toUnsignedLong(data[4]) << 24) + (Byte.toUnsignedLong(data[5]) << 16) + (Byte.toUnsignedLong(data[6]) << 8) + Byte.toUnsignedLong(data[7]);
            // The integer division gives whole seconds, so 1234567 ms becomes 1234 before
            // widening; the scaled timestamp is subtracted from that.
            double score = preciseSubtract(System.currentTimeMillis() / 1000L, timestamp / 90000.0);
            BigDecimal decimal = new BigDecimal( "" + score );

            long currTs = System.currentTimeMillis();
            long lastPackageTimeout = currTs - lastTimestamp;
            // The log line is written on a new thread for each packet, using only values captured
            // here.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Logger.error("checkFlow", "data type:" + dataType +", seq:" + Integer.toUnsignedString(seq) + ", timeStamp:" + timestamp + ", time gap:" + decimal + ", package timeout:" + lastPackageTimeout +"ms, size:" + dataSize + "   payload:" + Byte.toUnsignedInt(payloadType) + "    remain:" + remainSize);
                }
            }.start();
            lastTimestamp = currTs;
            // A failed input is only logged; unlike PlaybackBase, the packet is not retried.
            boolean inputResult = Player.getInstance().inputData(playPort, data, dataSize);
            mode = Player.getInstance().getCurrentFrameRate(playPort);

            if(!inputResult) {
                LogFacade.logDebug("BaseLiveViewPC", "iDataType = " + dataType + ", iDataSize = " + dataSize + ", mPlayPort = " +
                        playPort + ", inputResult = " + inputResult);
                LogFacade.logError("BaseLiveViewPC", "player input data failed : " + Player.getInstance().getLastError(playPort) + "PlayPort= " + playPort);
            }
        }
    }

    @Override
    public synchronized long getDuration() {
        return 0;
    }

    @Override
    public synchronized int getPlayedTime() {
        return 0;
    }

    @Override
    public synchronized void setPositionListener(MediaPlayer2.PositionListener positionListener) {

    }

    @Override
    public synchronized boolean seek(long position) {
        return false;
    }

    @Override
    public synchronized  boolean pause() {
        return false;
    }

    @Override
    public synchronized boolean resume() {
        return false;
    }

    @Override
    public synchronized void setCallback(MediaPlayer2.Callback callback) {

    }

    @Override
    public void setFinishedListener(MediaPlayer2.Finished finish) {

    }
}
