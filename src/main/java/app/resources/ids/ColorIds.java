/*
 * Copies color resource ids from R into named constants. Each one holds the same int as the
 * R.color field it reads, and the private constructor keeps the class a static holder.
 */
package app.resources.ids;

/**
 * Color ids, from R.
 */
public final class ColorIds {

    public static final int activeConfirmColor = R.color.active_confirm_color;

    public static final int activeTextColor = R.color.active_text_color;

    public static final int confirmBtnColor = R.color.confirm_btn_color;

    public static final int defaultTextColor = R.color.default_text_color;

    public static final int descriptionText = R.color.description_text;

    public static final int errorText = R.color.error_text;

    public static final int frameColor = R.color.frame_color;

    public static final int inputText = R.color.input_text;

    /**
     * These two keep an ipcMobile_ prefix and underscores while the rest are camel case; both
     * still equal their R.color fields.
     */
    public static final int ipcMobile_textColor_normal = R.color.ipc_mobile_text_color_normal;

    public static final int ipcMobile_textColor_selected = R.color.ipc_mobile_text_color_selected;

    public static final int normal = R.color.normal;

    public static final int normalText = R.color.normal_text;

    public static final int selectedText = R.color.selected_text;

    public static final int tipText = R.color.tip_text;

    public static final int warning = R.color.warning;

    private ColorIds() {
    }
}
