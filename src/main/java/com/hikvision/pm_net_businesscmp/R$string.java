/*
 * Holds one int constant per string resource name, listed in name order, with values that rise
 * down the list but skip numbers in places. Each field is static final and set from a literal, so
 * Java treats it as a constant variable and copies the value into every class that reads it at
 * compile time. Classes that read a field must therefore be recompiled to see a changed value.
 * Nothing here runs at load time, and the private constructor keeps the class from being
 * instantiated.
 */
package com.hikvision.pm_net_businesscmp;

public final class R$string {
  /**
   * The 27 abc_ constants form an unbroken run, each one more than the last, from 2131953254 here
   * to 2131953280 for abc_toolbar_collapse_description.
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
   * Numbering skips here: 2131953280 is followed by 2131953283, and 2131953285 comes next.
   * Neighbouring constants need not differ by one, so no value should be derived from another by
   * adding an offset.
   */
  public static final int androidx_startup = 2131953283;

  public static final int appbar_scrolling_view_behavior = 2131953285;

  /**
   * bottom_sheet_behavior sorts before the bottomsheet_ names because an underscore orders below a
   * lowercase letter, and its value, 2131953286, is the lowest of the six that run to 2131953291.
   */
  public static final int bottom_sheet_behavior = 2131953286;

  public static final int bottomsheet_action_collapse = 2131953287;

  public static final int bottomsheet_action_expand = 2131953288;

  public static final int bottomsheet_action_expand_halfway = 2131953289;

  public static final int bottomsheet_drag_handle_clicked = 2131953290;

  public static final int bottomsheet_drag_handle_content_description = 2131953291;

  /**
   * The next gap runs from 2131953291 to 2131953302. The character_counter_ and clear_text_ values
   * that follow take 2131953302 through 2131953305.
   */
  public static final int character_counter_content_description = 2131953302;

  public static final int character_counter_overflowed_content_description = 2131953303;

  public static final int character_counter_pattern = 2131953304;

  public static final int clear_text_end_icon_content_description = 2131953305;

  /**
   * error_a11y_label and error_icon_content_description sit two apart, at 2131953332 and
   * 2131953334, so even one prefix group can skip a number.
   */
  public static final int error_a11y_label = 2131953332;

  public static final int error_icon_content_description = 2131953334;

  public static final int exposed_dropdown_menu_content_description = 2131953338;

  public static final int fab_transformation_scrim_behavior = 2131953339;

  public static final int fab_transformation_sheet_behavior = 2131953340;

  public static final int hide_bottom_view_on_scroll_behavior = 2131953350;

  public static final int icon_content_description = 2131953351;

  public static final int item_view_role_description = 2131953366;

  /**
   * The 11 m3_sys_motion_easing_ values and the 22 material_ values after them form one run
   * without gaps, from 2131953387 to 2131953419.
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

  public static final int material_hour_24h_suffix = 2131953400;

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

  public static final int material_slider_value = 2131953412;

  public static final int material_timepicker_am = 2131953413;

  public static final int material_timepicker_clock_mode_description = 2131953414;

  public static final int material_timepicker_hour = 2131953415;

  public static final int material_timepicker_minute = 2131953416;

  public static final int material_timepicker_pm = 2131953417;

  public static final int material_timepicker_select_time = 2131953418;

  public static final int material_timepicker_text_input_mode_description = 2131953419;

  /**
   * The 62 mtrl_ constants run consecutively from 2131953425 to 2131953486, six above the last
   * material_ value, 2131953419.
   */
  public static final int mtrl_badge_numberless_content_description = 2131953425;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131953426;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131953427;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953428;

  public static final int mtrl_checkbox_button_icon_path_name = 2131953429;

  public static final int mtrl_checkbox_button_path_checked = 2131953430;

  public static final int mtrl_checkbox_button_path_group_name = 2131953431;

  public static final int mtrl_checkbox_button_path_name = 2131953432;

  public static final int mtrl_checkbox_button_path_unchecked = 2131953433;

  public static final int mtrl_checkbox_state_description_checked = 2131953434;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131953435;

  public static final int mtrl_checkbox_state_description_unchecked = 2131953436;

  public static final int mtrl_chip_close_icon_content_description = 2131953437;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131953438;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131953439;

  /**
   * The 37 mtrl_picker_ constants occupy 2131953440 through 2131953476 in name order. For example,
   * mtrl_picker_cancel at 2131953445 sits one below mtrl_picker_confirm.
   */
  public static final int mtrl_picker_a11y_next_month = 2131953440;

