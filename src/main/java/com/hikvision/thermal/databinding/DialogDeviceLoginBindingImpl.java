/*
 * Concrete binding for the device login layout: the public constructor maps the inflated tree into
 * a 13-slot array, passes twelve widgets to the parent constructor, and tags the root with this
 * binding. The layout has no variables or expressions, so a single dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

public class DialogDeviceLoginBindingImpl extends DialogDeviceLoginBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the twelve ids
    // take slots 1 to 12 and mapBindings is asked for 13 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvIpTitle, 2);
    sViewsWithIds.put(R.id.tvIp, 3);
    sViewsWithIds.put(R.id.tvPassword, 4);
    sViewsWithIds.put(R.id.frameInputPassword, 5);
    sViewsWithIds.put(R.id.edtInputPassword, 6);
    sViewsWithIds.put(R.id.eyeSightBtn, 7);
    sViewsWithIds.put(R.id.RemainingPasswordTimes, 8);
    sViewsWithIds.put(R.id.cancel, 9);
    sViewsWithIds.put(R.id.confirm, 10);
    sViewsWithIds.put(R.id.tvNotice, 11);
    sViewsWithIds.put(R.id.HelpForRestoreDevice, 12);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogDeviceLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogDeviceLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order: HelpForRestoreDevice
    // comes first but sits in slot 12, so renumbering a slot in the static block means changing
    // its index here too; 0 observed fields are passed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 always holds the root FrameLayout itself.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Called last, once every field is set, so the first rebind it schedules sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used: 1 means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings, and also before the constructor
        // reaches invalidateAll, because the field starts with every bit set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write into the views; clearing under the same lock as invalidateAll
        // lets hasPendingBindings report false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
