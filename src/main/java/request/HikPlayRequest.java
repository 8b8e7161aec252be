package request;

import android.view.SurfaceHolder;

import config.ChannelConfig;
import config.DeviceInfo;

/** A live request to a device logged in through the network SDK (HikRealPlayer plays it). */
public class HikPlayRequest extends PlayRequest {
    public HikPlayRequest(SurfaceHolder holder, DeviceInfo deviceInfo, ChannelConfig channelConfig) {
        super(holder, deviceInfo, channelConfig);
    }
}
