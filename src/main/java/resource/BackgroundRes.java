/*
 * Holds the play view background drawable id from R as a constant.
 */
package resource;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class BackgroundRes {

    public static final int playViewBackground = R.drawable.play_view_background;

    private BackgroundRes() {
    }
}
