/*
 * Fills the device-link manage binding from a five-slot view array and keeps a dirty flag that
 * only records whether a binding pass is pending. The constructor maps views by id, passes slots 1
 * to 4 to the parent, tags the root and calls invalidateAll to schedule a pass. executeBindings
 * then only clears the flag, since nothing in this layout is bound to data.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class FragmentDeviceLinkManageBindingImpl extends FragmentDeviceLinkManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to slots, with slot 0 reserved for the root. For example, R.id.btn_add maps to 4, so
   * bindings[4] becomes btnAdd.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbv_device_type, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.srv_view, 3);
    sViewsWithIds.put(R.id.btn_add, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentDeviceLinkManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 5 covers the four mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceLinkManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Each cast must match the type declared for that id in the layout.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
        , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[2]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[3]
        , (com.bribenex.library.basic.widget.TabBarView) bindings[1]
        );
    // The root has no id entry, so it is read from slot 0. Its tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit set anywhere in this binding. Assigning it replaces any
        // earlier state.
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
