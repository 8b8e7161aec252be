/*
 * Concrete binding for the agreement screen: a static table gives each child view id a slot in the
 * array that mapBindings fills from the inflated tree, and the constructor casts those slots into
 * the superclass fields. One dirty-flag word records whether a rebind is pending. The layout
 * declares no variables and no observed fields, so executing the bindings does nothing but clear
 * that flag.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.thermal2.ViewIds;

public class ActivateBusinessAgreementBindingImpl extends ActivateBusinessAgreementBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Assigns the five child ids to slots 1 to 5; slot 0 holds the root FrameLayout, which is why
   * mapBindings is asked for 6 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, every bit set, so the object counts as dirty until invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    sViewsWithIds = viewIdValues;
    viewIdValues.put(ViewIds.title, 1);
    viewIdValues.put(ViewIds.privacyContentArea, 2);
    viewIdValues.put(ViewIds.privacyContent, 3);
    viewIdValues.put(ViewIds.agree, 4);
    viewIdValues.put(ViewIds.disagree, 5);
  }

  public ActivateBusinessAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivateBusinessAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.TextView) bindings[3], (android.widget.ScrollView) bindings[2], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the layout left on the root, then setRootTag records this binding on root so
    // later lookups of the same view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which only clears the flag.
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
    // Accepts any id and ignores the value, since this binding holds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass, so hasPendingBindings reports false from here until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
