/*
 * Holds int identifiers for string resources, one public static final field per resource name, in
 * a class that can be neither instantiated nor subclassed. The values rise as the names go
 * alphabetically, but with gaps, so a name's position in the list cannot be turned into its value
 * by counting. Each field is a compile-time constant, so Java copies its value into every class
 * that reads it. A changed value therefore only reaches those classes once they are recompiled.
 */
package com.example.pm_applog_businesscmp;

/**
 * Being final with a private constructor, the class is reached only through static field access
 * such as R$string.app_name.
 */
public final class R$string {
  /**
   * The 27 abc_ constants run without gaps. abc_toolbar_collapse_description is 0x7f130680, which
   * is this first value 0x7f130666 plus 26, its distance down the list.
   */
  public static final int abc_action_bar_home_description = 0x7f130666;

  public static final int abc_action_bar_up_description = 0x7f130667;

  public static final int abc_action_menu_overflow_description = 0x7f130668;

  public static final int abc_action_mode_done = 0x7f130669;

  public static final int abc_activity_chooser_view_see_all = 0x7f13066a;

  public static final int abc_activitychooserview_choose_application = 0x7f13066b;

  public static final int abc_capital_off = 0x7f13066c;

  public static final int abc_capital_on = 0x7f13066d;

  public static final int abc_menu_alt_shortcut_label = 0x7f13066e;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13066f;

  public static final int abc_menu_delete_shortcut_label = 0x7f130670;

  public static final int abc_menu_enter_shortcut_label = 0x7f130671;

  public static final int abc_menu_function_shortcut_label = 0x7f130672;

  public static final int abc_menu_meta_shortcut_label = 0x7f130673;

  public static final int abc_menu_shift_shortcut_label = 0x7f130674;

  public static final int abc_menu_space_shortcut_label = 0x7f130675;

  public static final int abc_menu_sym_shortcut_label = 0x7f130676;

  public static final int abc_prepend_shortcut_label = 0x7f130677;

  public static final int abc_search_hint = 0x7f130678;

  public static final int abc_searchview_description_clear = 0x7f130679;

  public static final int abc_searchview_description_query = 0x7f13067a;

  public static final int abc_searchview_description_search = 0x7f13067b;

  public static final int abc_searchview_description_submit = 0x7f13067c;

  public static final int abc_searchview_description_voice = 0x7f13067d;

  public static final int abc_shareactionprovider_share_with = 0x7f13067e;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13067f;

  public static final int abc_toolbar_collapse_description = 0x7f130680;

  /**
   * The next value, 0x7f130682, belongs to no field, because androidx_startup jumps to 0x7f130683.
   * Adding one to a known id does not reliably give the next name's id.
   */
  public static final int add_floating_window = 0x7f130681;

  public static final int androidx_startup = 0x7f130683;

  public static final int app_name = 0x7f130684;

  public static final int appbar_scrolling_view_behavior = 0x7f130685;

  public static final int bottom_sheet_behavior = 0x7f130686;

  /**
   * Here the sequence jumps from 0x7f130686 to 0x7f130689, and then on to 0x7f130696 for the next
   * field, so several values in between belong to no field.
   */
  public static final int bottomsheet_action_expand_halfway = 0x7f130689;

  public static final int character_counter_content_description = 0x7f130696;

  public static final int character_counter_overflowed_content_description = 0x7f130697;

  public static final int character_counter_pattern = 0x7f130698;

  public static final int clear_text_end_icon_content_description = 0x7f130699;

  public static final int delete_floating_window = 0x7f1306b0;

  public static final int dest_title = 0x7f1306b1;

  public static final int error_icon_content_description = 0x7f1306b6;

  public static final int exposed_dropdown_menu_content_description = 0x7f1306ba;

  public static final int fab_transformation_scrim_behavior = 0x7f1306bb;

  public static final int fab_transformation_sheet_behavior = 0x7f1306bc;

  public static final int hello_blank_fragment = 0x7f1306c5;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1306c6;

  public static final int icon_content_description = 0x7f1306c7;

  public static final int item_view_role_description = 0x7f1306d6;

