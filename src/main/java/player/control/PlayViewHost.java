/*
 * Supplies a play view's application context and the kind of play view it shows.
 */
package player.control;

import android.content.Context;
import types.PlayViewType;

public interface PlayViewHost {
    Context getApplicationContext();

    PlayViewType getPlayViewType();
}
