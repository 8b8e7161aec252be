/*
 * Republishes seven color resource ids of the app's R for the albumwidget package. It shares its
 * simple name with album.ColorRes, so an import must name the right package.
 */
package albumwidget;

import com.guardExpert.thgStart.R;

/**
 * Color ids, from R.
 */
public final class ColorRes {

    public static final int actionDisabled = R.color.action_disabled;

    public static final int dialogBackground = R.color.dialog_background;

    public static final int dialogCancelText = R.color.dialog_cancel_text;

    public static final int dialogConfirmText = R.color.dialog_confirm_text;

    public static final int tabSelected = R.color.tab_selected;

    /**
     * A separate resource from tabSelected, so the two ids differ.
     */
    public static final int tabSelectedDisabled = R.color.tab_selected_disabled;

    public static final int textDisabled = R.color.text_disabled;

    /**
     * Private: only static ids, no instances.
     */
    private ColorRes() {
    }
}
