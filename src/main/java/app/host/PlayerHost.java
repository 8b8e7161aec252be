package app.host;

import android.content.Context;
import android.view.SurfaceHolder;

import app.model.SecretKeyInfo;
import app.model.StreamProtocol;

/**
 * What a player plays into and how: the context, the surface holder of its window, hard or soft
 * decoding, the stream's protocol, id and key.
 */
public class PlayerHost {
    private Context context;
    private final SurfaceHolder holder;
    private boolean hardDecode;
    private StreamProtocol protocolInfo = StreamProtocol.PRIVATE;
    private SecretKeyInfo secretKeyInfo = new SecretKeyInfo(null);
    private String streamId = "";

    public PlayerHost(SurfaceHolder holder) {
        this.holder = holder;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SurfaceHolder getHolder() {
        return holder;
    }

    public boolean isHardDecode() {
        return hardDecode;
    }

    public void setHardDecodeEnabled(boolean hardDecode) {
        this.hardDecode = hardDecode;
    }

    public StreamProtocol getProtocolInfo() {
        return protocolInfo;
    }

    /** The stream's id on the device; empty for the app's own files, which the thermal player's ports open. */
    public String getStreamId() {
        return streamId;
    }

    public SecretKeyInfo getSecretKeyInfo() {
        return secretKeyInfo;
    }

    public void setSecretKeyInfo(SecretKeyInfo secretKeyInfo) {
        this.secretKeyInfo = secretKeyInfo;
    }
}
