/*
 * Maps string resource names to fixed int identifiers that Android code passes to lookups such as
 * Context.getString or Resources.getString to fetch localized text. The class holds only static
 * final int constants and cannot be instantiated, so callers only ever read its fields by name.
 * The names fall into groups: abc_ toolbar, menu and search labels, Material component and motion
 * easing entries, mtrl_ picker and badge text, and error message keys for the hcnet, player and
 * augustus window layers. No two fields share a value, so one int stands for exactly one string
 * entry.
 */
package com.dalsabex.cmp.function.augustus.window.display;

public final class R$string {
    /**
     * The private constructor blocks instantiation, since everything here is static and read
     * through the class name.
     */
    private R$string() {}

    /**
     * Every field is a static final int set from a literal, which makes it a compile-time constant
     * that Java copies into each class reading it. A changed value reaches that code only once
     * that code is built again. Being constants, these fields can also serve as case labels in a
     * switch that picks a message.
     */
    public static final int abc_action_bar_home_description = 2131953254;

    public static final int abc_action_bar_up_description = 2131953255;

    public static final int abc_action_menu_overflow_description = 2131953256;

    public static final int abc_action_mode_done = 2131953257;

    public static final int abc_activity_chooser_view_see_all = 2131953258;

    public static final int abc_activitychooserview_choose_application = 2131953259;

    /**
     * abc_capital_off and abc_capital_on sit on consecutive values, 2131953260 and 2131953261, but
     * nothing ties them together beyond adjacent ids; each is still fetched on its own.
     */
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
     * Values rise with the alphabetical order of names but skip numbers. 2131953281 is missing
     * between abc_toolbar_collapse_description at 2131953280 and alarm_text at 2131953282. So an
     * id can't be worked out by adding an offset to a neighbour's value; always use the field
     * itself.
     */
    public static final int alarm_text = 2131953282;

    public static final int androidx_startup = 2131953283;

    public static final int app_name = 2131953284;

    public static final int appbar_scrolling_view_behavior = 2131953285;

    public static final int bottom_sheet_behavior = 2131953286;

    /**
     * Another gap: bottom_sheet_behavior holds 2131953286 and this field 2131953289, so two unused
     * numbers lie between entries that look related by name.
     */
    public static final int bottomsheet_action_expand_halfway = 2131953289;

    public static final int character_counter_content_description = 2131953302;

    public static final int character_counter_overflowed_content_description = 2131953303;

    public static final int character_counter_pattern = 2131953304;

    public static final int clear_text_end_icon_content_description = 2131953305;

    public static final int error_icon_content_description = 2131953334;

    public static final int exposed_dropdown_menu_content_description = 2131953338;

    public static final int fab_transformation_scrim_behavior = 2131953339;

    public static final int fab_transformation_sheet_behavior = 2131953340;

    /**
     * frame_gaia_kUnknownError is the only field whose name marks an unknown error. Code that maps
     * an unmatched error code to text has only this name in this class to fall back on.
     */
    public static final int frame_gaia_kUnknownError = 2131953344;

    public static final int hide_bottom_view_on_scroll_behavior = 2131953350;

    public static final int icon_content_description = 2131953351;

    public static final int item_view_role_description = 2131953366;

