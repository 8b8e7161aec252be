/*
 * Concrete binding for the privacy-agreement dialog, rooted in a LinearLayoutCompat. A static
 * id-to-slot table tells mapBindings where to store each child view, and the constructor casts
 * those slots into the superclass fields. A dirty-flag word tracks pending rebinds; with no
 * variables or observed fields in the layout, a binding pass only clears it.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.thermal2.ViewIds;

public class DialogPrivacyAgreementBindingImpl extends DialogPrivacyAgreementBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 for the child ids; slot 0 is the root, giving the 6 slots requested from
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so the binding counts as dirty until invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    sViewsWithIds = viewIdValues;
    viewIdValues.put(ViewIds.privacyContentArea, 1);
    viewIdValues.put(ViewIds.privacyContent, 2);
    viewIdValues.put(ViewIds.privacyTip, 3);
    viewIdValues.put(ViewIds.agree, 4);
    viewIdValues.put(ViewIds.disagree, 5);
  }

  public DialogPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the table, not the field order: privacyContent is slot 2 and privacyContentArea
    // slot 1, so these casts must stay in step with sViewsWithIds.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.TextView) bindings[2], (android.widget.ScrollView) bindings[1], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Removes the layout's tag from the root before setRootTag stores this binding on root.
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
    // Any id is accepted and the value dropped, as no variable is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
