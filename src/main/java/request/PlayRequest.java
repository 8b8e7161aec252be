package request;

import android.view.SurfaceHolder;

import app.host.PlayerHost;
import config.ChannelConfig;
import config.DeviceInfo;

/** A live request: the device and the channel to play, and where to play it. */
public class PlayRequest extends PlayerHost {
    private final DeviceInfo deviceInfo;
    private final ChannelConfig channelConfig;

    public PlayRequest(SurfaceHolder holder, DeviceInfo deviceInfo, ChannelConfig channelConfig) {
        super(holder);
        this.deviceInfo = deviceInfo;
        this.channelConfig = channelConfig;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ChannelConfig getChannelConfig() {
        return channelConfig;
    }
}