    /**
     * The m3_sys_motion_easing_ and material_motion_easing_ fields are fetched through the same
     * string lookup as display text. Whatever their stored text holds is read and interpreted by
     * the caller, not by this class.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131953387;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953388;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953389;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131953390;

    public static final int m3_sys_motion_easing_legacy = 2131953391;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131953392;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131953393;

    public static final int m3_sys_motion_easing_linear = 2131953394;

    public static final int m3_sys_motion_easing_standard = 2131953395;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131953396;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131953397;

    public static final int material_clock_display_divider = 2131953398;

    public static final int material_clock_toggle_content_description = 2131953399;

    public static final int material_hour_selection = 2131953401;

    public static final int material_hour_suffix = 2131953402;

    public static final int material_minute_selection = 2131953403;

    public static final int material_minute_suffix = 2131953404;

    public static final int material_motion_easing_accelerated = 2131953405;

    public static final int material_motion_easing_decelerated = 2131953406;

    public static final int material_motion_easing_emphasized = 2131953407;

    public static final int material_motion_easing_linear = 2131953408;

    public static final int material_motion_easing_standard = 2131953409;

    public static final int material_slider_range_end = 2131953410;

    public static final int material_slider_range_start = 2131953411;

    public static final int material_timepicker_am = 2131953413;

    public static final int material_timepicker_clock_mode_description = 2131953414;

    public static final int material_timepicker_hour = 2131953415;

    public static final int material_timepicker_minute = 2131953416;

    public static final int material_timepicker_pm = 2131953417;

    public static final int material_timepicker_select_time = 2131953418;

    public static final int material_timepicker_text_input_mode_description = 2131953419;

    /**
     * The mtrl_ fields run from 2131953425 up to 2131953486 with many gaps, for example 2131953425
     * to 2131953437 between the first two shown here. A range check on these values would
     * therefore take in numbers that match no field.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953425;

    public static final int mtrl_chip_close_icon_content_description = 2131953437;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131953438;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131953439;

    /**
     * From here through mtrl_picker_toggle_to_year_selection the fields share the mtrl_picker
     * prefix and keep ascending order. Gaps such as 2131953441 to 2131953443 and 2131953464 to
     * 2131953466 still occur inside the group.
     */
    public static final int mtrl_picker_a11y_next_month = 2131953440;

    public static final int mtrl_picker_a11y_prev_month = 2131953441;

    public static final int mtrl_picker_announce_current_selection = 2131953443;

    public static final int mtrl_picker_cancel = 2131953445;

    public static final int mtrl_picker_confirm = 2131953446;

    public static final int mtrl_picker_date_header_selected = 2131953447;

    public static final int mtrl_picker_date_header_title = 2131953448;

    public static final int mtrl_picker_date_header_unselected = 2131953449;

    public static final int mtrl_picker_day_of_week_column_header = 2131953450;

    /**
     * mtrl_picker_invalid_format, mtrl_picker_invalid_format_example and
     * mtrl_picker_invalid_format_use are three separate entries with consecutive values. A caller
     * that shows all three has to fetch each one.
     */
    public static final int mtrl_picker_invalid_format = 2131953452;

    public static final int mtrl_picker_invalid_format_example = 2131953453;

    public static final int mtrl_picker_invalid_format_use = 2131953454;

    public static final int mtrl_picker_invalid_range = 2131953455;

    public static final int mtrl_picker_navigate_to_year_description = 2131953457;

    public static final int mtrl_picker_out_of_range = 2131953458;

    public static final int mtrl_picker_range_header_only_end_selected = 2131953459;

    public static final int mtrl_picker_range_header_only_start_selected = 2131953460;

    public static final int mtrl_picker_range_header_selected = 2131953461;

    public static final int mtrl_picker_range_header_title = 2131953462;

    public static final int mtrl_picker_range_header_unselected = 2131953463;

    public static final int mtrl_picker_save = 2131953464;

    public static final int mtrl_picker_text_input_date_hint = 2131953466;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953467;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953468;

    public static final int mtrl_picker_text_input_day_abbr = 2131953469;

    public static final int mtrl_picker_text_input_month_abbr = 2131953470;

    public static final int mtrl_picker_text_input_year_abbr = 2131953471;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953473;

    public static final int mtrl_picker_toggle_to_day_selection = 2131953474;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953475;

    public static final int mtrl_picker_toggle_to_year_selection = 2131953476;

    public static final int mtrl_timepicker_confirm = 2131953486;

    public static final int nav_app_bar_navigate_up_description = 2131953487;

    public static final int nav_app_bar_open_drawer_description = 2131953488;

    public static final int password_toggle_content_description = 2131953490;

