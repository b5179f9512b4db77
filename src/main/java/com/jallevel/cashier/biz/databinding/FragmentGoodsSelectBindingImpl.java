/*
 * Fills the goods-select binding from an eight-slot view array and tracks only whether a binding
 * pass is pending. The root, a ConstraintLayout, is read from slot 0 and the seven id-mapped views
 * from slots 1 to 7. invalidateAll sets the single dirty bit and schedules a pass, and
 * executeBindings just clears it, since no view is bound to data.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class FragmentGoodsSelectBindingImpl extends FragmentGoodsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to slots. For example, R.id.srv_cate maps to 6, so bindings[6] becomes srvCate, while
   * R.id.srv_goods maps to 3 and becomes srvGoods.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.srv_goods, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.fp_goods_page, 5);
    sViewsWithIds.put(R.id.srv_cate, 6);
    sViewsWithIds.put(R.id.bv_add_often_goods, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentGoodsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 8 covers the seven mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentGoodsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Each cast must match the type the layout declares for that id.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
        , (com.bribenex.library.basic.widget.EmptyView) bindings[4]
        , (com.jallevel.cashier.common.widget.FlipPageView) bindings[5]
        , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[2]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[1]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[6]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[3]
        );
    // Read from slot 0 because the root has no id entry. The cast requires the layout's root to be
    // a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1, the only dirty bit this binding uses, replacing any earlier value.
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
