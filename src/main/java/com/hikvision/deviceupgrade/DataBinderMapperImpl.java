/*
 * Maps layout ids and root-view tags to the generated binding class for a single layout,
 * DeviceUpgradeFragmentDeviceUpgradeBindingImpl. getLayoutId turns a tag into a layout id through
 * InnerLayoutIdLookup. getDataBinder turns that layout id into a local code through layoutCodes
 * and checks the view tag before building the binding. convertBrIdToString turns variable ids into
 * names through InnerBrLookup, and collectDependencies supplies one further mapper from the
 * baseAdapters package.
 */
package com.hikvision.deviceupgrade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDeviceUpgradeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.upgrade4.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local code must be above zero, because SparseIntArray.get returns 0 for a missing key and
   * both getDataBinder methods use the > 0 test to tell a known layout from an unknown one.
   */
  private static final int LAYOUT_DEVICEUPGRADEFRAGMENTDEVICEUPGRADE = 1;

  /**
   * Keyed by resource layout id, with the local code as the value; it holds one entry.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(LayoutIds.device_upgrade_fragment_device_upgrade, LAYOUT_DEVICEUPGRADEFRAGMENTDEVICEUPGRADE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, skips the switch and ends in a null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged view throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICEUPGRADEFRAGMENTDEVICEUPGRADE: {
          // The tag must match exactly, including the _0 suffix; any other tag for this layout
          // throws IllegalArgumentException instead of returning null.
          if ("layout/device_upgrade_fragment_device_upgrade_0".equals(tag)) {
            return new DeviceUpgradeFragmentDeviceUpgradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_upgrade_fragment_device_upgrade is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only views[0] is checked for a tag, and this method has no switch, so even a known layout
    // with a tagged view ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id other than 0 or 1 returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must stay identical to the tag string compared in getDataBinder, or a tag resolved
      // here would still fail that check.
      sKeys.put("layout/device_upgrade_fragment_device_upgrade_0", LayoutIds.device_upgrade_fragment_device_upgrade);
    }
  }
}
