/*
 * Copies layout resource ids from R into named constants for activity, fragment, dialog, toast and
 * item layouts. Each field holds the same int as the R.layout field it reads. Several layouts have
 * more than one constant under different spellings, so any alias inflates the same layout, and
 * comparing two aliases with == gives true. When a layout resource is renamed, every alias that
 * reads it has to change together. The private constructor keeps the class a static holder.
 */
package app.resources.ids;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    /**
     * Upper-case name for R.layout.custom_item; no other constant here reads that layout.
     */
    public static final int CUSTOM_ITEM = R.layout.custom_item;

    /**
     * ITEM_FIRST_MENU and item_first_menu further down both read R.layout.item_first_menu, so they
     * are the same int. list_item_first_menu is a different layout.
     */
    public static final int ITEM_FIRST_MENU = R.layout.item_first_menu;

    /**
     * The same holds for the two pseudo-color item layouts: the upper-case and lower-case
     * constants are equal in pairs.
     */
    public static final int ITEM_PSEUDO_COLOR = R.layout.item_pseudo_color;

    public static final int ITEM_PSEUDO_COLOR_VIEWER = R.layout.item_pseudo_color_viewer;

    public static final int activity_hik_thermal_mobile = R.layout.activity_hik_thermal_mobile;

    public static final int activity_online_mobile = R.layout.activity_online_mobile;

    public static final int activity_online_thermal = R.layout.activity_online_thermal;

    public static final int activity_splash = R.layout.activity_splash;

    public static final int activity_thermal_offline = R.layout.activity_thermal_offline;

    public static final int captureProcess = R.layout.capture_process;

    public static final int container_second_menu_mobile = R.layout.container_second_menu_mobile;

    public static final int dialog_alarm = R.layout.dialog_alarm;

    public static final int dialog_capture = R.layout.dialog_capture;

    public static final int dialog_capture2 = R.layout.dialog_capture2;

    public static final int dialog_comments = R.layout.dialog_comments;

    public static final int dialog_fps_setting = R.layout.dialog_fps_setting;

    public static final int dialog_fragment_upgrade_usb = R.layout.dialog_fragment_upgrade_usb;

    public static final int dialog_fragment_usb_do_not_connect = R.layout.dialog_fragment_usb_do_not_connect;

    public static final int dialog_icon_text = R.layout.dialog_icon_text;

    public static final int dialog_isp_mode = R.layout.dialog_isp_mode;

    public static final int dialog_temp_level = R.layout.dialog_temp_level;

    public static final int fragment_album = R.layout.fragment_album;

    public static final int fragment_blank = R.layout.fragment_blank;

    public static final int fragment_colorful = R.layout.fragment_colorful;

    public static final int fragment_device_help = R.layout.fragment_device_help;

    public static final int fragment_device_help_detail = R.layout.fragment_device_help_detail;

    public static final int fragment_device_upgrade = R.layout.fragment_device_upgrade;

    public static final int fragment_device_upgrade_online = R.layout.fragment_device_upgrade_online;

    /**
     * The alarm_config and alarm_config_old bottom sheets are two separate layouts with separate
     * ids.
     */
    public static final int fragment_dialog_bottom_sheet_adjust_off = R.layout.fragment_dialog_bottom_sheet_adjust_off;

    public static final int fragment_dialog_bottom_sheet_alarm_config = R.layout.fragment_dialog_bottom_sheet_alarm_config;

    public static final int fragment_dialog_bottom_sheet_alarm_config_old = R.layout.fragment_dialog_bottom_sheet_alarm_config_old;

    public static final int fragment_dialog_device_disconnect = R.layout.fragment_dialog_device_disconnect;

    public static final int fragment_document_help = R.layout.fragment_document_help;

    public static final int fragment_fuse = R.layout.fragment_fuse;

    public static final int fragment_fuse_configure = R.layout.fragment_fuse_configure;

    public static final int fragment_login = R.layout.fragment_login;

    public static final int fragment_online_mobile = R.layout.fragment_online_mobile;

    public static final int fragment_preview = R.layout.fragment_preview;

    public static final int fragment_view = R.layout.fragment_view;

    /**
     * fuse_layout, layout_fuse and fragment_fuse are three different layout resources despite the
     * similar names, so picking the wrong one inflates a different view tree.
     */
    public static final int fuse_layout = R.layout.fuse_layout;

    /**
     * highTemperatureToast and lowTemperatureToast below read two separate layouts.
     */
    public static final int highTemperatureToast = R.layout.high_temperature_toast;

    /**
     * mobile_temperature_unit_fragment further down reads this same layout, so the two constants
     * are equal.
     */
    public static final int hik_termal_mobile_temperature_unit_fragment = R.layout.hik_termal_mobile_temperature_unit_fragment;

    public static final int item_first_menu = R.layout.item_first_menu;

    public static final int item_pseudo_color = R.layout.item_pseudo_color;

    public static final int item_pseudo_color_viewer = R.layout.item_pseudo_color_viewer;

    public static final int item_thermal_help_detail_layout = R.layout.item_thermal_help_detail_layout;

    public static final int item_thermal_help_layout = R.layout.item_thermal_help_layout;

    /**
     * layoutListPseudoAction is its own layout, not an alias of the pseudo-color ones.
     */
    public static final int layoutListPseudoAction = R.layout.layout_list_pseudo_action;

    public static final int layoutOfflineAlarmDialog = R.layout.layout_offline_alarm_dialog;

    public static final int layoutOfflineAlarmRegionDialog = R.layout.layout_offline_alarm_region_dialog;

    /**
     * layoutPesudoColor and layout_pesudo_color both read R.layout.layout_pesudo_color, and both
     * keep the resource's spelling.
     */
    public static final int layoutPesudoColor = R.layout.layout_pesudo_color;

    public static final int layout_fuse = R.layout.layout_fuse;

    public static final int layout_pesudo_color = R.layout.layout_pesudo_color;

    /**
     * layout_toast and layout_toast_f1 are separate layouts.
     */
    public static final int layout_toast = R.layout.layout_toast;

    public static final int layout_toast_f1 = R.layout.layout_toast_f1;

    public static final int list_item_first_menu = R.layout.list_item_first_menu;

    public static final int lowTemperatureToast = R.layout.low_temperature_toast;

    public static final int mobile_point_view = R.layout.mobile_point_view;

    public static final int mobile_temperature_unit_fragment = R.layout.hik_termal_mobile_temperature_unit_fragment;

    public static final int new_online_fragment_mobile = R.layout.new_online_fragment_mobile;

    public static final int no_more = R.layout.no_more;

    public static final int offline_function_menu_layout_mobile = R.layout.offline_function_menu_layout_mobile;

    public static final int onlineMobileLayout = R.layout.online_mobile_layout;

    public static final int online_fragment_mobile = R.layout.online_fragment_mobile;

    /**
     * pageitem_image and pageitem_video are separate layouts; code that inflates a page chooses
     * between them itself.
     */
    public static final int pageitem_image = R.layout.pageitem_image;

    public static final int pageitem_video = R.layout.pageitem_video;

    public static final int secondMenuContainer = R.layout.second_menu_container;

    public static final int settingDialog = R.layout.setting_dialog;

    public static final int settingDialogFragment = R.layout.setting_dialog_fragment;

    /**
     * The three subui_alarm layouts differ only by suffix and have separate ids.
     */
    public static final int subui_alarm = R.layout.subui_alarm;

    public static final int subui_alarm_2 = R.layout.subui_alarm_2;

    public static final int subui_alarm_2w = R.layout.subui_alarm_2w;

    public static final int subui_brgee = R.layout.subui_brgee;

    public static final int subui_seekbar = R.layout.subui_seekbar;

    public static final int temperatureUnitItem = R.layout.temperature_unit_item;

    public static final int test = R.layout.test;

    /**
     * thermalMobileSettingFragment, thermal_mobile_setting_fragment and
     * yyrjThermalMobileSettingFragment all read R.layout.yyrj_thermal_mobile_setting_fragment, so
     * all three are the same int.
     */
    public static final int thermalMobileSettingFragment = R.layout.yyrj_thermal_mobile_setting_fragment;

    public static final int thermalOfflineLayout = R.layout.thermal_offline_layout;

    public static final int thermal_mobile_setting_fragment = R.layout.yyrj_thermal_mobile_setting_fragment;

    public static final int viewpagerItem = R.layout.viewpager_item;

    /**
     * yyrjThermalMobileActivity reads its own layout, separate from the setting fragment aliases
     * above.
     */
    public static final int yyrjThermalMobileActivity = R.layout.yyrj_thermal_mobile_activity;

    public static final int yyrjThermalMobileSettingFragment = R.layout.yyrj_thermal_mobile_setting_fragment;

    /**
     * It is private and not called here, so the class is only read through its static fields.
     */
    private LayoutIds() {
    }
}
