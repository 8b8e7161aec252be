/*
 * Routes data-binding requests for eleven layouts to their binding classes. A static
 * SparseIntArray maps each layout resource id from LayoutIds to a local code from 1 to 11.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from such a tag back to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. collectDependencies returns the mappers of seven other libraries, which the
 * data-binding runtime can consult for layouts this class does not handle.
 */
package hik.business.yyrj.offlinethermal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

import hik.business.yyrj.offlinethermal.databinding.AnalysedPictureViewBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.FragmentOffLineBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.FragmentPdfBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.FragmentPdfCoverBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.FragmentSecondaryAnalysisPagerItemBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveFragmentBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.ItemTemperatureCurveBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.LayoutOfflineAlarmRegionDialogBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.LayoutOfflineInfoBindingImpl;
import hik.business.yyrj.offlinethermal.databinding.LayoutOfflineInfoBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ANALYSEDPICTUREVIEW = 1;

  private static final int LAYOUT_FRAGMENTOFFLINE = 2;

  private static final int LAYOUT_FRAGMENTPDF = 3;

  private static final int LAYOUT_FRAGMENTPDFCOVER = 4;

  private static final int LAYOUT_FRAGMENTSECONDARYANALYSISPAGERITEM = 5;

  private static final int LAYOUT_ITEMTEMPCURVEFRAGMENT = 6;

  private static final int LAYOUT_ITEMTEMPCURVEVIEW = 7;

  private static final int LAYOUT_ITEMTEMPERATURECURVE = 8;

  private static final int LAYOUT_LAYOUTOFFLINEALARMREGIONDIALOG = 9;

  private static final int LAYOUT_LAYOUTOFFLINEINFO = 10;

  private static final int LAYOUT_LAYOUTOFFLINEINFOBOX = 11;

  /**
   * Keyed by layout resource id and valued by local code; the capacity of 11 matches the eleven
   * entries the static block below puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.analysedPictureView, LAYOUT_ANALYSEDPICTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentOffLine, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentPdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentPdfCover, LAYOUT_FRAGMENTPDFCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentSecondaryAnalysisPagerItem, LAYOUT_FRAGMENTSECONDARYANALYSISPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemTempCurveFragment, LAYOUT_ITEMTEMPCURVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemTempCurveView, LAYOUT_ITEMTEMPCURVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemTemperatureCurve, LAYOUT_ITEMTEMPERATURECURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutOfflineAlarmRegionDialog, LAYOUT_LAYOUTOFFLINEALARMREGIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutOfflineInfo, LAYOUT_LAYOUTOFFLINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutOfflineInfoBox, LAYOUT_LAYOUTOFFLINEINFOBOX);
  }

  /**
   * Builds a new list on every call with one new mapper per dependency; the initial capacity of 7
   * matches the seven entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.dalsabex.viewercommon.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which fails the > 0 test and falls through to return null, so
    // this mapper does not claim that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names which layout file the view was inflated from. A view without one throws
      // RuntimeException before any case is tried, but only for layout ids this mapper knows.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag variant ending in _0, and any other tag on a known
      // layout throws IllegalArgumentException quoting what was received. Example:
      // LayoutIds.fragmentPdf maps to code 3, and a root tagged "layout/fragment_pdf_0" yields a
      // new FragmentPdfBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ANALYSEDPICTUREVIEW: {
          if ("layout/analysed_picture_view_0".equals(tag)) {
            return new AnalysedPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analysed_picture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_off_line_0".equals(tag)) {
            return new FragmentOffLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_off_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFCOVER: {
          if ("layout/fragment_pdf_cover_0".equals(tag)) {
            return new FragmentPdfCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDARYANALYSISPAGERITEM: {
          if ("layout/fragment_secondary_analysis_pager_item_0".equals(tag)) {
            return new FragmentSecondaryAnalysisPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondary_analysis_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPCURVEFRAGMENT: {
          if ("layout/item_temp_curve_fragment_0".equals(tag)) {
            return new ItemTempCurveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_curve_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPCURVEVIEW: {
          if ("layout/item_temp_curve_view_0".equals(tag)) {
            return new ItemTempCurveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_curve_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPERATURECURVE: {
          if ("layout/item_temperature_curve_0".equals(tag)) {
            return new ItemTemperatureCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature_curve is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFLINEALARMREGIONDIALOG: {
          if ("layout/layout_offline_alarm_region_dialog_0".equals(tag)) {
            return new LayoutOfflineAlarmRegionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offline_alarm_region_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFLINEINFO: {
          if ("layout/layout_offline_info_0".equals(tag)) {
            return new LayoutOfflineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offline_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFLINEINFOBOX: {
          if ("layout/layout_offline_info_box_0".equals(tag)) {
            return new LayoutOfflineInfoBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offline_info_box is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 without touching the map, and an unknown tag also returns 0 because the
   * HashMap lookup gives null. Example: "layout/item_temp_curve_view_0" returns
   * LayoutIds.itemTempCurveView.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built only when this method
    // first reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array, or an unknown layout id, returns null. For a known
   * id, the first view must carry a tag or a RuntimeException is thrown. Every path that does not
   * throw still returns null, so none of these layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 give null, because SparseArray.get returns null for keys it does not
    // hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Id 0 is "_all", and ids 1 to 13 follow the names in alphabetical order, from avg at 1 to
   * viewModel at 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to the same LayoutIds entry
   * that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. Adding or renaming a layout means changing this
   * table, that one and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/analysed_picture_view_0", LayoutIds.analysedPictureView);
      sKeys.put("layout/fragment_off_line_0", LayoutIds.fragmentOffLine);
      sKeys.put("layout/fragment_pdf_0", LayoutIds.fragmentPdf);
      sKeys.put("layout/fragment_pdf_cover_0", LayoutIds.fragmentPdfCover);
      sKeys.put("layout/fragment_secondary_analysis_pager_item_0", LayoutIds.fragmentSecondaryAnalysisPagerItem);
      sKeys.put("layout/item_temp_curve_fragment_0", LayoutIds.itemTempCurveFragment);
      sKeys.put("layout/item_temp_curve_view_0", LayoutIds.itemTempCurveView);
      sKeys.put("layout/item_temperature_curve_0", LayoutIds.itemTemperatureCurve);
      sKeys.put("layout/layout_offline_alarm_region_dialog_0", LayoutIds.layoutOfflineAlarmRegionDialog);
      sKeys.put("layout/layout_offline_info_0", LayoutIds.layoutOfflineInfo);
      sKeys.put("layout/layout_offline_info_box_0", LayoutIds.layoutOfflineInfoBox);
    }
  }
}
