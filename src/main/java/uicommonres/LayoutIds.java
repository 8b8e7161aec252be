/*
 * Re-exports layout resource ids from the app's generated R class under the same names, so other
 * code can name a layout through this holder without importing R. Each field copies one R.layout
 * value, so the two never differ. Adding a layout here needs the matching layout file in the
 * resources first, or the build fails on the missing R field. Nothing here holds state; the values
 * are set once when the class loads.
 */
package uicommonres;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    public static final int blend_tip_dialog = R.layout.blend_tip_dialog;

    public static final int dialog_common = R.layout.dialog_common;

    public static final int dialog_common_bottom = R.layout.dialog_common_bottom;

    public static final int dialog_common_new = R.layout.dialog_common_new;

    public static final int dialog_common_onebtn_bottom = R.layout.dialog_common_onebtn_bottom;

    public static final int dialog_common_tip = R.layout.dialog_common_tip;

    public static final int dialog_generate_pdf_progress = R.layout.dialog_generate_pdf_progress;

    public static final int dialog_guide_bottom = R.layout.dialog_guide_bottom;

    public static final int dialog_hot_spot_mode = R.layout.dialog_hot_spot_mode;

    public static final int dialog_loading_new = R.layout.dialog_loading_new;

    public static final int dialog_notify = R.layout.dialog_notify;

    public static final int dialog_report_temp = R.layout.dialog_report_temp;

    public static final int dialog_timepicker_layout = R.layout.dialog_timepicker_layout;

    public static final int dialog_tip_new = R.layout.dialog_tip_new;

    public static final int dialog_title_with_one_button = R.layout.dialog_title_with_one_button;

    public static final int dialog_top = R.layout.dialog_top;

    public static final int dialog_viewer_common = R.layout.dialog_viewer_common;

    public static final int layout_common_dialog_bottom_flat = R.layout.layout_common_dialog_bottom_flat;

    public static final int layout_common_dialog_bottom_material = R.layout.layout_common_dialog_bottom_material;

    public static final int layout_toast_viewer = R.layout.layout_toast_viewer;

    public static final int request_permission_layout = R.layout.request_permission_layout;

    public static final int thermal_point_view = R.layout.thermal_point_view;

    public static final int toast_system_right_alert = R.layout.toast_system_right_alert;

    /**
     * The private constructor keeps this a holder of static ids only, with no instance ever made.
     */
    private LayoutIds() {
    }
}
