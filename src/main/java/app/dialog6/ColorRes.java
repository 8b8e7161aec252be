/*
 * Gives the package's code named handles to color resource ids of the package's own R class, which
 * the unqualified name R resolves to because no import is declared. The class holds only
 * constants, and its private constructor keeps it from being created.
 */
package app.dialog6;

/**
 * Color ids, from R.
 */
public final class ColorRes {

    /**
     * This is the only upper-case name among the colors. It still holds just the id of the
     * placeholder color resource.
     */
    public static final int PLACEHOLDER = R.color.placeholder;

    public static final int agcIndexTriangle = R.color.agc_index_triangle;

    public static final int agcTempLabelText = R.color.agc_temp_label_text;

    public static final int boxCornerColor = R.color.box_corner_color;

    public static final int cancel_btn_fill = R.color.cancel_btn_fill;

    public static final int centerText = R.color.center_text;

    public static final int confirmTextStyle1 = R.color.confirm_text_style1;

    public static final int confirmTextStyle2 = R.color.confirm_text_style2;

    public static final int guideBackground = R.color.guide_background;

    public static final int highlight = R.color.highlight;

    public static final int normal = R.color.normal;

    public static final int outerText = R.color.outer_text;

    public static final int progressColor = R.color.progress_color;

    public static final int rippleTextColor = R.color.ripple_text_color;

    public static final int seekbarProgress = R.color.seekbar_progress;

    public static final int textDisabled = R.color.text_disabled;

    public static final int textEnabled = R.color.text_enabled;

    private ColorRes() {
    }
}
