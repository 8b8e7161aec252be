/*
 * Provides a TextureView that identifies itself as the texture kind of play view host and hands
 * out the application context, or its own context when that is null.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import player.control.PlayViewHost;

import types.PlayViewType;

/**
 * Description: 播放视图 TextureView
 */
public class AugustusTextureView extends TextureView implements PlayViewHost {

    @Override
    public Context getApplicationContext() {
        Context applicationContext = getContext().getApplicationContext();
        if (applicationContext == null) {
            return getContext();
        }

        return applicationContext;
    }

    @Override
    public PlayViewType getPlayViewType() {
        return PlayViewType.TEXTURE;
    }

    protected AugustusTextureView() {
        super(null);
    }

    public AugustusTextureView(Context context) {
        super(context);
    }

    public AugustusTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
