/*
 * Holds two style resource ids from the app's com.guardExpert.thgStart R class.
 */
package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * Style ids, from R.
 */
public final class DialogThemes {

    public static final int bottomSheetDialog = R.style.bottom_sheet_dialog;

    public static final int theme = R.style.theme;

    private DialogThemes() {
    }
}
