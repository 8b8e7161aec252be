/*
 * Connects the four layouts of this package to their binding classes, and lists the mappers of
 * other packages that this one depends on. The static layoutTypes table turns a layout id into a
 * local code from 1 to 4. getDataBinder switches on that code and checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching Impl. getLayoutId
 * goes the other way, from such a tag back to the layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 */
package com.dalsabex.viewercommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewercommon.databinding.DialogLoadingBindingImpl;
import com.dalsabex.viewercommon.databinding.DialogTipBindingImpl;
import com.dalsabex.viewercommon.databinding.FragmentDialogInputBindingImpl;
import com.dalsabex.viewercommon.databinding.FragmentDialogInputOldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so in
   * getDataBinder a 0 means the layout is not one of these four.
   */
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_DIALOGTIP = 2;

  private static final int LAYOUT_FRAGMENTDIALOGINPUT = 3;

  private static final int LAYOUT_FRAGMENTDIALOGINPUTOLD = 4;

  /**
   * Keyed by layout id with the local codes as values; the capacity of 4 matches the four entries
   * put in the static block below.
   */
  private static final SparseIntArray layoutTypes = new SparseIntArray(4);

  static {
    layoutTypes.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutTypes.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    layoutTypes.put(R.layout.fragment_dialog_input, LAYOUT_FRAGMENTDIALOGINPUT);
    layoutTypes.put(R.layout.fragment_dialog_input_old, LAYOUT_FRAGMENTDIALOGINPUTOLD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added below, matching the initial capacity, one for each other package
    // whose mapper this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.zaltalio.offline.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not among the four reads back as 0 and falls through to the final return
    // null without touching the view's tag.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as an error, not as a miss, once the layout id is known to belong
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. A view whose layout id maps
      // here but whose tag names something else throws IllegalArgumentException instead of
      // returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINPUT: {
          if ("layout/fragment_dialog_input_0".equals(tag)) {
            return new FragmentDialogInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINPUTOLD: {
          if ("layout/fragment_dialog_input_old_0".equals(tag)) {
            return new FragmentDialogInputOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_input_old is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not in InnerLayoutIdLookup, yields 0, the same value layoutTypes gives
    // for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form returns null for empty input and for layouts outside the four. It also
    // returns null when the first view does have a tag, since no case here builds a binding from
    // several roots; only an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutTypes.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 12 gives null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 12 with no gaps, so the capacity of 13 fits exactly.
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

  private static class InnerLayoutIdLookup {
    /**
     * These four keys are the same strings that getDataBinder tests, so any tag accepted there
     * also resolves to its layout id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_dialog_input_0", R.layout.fragment_dialog_input);
      sKeys.put("layout/fragment_dialog_input_old_0", R.layout.fragment_dialog_input_old);
    }
  }
}
