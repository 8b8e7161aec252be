/*
 * Holds integer identifiers for string resources as public static final int fields, one per name,
 * in a final class that cannot be instantiated. Each field is a constant variable, so javac copies
 * its value into any class that reads it, and a changed value here takes effect in those callers
 * only after they are recompiled. Fields appear in character-code order of their names, uppercase
 * before lowercase, and their values rise in the same order with gaps between some neighbours.
 */
package com.hikvision.deviceupgrade;

public final class R$string {
  /**
   * This is the smallest value, 0x7f13002e, and every later field is strictly larger, so no two
   * fields share a value and a number from this class matches exactly one name.
   */
  public static final int AreYouSureToDeleteDevice=0x7f13002e;

  /**
   * The value jumps from 0x7f13002e to 0x7f13008b, a gap of 0x5d, so a value cannot be derived by
   * adding an offset to a neighbour and each one must be read from its own field.
   */
  public static final int CleanUpSuccess=0x7f13008b;

  public static final int Connect=0x7f1300af;

  public static final int ContinueUpgrade=0x7f1300c0;

  public static final int DeviceDisconnectNeedConnect=0x7f1300e2;

  public static final int DeviceNoConnect=0x7f1300eb;

  public static final int DeviceUpgrade=0x7f1300fa;

  public static final int DiskNoSpaceAndFailed=0x7f1300ff;

  public static final int DownloadFailed=0x7f130110;

  public static final int DownloadUpgradePackage=0x7f130114;

  public static final int F2UpgradeFailed=0x7f130138;

  public static final int F2UpgradeNotMatch=0x7f13013a;

  public static final int GoToHome=0x7f130169;

  public static final int HMDetectionUpdate=0x7f130187;

  public static final int HMPackageSize=0x7f1301bd;

  public static final int InTheProcessing=0x7f130346;

  /**
   * NOUpdateInfo sorts before NeedWIFIAndCostM because uppercase O (0x4f) precedes lowercase e
   * (0x65), and its value 0x7f1303b0 is also below 0x7f1303b5.
   */
  public static final int NOUpdateInfo=0x7f1303b0;

  public static final int NeedWIFIAndCostM=0x7f1303b5;

  public static final int NetworkAbnormalUpgradeFailed=0x7f1303b7;

  public static final int NetworkError=0x7f1303b9;

  /**
   * NetworkError at 0x7f1303b9 is a prefix of this name and sorts just before it, and the two
   * values differ by exactly 1.
   */
  public static final int NetworkErrorEnsureTip=0x7f1303ba;

  public static final int Retry=0x7f1304f7;

  public static final int SureToExit=0x7f13055d;

  public static final int UndoMerge=0x7f130610;

  /**
   * This field and UndoMerge (0x7f130610) hold consecutive values, 0x7f130611 here.
   */
  public static final int UndoTheUpgrade=0x7f130611;

  public static final int UpgradeCancelDownload=0x7f13061a;

  public static final int UpgradeContinueDownload=0x7f13061b;

  public static final int UpgradeDoing=0x7f13061c;

  public static final int UpgradeDoingAndExit=0x7f13061d;

  public static final int UpgradeDoingTip=0x7f13061e;

  public static final int UpgradeDownloading=0x7f13061f;

  /**
   * The next field, UpgradeFailedTip, is 0x7f130624, a step of 2 from 0x7f130622, another point
   * where neighbouring values are not contiguous.
   */
  public static final int UpgradeFailed=0x7f130622;

  public static final int UpgradeFailedTip=0x7f130624;

  public static final int UpgradeImmediately=0x7f130625;

  public static final int UpgradeTransferring=0x7f13062a;

  public static final int UpgradeTransferringTip=0x7f13062b;

  public static final int UsbUpgradeDoingAndExit=0x7f13062d;

  public static final int UsbUpgradeDoingTip=0x7f13062e;

  public static final int UsbUpgradeSuccess=0x7f13062f;

  public static final int VersionChecking=0x7f130635;

  public static final int VersionCurrent=0x7f130636;

  public static final int VersionHasNew=0x7f130637;

  public static final int VersionIsNew=0x7f130638;

  public static final int VersionNewer=0x7f13063a;

  /**
   * This is the first lowercase name, placed after every uppercase one; its value 0x7f130666
   * follows VersionNewer at 0x7f13063a, a jump of 0x2c.
   */
  public static final int abc_action_bar_home_description=0x7f130666;

  public static final int abc_action_bar_up_description=0x7f130667;

  public static final int abc_action_menu_overflow_description=0x7f130668;

