/*
 * Maps this module's eight layout resources to their data binding classes, and maps tag strings
 * and binding ids back to layout ids and names. getDataBinder turns a layout id into a local case
 * number 1–8 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the
 * matching "layout/<name>_0" string before it builds that layout's binding. Layouts it does not
 * know give null. getLayoutId reverses the tag-to-layout mapping through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The two nested holders are initialised on first use
 * under Java's class-initialisation rules.
 */
package com.example.pm_applog_businesscmp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pm_applog_businesscmp.databinding.DialogDeviceSnTypeBindingImpl;
import com.example.pm_applog_businesscmp.databinding.DialogLogProblemPlatformBindingImpl;
import com.example.pm_applog_businesscmp.databinding.DialogLogProblemTypeBindingImpl;
import com.example.pm_applog_businesscmp.databinding.DialogLogProjectTypeBindingImpl;
import com.example.pm_applog_businesscmp.databinding.DialogMainFloatBindingImpl;
import com.example.pm_applog_businesscmp.databinding.FragmentAppLogUploadBindingImpl;
import com.example.pm_applog_businesscmp.databinding.FragmentToolConfigurationBindingImpl;
import com.example.pm_applog_businesscmp.databinding.ListItemLogTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.Layouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_DIALOGDEVICESNTYPE = 1;

  private static final int LAYOUT_DIALOGLOGPROBLEMPLATFORM = 2;

  private static final int LAYOUT_DIALOGLOGPROBLEMTYPE = 3;

  private static final int LAYOUT_DIALOGLOGPROJECTTYPE = 4;

  private static final int LAYOUT_DIALOGMAINFLOAT = 5;

  private static final int LAYOUT_FRAGMENTAPPLOGUPLOAD = 6;

  private static final int LAYOUT_FRAGMENTTOOLCONFIGURATION = 7;

  private static final int LAYOUT_LISTITEMLOGTYPE = 8;

  /**
   * Keyed by the Layouts resource ids and valued by the local codes above. The initial capacity of
   * 8 matches the eight puts below. If two Layouts ids were equal, the later put would replace the
   * earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialogDeviceSnType, LAYOUT_DIALOGDEVICESNTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialogLogProblemPlatform, LAYOUT_DIALOGLOGPROBLEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialogLogProblemType, LAYOUT_DIALOGLOGPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialogLogProjectType, LAYOUT_DIALOGLOGPROJECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialogMainFloat, LAYOUT_DIALOGMAINFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragmentAppLogUpload, LAYOUT_FRAGMENTAPPLOGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragmentToolConfiguration, LAYOUT_FRAGMENTTOOLCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.listItemLogType, LAYOUT_LISTITEMLOGTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call and is the only entry in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0 here and falls straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from a known layout with no tag is treated as an error, not as a non-match, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDEVICESNTYPE: {
          // equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the exception, which reports the received value. For example,
          // Layouts.dialogMainFloat maps to 5, and case 5 accepts only the tag
          // "layout/dialog_main_float_0".
          if ("layout/dialog_device_sn_type_0".equals(tag)) {
            return new DialogDeviceSnTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_sn_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGPROBLEMPLATFORM: {
          if ("layout/dialog_log_problem_platform_0".equals(tag)) {
            return new DialogLogProblemPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_problem_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGPROBLEMTYPE: {
          if ("layout/dialog_log_problem_type_0".equals(tag)) {
            return new DialogLogProblemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_problem_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGPROJECTTYPE: {
          if ("layout/dialog_log_project_type_0".equals(tag)) {
            return new DialogLogProjectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_project_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINFLOAT: {
          if ("layout/dialog_main_float_0".equals(tag)) {
            return new DialogMainFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_float is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOGUPLOAD: {
          if ("layout/fragment_app_log_upload_0".equals(tag)) {
            return new FragmentAppLogUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_log_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLCONFIGURATION: {
          if ("layout/fragment_tool_configuration_0".equals(tag)) {
            return new FragmentToolConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOGTYPE: {
          if ("layout/list_item_log_type_0".equals(tag)) {
            return new ListItemLogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_log_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every code from 1 to 8 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; without it, an unknown tag would cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below in
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has a multi-view case, so after this
      // check the result is null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 or 1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding id 0 is named "_all" and id 1 is named "clickListener"; the capacity of 2 matches
   * these two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Each key must be the same string that getDataBinder compares the tag against. If one is
   * renamed without the other, getLayoutId and getDataBinder stop agreeing for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_device_sn_type_0", Layouts.dialogDeviceSnType);
      sKeys.put("layout/dialog_log_problem_platform_0", Layouts.dialogLogProblemPlatform);
      sKeys.put("layout/dialog_log_problem_type_0", Layouts.dialogLogProblemType);
      sKeys.put("layout/dialog_log_project_type_0", Layouts.dialogLogProjectType);
      sKeys.put("layout/dialog_main_float_0", Layouts.dialogMainFloat);
      sKeys.put("layout/fragment_app_log_upload_0", Layouts.fragmentAppLogUpload);
      sKeys.put("layout/fragment_tool_configuration_0", Layouts.fragmentToolConfiguration);
      sKeys.put("layout/list_item_log_type_0", Layouts.listItemLogType);
    }
  }
}
