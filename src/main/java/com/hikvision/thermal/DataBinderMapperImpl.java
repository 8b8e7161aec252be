/*
 * Lets the Android data binding library turn an inflated layout into its typed binding object, and
 * translate between layout tags, layout resource ids and bindable property names. A static
 * SparseIntArray maps each of the 27 layout resource ids to a small internal number from 1 to 27,
 * and getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * a HashMap, and convertBrIdToString turns a numeric property id into its name.
 * collectDependencies lists fifteen further mappers, which cover layouts this class answers with
 * null or 0. The constants, the lookup tables and the switch must all be changed together whenever
 * a layout is added, renamed or removed.
 */
package com.hikvision.thermal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;
import com.hikvision.thermal.databinding.ActivityHikThermalDeviceConfigBindingImpl;
import com.hikvision.thermal.databinding.DialogDeviceLoginBindingImpl;
import com.hikvision.thermal.databinding.DialogPrivacyBindingImpl;
import com.hikvision.thermal.databinding.DialogWifiModuleTempLevelBindingImpl;
import com.hikvision.thermal.databinding.FragmentAcousticPreviewBindingImpl;
import com.hikvision.thermal.databinding.FragmentAddModuleBindingImpl;
import com.hikvision.thermal.databinding.FragmentAddModuleErrBindingImpl;
import com.hikvision.thermal.databinding.FragmentAlbumDirectoryBindingImpl;
import com.hikvision.thermal.databinding.FragmentConnectConfigInfoBindingImpl;
import com.hikvision.thermal.databinding.FragmentDeviceConnectEntryBindingImpl;
import com.hikvision.thermal.databinding.FragmentDeviceSettingBindingImpl;
import com.hikvision.thermal.databinding.FragmentGuideBindingImpl;
import com.hikvision.thermal.databinding.FragmentLoginErrHelpBindingImpl;
import com.hikvision.thermal.databinding.FragmentNetWebviewBindingImpl;
import com.hikvision.thermal.databinding.FragmentOnlineBindingImpl;
import com.hikvision.thermal.databinding.FragmentPrivacyBindingImpl;
import com.hikvision.thermal.databinding.FragmentScanDeviceBindingImpl;
import com.hikvision.thermal.databinding.FragmentSearchBleDeviceBindingImpl;
import com.hikvision.thermal.databinding.FragmentSearchDeviceBindingImpl;
import com.hikvision.thermal.databinding.FragmentServiceProtocolBindingImpl;
import com.hikvision.thermal.databinding.FragmentSplashBindingImpl;
import com.hikvision.thermal.databinding.FragmentThirdPartyShareBindingImpl;
import com.hikvision.thermal.databinding.FragmentWebviewBindingImpl;
import com.hikvision.thermal.databinding.ItemAppGuideBindingImpl;
import com.hikvision.thermal.databinding.ListItemGuidePagerBindingImpl;
import com.hikvision.thermal.databinding.ListItemGuideTextBindingImpl;
import com.hikvision.thermal.databinding.ListItemOperationLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 on purpose: SparseIntArray.get yields 0 for an absent key,
   * so 0 has to stay free to mean "not a layout of this module". Each value must be unique and
   * must match both its INTERNAL_LAYOUT_ID_LOOKUP entry and its switch case.
   */
  private static final int LAYOUT_ACTIVITYHIKTHERMALDEVICECONFIG = 1;

  private static final int LAYOUT_DIALOGDEVICELOGIN = 2;

  private static final int LAYOUT_DIALOGPRIVACY = 3;

  private static final int LAYOUT_DIALOGWIFIMODULETEMPLEVEL = 4;

  private static final int LAYOUT_FRAGMENTACOUSTICPREVIEW = 5;

  private static final int LAYOUT_FRAGMENTADDMODULE = 6;

  private static final int LAYOUT_FRAGMENTADDMODULEERR = 7;

  private static final int LAYOUT_FRAGMENTALBUMDIRECTORY = 8;

  private static final int LAYOUT_FRAGMENTCONNECTCONFIGINFO = 9;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTENTRY = 10;

  private static final int LAYOUT_FRAGMENTDEVICESETTING = 11;

  private static final int LAYOUT_FRAGMENTGUIDE = 12;

  private static final int LAYOUT_FRAGMENTLOGINERRHELP = 13;

  private static final int LAYOUT_FRAGMENTNETWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTONLINE = 15;

  private static final int LAYOUT_FRAGMENTPRIVACY = 16;

  private static final int LAYOUT_FRAGMENTSCANDEVICE = 17;

  private static final int LAYOUT_FRAGMENTSEARCHBLEDEVICE = 18;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICE = 19;

  private static final int LAYOUT_FRAGMENTSERVICEPROTOCOL = 20;

  private static final int LAYOUT_FRAGMENTSPLASH = 21;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYSHARE = 22;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 23;

  private static final int LAYOUT_ITEMAPPGUIDE = 24;

  private static final int LAYOUT_LISTITEMGUIDEPAGER = 25;

  private static final int LAYOUT_LISTITEMGUIDETEXT = 26;

  private static final int LAYOUT_LISTITEMOPERATIONLOG = 27;

  /**
   * Maps real R.layout ids, which are large resource numbers, to the dense internal numbers 1..27
   * so getDataBinder can switch on small constants. The capacity of 27 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hik_thermal_device_config, LAYOUT_ACTIVITYHIKTHERMALDEVICECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_login, LAYOUT_DIALOGDEVICELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_module_temp_level, LAYOUT_DIALOGWIFIMODULETEMPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acoustic_preview, LAYOUT_FRAGMENTACOUSTICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_module, LAYOUT_FRAGMENTADDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_module_err, LAYOUT_FRAGMENTADDMODULEERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_directory, LAYOUT_FRAGMENTALBUMDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_config_info, LAYOUT_FRAGMENTCONNECTCONFIGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect_entry, LAYOUT_FRAGMENTDEVICECONNECTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setting, LAYOUT_FRAGMENTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_err_help, LAYOUT_FRAGMENTLOGINERRHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_webview, LAYOUT_FRAGMENTNETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online, LAYOUT_FRAGMENTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_device, LAYOUT_FRAGMENTSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ble_device, LAYOUT_FRAGMENTSEARCHBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device, LAYOUT_FRAGMENTSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_protocol, LAYOUT_FRAGMENTSERVICEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_share, LAYOUT_FRAGMENTTHIRDPARTYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_guide, LAYOUT_ITEMAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_pager, LAYOUT_LISTITEMGUIDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_text, LAYOUT_LISTITEMGUIDETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_operation_log, LAYOUT_LISTITEMOPERATIONLOG);
  }

  /**
   * Names the mappers of the libraries and modules this one depends on, so layouts and property
   * ids that are not listed here can still be handled by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the number of mappers added below; a new dependency needs one
    // more add line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.dalsabex.viewer.DataBinderMapperImpl());
    result.add(new com.dalsabex.viewercommon.DataBinderMapperImpl());
    result.add(new com.zaltalio.offline.DataBinderMapperImpl());
    result.add(new com.hikvision.album.DataBinderMapperImpl());
    result.add(new com.hikvision.deviceupgrade.DataBinderMapperImpl());
    result.add(new com.hikvision.mdns.DataBinderMapperImpl());
    result.add(new com.hikvision.pm_net_businesscmp.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.business.yyrj.offlinethermal.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view: the resource id selects a case, the root view's
   * tag must equal that layout's single accepted tag, and the matching binding class is
   * constructed over the component and view. For example, R.layout.fragment_guide gives internal
   * number 12, case LAYOUT_FRAGMENTGUIDE accepts only the tag "layout/fragment_guide_0", and
   * returns a new FragmentGuideBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put into the table comes back as 0, which skips all of the checks below and
    // ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows; a view from another module with no tag
      // returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is a hard error, thrown before any case is
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape, an exact String.equals test on the tag and then either
      // a new binding or an IllegalArgumentException that quotes the tag received; there is no
      // fall-through between cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHIKTHERMALDEVICECONFIG: {
          // The comparison is case-sensitive and whole-string, so a tag such as
          // "layout/activity_hik_thermal_device_config_1" fails even though it names the same
          // layout.
          if ("layout/activity_hik_thermal_device_config_0".equals(tag)) {
            return new ActivityHikThermalDeviceConfigBindingImpl(component, view);
          }
          // Thrown when the resource id is known but the tag names a different layout or variant,
          // which stops a binding being built over the wrong view tree.
          throw new IllegalArgumentException("The tag for activity_hik_thermal_device_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICELOGIN: {
          if ("layout/dialog_device_login_0".equals(tag)) {
            return new DialogDeviceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFIMODULETEMPLEVEL: {
          if ("layout/dialog_wifi_module_temp_level_0".equals(tag)) {
            return new DialogWifiModuleTempLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_module_temp_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACOUSTICPREVIEW: {
          if ("layout/fragment_acoustic_preview_0".equals(tag)) {
            return new FragmentAcousticPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acoustic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMODULE: {
          if ("layout/fragment_add_module_0".equals(tag)) {
            return new FragmentAddModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMODULEERR: {
          if ("layout/fragment_add_module_err_0".equals(tag)) {
            return new FragmentAddModuleErrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_module_err is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMDIRECTORY: {
          if ("layout/fragment_album_directory_0".equals(tag)) {
            return new FragmentAlbumDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTCONFIGINFO: {
          if ("layout/fragment_connect_config_info_0".equals(tag)) {
            return new FragmentConnectConfigInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_config_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECTENTRY: {
          if ("layout/fragment_device_connect_entry_0".equals(tag)) {
            return new FragmentDeviceConnectEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTING: {
          if ("layout/fragment_device_setting_0".equals(tag)) {
            return new FragmentDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
        }
        // Used in the worked example above: internal number 12 lands here, and any tag other than
        // the exact string below throws.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINERRHELP: {
          if ("layout/fragment_login_err_help_0".equals(tag)) {
            return new FragmentLoginErrHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_err_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWEBVIEW: {
          if ("layout/fragment_net_webview_0".equals(tag)) {
            return new FragmentNetWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINE: {
          if ("layout/fragment_online_0".equals(tag)) {
            return new FragmentOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANDEVICE: {
          if ("layout/fragment_scan_device_0".equals(tag)) {
            return new FragmentScanDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBLEDEVICE: {
          if ("layout/fragment_search_ble_device_0".equals(tag)) {
            return new FragmentSearchBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDEVICE: {
          if ("layout/fragment_search_device_0".equals(tag)) {
            return new FragmentSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEPROTOCOL: {
          if ("layout/fragment_service_protocol_0".equals(tag)) {
            return new FragmentServiceProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTYSHARE: {
          if ("layout/fragment_third_party_share_0".equals(tag)) {
            return new FragmentThirdPartyShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPGUIDE: {
          if ("layout/item_app_guide_0".equals(tag)) {
            return new ItemAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGUIDEPAGER: {
          if ("layout/list_item_guide_pager_0".equals(tag)) {
            return new ListItemGuidePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_guide_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGUIDETEXT: {
          if ("layout/list_item_guide_text_0".equals(tag)) {
            return new ListItemGuideTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_guide_text is invalid. Received: " + tag);
        }
        // Highest internal number, 27; a new layout would take 28 and needs matching entries in
        // INTERNAL_LAYOUT_ID_LOOKUP, this switch and InnerLayoutIdLookup.
        case  LAYOUT_LISTITEMOPERATIONLOG: {
          if ("layout/list_item_operation_log_0".equals(tag)) {
            return new ListItemOperationLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_operation_log is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known case either returns a binding or throws.
    return null;
  }

  /**
   * Resolves a tag string such as "layout/fragment_splash_0" to the resource id
   * R.layout.fragment_splash; the result is the real resource id, not the internal number used by
   * the switch.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 rather than by passing null into the map lookup.
    if (tag == null) {
      return 0;
    }
    // The holder class is first loaded here, so its HashMap is only filled when a tag lookup is
    // actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, including one from another module or one with a different suffix, gives 0; a
    // found Integer is unboxed into the return value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form used when a layout has several root views; the first view's tag is the one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, so that read cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-internal-number lookup as the single-view form, with 0 for layouts this class
    // does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag's presence is checked here; its value is never compared with any layout name.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, because no layout number has a case in
    // this form.
    return null;
  }

  /**
   * Maps a numeric bindable property id back to its name; an id missing from the table comes back
   * as null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the property-id table; as a nested static class it is initialised on its first use,
   * in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 matches the ids 0..27 put below; each id is a key and each name a value, with
     * one name per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 carries the name "_all", and the remaining names follow in ascending id order, 1
      // through 27.
      sKeys.put(0, "_all");
      sKeys.put(1, "albumItemViewModel");
      sKeys.put(2, "avg");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "description");
      sKeys.put(5, "deviceModel");
      sKeys.put(6, "enabled");
      sKeys.put(7, "entry");
      sKeys.put(8, "fullScreenMode");
      sKeys.put(9, "guideBean");
      sKeys.put(10, "image");
      sKeys.put(11, "info");
      sKeys.put(12, "item");
      sKeys.put(13, "itemClickListener");
      sKeys.put(14, "landscape");
      sKeys.put(15, "max");
      sKeys.put(16, "menu");
      sKeys.put(17, "min");
      sKeys.put(18, "name");
      sKeys.put(19, "pseudoBean");
      sKeys.put(20, "pseudoColors");
      sKeys.put(21, "selected");
      sKeys.put(22, "shouldShowHorizontalActionBtn");
      sKeys.put(23, "subTitle");
      sKeys.put(24, "title");
      sKeys.put(25, "value");
      sKeys.put(26, "viewModel");
      // Last id, 27; the spelling of this name is kept exactly as it stands, because the lookup
      // only returns the string and does not check it.
      sKeys.put(27, "viwemodel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; it is filled only when that method
   * first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings that getDataBinder accepts, and values are real R.layout ids;
     * 27 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key here must be the same exact string that the matching switch case in getDataBinder
      // compares against, or a tag could resolve to a layout whose binding then rejects it.
      sKeys.put("layout/activity_hik_thermal_device_config_0", R.layout.activity_hik_thermal_device_config);
      sKeys.put("layout/dialog_device_login_0", R.layout.dialog_device_login);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_wifi_module_temp_level_0", R.layout.dialog_wifi_module_temp_level);
      sKeys.put("layout/fragment_acoustic_preview_0", R.layout.fragment_acoustic_preview);
      sKeys.put("layout/fragment_add_module_0", R.layout.fragment_add_module);
      sKeys.put("layout/fragment_add_module_err_0", R.layout.fragment_add_module_err);
      sKeys.put("layout/fragment_album_directory_0", R.layout.fragment_album_directory);
      sKeys.put("layout/fragment_connect_config_info_0", R.layout.fragment_connect_config_info);
      sKeys.put("layout/fragment_device_connect_entry_0", R.layout.fragment_device_connect_entry);
      sKeys.put("layout/fragment_device_setting_0", R.layout.fragment_device_setting);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_login_err_help_0", R.layout.fragment_login_err_help);
      sKeys.put("layout/fragment_net_webview_0", R.layout.fragment_net_webview);
      sKeys.put("layout/fragment_online_0", R.layout.fragment_online);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_scan_device_0", R.layout.fragment_scan_device);
      sKeys.put("layout/fragment_search_ble_device_0", R.layout.fragment_search_ble_device);
      sKeys.put("layout/fragment_search_device_0", R.layout.fragment_search_device);
      sKeys.put("layout/fragment_service_protocol_0", R.layout.fragment_service_protocol);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_third_party_share_0", R.layout.fragment_third_party_share);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_app_guide_0", R.layout.item_app_guide);
      sKeys.put("layout/list_item_guide_pager_0", R.layout.list_item_guide_pager);
      sKeys.put("layout/list_item_guide_text_0", R.layout.list_item_guide_text);
      sKeys.put("layout/list_item_operation_log_0", R.layout.list_item_operation_log);
    }
  }
}