  public static final int abc_action_mode_done=0x7f130669;

  public static final int abc_activity_chooser_view_see_all=0x7f13066a;

  /**
   * This name comes after abc_activity_chooser_view_see_all because underscore (0x5f) precedes c
   * (0x63) at the first differing character, and its value, 0x7f13066b, is one above that field's.
   */
  public static final int abc_activitychooserview_choose_application=0x7f13066b;

  public static final int abc_capital_off=0x7f13066c;

  public static final int abc_capital_on=0x7f13066d;

  public static final int abc_menu_alt_shortcut_label=0x7f13066e;

  public static final int abc_menu_ctrl_shortcut_label=0x7f13066f;

  public static final int abc_menu_delete_shortcut_label=0x7f130670;

  public static final int abc_menu_enter_shortcut_label=0x7f130671;

  public static final int abc_menu_function_shortcut_label=0x7f130672;

  public static final int abc_menu_meta_shortcut_label=0x7f130673;

  public static final int abc_menu_shift_shortcut_label=0x7f130674;

  public static final int abc_menu_space_shortcut_label=0x7f130675;

  public static final int abc_menu_sym_shortcut_label=0x7f130676;

  public static final int abc_prepend_shortcut_label=0x7f130677;

  public static final int abc_search_hint=0x7f130678;

  public static final int abc_searchview_description_clear=0x7f130679;

  public static final int abc_searchview_description_query=0x7f13067a;

  public static final int abc_searchview_description_search=0x7f13067b;

  public static final int abc_searchview_description_submit=0x7f13067c;

  public static final int abc_searchview_description_voice=0x7f13067d;

  public static final int abc_shareactionprovider_share_with=0x7f13067e;

  public static final int abc_shareactionprovider_share_with_application=0x7f13067f;

  public static final int abc_toolbar_collapse_description=0x7f130680;

  /**
   * The value skips from 0x7f130680 to 0x7f130683 here, so fields from the abc_ prefix onward are
   * also not a dense run.
   */
  public static final int androidx_startup=0x7f130683;

  public static final int appbar_scrolling_view_behavior=0x7f130685;

  public static final int bottom_sheet_behavior=0x7f130686;

  /**
   * This name sorts after bottom_sheet_behavior because underscore precedes s, and its value
   * 0x7f130689 is three above 0x7f130686.
   */
  public static final int bottomsheet_action_expand_halfway=0x7f130689;

  public static final int call_notification_answer_action=0x7f13068e;

  public static final int call_notification_answer_video_action=0x7f13068f;

  public static final int call_notification_decline_action=0x7f130690;

  public static final int call_notification_hang_up_action=0x7f130691;

  public static final int call_notification_incoming_text=0x7f130692;

  public static final int call_notification_ongoing_text=0x7f130693;

  public static final int call_notification_screening_text=0x7f130694;

  public static final int character_counter_content_description=0x7f130696;

  public static final int character_counter_overflowed_content_description=0x7f130697;

  public static final int character_counter_pattern=0x7f130698;

  public static final int clear_text_end_icon_content_description=0x7f130699;

  public static final int default_filedownloader_notification_content=0x7f1306ad;

  public static final int default_filedownloader_notification_title=0x7f1306ae;

  public static final int error_icon_content_description=0x7f1306b6;

  public static final int exposed_dropdown_menu_content_description=0x7f1306ba;

  public static final int fab_transformation_scrim_behavior=0x7f1306bb;

  public static final int fab_transformation_sheet_behavior=0x7f1306bc;

  public static final int frame_gaia_kUnknownError=0x7f1306c0;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1306c6;

  public static final int icon_content_description=0x7f1306c7;

  public static final int item_view_role_description=0x7f1306d6;

  /**
   * The m3_ names sort before material_ because the digit 3 (0x33) precedes the letter a (0x61);
   * the eleven m3_ fields run from 0x7f1306eb to 0x7f1306f5 with no gap.
   */
  public static final int m3_sys_motion_easing_emphasized=0x7f1306eb;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f1306ec;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f1306ed;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f1306ee;

  public static final int m3_sys_motion_easing_legacy=0x7f1306ef;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f1306f0;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f1306f1;

  public static final int m3_sys_motion_easing_linear=0x7f1306f2;

  public static final int m3_sys_motion_easing_standard=0x7f1306f3;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f1306f4;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f1306f5;

  public static final int material_clock_display_divider=0x7f1306f6;

  public static final int material_clock_toggle_content_description=0x7f1306f7;

