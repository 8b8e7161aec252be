/*
 * Names the layout resource ids of the package's own R class, so dialogs, toasts and tips can
 * inflate a layout by a constant. Several fields are aliases that copy the same id under a second
 * name. A layout reached through either name is one resource, so editing it changes every user of
 * either field.
 */
package app.dialog6;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    /**
     * Same id as dialog_title_with_one_button further down; both fields name one layout.
     */
    public static final int ONLY_TEXT_BUTTON = R.layout.dialog_title_with_one_button;

    public static final int PROGRESS = R.layout.progress;

    /**
     * Same id as fragment_verify_confirm_dialog below; fragment_verify_error_dialog is a different
     * layout.
     */
    public static final int VERIFY_CONFIRM = R.layout.fragment_verify_confirm_dialog;

    public static final int agc_tips = R.layout.agc_tips;

    public static final int blend_tip_dialog = R.layout.blend_tip_dialog;

    public static final int bottom_btn_tips = R.layout.bottom_btn_tips;

    public static final int common_dialog = R.layout.common_dialog;

    public static final int confirmDialog = R.layout.confirm_dialog;

    public static final int custom_toast = R.layout.custom_toast;

    public static final int dialog_analysiserror_layout = R.layout.dialog_analysiserror_layout;

    public static final int dialog_bluetooth_switch = R.layout.dialog_bluetooth_switch;

    public static final int dialog_common = R.layout.dialog_common;

    public static final int dialog_common_bottom = R.layout.dialog_common_bottom;

    public static final int dialog_common_tip = R.layout.dialog_common_tip;

    public static final int dialog_input = R.layout.dialog_input;

    public static final int dialog_net_access_tip = R.layout.dialog_net_access_tip;

    public static final int dialog_not_support_tip = R.layout.dialog_not_support_tip;

    public static final int dialog_notify = R.layout.dialog_notify;

    public static final int dialog_oversea_permission = R.layout.dialog_oversea_permission;

    /**
     * dialog_pregress and dialog_progress (next) are two distinct layout resources, and PROGRESS
     * points to a third, R.layout.progress. Each field inflates only its own layout.
     */
    public static final int dialog_pregress = R.layout.dialog_pregress;

    public static final int dialog_progress = R.layout.dialog_progress;

    public static final int dialog_report = R.layout.dialog_report;

    public static final int dialog_report_temp = R.layout.dialog_report_temp;

    public static final int dialog_single_text = R.layout.dialog_single_text;

    public static final int dialog_status = R.layout.dialog_status;

    public static final int dialog_status_view = R.layout.dialog_status_view;

    public static final int dialog_timepicker_layout = R.layout.dialog_timepicker_layout;

    public static final int dialog_tip_new = R.layout.dialog_tip_new;

    public static final int dialog_title_with_one_button = R.layout.dialog_title_with_one_button;

    public static final int dialog_top = R.layout.dialog_top;

    public static final int dialog_upgrade = R.layout.dialog_upgrade;

    public static final int dialog_viewer_common = R.layout.dialog_viewer_common;

    public static final int double_fuse_tips = R.layout.double_fuse_tips;

    public static final int fragment_dialog_guide = R.layout.fragment_dialog_guide;

    public static final int fragment_verify_confirm_dialog = R.layout.fragment_verify_confirm_dialog;

    public static final int fragment_verify_error_dialog = R.layout.fragment_verify_error_dialog;

    public static final int fuse_btn_tips = R.layout.fuse_btn_tips;

    /**
     * A camelCase field name for the layout layout_common_dialog_bottom_material; its flat
     * counterpart below keeps the resource's snake_case name.
     */
    public static final int layoutCommonDialogBottomMaterial = R.layout.layout_common_dialog_bottom_material;

    public static final int layoutToastViewer = R.layout.layout_toast_viewer;

    public static final int layout_common_dialog_bottom_flat = R.layout.layout_common_dialog_bottom_flat;

    public static final int loadingToastDialog = R.layout.loading_toast_dialog;

    public static final int messageBottomStyle1 = R.layout.message_bottom_style1;

    public static final int messageBottomStyle2 = R.layout.message_bottom_style2;

    public static final int messageDialog = R.layout.message_dialog;

    /**
     * moduleBottomBtnTips and moduleDoubleFuseTips point to module_ layouts, which are separate
     * from bottom_btn_tips and double_fuse_tips above.
     */
    public static final int moduleBottomBtnTips = R.layout.module_bottom_btn_tips;

    public static final int moduleDoubleFuseTips = R.layout.module_double_fuse_tips;

    public static final int remoteLoadingView = R.layout.remote_loading_view;

    public static final int requestPermissionLayout = R.layout.request_permission_layout;

    public static final int setting_btn_tips = R.layout.setting_btn_tips;

    public static final int take_photo_btn_tips = R.layout.take_photo_btn_tips;

    /**
     * Points to thermal_point_view_mobile, the same id as the last of the three thermal point
     * fields, not to thermal_point_view. So thermalPointView and thermal_point_view inflate
     * different layouts.
     */
    public static final int thermalPointView = R.layout.thermal_point_view_mobile;

    public static final int thermal_point_view = R.layout.thermal_point_view;

    public static final int thermal_point_view_mobile = R.layout.thermal_point_view_mobile;

    public static final int tipDialog = R.layout.tip_dialog;

    /**
     * toastLayout (toast_layout), custom_toast, layoutToastViewer and toast_error_view are four
     * separate toast layouts, not aliases.
     */
    public static final int toastLayout = R.layout.toast_layout;

    public static final int toast_error_view = R.layout.toast_error_view;

    public static final int toast_system_right_alert = R.layout.toast_system_right_alert;

    public static final int up_to_down_btn_tips = R.layout.up_to_down_btn_tips;

    /**
     * Private, so this constants-only class is never instantiated; callers read the ids through
     * the static fields.
     */
    private LayoutIds() {
    }
}