    /**
     * The four path_password_ fields use consecutive values 2131953494 through 2131953497. Like
     * the easing entries, their text is handed back as a plain string and any use of it lies with
     * the caller.
     */
    public static final int path_password_eye = 2131953494;

    public static final int path_password_eye_mask_strike_through = 2131953495;

    public static final int path_password_eye_mask_visible = 2131953496;

    public static final int path_password_strike_through = 2131953497;

    public static final int search_menu_title = 2131953504;

    /**
     * The service_hcnet_kError fields are message keys, one per error name, running without gaps
     * from 2131953508 to 2131953567. Code that turns an hcnet error into text must pick the field
     * whose name matches. An error with no matching field has no entry in this group.
     */
    public static final int service_hcnet_kErrorAPIMax = 2131953508;

    public static final int service_hcnet_kErrorAlreadyActivate = 2131953509;

    public static final int service_hcnet_kErrorArmedStatus = 2131953510;

    public static final int service_hcnet_kErrorBeAssociatedByPublicSubSystem = 2131953511;

    public static final int service_hcnet_kErrorBypassStatus = 2131953512;

    public static final int service_hcnet_kErrorChannelError = 2131953513;

    public static final int service_hcnet_kErrorCommandTimeout = 2131953514;

    public static final int service_hcnet_kErrorControlLockFailed = 2131953515;

    public static final int service_hcnet_kErrorDdnsDevOffline = 2131953516;

    public static final int service_hcnet_kErrorDdnsInterError = 2131953517;

    public static final int service_hcnet_kErrorDetectorDisconnect = 2131953518;

    public static final int service_hcnet_kErrorDetectorInTamper = 2131953519;

    public static final int service_hcnet_kErrorDetectorRegisterdByOtherPu = 2131953520;

    public static final int service_hcnet_kErrorDetectorRegisteredByOtherZone = 2131953521;

    public static final int service_hcnet_kErrorDeviceNotExist = 2131953522;

    public static final int service_hcnet_kErrorDeviceOffline = 2131953523;

    public static final int service_hcnet_kErrorDeviceTimeout = 2131953524;

    public static final int service_hcnet_kErrorDisabledModuleStatus = 2131953525;

    public static final int service_hcnet_kErrorDvrVoiceOpened = 2131953526;

    public static final int service_hcnet_kErrorExceedsAssociateSubSystemNum = 2131953527;

    public static final int service_hcnet_kErrorExpansionBusShortCircuit = 2131953528;

    /**
     * Referenced by this exact spelling, like every field here; a name spelled any other way does
     * not resolve to this field.
     */
    public static final int service_hcnet_kErrorEzvizTokenInvaild = 2131953529;

    public static final int service_hcnet_kErrorGettingTriggers = 2131953530;

    public static final int service_hcnet_kErrorGettingZones = 2131953531;

    public static final int service_hcnet_kErrorIsCallingNow = 2131953532;

    public static final int service_hcnet_kErrorLockDeviceBusy = 2131953533;

    public static final int service_hcnet_kErrorLockPasswordWrong = 2131953534;

    public static final int service_hcnet_kErrorMaxUserNum = 2131953535;

    public static final int service_hcnet_kErrorNameExist = 2131953536;

    public static final int service_hcnet_kErrorNetworkConnectFail = 2131953537;

    public static final int service_hcnet_kErrorNetworkSendError = 2131953538;

    public static final int service_hcnet_kErrorNoCalling = 2131953539;

    public static final int service_hcnet_kErrorNoEnoughPri = 2131953540;

    public static final int service_hcnet_kErrorNoOperation = 2131953541;

    public static final int service_hcnet_kErrorNoResource = 2131953542;

    public static final int service_hcnet_kErrorNoSupport = 2131953543;

    public static final int service_hcnet_kErrorNotActivate = 2131953544;

    public static final int service_hcnet_kErrorNotSupportModModuleAddr = 2131953545;

    public static final int service_hcnet_kErrorNotSupportOperateZone = 2131953546;

    public static final int service_hcnet_kErrorOperNoPermit = 2131953547;

