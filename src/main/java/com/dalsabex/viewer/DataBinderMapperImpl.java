/*
 * Resolves Android data binding requests for this module's layouts. A resource layout id is turned
 * into a small local index, the root view's tag is checked against the one accepted
 * "layout/<name>_0" string, and the matching binding class is built. The static SparseIntArray
 * feeds both getDataBinder overloads. Two nested holder classes serve the reverse lookups: from a
 * tag string to a layout id, and from a binding variable id to its name. collectDependencies lists
 * other modules' mappers for the data binding library to consult as well. All tables are filled
 * once in static initializers and only read afterward.
 */
package com.dalsabex.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

import com.dalsabex.viewer.databinding.DialogFpsSettingBindingImpl;
import com.dalsabex.viewer.databinding.DialogFragmentUpgradeUsbBindingImpl;
import com.dalsabex.viewer.databinding.DialogIspModeBindingImpl;
import com.dalsabex.viewer.databinding.DialogTempLevelBindingImpl;
import com.dalsabex.viewer.databinding.FragmentDeviceHelpBindingImpl;
import com.dalsabex.viewer.databinding.FragmentDeviceHelpDetailBindingImpl;
import com.dalsabex.viewer.databinding.FragmentDocumentHelpBindingImpl;
import com.dalsabex.viewer.databinding.FragmentFuseConfigureBindingImpl;
import com.dalsabex.viewer.databinding.FragmentOnlineMobileBindingImpl;
import com.dalsabex.viewer.databinding.FragmentPreviewBindingImpl;
import com.dalsabex.viewer.databinding.HikTermalMobileTemperatureUnitFragmentBindingImpl;
import com.dalsabex.viewer.databinding.ItemFirstMenuBindingImpl;
import com.dalsabex.viewer.databinding.ItemPseudoColorBindingImpl;
import com.dalsabex.viewer.databinding.ItemPseudoColorViewerBindingImpl;
import com.dalsabex.viewer.databinding.ItemThermalHelpDetailLayoutBindingImpl;
import com.dalsabex.viewer.databinding.ItemThermalHelpLayoutBindingImpl;
import com.dalsabex.viewer.databinding.LayoutFuseBindingImpl;
import com.dalsabex.viewer.databinding.LayoutPesudoColorBindingImpl;
import com.dalsabex.viewer.databinding.LayoutToastBindingImpl;
import com.dalsabex.viewer.databinding.LayoutToastF1BindingImpl;

