/*
 * Concrete binding for the privacy-history dialog, rooted in a ConstraintLayout. A static table
 * gives each child id a slot in the array that mapBindings fills, and the constructor casts those
 * slots into the superclass fields. A dirty-flag word records pending rebinds; the layout has no
 * variables or observed fields, so a binding pass only clears it.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.thermal2.ViewIds;

public class DialogPrivacyHistoryBindingImpl extends DialogPrivacyHistoryBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 for title, historyVersion and close; slot 0 is the root, hence 4 slots in
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins with all bits set, marking the binding dirty until invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    sViewsWithIds = viewIdValues;
    viewIdValues.put(ViewIds.title, 1);
    viewIdValues.put(ViewIds.historyVersion, 2);
    viewIdValues.put(ViewIds.close, 3);
  }

  public DialogPrivacyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPrivacyHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor while indices follow the table, so close
    // comes from slot 3 and title from slot 1.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout's tag from the root, and setRootTag then stores this binding there.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Takes any id and ignores the value, as no variable exists.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