  /**
   * The 11 m3_sys_motion_easing_ constants run without gaps from 0x7f1306eb to 0x7f1306f5, a
   * difference of 10.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f1306eb;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1306ec;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1306ed;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1306ee;

  public static final int m3_sys_motion_easing_legacy = 0x7f1306ef;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1306f0;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1306f1;

  public static final int m3_sys_motion_easing_linear = 0x7f1306f2;

  public static final int m3_sys_motion_easing_standard = 0x7f1306f3;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1306f4;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1306f5;

  public static final int material_clock_display_divider = 0x7f1306f6;

  public static final int material_clock_toggle_content_description = 0x7f1306f7;

  public static final int material_hour_selection = 0x7f1306f9;

  public static final int material_hour_suffix = 0x7f1306fa;

  public static final int material_minute_selection = 0x7f1306fb;

  public static final int material_minute_suffix = 0x7f1306fc;

  /**
   * The five material_motion_easing_ constants take 0x7f1306fd through 0x7f130701 in order,
   * continuing directly from material_minute_suffix at 0x7f1306fc.
   */
  public static final int material_motion_easing_accelerated = 0x7f1306fd;

  public static final int material_motion_easing_decelerated = 0x7f1306fe;

  public static final int material_motion_easing_emphasized = 0x7f1306ff;

  public static final int material_motion_easing_linear = 0x7f130700;

  public static final int material_motion_easing_standard = 0x7f130701;

  public static final int material_slider_range_end = 0x7f130702;

  public static final int material_slider_range_start = 0x7f130703;

  public static final int material_timepicker_am = 0x7f130705;

  public static final int material_timepicker_clock_mode_description = 0x7f130706;

  public static final int material_timepicker_hour = 0x7f130707;

  public static final int material_timepicker_minute = 0x7f130708;

  public static final int material_timepicker_pm = 0x7f130709;

  public static final int material_timepicker_select_time = 0x7f13070a;

  public static final int material_timepicker_text_input_mode_description = 0x7f13070b;

  /**
   * The mtrl_ block has gaps, for example from 0x7f130711 straight to 0x7f13071d at the next
   * field, and it ends at 0x7f13074e with mtrl_timepicker_confirm.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130711;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13071d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13071e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13071f;

  public static final int mtrl_picker_a11y_next_month = 0x7f130720;

  public static final int mtrl_picker_a11y_prev_month = 0x7f130721;

  public static final int mtrl_picker_announce_current_selection = 0x7f130723;

  public static final int mtrl_picker_cancel = 0x7f130725;

  public static final int mtrl_picker_confirm = 0x7f130726;

  public static final int mtrl_picker_date_header_selected = 0x7f130727;

  public static final int mtrl_picker_date_header_title = 0x7f130728;

  public static final int mtrl_picker_date_header_unselected = 0x7f130729;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f13072a;

  public static final int mtrl_picker_invalid_format = 0x7f13072c;

  public static final int mtrl_picker_invalid_format_example = 0x7f13072d;

  public static final int mtrl_picker_invalid_format_use = 0x7f13072e;

  public static final int mtrl_picker_invalid_range = 0x7f13072f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f130731;

  public static final int mtrl_picker_out_of_range = 0x7f130732;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f130733;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130734;

  public static final int mtrl_picker_range_header_selected = 0x7f130735;

  public static final int mtrl_picker_range_header_title = 0x7f130736;

  public static final int mtrl_picker_range_header_unselected = 0x7f130737;

  public static final int mtrl_picker_save = 0x7f130738;

  public static final int mtrl_picker_text_input_date_hint = 0x7f13073a;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13073b;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13073c;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f13073d;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13073e;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13073f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130741;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f130742;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130743;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130744;

  public static final int mtrl_timepicker_confirm = 0x7f13074e;

  public static final int nav_app_bar_navigate_up_description = 0x7f13074f;

  public static final int nav_app_bar_open_drawer_description = 0x7f130750;

  public static final int password_toggle_content_description = 0x7f130752;

  /**
   * The four path_password_ constants are consecutive, from 0x7f130756 to 0x7f130759.
   */
  public static final int path_password_eye = 0x7f130756;

  public static final int path_password_eye_mask_strike_through = 0x7f130757;

  public static final int path_password_eye_mask_visible = 0x7f130758;

  public static final int path_password_strike_through = 0x7f130759;

  public static final int search_menu_title = 0x7f130760;

  /**
   * The last and largest value, well past search_menu_title at 0x7f130760. Every field here holds
   * a distinct value; two names sharing one would be indistinguishable to any code that looks them
   * up by value.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1307a8;

  /**
   * Empty and private, so no code outside the class can create an instance.
   */
  private R$string() {
  }
}
