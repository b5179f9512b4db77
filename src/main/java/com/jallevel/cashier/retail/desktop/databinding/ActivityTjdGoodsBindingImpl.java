/*
 * Concrete binding for activity_tjd_goods. The public constructor walks the inflated tree once
 * with mapBindings, placing the root LinearLayout in slot 0 and each id-bearing view in the slot
 * given by sViewsWithIds. It then hands the cast views to the parent constructor. No variables or
 * observed fields are handled, so the binding cycle is only dirty-flag bookkeeping: invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivityTjdGoodsBindingImpl extends ActivityTjdGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the seven
   * ids take slots 1 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.select_btn_effect_date, 1);
    sViewsWithIds.put(R.id.btn_add_goods, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.table_view, 4);
    sViewsWithIds.put(R.id.cb_check_all, 5);
    sViewsWithIds.put(R.id.btn_del, 6);
    sViewsWithIds.put(R.id.page_view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The 8 is the array size, one root plus seven mapped views; it must grow whenever an id is
   * added to sViewsWithIds.
   */
  public ActivityTjdGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTjdGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent's parameter order, not slot order; for example, btn_add_goods
    // maps to 2, so bindings[2] becomes btnAddGoods.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
        , (android.widget.CheckBox) bindings[5]
        , (com.jallevel.cashier.common.widget.FlipPageView) bindings[7]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
        , (com.jallevel.cashier.common.widget.TableView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root so a later
    // bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value under the lock; any nonzero value counts as pending.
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
      // Accepts every variable id without storing anything, so callers get true whatever they
      // pass.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no views to update, a run only clears the flag, and that is what turns
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
