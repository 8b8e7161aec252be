/*
 * Holds five style resource ids from this package's R class as static constants, with nothing else
 * defined.
 */
package app.thermal2;

/**
 * Style ids, from R.
 */
public final class StyleResources {

    public static final int bottomSheetDialogStyle = R.style.bottom_sheet_dialog_style;

    public static final int bottomSheetDialogTheme = R.style.bottom_sheet_dialog_theme;

    public static final int bottomSheetTheme = R.style.bottom_sheet_theme;

    public static final int loadingDialog = R.style.loading_dialog;

    public static final int windowAnimations = R.style.window_animations;

    /**
     * Never instantiated.
     */
    private StyleResources() {
    }
}
