/*
 * Concrete binding for dialog_deposit that finds each view once and passes it to the abstract
 * parent. The id table maps seven ids to slots 1 to 7, and mapBindings fills an 8-element array
 * whose slot 0 is the root LinearLayout. Slot 1 is not cast to a view but wrapped with
 * LayoutMemberDepositBinding.bind. A single dirty bit tracks pending rebinds, and executeBindings
 * only clears it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogDepositBindingImpl extends DialogDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is read back as a nested binding in the private constructor, not as a plain view.
    sViewsWithIds.put(R.id.layout_member, 1);
    sViewsWithIds.put(R.id.tv_id_key_label, 2);
    sViewsWithIds.put(R.id.sv_id_key, 3);
    sViewsWithIds.put(R.id.sv_sp, 4);
    sViewsWithIds.put(R.id.table_view, 5);
    sViewsWithIds.put(R.id.btn_see_record, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnConfirm reads slot 7 and btnSeeRecord slot 6; the member slot is bound only when
    // mapBindings found it and passes null otherwise.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , bindings[1] != null ? com.jallevel.cashier.retail.desktop.databinding.LayoutMemberDepositBinding.bind((android.view.View) bindings[1]) : null
        , (com.jallevel.cashier.common.widget.SearchView) bindings[3]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[4]
        , (com.jallevel.cashier.common.widget.TableView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a pending rebind.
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
      // Returns true for any variableId without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the rebind, since nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