import com.dalsabex.viewer.databinding.NewOnlineFragmentMobileBindingImpl;
import com.dalsabex.viewer.databinding.OnlineFragmentMobileBindingImpl;
import com.dalsabex.viewer.databinding.SubuiSeekbarBindingImpl;
import com.dalsabex.viewer.databinding.TestBindingImpl;
import com.dalsabex.viewer.databinding.YyrjThermalMobileSettingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so one instance can serve any number of lookups. Adding a layout means
 * touching four places in step: a constant, the static table, a switch case and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 26 with no gaps and no zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not a layout of this module", so 0 must never be
   * used as an index.
   */
  private static final int LAYOUT_DIALOGFPSSETTING = 1;

  private static final int LAYOUT_DIALOGFRAGMENTUPGRADEUSB = 2;

  private static final int LAYOUT_DIALOGISPMODE = 3;

  private static final int LAYOUT_DIALOGTEMPLEVEL = 4;

  private static final int LAYOUT_FRAGMENTDEVICEHELP = 5;

  private static final int LAYOUT_FRAGMENTDEVICEHELPDETAIL = 6;

  private static final int LAYOUT_FRAGMENTDOCUMENTHELP = 7;

  private static final int LAYOUT_FRAGMENTFUSECONFIGURE = 8;

  private static final int LAYOUT_FRAGMENTONLINEMOBILE = 9;

  private static final int LAYOUT_FRAGMENTPREVIEW = 10;

  private static final int LAYOUT_HIKTERMALMOBILETEMPERATUREUNITFRAGMENT = 11;

  private static final int LAYOUT_ITEMFIRSTMENU = 12;

  private static final int LAYOUT_ITEMPSEUDOCOLOR = 13;

  private static final int LAYOUT_ITEMPSEUDOCOLORVIEWER = 14;

  private static final int LAYOUT_ITEMTHERMALHELPDETAILLAYOUT = 15;

  private static final int LAYOUT_ITEMTHERMALHELPLAYOUT = 16;

  private static final int LAYOUT_LAYOUTFUSE = 17;

  private static final int LAYOUT_LAYOUTPESUDOCOLOR = 18;

  private static final int LAYOUT_LAYOUTTOAST = 19;

  private static final int LAYOUT_LAYOUTTOASTF1 = 20;

  private static final int LAYOUT_LISTITEMFIRSTMENU = 21;

  private static final int LAYOUT_NEWONLINEFRAGMENTMOBILE = 22;

  private static final int LAYOUT_ONLINEFRAGMENTMOBILE = 23;

  private static final int LAYOUT_SUBUISEEKBAR = 24;

  private static final int LAYOUT_TEST = 25;

  /**
   * Highest index in use; a new layout would take 27 and a matching case in the switch.
   */
  private static final int LAYOUT_YYRJTHERMALMOBILESETTINGFRAGMENT = 26;

  // Maps resource layout ids to the local indices used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids from LayoutIds and values are local indices. This is the only place a
    // resource id is tied to a switch case, so an id left out here makes getDataBinder return null
    // even when a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fps_setting, LAYOUT_DIALOGFPSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_upgrade_usb, LAYOUT_DIALOGFRAGMENTUPGRADEUSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_isp_mode, LAYOUT_DIALOGISPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_temp_level, LAYOUT_DIALOGTEMPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_device_help, LAYOUT_FRAGMENTDEVICEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_device_help_detail, LAYOUT_FRAGMENTDEVICEHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_document_help, LAYOUT_FRAGMENTDOCUMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_fuse_configure, LAYOUT_FRAGMENTFUSECONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_online_mobile, LAYOUT_FRAGMENTONLINEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mobile_temperature_unit_fragment, LAYOUT_HIKTERMALMOBILETEMPERATUREUNITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_first_menu, LAYOUT_ITEMFIRSTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pseudo_color, LAYOUT_ITEMPSEUDOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pseudo_color_viewer, LAYOUT_ITEMPSEUDOCOLORVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_thermal_help_detail_layout, LAYOUT_ITEMTHERMALHELPDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_thermal_help_layout, LAYOUT_ITEMTHERMALHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_fuse, LAYOUT_LAYOUTFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pesudo_color, LAYOUT_LAYOUTPESUDOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_toast_f1, LAYOUT_LAYOUTTOASTF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_first_menu, LAYOUT_LISTITEMFIRSTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.new_online_fragment_mobile, LAYOUT_NEWONLINEFRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.online_fragment_mobile, LAYOUT_ONLINEFRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.subui_seekbar, LAYOUT_SUBUISEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.thermal_mobile_setting_fragment, LAYOUT_YYRJTHERMALMOBILESETTINGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each call returns a new list holding new mapper instances, and the list order is the order
    // of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.dalsabex.viewercommon.DataBinderMapperImpl());
    result.add(new com.zaltalio.offline.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes the root view of an inflated layout and its resource id, and returns that layout's
   * binding, or null when the id is not one of this module's 26 layouts. Example: for
   * LayoutIds.dialog_isp_mode the table gives 3, the tag must be exactly
   * "layout/dialog_isp_mode_0", and a DialogIspModeBindingImpl is built over component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static table gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs elsewhere, so the tag is never read and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view came from. The comparison uses String.equals
      // on the literal, so a tag that is not an equal String never matches.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException before any case is tried, unlike the
      // IllegalArgumentException raised for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single accepted string, build the
      // binding on a match, or else throw with the received tag in the message. No case falls
      // through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFPSSETTING: {
          // Only the "_0" form is accepted, so a root view with any other suffix, such as
          // "layout/dialog_fps_setting_1", ends in the exception below.
          if ("layout/dialog_fps_setting_0".equals(tag)) {
            return new DialogFpsSettingBindingImpl(component, view);
          }
          // Throwing here instead of returning null makes a layout id and root view that disagree
          // fail where the binding is requested.
          throw new IllegalArgumentException("The tag for dialog_fps_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUPGRADEUSB: {
          if ("layout/dialog_fragment_upgrade_usb_0".equals(tag)) {
            return new DialogFragmentUpgradeUsbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_upgrade_usb is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGISPMODE: {
          if ("layout/dialog_isp_mode_0".equals(tag)) {
            return new DialogIspModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_isp_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPLEVEL: {
          if ("layout/dialog_temp_level_0".equals(tag)) {
            return new DialogTempLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_temp_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHELP: {
          if ("layout/fragment_device_help_0".equals(tag)) {
            return new FragmentDeviceHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHELPDETAIL: {
          if ("layout/fragment_device_help_detail_0".equals(tag)) {
            return new FragmentDeviceHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTHELP: {
          if ("layout/fragment_document_help_0".equals(tag)) {
            return new FragmentDocumentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUSECONFIGURE: {
          if ("layout/fragment_fuse_configure_0".equals(tag)) {
            return new FragmentFuseConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuse_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMOBILE: {
          if ("layout/fragment_online_mobile_0".equals(tag)) {
            return new FragmentOnlineMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HIKTERMALMOBILETEMPERATUREUNITFRAGMENT: {
          // The accepted tag text differs from the LayoutIds field name used for this layout in
          // the static table. Dispatch goes by the id's value, and the tag must match this string.
          if ("layout/hik_termal_mobile_temperature_unit_fragment_0".equals(tag)) {
            return new HikTermalMobileTemperatureUnitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hik_termal_mobile_temperature_unit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTMENU: {
          if ("layout/item_first_menu_0".equals(tag)) {
            return new ItemFirstMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPSEUDOCOLOR: {
          if ("layout/item_pseudo_color_0".equals(tag)) {
            return new ItemPseudoColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pseudo_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPSEUDOCOLORVIEWER: {
          if ("layout/item_pseudo_color_viewer_0".equals(tag)) {
            return new ItemPseudoColorViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pseudo_color_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMALHELPDETAILLAYOUT: {
          if ("layout/item_thermal_help_detail_layout_0".equals(tag)) {
            return new ItemThermalHelpDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermal_help_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMALHELPLAYOUT: {
          if ("layout/item_thermal_help_layout_0".equals(tag)) {
            return new ItemThermalHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermal_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUSE: {
          if ("layout/layout_fuse_0".equals(tag)) {
            return new LayoutFuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fuse is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPESUDOCOLOR: {
          if ("layout/layout_pesudo_color_0".equals(tag)) {
            return new LayoutPesudoColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pesudo_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTF1: {
          if ("layout/layout_toast_f1_0".equals(tag)) {
            return new LayoutToastF1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_f1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIRSTMENU: {
          if ("layout/list_item_first_menu_0".equals(tag)) {
            return new ItemFirstMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_first_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWONLINEFRAGMENTMOBILE: {
          if ("layout/new_online_fragment_mobile_0".equals(tag)) {
            return new NewOnlineFragmentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_online_fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEFRAGMENTMOBILE: {
          if ("layout/online_fragment_mobile_0".equals(tag)) {
            return new OnlineFragmentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBUISEEKBAR: {
          if ("layout/subui_seekbar_0".equals(tag)) {
            return new SubuiSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subui_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        // Last case, index 26. Any index outside 1 to 26 cannot come from the table, so the switch
        // has no default.
        case  LAYOUT_YYRJTHERMALMOBILESETTINGFRAGMENT: {
          if ("layout/yyrj_thermal_mobile_setting_fragment_0".equals(tag)) {
            return new YyrjThermalMobileSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yyrj_thermal_mobile_setting_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id unknown to this module, because every matched case either
    // returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its resource layout id. Example:
   * "layout/test_0" gives LayoutIds.test, while "layout/test_1", any unlisted tag, or null gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard runs before InnerLayoutIdLookup is first touched, so a null tag neither loads
    // that class nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The conditional turns that into 0, because
    // unboxing the null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same zero rule as the single-view overload; a known id whose first view has
    // no tag throws the same RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding variable id to its name; SparseArray.get gives null for any id outside 0 to 16.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Java runs this nested class's static initializer only when getLayoutId first reads sKeys, so
   * the map is built on the first tag lookup, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared by String equals and hashCode, so lookups need the exact tag text, case
     * and suffix included. The map holds 26 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is the same string getDataBinder accepts for that layout, paired with the
      // LayoutIds value used in INTERNAL_LAYOUT_ID_LOOKUP. If an entry drifts from the switch or
      // the static table, getLayoutId and getDataBinder stop agreeing for that layout.
      sKeys.put("layout/dialog_fps_setting_0", LayoutIds.dialog_fps_setting);
      sKeys.put("layout/dialog_fragment_upgrade_usb_0", LayoutIds.dialog_fragment_upgrade_usb);
      sKeys.put("layout/dialog_isp_mode_0", LayoutIds.dialog_isp_mode);
      sKeys.put("layout/dialog_temp_level_0", LayoutIds.dialog_temp_level);
      sKeys.put("layout/fragment_device_help_0", LayoutIds.fragment_device_help);
      sKeys.put("layout/fragment_device_help_detail_0", LayoutIds.fragment_device_help_detail);
      sKeys.put("layout/fragment_document_help_0", LayoutIds.fragment_document_help);
      sKeys.put("layout/fragment_fuse_configure_0", LayoutIds.fragment_fuse_configure);
      sKeys.put("layout/fragment_online_mobile_0", LayoutIds.fragment_online_mobile);
      sKeys.put("layout/fragment_preview_0", LayoutIds.fragment_preview);
      // The tag text and the LayoutIds field name differ for this entry, and this pairing matches
      // the one used in the switch and the static table.
      sKeys.put("layout/hik_termal_mobile_temperature_unit_fragment_0", LayoutIds.mobile_temperature_unit_fragment);
      sKeys.put("layout/item_first_menu_0", LayoutIds.item_first_menu);
      sKeys.put("layout/item_pseudo_color_0", LayoutIds.item_pseudo_color);
      sKeys.put("layout/item_pseudo_color_viewer_0", LayoutIds.item_pseudo_color_viewer);
      sKeys.put("layout/item_thermal_help_detail_layout_0", LayoutIds.item_thermal_help_detail_layout);
      sKeys.put("layout/item_thermal_help_layout_0", LayoutIds.item_thermal_help_layout);
      sKeys.put("layout/layout_fuse_0", LayoutIds.layout_fuse);
      sKeys.put("layout/layout_pesudo_color_0", LayoutIds.layout_pesudo_color);
      sKeys.put("layout/layout_toast_0", LayoutIds.layout_toast);
      sKeys.put("layout/layout_toast_f1_0", LayoutIds.layout_toast_f1);
      sKeys.put("layout/list_item_first_menu_0", LayoutIds.list_item_first_menu);
      sKeys.put("layout/new_online_fragment_mobile_0", LayoutIds.new_online_fragment_mobile);
      sKeys.put("layout/online_fragment_mobile_0", LayoutIds.online_fragment_mobile);
      sKeys.put("layout/subui_seekbar_0", LayoutIds.subui_seekbar);
      sKeys.put("layout/test_0", LayoutIds.test);
      sKeys.put("layout/yyrj_thermal_mobile_setting_fragment_0", LayoutIds.thermal_mobile_setting_fragment);
    }
  }

  /**
   * Built the same way on first use, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of entries put below, ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids are dense from 0. Id 0 is "_all", and the remaining names run in alphabetical order
      // from 1 to 16, so each name's id is its position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "avg");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "enabled");
      sKeys.put(4, "entry");
      sKeys.put(5, "image");
      sKeys.put(6, "info");
      sKeys.put(7, "item");
      sKeys.put(8, "max");
      sKeys.put(9, "menu");
      sKeys.put(10, "min");
      sKeys.put(11, "name");
      sKeys.put(12, "pseudoBean");
      sKeys.put(13, "pseudoColors");
      sKeys.put(14, "selected");
      sKeys.put(15, "value");
      sKeys.put(16, "viewModel");
    }
  }
}
