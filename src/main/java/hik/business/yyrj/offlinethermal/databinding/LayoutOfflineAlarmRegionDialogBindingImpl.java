/*
 * Concrete binding for the layout declared by LayoutOfflineAlarmRegionDialogBinding. It maps ten
 * child ids to slots 1 to 10 of an eleven-entry bindings array, with the root in slot 0, and
 * passes those views to the superclass constructor. The layout has no variables or observed
 * fields. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings therefore
 * only records that a rebind was requested and then clears it.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.ViewIds;

public class LayoutOfflineAlarmRegionDialogBindingImpl extends LayoutOfflineAlarmRegionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.dialogTitle, 1);
    sViewsWithIds.put(ViewIds.inputContentLeft, 2);
    sViewsWithIds.put(ViewIds.inputContentRight, 3);
    sViewsWithIds.put(ViewIds.leftTemp, 4);
    sViewsWithIds.put(ViewIds.alarm_type_indicator, 5);
    sViewsWithIds.put(ViewIds.rightTemp, 6);
    sViewsWithIds.put(ViewIds.dialogTip, 7);
    sViewsWithIds.put(ViewIds.dropDownIcon, 8);
    sViewsWithIds.put(ViewIds.cancelBtn, 9);
    sViewsWithIds.put(ViewIds.confirmBtn, 10);
  }

  /**
   * Starts at -1, so hasPendingBindings reports pending work even before the constructor's
   * invalidateAll sets it to 1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat boundView;

  public LayoutOfflineAlarmRegionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array size: the root at index 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutOfflineAlarmRegionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (at.blogc.android.views.ExpandableTextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Index 0 is the root. Its tag is cleared, then setRootTag stores this binding on the view so
    // that a later lookup from that view can find this instance.
    this.boundView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
