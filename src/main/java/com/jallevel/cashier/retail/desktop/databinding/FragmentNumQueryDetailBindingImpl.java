/*
 * Concrete binding for fragment_num_query_detail. sViewsWithIds gives six layout ids the slots 1
 * to 6, mapBindings fills a 7-slot array with the root LinearLayout at 0, and the private
 * constructor casts the slots into the base fields. The layout has no variables, so the dirty flag
 * only marks a pending binding pass, and executeBindings just clears it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public class FragmentNumQueryDetailBindingImpl extends FragmentNumQueryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.select_btn_start_date takes slot 1, which becomes selectBtnStartDate, the last
    // SelectButton argument to the base constructor.
    sViewsWithIds.put(R.id.select_btn_start_date, 1);
    sViewsWithIds.put(R.id.select_btn_end_date, 2);
    sViewsWithIds.put(R.id.select_btn_hx_type, 3);
    sViewsWithIds.put(R.id.select_btn_biz_type, 4);
    sViewsWithIds.put(R.id.btn_query, 5);
    sViewsWithIds.put(R.id.table_view, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentNumQueryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentNumQueryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is the base constructor's: btnQuery at slot 5 comes first, then the select buttons
    // at slots 4, 2, 3 and 1.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[4]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
        , (com.jallevel.cashier.common.widget.TableView) bindings[6]
        );
    // The cast requires the layout's root view to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending pass, which executeBindings clears.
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
    // No variables exist, so any id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view values change.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
