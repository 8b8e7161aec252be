/*
 * Groups int string-resource IDs under one holder class: a run of abc_ fields,
 * frame_gaia_kUnknownError, search_menu_title and status_bar_notification_info_overflow. Every
 * field is a static final int, so Java copies each value into the code that reads it, and a
 * changed value reaches that code only when it is rebuilt. The values rise in the same order as
 * the names.
 */
package hik.pm.frame.gaia.extensions;

public final class R$string {
    /**
     * abc_action_bar_home_description through abc_toolbar_collapse_description take the
     * consecutive values 2131953254 to 2131953280, twenty-seven IDs with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131953254;
    public static final int abc_action_bar_up_description = 2131953255;
    public static final int abc_action_menu_overflow_description = 2131953256;
    public static final int abc_action_mode_done = 2131953257;
    public static final int abc_activity_chooser_view_see_all = 2131953258;
    public static final int abc_activitychooserview_choose_application = 2131953259;
    public static final int abc_capital_off = 2131953260;
    public static final int abc_capital_on = 2131953261;
    public static final int abc_menu_alt_shortcut_label = 2131953262;
    public static final int abc_menu_ctrl_shortcut_label = 2131953263;
    public static final int abc_menu_delete_shortcut_label = 2131953264;
    public static final int abc_menu_enter_shortcut_label = 2131953265;
    public static final int abc_menu_function_shortcut_label = 2131953266;
    public static final int abc_menu_meta_shortcut_label = 2131953267;
    public static final int abc_menu_shift_shortcut_label = 2131953268;
    public static final int abc_menu_space_shortcut_label = 2131953269;
    public static final int abc_menu_sym_shortcut_label = 2131953270;
    public static final int abc_prepend_shortcut_label = 2131953271;
    public static final int abc_search_hint = 2131953272;
    public static final int abc_searchview_description_clear = 2131953273;
    public static final int abc_searchview_description_query = 2131953274;
    public static final int abc_searchview_description_search = 2131953275;
    public static final int abc_searchview_description_submit = 2131953276;
    public static final int abc_searchview_description_voice = 2131953277;
    public static final int abc_shareactionprovider_share_with = 2131953278;
    public static final int abc_shareactionprovider_share_with_application = 2131953279;
    public static final int abc_toolbar_collapse_description = 2131953280;
    /**
     * Same value as frame_gaia_kUnknownError in hik.pm.frame.gaia.R$string, so either constant
     * names one resource.
     */
    public static final int frame_gaia_kUnknownError = 2131953344;
    /**
     * The values jump from 2131953344 to 2131953504 here, and then to 2131953576 on the next line.
     */
    public static final int search_menu_title = 2131953504;
    public static final int status_bar_notification_info_overflow = 2131953576;

    /**
     * Private and empty, so the class serves only as a namespace for its constants.
     */
    private R$string() {
    }
}
