package config;

/**
 * The channel that a live request plays: its number, its type (3 is the zero channel) and the
 * stream (0 main, 1 sub, 2 third).
 */
public class ChannelConfig {
    private final int channelNo;
    private final int channelType;
    private final int streamType;

    public ChannelConfig(int channelNo, int channelType, int streamType) {
        this.channelNo = channelNo;
        this.channelType = channelType;
        this.streamType = streamType;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getStreamType() {
        return streamType;
    }
}
