/*
 * Holds six color resource ids from this package's R class as static constants, so callers can
 * refer to them through one small holder.
 */
package app.thermal2;

/**
 * Color ids, from R.
 */
public final class ColorResources {

    public static final int ColorMain = R.color.color_main;

    public static final int TOAST_BACKGROUND = R.color.toast_background;

    public static final int accent = R.color.accent;

    public static final int dividerColor = R.color.divider_color;

    public static final int primary = R.color.primary;

    public static final int text = R.color.text;

    private ColorResources() {
    }
}
