/*
 * Holds the layout id of the temperature curve view item from R.
 */
package share;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int item_temp_curve_view = R.layout.item_temp_curve_view;

    private LayoutIds() {
    }
}
