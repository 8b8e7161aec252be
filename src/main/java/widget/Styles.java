package widget;

import com.guardExpert.thgStart.R;

/**
 * Style ids, from R.
 */
public final class Styles {

    public static final int commonDialog = R.style.common_dialog;

    private Styles() {
    }
}
