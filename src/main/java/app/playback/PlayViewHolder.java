/*
 * Wraps the play view, which must be an AugustusTextureView or an AugustusSurfaceView, and records
 * its view type and application context. Only one of the two view fields is set, so getSurfaceView
 * returns null when the holder was built from a texture view.
 */
package app.playback;

import android.content.Context;
import android.view.SurfaceView;

import hik.pm.widget.augustus.window.display.view.AugustusSurfaceView;
import hik.pm.widget.augustus.window.display.view.AugustusTextureView;
import player.control.PlayViewHost;
import types.PlayViewType;

import java.lang.ref.WeakReference;

public class PlayViewHolder {
    private final WeakReference<Context> contextRef;
    private PlayViewType playViewType = null;
    private AugustusSurfaceView surfaceView = null;
    private AugustusTextureView textureView = null;
    private boolean ready = false;

    public PlayViewHolder(PlayViewHost playViewHost) {
        if (playViewHost instanceof AugustusTextureView) {
            this.textureView = (AugustusTextureView) playViewHost;
        } else {
            if (!(playViewHost instanceof AugustusSurfaceView)) {
                // Any other host type is rejected here, at construction.
                throw new RuntimeException("playView is error...");
            }
            this.surfaceView = (AugustusSurfaceView) playViewHost;
        }
        this.playViewType = playViewHost.getPlayViewType();
        // The context is held weakly, so getContext may return null once it has been collected.
        this.contextRef = new WeakReference<>(playViewHost.getApplicationContext());
    }

    public Context getContext() {
        return this.contextRef.get();
    }

    public PlayViewType getPlayViewType() {
        return this.playViewType;
    }

    public SurfaceView getSurfaceView() {
        return this.surfaceView;
    }
}
