/*
 * Turns layout ids and view tags into generated binding objects for four layouts, and passes other
 * modules' layouts on to the mappers listed in collectDependencies. getDataBinder maps a layout id
 * to a local index 1-4 through layoutIdLookup. It then requires the view's tag to equal that
 * layout's expected string, or it throws. getLayoutId goes the other way, from tag to layout id,
 * and convertBrIdToString names the binding variable ids.
 */
package hik.common.yyrj.businesscommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hik.common.yyrj.businesscommon.databinding.ActivateBusinessAgreementBindingImpl;
import hik.common.yyrj.businesscommon.databinding.DialogPrivacyAgreementBindingImpl;
import hik.common.yyrj.businesscommon.databinding.DialogPrivacyHistoryBindingImpl;
import hik.common.yyrj.businesscommon.databinding.ItemHistoryVersionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.thermal2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for keys it does not hold, so 0 means the layout is not one of
   * these four.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(4);

  static {
    layoutIdLookup.put(LayoutIds.activateBusinessAgreement, 1);
    layoutIdLookup.put(LayoutIds.dialogPrivacyAgreement, 2);
    layoutIdLookup.put(LayoutIds.dialogPrivacyHistory, 3);
    layoutIdLookup.put(LayoutIds.itemHistoryVersion, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.hikvision.pm_net_businesscmp.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag at all is rejected outright instead of falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted for the layout; any other tag gets an exception naming
          // the tag received.
          if ("layout/activate_business_agreement_0".equals(tag)) {
            return new ActivateBusinessAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_business_agreement is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_privacy_history_0".equals(tag)) {
            return new DialogPrivacyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_history is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_history_version_0".equals(tag)) {
            return new ItemHistoryVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_version is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the map gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The switch below has no cases, so this overload returns null for every input, though it
    // still throws when the first view of a known layout has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of layoutIdLookup, keyed by the tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activate_business_agreement_0", LayoutIds.activateBusinessAgreement);
      sKeys.put("layout/dialog_privacy_agreement_0", LayoutIds.dialogPrivacyAgreement);
      sKeys.put("layout/dialog_privacy_history_0", LayoutIds.dialogPrivacyHistory);
      sKeys.put("layout/item_history_version_0", LayoutIds.itemHistoryVersion);
    }
  }
}
