package app.ui.res;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class CommonColor {

    public static final int positive = R.color.positive;

    private CommonColor() {
    }
}
