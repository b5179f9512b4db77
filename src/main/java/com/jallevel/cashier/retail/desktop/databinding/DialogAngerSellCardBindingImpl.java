/*
 * Concrete binding for dialog_anger_sell_card. The public constructor runs mapBindings once to
 * collect the root LinearLayout in slot 0 and the eight id-bearing views in slots 1 to 8, then
 * casts them into the parent constructor. With no variables or observed fields, rebinding is only
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the object's lock.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogAngerSellCardBindingImpl extends DialogAngerSellCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot order follows this map, from et_input at 1 to btn_commit at 8, and is independent of the
   * parent's parameter order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_input, 1);
    sViewsWithIds.put(R.id.et_money, 2);
    sViewsWithIds.put(R.id.et_yyy, 3);
    sViewsWithIds.put(R.id.btn_add, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.tv_total_money, 7);
    sViewsWithIds.put(R.id.btn_commit, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogAngerSellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one root plus eight mapped ids; the count and the map must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogAngerSellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with a field; for example, btn_add maps to 4, so bindings[4] becomes
    // btnAdd, and bindings[7] becomes tvTotalMoney.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[1]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[2]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding there for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes under the lock that hasPendingBindings also takes; any nonzero value means
        // pending.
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
    boolean variableSet = true;
      // Every variable id is reported as set, although none is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a run only clears the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
