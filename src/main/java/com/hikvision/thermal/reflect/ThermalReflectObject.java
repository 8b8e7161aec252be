/*
 * Exposes static entry points that forward device-log, device-list and configuration-result
 * requests to the shared navigation manager. @Keep stops a code shrinker from removing or renaming
 * them, so they can be reached by name. Each method gets the manager through its companion's
 * getInstance and passes its arguments through unchanged, returning whatever the manager returns.
 */
package com.hikvision.thermal.reflect;

import androidx.annotation.Keep;

import com.hikvision.thermal.ui.settings.FlutterNavigationManager;

import java.util.List;
import java.util.Map;

public class ThermalReflectObject {

  @Keep
  public static void jumpToShareLogFragment(
    String deviceName,
    String devModelName,
    String deviceSN,
    String devFirmCode,
    byte[] info,
    boolean pushFromDiagnostic
  ) {
    new StringBuilder().append("deviceName: ").append(deviceName);
    new StringBuilder().append("devModelName: ").append(devModelName);
    new StringBuilder().append("deviceSN: ").append(deviceSN);
    new StringBuilder().append("devFirmCode: ").append(devFirmCode);
    new StringBuilder().append("pushFromDiagnostic: ").append(pushFromDiagnostic);
    FlutterNavigationManager.Companion.getInstance().pushDiagnoseLogFeedBack(
      deviceName,
      devModelName,
      deviceSN,
      devFirmCode,
      info,
      pushFromDiagnostic
    );
  }

  @Keep
  public static void shareLog(Map<String, Object> info) {
    // Info must be non-null because get is called on it before forwarding; a missing key just
    // yields null and appends the text "null".
    new StringBuilder().append("deviceName: ").append(info.get("deviceName"));
    new StringBuilder().append("devModelName: ").append(info.get("devModelName"));
    new StringBuilder().append("deviceSN: ").append(info.get("deviceSN"));
    new StringBuilder().append("devFirmCode: ").append(info.get("devFirmCode"));
    FlutterNavigationManager.Companion.getInstance().sendContentToFragment(info);
  }

  // 获取设备列表
  @Keep
  public static List<Map<String, Object>> fetchDeviceInfoList() {
    // Returns the manager's list as is, with each device as a map of named fields.
    return FlutterNavigationManager.Companion.getInstance().getDeviceList();
  }

  // 上报设备的配网之后的数据信息
  @Keep
  public static <T> void reportInfoConfigSuccess(Map<String, T> info) {
    // T only lets maps of any value type be passed; the map reaches sendResultToPdfFragment
    // unchanged.
    FlutterNavigationManager.Companion.getInstance().sendResultToPdfFragment(info);
  }

}
