/*
 * Holds the layout id of the play view row for window items.
 */
package resource;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int windowItemPlayViewRow = R.layout.window_item_play_view_row;

    private LayoutIds() {
    }
}
