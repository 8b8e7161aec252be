package app.resources.ids;

/**
 * Style ids, from R.
 */
public final class StyleIds {

    public static final int bottomSheetDialog = R.style.bottom_sheet_dialog;

    private StyleIds() {
    }
}
