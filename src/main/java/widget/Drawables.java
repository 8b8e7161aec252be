/*
 * Names the filter-off and filter-on drawable resource ids from R for code that reads them here.
 */
package widget;

import com.guardExpert.thgStart.R;

/**
 * Drawable ids, from R.
 */
public final class Drawables {

    public static final int filterOff = R.drawable.filter_off;

    public static final int filterOn = R.drawable.filter_on;

    private Drawables() {
    }
}
