package app.dialog6;

/**
 * Style ids, from R.
 */
public final class StyleRes {

    public static final int BOTTOM_DIALOG = R.style.bottom_dialog;

    public static final int bottomDialog = R.style.bottom_dialog;

    public static final int bottomSheetDialog = R.style.bottom_sheet_dialog;

    public static final int bottomSheetDialogTheme = R.style.bottom_sheet_dialog_theme;

    public static final int commonDialog = R.style.common_dialog;

    public static final int commonDialogTheme = R.style.common_dialog_theme;

    public static final int dialogStyle = R.style.dialog_style;

    public static final int fullScreenDialog = R.style.full_screen_dialog;

    public static final int loadingDialog = R.style.loading_dialog;

    public static final int statusDialogTheme = R.style.status_dialog_theme;

    private StyleRes() {
    }
}
