package res;

/**
 * Style ids, from R.
 */
public final class StyleRes {

    public static final int dialogTheme = R.style.dialog_theme;

    private StyleRes() {
    }
}
