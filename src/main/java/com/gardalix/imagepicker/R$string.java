/*
 * Holds integer resource ids for the image picker's strings: the app name, error messages,
 * permission prompts and labels for folders, sending, shooting and finishing. Six ids are assigned
 * in the static initializer rather than at their declarations. Static finals assigned there are
 * not compile-time constants, so code that reads them loads this class at run time and does not
 * inline the value.
 */
package com.gardalix.imagepicker;

public final class R$string {
  public static final int app_name = 2131953284;

  public static final int error_gif = 2131953333;

  public static final int error_original = 2131953335;

  public static final int error_size = 2131953336;

  public static final int error_video = 2131953337;

  public static final int image_picker_all_file;

  public static final int image_picker_all_folder;

  public static final int image_picker_all_video;

  public static final int image_picker_finish;

  public static final int image_picker_finish_;

  public static final int image_picker_folder_name = 2131953357;

  public static final int image_picker_gallery = 2131953358;

  public static final int image_picker_msg_no_camera = 2131953359;

  public static final int image_picker_permission_camera = 2131953360;

  public static final int image_picker_permission_record = 2131953361;

  public static final int image_picker_permission_storage = 2131953362;

  public static final int image_picker_photo_num;

  public static final int image_picker_send = 2131953364;

  public static final int image_picker_shoot = 2131953365;

  public static final int permission_request_denied = 2131953498;

  static {
    // Each of these six blank finals must be assigned exactly once here or the class will not
    // compile; they also cannot serve as switch case labels.
    image_picker_all_file = 2131953352;
    image_picker_all_folder = 2131953353;
    image_picker_all_video = 2131953354;
    image_picker_finish = 2131953355;
    image_picker_finish_ = 2131953356;
    image_picker_photo_num = 2131953363;
  }

  private R$string() {}
}
