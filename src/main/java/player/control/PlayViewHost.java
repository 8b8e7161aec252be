package player.control;

import android.content.Context;
import playview.PlayViewType;

/**
 * Gives a play view's application context and its view type.
 */
public interface PlayViewHost {
    Context getApplicationContext();

    PlayViewType getPlayViewType();
}
