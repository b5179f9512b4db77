/*
 * Backs the goods select binding with the concrete views that mapBindings finds. The layout
 * declares no variables, so a rebind does nothing beyond clearing the single dirty bit set at
 * construction and by invalidateAll.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevel.cashier.retail.desktop.R;

public class DialogGoodsSelectBindingImpl extends DialogGoodsSelectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 go to the named children and slot 0 is the root ConstraintLayout, so
    // mapBindings is sized 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.srv_cate, 2);
    sViewsWithIds.put(R.id.table_view, 3);
    sViewsWithIds.put(R.id.table_view_footer, 4);
    sViewsWithIds.put(R.id.page_view, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogGoodsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogGoodsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, so btn_confirm at slot 6 goes first and
    // search_view at slot 1 goes third. A mismatched slot breaks the cast.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (com.jallevel.cashier.common.widget.FlipPageView) bindings[5]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[1]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[2]
        , (com.jallevel.cashier.common.widget.TableView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Drops the root's layout tag, then stores this binding on the root so later lookups return
    // it.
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
    // Returns true from construction until executeBindings runs, and again after each
    // invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is reported as set.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
