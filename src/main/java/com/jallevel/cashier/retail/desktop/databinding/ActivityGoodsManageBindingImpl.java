/*
 * Concrete binding for the goods management screen that maps seven id-tagged views plus the root
 * into an eight-slot array and hands them to the abstract parent in its parameter order. It binds
 * no variables, so its refresh cycle only sets and clears one dirty bit under a lock.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivityGoodsManageBindingImpl extends ActivityGoodsManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order starting at 1, with slot 0 kept for the root; the private
    // constructor reads these slots back by number.
    sViewsWithIds.put(R.id.srv_cate, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.btn_modify_price, 3);
    sViewsWithIds.put(R.id.btn_add_goods, 4);
    sViewsWithIds.put(R.id.table_view, 5);
    sViewsWithIds.put(R.id.table_view_footer, 6);
    sViewsWithIds.put(R.id.page_view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGoodsManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordering example: btnAddGoods is slot 4 but the first parameter and btnModifyPrice is slot
    // 3 but the second, because parameters follow field names while slots follow the layout.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
        , (com.jallevel.cashier.common.widget.FlipPageView) bindings[7]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[2]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[1]
        , (com.jallevel.cashier.common.widget.TableView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first so that setRootTag can then mark it as belonging to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty flag, covering the whole binding.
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
    // Returns true for any id even though the binding has no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Executing a pass only resets the flag, because no view values are derived from data.
      mDirtyFlags = 0;
    }
  }
}