    public static final int service_hcnet_kErrorOutdoorCommunication = 2131953548;

    public static final int service_hcnet_kErrorOverMaxLink = 2131953549;

    public static final int service_hcnet_kErrorPasswordError = 2131953550;

    public static final int service_hcnet_kErrorProgramModeStatus = 2131953551;

    public static final int service_hcnet_kErrorPublicSubSystemAssociateSelf = 2131953552;

    public static final int service_hcnet_kErrorPwdConflict = 2131953553;

    public static final int service_hcnet_kErrorReceiveError = 2131953554;

    public static final int service_hcnet_kErrorReceiveTimeout = 2131953555;

    public static final int service_hcnet_kErrorRegistingModule = 2131953556;

    public static final int service_hcnet_kErrorRoomNoUndefined = 2131953557;

    public static final int service_hcnet_kErrorSameEventType = 2131953558;

    public static final int service_hcnet_kErrorSearchingModule = 2131953559;

    public static final int service_hcnet_kErrorSystemLocked = 2131953560;

    public static final int service_hcnet_kErrorTransferDataError = 2131953561;

    public static final int service_hcnet_kErrorUnOwned = 2131953562;

    /**
     * Also referenced only by its exact spelling as declared.
     */
    public static final int service_hcnet_kErrorUnopenRemoteLockFuncation = 2131953563;

    public static final int service_hcnet_kErrorUnregisteredModule = 2131953564;

    public static final int service_hcnet_kErrorWalkTestModeStatus = 2131953565;

    public static final int service_hcnet_kErrorZoneAlarmStatus = 2131953566;

    public static final int service_hcnet_kErrorZoneFaultStatus = 2131953567;

    /**
     * The service_player_ keys follow straight on from the hcnet group at 2131953568.
     * service_playersdk_ is a separate prefix, so code searching by prefix must name both.
     */
    public static final int service_player_kErrorGetStreamTimeOut = 2131953568;

    public static final int service_player_kErrorRecordSaveFileFailed = 2131953569;

    public static final int service_player_kErrorRecordSpaceFull = 2131953570;

    public static final int service_player_kErrorSdcardDisable = 2131953571;

    /**
     * This key and widget_augustus_window_kErrorHardDecodeLimit are distinct fields with distinct
     * values, 2131953572 and 2131953585. Checking one id never matches the other.
     */
    public static final int service_playersdk_kErrorHardDecodeNotSupportOperation = 2131953572;

    /**
     * status_bar_notification_info_overflow lies between the player and window groups in value as
     * well as name, after a gap from 2131953572 to 2131953576.
     */
    public static final int status_bar_notification_info_overflow = 2131953576;

    /**
     * The widget_augustus_window_ fields form the last group. Their values start at 2131953584
     * after a gap from 2131953576, so they don't extend the numbering of any earlier group.
     */
    public static final int widget_augustus_window_kErrorEnlargeNotEnable = 2131953584;

    public static final int widget_augustus_window_kErrorHardDecodeLimit = 2131953585;

    public static final int widget_augustus_window_kErrorNoRecordFile = 2131953586;

    public static final int widget_augustus_window_kErrorNotPlayStatus = 2131953587;

    public static final int widget_augustus_window_kErrorRecordFileNotExistInCurrentTime = 2131953588;

    public static final int widget_augustus_window_kErrorSpeedLimited = 2131953589;

    public static final int widget_augustus_window_kErrorVerifyCodeError = 2131953590;

    /**
     * Here the values break ascending order. This field holds 2131953592 while the field after it
     * holds 2131953591, so field order in this class says nothing about value order. Sort by value
     * wherever order matters.
     */
    public static final int widget_augustus_window_kEzvizErrorFrequentRequest = 2131953592;

    /**
     * The last field holds the second-highest value, 2131953591. The largest value in the class,
     * 2131953592, belongs to the field just above.
     */
    public static final int widget_augustus_window_kExternalStorageInsufficientSpace = 2131953591;
}
