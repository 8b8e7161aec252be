/*
 * Integer resource id constants for this package's strings, mostly action bar, search view and
 * toolbar labels, plus the app name.
 */
package hik.pm.widget.pageindicator;

public final class R$string {
    /**
     * The private constructor stops the class from being instantiated; it is used only for its
     * static fields.
     */
    private R$string() {
    }

    /**
     * These are compile-time constants, so code that reads them has the values copied in at build
     * time.
     */
    public static final int abc_action_bar_home_description = 2131953254;
    public static final int abc_action_bar_up_description = 2131953255;
    public static final int abc_action_menu_overflow_description = 2131953256;
    public static final int abc_action_mode_done = 2131953257;
    public static final int abc_activity_chooser_view_see_all = 2131953258;
    public static final int abc_activitychooserview_choose_application = 2131953259;
    public static final int abc_capital_off = 2131953260;
    public static final int abc_capital_on = 2131953261;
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
     * Has the same value as app_name in the loadingindicator package, so both refer to one
     * resource.
     */
    public static final int app_name = 2131953284;
    public static final int search_menu_title = 2131953504;
    public static final int status_bar_notification_info_overflow = 2131953576;
}