  public static final int mtrl_picker_a11y_prev_month = 2131953441;

  public static final int mtrl_picker_announce_current_range_selection = 2131953442;

  public static final int mtrl_picker_announce_current_selection = 2131953443;

  public static final int mtrl_picker_announce_current_selection_none = 2131953444;

  public static final int mtrl_picker_cancel = 2131953445;

  public static final int mtrl_picker_confirm = 2131953446;

  public static final int mtrl_picker_date_header_selected = 2131953447;

  public static final int mtrl_picker_date_header_title = 2131953448;

  public static final int mtrl_picker_date_header_unselected = 2131953449;

  public static final int mtrl_picker_day_of_week_column_header = 2131953450;

  public static final int mtrl_picker_end_date_description = 2131953451;

  public static final int mtrl_picker_invalid_format = 2131953452;

  public static final int mtrl_picker_invalid_format_example = 2131953453;

  public static final int mtrl_picker_invalid_format_use = 2131953454;

  public static final int mtrl_picker_invalid_range = 2131953455;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131953456;

  public static final int mtrl_picker_navigate_to_year_description = 2131953457;

  public static final int mtrl_picker_out_of_range = 2131953458;

  public static final int mtrl_picker_range_header_only_end_selected = 2131953459;

  public static final int mtrl_picker_range_header_only_start_selected = 2131953460;

  public static final int mtrl_picker_range_header_selected = 2131953461;

  public static final int mtrl_picker_range_header_title = 2131953462;

  public static final int mtrl_picker_range_header_unselected = 2131953463;

  public static final int mtrl_picker_save = 2131953464;

  public static final int mtrl_picker_start_date_description = 2131953465;

  public static final int mtrl_picker_text_input_date_hint = 2131953466;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953467;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953468;

  public static final int mtrl_picker_text_input_day_abbr = 2131953469;

  public static final int mtrl_picker_text_input_month_abbr = 2131953470;

  public static final int mtrl_picker_text_input_year_abbr = 2131953471;

  public static final int mtrl_picker_today_description = 2131953472;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953473;

  public static final int mtrl_picker_toggle_to_day_selection = 2131953474;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953475;

  public static final int mtrl_picker_toggle_to_year_selection = 2131953476;

  /**
   * The eight mtrl_switch_ values continue the run at 2131953477 through 2131953484. The two
   * mtrl_timepicker_ values then close the mtrl_ block at 2131953486.
   */
  public static final int mtrl_switch_thumb_group_name = 2131953477;

  public static final int mtrl_switch_thumb_path_checked = 2131953478;

  public static final int mtrl_switch_thumb_path_morphing = 2131953479;

  public static final int mtrl_switch_thumb_path_name = 2131953480;

  public static final int mtrl_switch_thumb_path_pressed = 2131953481;

  public static final int mtrl_switch_thumb_path_unchecked = 2131953482;

  public static final int mtrl_switch_track_decoration_path = 2131953483;

  public static final int mtrl_switch_track_path = 2131953484;

  public static final int mtrl_timepicker_cancel = 2131953485;

  public static final int mtrl_timepicker_confirm = 2131953486;

  /**
   * password_toggle_content_description at 2131953490 is followed by a gap of four. The
   * path_password_ values that come next take 2131953494 through 2131953497.
   */
  public static final int password_toggle_content_description = 2131953490;

  public static final int path_password_eye = 2131953494;

  public static final int path_password_eye_mask_strike_through = 2131953495;

  public static final int path_password_eye_mask_visible = 2131953496;

  public static final int path_password_strike_through = 2131953497;

  /**
   * search_menu_title sorts before searchbar_ because the underscore orders below 'b'. The four
   * search values run 2131953504 through 2131953507.
   */
  public static final int search_menu_title = 2131953504;

  public static final int searchbar_scrolling_view_behavior = 2131953505;

  public static final int searchview_clear_text_content_description = 2131953506;

  public static final int searchview_navigation_content_description = 2131953507;

  /**
   * This is the widest gap in the list, from 2131953507 to 2131953573.
   */
  public static final int side_sheet_accessibility_pane_title = 2131953573;

  public static final int side_sheet_behavior = 2131953574;

  /**
   * This is the last and highest value, 2131953576, two above side_sheet_behavior.
   */
  public static final int status_bar_notification_info_overflow = 2131953576;

  /**
   * Members are read only through the class name; for example, R$string.mtrl_picker_save yields
   * 2131953464.
   */
  private R$string() {
  }
}
