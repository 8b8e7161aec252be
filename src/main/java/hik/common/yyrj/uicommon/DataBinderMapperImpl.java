/*
 * Maps layout resource IDs and root view tags to data binding classes for this module's 23
 * layouts. getDataBinder first turns the resource ID into a local number from 1 to 23 through the
 * layoutIds table. It then checks that the view carries a tag and requires that tag to equal the
 * exact string for the layout before it builds the matching BindingImpl; unknown IDs give null.
 * getLayoutId works the other way, from tag string to resource ID, through a separate map whose
 * entries must stay in step with the switch. collectDependencies returns the base adapters mapper
 * as this mapper's dependency.
 */
package hik.common.yyrj.uicommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hik.common.yyrj.uicommon.databinding.BlendTipDialogBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogCommonBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogCommonBottomBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogCommonNewBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogCommonOnebtnBottomBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogCommonTipBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogGeneratePdfProgressBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogGuideBottomBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogHotSpotModeBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogLoadingNewBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogNotifyBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogReportTempBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogTimepickerLayoutBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogTipNewBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogTitleWithOneButtonBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogTopBindingImpl;
import hik.common.yyrj.uicommon.databinding.DialogViewerCommonBindingImpl;
import hik.common.yyrj.uicommon.databinding.LayoutCommonDialogBottomFlatBindingImpl;
import hik.common.yyrj.uicommon.databinding.LayoutCommonDialogBottomMaterialBindingImpl;
import hik.common.yyrj.uicommon.databinding.LayoutToastViewerBindingImpl;
import hik.common.yyrj.uicommon.databinding.RequestPermissionLayoutBindingImpl;
import hik.common.yyrj.uicommon.databinding.ThermalPointViewBindingImpl;
import hik.common.yyrj.uicommon.databinding.ToastSystemRightAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uicommonres.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 23 with no gaps. None is 0 because SparseIntArray.get
   * returns 0 for an absent key, which getDataBinder treats as not mapped. They are compile-time
   * constants, so they can serve as switch case labels.
   */
  private static final int LAYOUT_BLENDTIPDIALOG = 1;

  private static final int LAYOUT_DIALOGCOMMON = 2;

  private static final int LAYOUT_DIALOGCOMMONBOTTOM = 3;

  private static final int LAYOUT_DIALOGCOMMONNEW = 4;

  private static final int LAYOUT_DIALOGCOMMONONEBTNBOTTOM = 5;

  private static final int LAYOUT_DIALOGCOMMONTIP = 6;

  private static final int LAYOUT_DIALOGGENERATEPDFPROGRESS = 7;

  private static final int LAYOUT_DIALOGGUIDEBOTTOM = 8;

  private static final int LAYOUT_DIALOGHOTSPOTMODE = 9;

  private static final int LAYOUT_DIALOGLOADINGNEW = 10;

  private static final int LAYOUT_DIALOGNOTIFY = 11;

  private static final int LAYOUT_DIALOGREPORTTEMP = 12;

  private static final int LAYOUT_DIALOGTIMEPICKERLAYOUT = 13;

  private static final int LAYOUT_DIALOGTIPNEW = 14;

  private static final int LAYOUT_DIALOGTITLEWITHONEBUTTON = 15;

  private static final int LAYOUT_DIALOGTOP = 16;

  private static final int LAYOUT_DIALOGVIEWERCOMMON = 17;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGBOTTOMFLAT = 18;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGBOTTOMMATERIAL = 19;

  private static final int LAYOUT_LAYOUTTOASTVIEWER = 20;

  private static final int LAYOUT_REQUESTPERMISSIONLAYOUT = 21;

  private static final int LAYOUT_THERMALPOINTVIEW = 22;

  private static final int LAYOUT_TOASTSYSTEMRIGHTALERT = 23;

  /**
   * Keyed by layout resource ID and valued by the local number; filled once in the static block
   * and only read afterwards.
   */
  private static final SparseIntArray layoutIds;

  static {
    // An initial capacity of 23 matches the number of entries put below, so the array does not
    // grow while being filled.
    SparseIntArray localBuilder = new SparseIntArray(23);
    localBuilder.put(LayoutIds.blend_tip_dialog, LAYOUT_BLENDTIPDIALOG);
    localBuilder.put(LayoutIds.dialog_common, LAYOUT_DIALOGCOMMON);
    localBuilder.put(LayoutIds.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    localBuilder.put(LayoutIds.dialog_common_new, LAYOUT_DIALOGCOMMONNEW);
    localBuilder.put(LayoutIds.dialog_common_onebtn_bottom, LAYOUT_DIALOGCOMMONONEBTNBOTTOM);
    localBuilder.put(LayoutIds.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
    localBuilder.put(LayoutIds.dialog_generate_pdf_progress, LAYOUT_DIALOGGENERATEPDFPROGRESS);
    localBuilder.put(LayoutIds.dialog_guide_bottom, LAYOUT_DIALOGGUIDEBOTTOM);
    localBuilder.put(LayoutIds.dialog_hot_spot_mode, LAYOUT_DIALOGHOTSPOTMODE);
    localBuilder.put(LayoutIds.dialog_loading_new, LAYOUT_DIALOGLOADINGNEW);
    localBuilder.put(LayoutIds.dialog_notify, LAYOUT_DIALOGNOTIFY);
    localBuilder.put(LayoutIds.dialog_report_temp, LAYOUT_DIALOGREPORTTEMP);
    localBuilder.put(LayoutIds.dialog_timepicker_layout, LAYOUT_DIALOGTIMEPICKERLAYOUT);
    localBuilder.put(LayoutIds.dialog_tip_new, LAYOUT_DIALOGTIPNEW);
    localBuilder.put(LayoutIds.dialog_title_with_one_button, LAYOUT_DIALOGTITLEWITHONEBUTTON);
    localBuilder.put(LayoutIds.dialog_top, LAYOUT_DIALOGTOP);
    localBuilder.put(LayoutIds.dialog_viewer_common, LAYOUT_DIALOGVIEWERCOMMON);
    localBuilder.put(LayoutIds.layout_common_dialog_bottom_flat, LAYOUT_LAYOUTCOMMONDIALOGBOTTOMFLAT);
    localBuilder.put(LayoutIds.layout_common_dialog_bottom_material, LAYOUT_LAYOUTCOMMONDIALOGBOTTOMMATERIAL);
    localBuilder.put(LayoutIds.layout_toast_viewer, LAYOUT_LAYOUTTOASTVIEWER);
    localBuilder.put(LayoutIds.request_permission_layout, LAYOUT_REQUESTPERMISSIONLAYOUT);
    localBuilder.put(LayoutIds.thermal_point_view, LAYOUT_THERMALPOINTVIEW);
    localBuilder.put(LayoutIds.toast_system_right_alert, LAYOUT_TOASTSYSTEMRIGHTALERT);
    layoutIds = localBuilder;
  }

  /**
   * Returns the base adapters mapper as the only dependency, building a new instance on each call;
   * the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout to its binding object, or returns null when layoutId is not one
   * of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.dialog_notify yields 11, while an ID missing from the table yields 0,
    // which skips to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any mapped layout whose root view has no tag
      // throws RuntimeException before its tag is compared.
      final Object tag = view.getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BLENDTIPDIALOG: {
          // The tag must equal this string exactly, and every case below follows the same pattern.
          // Any other tag, such as layout/dialog_top_0 under this case, throws
          // IllegalArgumentException naming the expected layout and the received tag.
          if ("layout/blend_tip_dialog_0".equals(tag)) {
            return new BlendTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blend_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOM: {
          if ("layout/dialog_common_bottom_0".equals(tag)) {
            return new DialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONNEW: {
          if ("layout/dialog_common_new_0".equals(tag)) {
            return new DialogCommonNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONONEBTNBOTTOM: {
          if ("layout/dialog_common_onebtn_bottom_0".equals(tag)) {
            return new DialogCommonOnebtnBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_onebtn_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIP: {
          if ("layout/dialog_common_tip_0".equals(tag)) {
            return new DialogCommonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERATEPDFPROGRESS: {
          if ("layout/dialog_generate_pdf_progress_0".equals(tag)) {
            return new DialogGeneratePdfProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generate_pdf_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEBOTTOM: {
          if ("layout/dialog_guide_bottom_0".equals(tag)) {
            return new DialogGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOTSPOTMODE: {
          if ("layout/dialog_hot_spot_mode_0".equals(tag)) {
            return new DialogHotSpotModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hot_spot_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGNEW: {
          if ("layout/dialog_loading_new_0".equals(tag)) {
            return new DialogLoadingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFY: {
          if ("layout/dialog_notify_0".equals(tag)) {
            // With layoutId LayoutIds.dialog_notify and tag layout/dialog_notify_0, the lookup
            // gives 11 and this case returns a new DialogNotifyBindingImpl bound to view.
            return new DialogNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTTEMP: {
          if ("layout/dialog_report_temp_0".equals(tag)) {
            return new DialogReportTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKERLAYOUT: {
          if ("layout/dialog_timepicker_layout_0".equals(tag)) {
            return new DialogTimepickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timepicker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPNEW: {
          if ("layout/dialog_tip_new_0".equals(tag)) {
            return new DialogTipNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLEWITHONEBUTTON: {
          if ("layout/dialog_title_with_one_button_0".equals(tag)) {
            return new DialogTitleWithOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_with_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOP: {
          if ("layout/dialog_top_0".equals(tag)) {
            return new DialogTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWERCOMMON: {
          if ("layout/dialog_viewer_common_0".equals(tag)) {
            return new DialogViewerCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_viewer_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONDIALOGBOTTOMFLAT: {
          if ("layout/layout_common_dialog_bottom_flat_0".equals(tag)) {
            return new LayoutCommonDialogBottomFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog_bottom_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONDIALOGBOTTOMMATERIAL: {
          if ("layout/layout_common_dialog_bottom_material_0".equals(tag)) {
            return new LayoutCommonDialogBottomMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog_bottom_material is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTVIEWER: {
          if ("layout/layout_toast_viewer_0".equals(tag)) {
            return new LayoutToastViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTPERMISSIONLAYOUT: {
          if ("layout/request_permission_layout_0".equals(tag)) {
            return new RequestPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THERMALPOINTVIEW: {
          if ("layout/thermal_point_view_0".equals(tag)) {
            return new ThermalPointViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thermal_point_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTSYSTEMRIGHTALERT: {
          if ("layout/toast_system_right_alert_0".equals(tag)) {
            // Last of the 23 cases. Each layout depends on four matching pieces: its constant, its
            // layoutIds entry, its case here and its InnerLayoutIdLookup entry. Without them it
            // resolves to null or 0.
            return new ToastSystemRightAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_system_right_alert is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every mapped local number returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Returns the layout resource ID for a root view tag, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup: layout/dialog_top_0 returns LayoutIds.dialog_top, while any tag that is
    // not listed, including one with a different suffix, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings that span several root views, passed in as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws even though no case
      // follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is handled for multi-root views, so a mapped ID with a tagged
      // first view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only 0 converts, to _all, and every other
    // ID gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 maps to _all; no other binding variable IDs are registered in this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIds by way of the tag strings. Its 23 keys must match the strings compared in
   * getDataBinder, otherwise getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 rounds up to a 32-slot table with a threshold of 24 under the default load
     * factor, so the 23 puts cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the same tag string that getDataBinder compares for that layout.
      sKeys.put("layout/blend_tip_dialog_0", LayoutIds.blend_tip_dialog);
      sKeys.put("layout/dialog_common_0", LayoutIds.dialog_common);
      sKeys.put("layout/dialog_common_bottom_0", LayoutIds.dialog_common_bottom);
      sKeys.put("layout/dialog_common_new_0", LayoutIds.dialog_common_new);
      sKeys.put("layout/dialog_common_onebtn_bottom_0", LayoutIds.dialog_common_onebtn_bottom);
      sKeys.put("layout/dialog_common_tip_0", LayoutIds.dialog_common_tip);
      sKeys.put("layout/dialog_generate_pdf_progress_0", LayoutIds.dialog_generate_pdf_progress);
      sKeys.put("layout/dialog_guide_bottom_0", LayoutIds.dialog_guide_bottom);
      sKeys.put("layout/dialog_hot_spot_mode_0", LayoutIds.dialog_hot_spot_mode);
      sKeys.put("layout/dialog_loading_new_0", LayoutIds.dialog_loading_new);
      sKeys.put("layout/dialog_notify_0", LayoutIds.dialog_notify);
      sKeys.put("layout/dialog_report_temp_0", LayoutIds.dialog_report_temp);
      sKeys.put("layout/dialog_timepicker_layout_0", LayoutIds.dialog_timepicker_layout);
      sKeys.put("layout/dialog_tip_new_0", LayoutIds.dialog_tip_new);
      sKeys.put("layout/dialog_title_with_one_button_0", LayoutIds.dialog_title_with_one_button);
      sKeys.put("layout/dialog_top_0", LayoutIds.dialog_top);
      sKeys.put("layout/dialog_viewer_common_0", LayoutIds.dialog_viewer_common);
      sKeys.put("layout/layout_common_dialog_bottom_flat_0", LayoutIds.layout_common_dialog_bottom_flat);
      sKeys.put("layout/layout_common_dialog_bottom_material_0", LayoutIds.layout_common_dialog_bottom_material);
      sKeys.put("layout/layout_toast_viewer_0", LayoutIds.layout_toast_viewer);
      sKeys.put("layout/request_permission_layout_0", LayoutIds.request_permission_layout);
      sKeys.put("layout/thermal_point_view_0", LayoutIds.thermal_point_view);
      sKeys.put("layout/toast_system_right_alert_0", LayoutIds.toast_system_right_alert);
    }
  }
}