  /**
   * The value steps from 0x7f1306f7 to 0x7f1306f9, so material_ entries are not contiguous either.
   */
  public static final int material_hour_selection=0x7f1306f9;

  public static final int material_hour_suffix=0x7f1306fa;

  public static final int material_minute_selection=0x7f1306fb;

  public static final int material_minute_suffix=0x7f1306fc;

  public static final int material_motion_easing_accelerated=0x7f1306fd;

  public static final int material_motion_easing_decelerated=0x7f1306fe;

  public static final int material_motion_easing_emphasized=0x7f1306ff;

  public static final int material_motion_easing_linear=0x7f130700;

  public static final int material_motion_easing_standard=0x7f130701;

  public static final int material_slider_range_end=0x7f130702;

  public static final int material_slider_range_start=0x7f130703;

  public static final int material_timepicker_am=0x7f130705;

  public static final int material_timepicker_clock_mode_description=0x7f130706;

  public static final int material_timepicker_hour=0x7f130707;

  public static final int material_timepicker_minute=0x7f130708;

  public static final int material_timepicker_pm=0x7f130709;

  public static final int material_timepicker_select_time=0x7f13070a;

  public static final int material_timepicker_text_input_mode_description=0x7f13070b;

  /**
   * The mtrl_ names sort after material_ because t follows a at the second character, and this
   * first one, 0x7f130711, sits 6 above material_timepicker_text_input_mode_description at
   * 0x7f13070b.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f130711;

  public static final int mtrl_chip_close_icon_content_description=0x7f13071d;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f13071e;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f13071f;

  public static final int mtrl_picker_a11y_next_month=0x7f130720;

  public static final int mtrl_picker_a11y_prev_month=0x7f130721;

  public static final int mtrl_picker_announce_current_selection=0x7f130723;

  public static final int mtrl_picker_cancel=0x7f130725;

  public static final int mtrl_picker_confirm=0x7f130726;

  public static final int mtrl_picker_date_header_selected=0x7f130727;

  public static final int mtrl_picker_date_header_title=0x7f130728;

  public static final int mtrl_picker_date_header_unselected=0x7f130729;

  public static final int mtrl_picker_day_of_week_column_header=0x7f13072a;

  public static final int mtrl_picker_invalid_format=0x7f13072c;

  public static final int mtrl_picker_invalid_format_example=0x7f13072d;

  public static final int mtrl_picker_invalid_format_use=0x7f13072e;

  public static final int mtrl_picker_invalid_range=0x7f13072f;

  public static final int mtrl_picker_navigate_to_year_description=0x7f130731;

  public static final int mtrl_picker_out_of_range=0x7f130732;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f130733;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f130734;

  public static final int mtrl_picker_range_header_selected=0x7f130735;

  public static final int mtrl_picker_range_header_title=0x7f130736;

  public static final int mtrl_picker_range_header_unselected=0x7f130737;

  public static final int mtrl_picker_save=0x7f130738;

  /**
   * A date_hint name sorts before the date_range names that follow because h precedes r, and the
   * three values 0x7f13073a to 0x7f13073c are consecutive.
   */
  public static final int mtrl_picker_text_input_date_hint=0x7f13073a;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f13073b;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f13073c;

  public static final int mtrl_picker_text_input_day_abbr=0x7f13073d;

  public static final int mtrl_picker_text_input_month_abbr=0x7f13073e;

  public static final int mtrl_picker_text_input_year_abbr=0x7f13073f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130741;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f130742;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f130743;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f130744;

  /**
   * The value jumps from 0x7f130744 to 0x7f13074e, a gap of 0xa, between the last mtrl_picker_
   * field and this one.
   */
  public static final int mtrl_timepicker_confirm=0x7f13074e;

  public static final int nav_app_bar_navigate_up_description=0x7f13074f;

  public static final int nav_app_bar_open_drawer_description=0x7f130750;

  public static final int password_toggle_content_description=0x7f130752;

  public static final int path_password_eye=0x7f130756;

  public static final int path_password_eye_mask_strike_through=0x7f130757;

  public static final int path_password_eye_mask_visible=0x7f130758;

  public static final int path_password_strike_through=0x7f130759;

  public static final int search_menu_title=0x7f130760;

  /**
   * This is the largest value, 0x7f1307a8, 0x48 above search_menu_title at 0x7f130760.
   */
  public static final int status_bar_notification_info_overflow=0x7f1307a8;

  /**
   * The private constructor, together with the final class, leaves the class usable only through
   * its static fields.
   */
  private R$string() {}
}
