package app.jalvoria;

/**
 * Color ids, from R.
 */
public final class ColorIds {

    public static final int colorDisabled = R.color.color_disabled;

    private ColorIds() {
    }
}
