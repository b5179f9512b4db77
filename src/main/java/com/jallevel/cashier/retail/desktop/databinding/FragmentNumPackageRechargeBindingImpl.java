/*
 * Concrete binding for fragment_num_package_recharge. The static sViewsWithIds table gives each of
 * seven layout ids a slot from 1 to 7. The public constructor has mapBindings collect them into an
 * 8-slot array with the root LinearLayout at slot 0, and the private constructor casts each slot
 * into the base fields. With no variables or observed fields, the dirty flag only records whether
 * a binding pass is still pending.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class FragmentNumPackageRechargeBindingImpl extends FragmentNumPackageRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example, R.id.et_sale_person maps to 5, which becomes etSalePerson through bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.srv_project, 2);
    sViewsWithIds.put(R.id.refresh_layout_package, 3);
    sViewsWithIds.put(R.id.table_view, 4);
    sViewsWithIds.put(R.id.et_sale_person, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_settle, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentNumPackageRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots: the root at 0 plus seven mapped ids. Any slot number above 7 would
    // need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentNumPackageRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's order, so btnCancel takes slot 6 even though it
    // is the first argument.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
        , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[3]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[1]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[2]
        , (com.jallevel.cashier.common.widget.TableView) bindings[4]
        );
    // The cast requires the layout's root view to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass. hasPendingBindings reports true until executeBindings clears the
    // flag.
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
    // Accepts any id and value without storing them, since this layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing needs binding, so the pass only resets the flag to zero under the same lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
