/*
 * Turns layout resource ids into the binding classes of this module, and tag strings back into
 * layout ids. getDataBinder first maps an R.layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string that layout's
 * binding expects before it constructs that binding. getLayoutId goes the other way, from a tag to
 * an R.layout id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids, and
 * collectDependencies lists the mappers of other modules. All lookup tables are static, filled
 * once at class initialisation, and only read by the methods here.
 */
package com.zaltalio.offline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltalio.offline.databinding.DialogDescriptionBindingImpl;
import com.zaltalio.offline.databinding.DialogDeviceInfoBindingImpl;
import com.zaltalio.offline.databinding.DialogEmissivityBindingImpl;
import com.zaltalio.offline.databinding.DialogEmissivityTypeSelectBindingImpl;
import com.zaltalio.offline.databinding.DialogGuideAgcBindingImpl;
import com.zaltalio.offline.databinding.DialogInputAdjustBindingImpl;
import com.zaltalio.offline.databinding.DialogInputExactBindingImpl;
import com.zaltalio.offline.databinding.DialogInputRangeBindingImpl;
import com.zaltalio.offline.databinding.DialogSaveTipBindingImpl;
import com.zaltalio.offline.databinding.DialogTempUnitBindingImpl;
import com.zaltalio.offline.databinding.FragmentOfflineBindingImpl;
import com.zaltalio.offline.databinding.ItemActiveTempBindingImpl;
import com.zaltalio.offline.databinding.ItemCustomEmissivityBindingImpl;
import com.zaltalio.offline.databinding.ItemEmissivityBindingImpl;
import com.zaltalio.offline.databinding.ItemOfflineMenuBindingImpl;
import com.zaltalio.offline.databinding.ItemOfflineMenuParaBindingImpl;
import com.zaltalio.offline.databinding.ItemOfflineMenuPseudoBindingImpl;
import com.zaltalio.offline.databinding.ItemOfflineMenuTempBindingImpl;
import com.zaltalio.offline.databinding.ItemSingleTextBindingImpl;
import com.dalsabex.viewer.databinding.TestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder relies on that 0 to recognise layouts that do not belong to this mapper.
   */
  private static final int LAYOUT_DIALOGDESCRIPTION = 1;

  private static final int LAYOUT_DIALOGDEVICEINFO = 2;

  private static final int LAYOUT_DIALOGEMISSIVITY = 3;

  private static final int LAYOUT_DIALOGEMISSIVITYTYPESELECT = 4;

  private static final int LAYOUT_DIALOGGUIDEAGC = 5;

  private static final int LAYOUT_DIALOGINPUTADJUST = 6;

  private static final int LAYOUT_DIALOGINPUTEXACT = 7;

  private static final int LAYOUT_DIALOGINPUTRANGE = 8;

  private static final int LAYOUT_DIALOGSAVETIP = 9;

  private static final int LAYOUT_DIALOGTEMPUNIT = 10;

  private static final int LAYOUT_FRAGMENTOFFLINE = 11;

  private static final int LAYOUT_ITEMACTIVETEMP = 12;

  private static final int LAYOUT_ITEMCUSTOMEMISSIVITY = 13;

  private static final int LAYOUT_ITEMEMISSIVITY = 14;

  private static final int LAYOUT_ITEMOFFLINEMENU = 15;

  private static final int LAYOUT_ITEMOFFLINEMENUPARA = 16;

  private static final int LAYOUT_ITEMOFFLINEMENUPSEUDO = 17;

  private static final int LAYOUT_ITEMOFFLINEMENUTEMP = 18;

  private static final int LAYOUT_ITEMSINGLETEXT = 19;

  private static final int LAYOUT_TEST = 20;

  /**
   * Keys are R.layout ids from resources.R and values are the local constants above; the initial
   * capacity of 20 matches the twenty entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each new layout needs four matching edits: a constant, an entry here, a case in
    // getDataBinder with its tag string, and an entry in InnerLayoutIdLookup; a missing entry here
    // makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_description, LAYOUT_DIALOGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_info, LAYOUT_DIALOGDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emissivity, LAYOUT_DIALOGEMISSIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emissivity_type_select, LAYOUT_DIALOGEMISSIVITYTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_agc, LAYOUT_DIALOGGUIDEAGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_adjust, LAYOUT_DIALOGINPUTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_exact, LAYOUT_DIALOGINPUTEXACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_range, LAYOUT_DIALOGINPUTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_tip, LAYOUT_DIALOGSAVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temp_unit, LAYOUT_DIALOGTEMPUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_temp, LAYOUT_ITEMACTIVETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_emissivity, LAYOUT_ITEMCUSTOMEMISSIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emissivity, LAYOUT_ITEMEMISSIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_menu, LAYOUT_ITEMOFFLINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_menu_para, LAYOUT_ITEMOFFLINEMENUPARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_menu_pseudo, LAYOUT_ITEMOFFLINEMENUPSEUDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_menu_temp, LAYOUT_ITEMOFFLINEMENUTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_text, LAYOUT_ITEMSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and reaches the final return null.
    // For R.layout.dialog_save_tip the lookup gives 9, so the LAYOUT_DIALOGSAVETIP case runs and
    // requires the tag "layout/dialog_save_tip_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // are never checked; a null tag fails with RuntimeException before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact "_0" tag string, compared with equals on the literal, so
      // a tag of another type or any other string, for example "layout/dialog_save_tip_1", throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDESCRIPTION: {
          if ("layout/dialog_description_0".equals(tag)) {
            return new DialogDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEINFO: {
          if ("layout/dialog_device_info_0".equals(tag)) {
            return new DialogDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMISSIVITY: {
          if ("layout/dialog_emissivity_0".equals(tag)) {
            return new DialogEmissivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emissivity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMISSIVITYTYPESELECT: {
          if ("layout/dialog_emissivity_type_select_0".equals(tag)) {
            return new DialogEmissivityTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emissivity_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEAGC: {
          if ("layout/dialog_guide_agc_0".equals(tag)) {
            return new DialogGuideAgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_agc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTADJUST: {
          if ("layout/dialog_input_adjust_0".equals(tag)) {
            return new DialogInputAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTEXACT: {
          if ("layout/dialog_input_exact_0".equals(tag)) {
            return new DialogInputExactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_exact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTRANGE: {
          if ("layout/dialog_input_range_0".equals(tag)) {
            return new DialogInputRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVETIP: {
          if ("layout/dialog_save_tip_0".equals(tag)) {
            return new DialogSaveTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPUNIT: {
          if ("layout/dialog_temp_unit_0".equals(tag)) {
            return new DialogTempUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_temp_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVETEMP: {
          if ("layout/item_active_temp_0".equals(tag)) {
            return new ItemActiveTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMEMISSIVITY: {
          if ("layout/item_custom_emissivity_0".equals(tag)) {
            return new ItemCustomEmissivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_emissivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMISSIVITY: {
          if ("layout/item_emissivity_0".equals(tag)) {
            return new ItemEmissivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emissivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEMENU: {
          if ("layout/item_offline_menu_0".equals(tag)) {
            return new ItemOfflineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEMENUPARA: {
          if ("layout/item_offline_menu_para_0".equals(tag)) {
            return new ItemOfflineMenuParaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_menu_para is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEMENUPSEUDO: {
          if ("layout/item_offline_menu_pseudo_0".equals(tag)) {
            return new ItemOfflineMenuPseudoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_menu_pseudo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEMENUTEMP: {
          if ("layout/item_offline_menu_temp_0".equals(tag)) {
            return new ItemOfflineMenuTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_menu_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLETEXT: {
          if ("layout/item_single_text_0".equals(tag)) {
            return new ItemSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0: every value stored in the lookup is between 1 and 20
    // and has its own case, and each case either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag give the same answer, 0, which callers see as no match.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/test_0" gives R.layout.test; a tag with a different suffix has no entry
    // and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null at once, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so unknown layout ids skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here, so this overload constructs no binding
    // for any layout of this module.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 12 gives
    // null; for example 7 gives "max" and 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; each call builds a new list with new
    // mapper instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so its table is filled only when convertBrIdToString first reads
   * sKeys, following Java's rule that a class is initialised on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Ids are the contiguous keys 0 to 12, thirteen entries in all, matching the initial capacity;
     * id 0 is the "_all" entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avg");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "enabled");
      sKeys.put(4, "image");
      sKeys.put(5, "info");
      sKeys.put(6, "item");
      sKeys.put(7, "max");
      sKeys.put(8, "menu");
      sKeys.put(9, "min");
      sKeys.put(10, "name");
      sKeys.put(11, "selected");
      sKeys.put(12, "value");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key here is the exact tag string accepted
   * by one case, mapped to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case,
   * so a layout id found here passes the tag check for its own tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Twenty entries match the initial capacity; like InnerBrLookup, this holder is initialised
     * only on the first call to getLayoutId with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_description_0", R.layout.dialog_description);
      sKeys.put("layout/dialog_device_info_0", R.layout.dialog_device_info);
      sKeys.put("layout/dialog_emissivity_0", R.layout.dialog_emissivity);
      sKeys.put("layout/dialog_emissivity_type_select_0", R.layout.dialog_emissivity_type_select);
      sKeys.put("layout/dialog_guide_agc_0", R.layout.dialog_guide_agc);
      sKeys.put("layout/dialog_input_adjust_0", R.layout.dialog_input_adjust);
      sKeys.put("layout/dialog_input_exact_0", R.layout.dialog_input_exact);
      sKeys.put("layout/dialog_input_range_0", R.layout.dialog_input_range);
      sKeys.put("layout/dialog_save_tip_0", R.layout.dialog_save_tip);
      sKeys.put("layout/dialog_temp_unit_0", R.layout.dialog_temp_unit);
      sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
      sKeys.put("layout/item_active_temp_0", R.layout.item_active_temp);
      sKeys.put("layout/item_custom_emissivity_0", R.layout.item_custom_emissivity);
      sKeys.put("layout/item_emissivity_0", R.layout.item_emissivity);
      sKeys.put("layout/item_offline_menu_0", R.layout.item_offline_menu);
      sKeys.put("layout/item_offline_menu_para_0", R.layout.item_offline_menu_para);
      sKeys.put("layout/item_offline_menu_pseudo_0", R.layout.item_offline_menu_pseudo);
      sKeys.put("layout/item_offline_menu_temp_0", R.layout.item_offline_menu_temp);
      sKeys.put("layout/item_single_text_0", R.layout.item_single_text);
      sKeys.put("layout/test_0", R.layout.test);
    }
  }
}
