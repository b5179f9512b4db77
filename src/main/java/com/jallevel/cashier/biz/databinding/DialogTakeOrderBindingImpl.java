/*
 * Concrete binding for the take-order dialog layout, with no variables. The public constructor
 * lets mapBindings fill an eight-slot array from the root and the seven id-mapped views. The
 * private constructor casts each slot into the parent's field order, keeps the root LinearLayout,
 * and calls invalidateAll to queue the first rebind. executeBindings only clears the synchronized
 * dirty flag.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.SearchView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class DialogTakeOrderBindingImpl extends DialogTakeOrderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogTakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root in slot 0, then search_view, refresh_layout, srv_left, tv_remark,
    // srv_right, btn_cancel and btn_confirm in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is alphabetical, so slots are picked out of sequence: btnCancel takes slot 6,
    // btnConfirm 7, refreshLayout 2, searchView 1, srvLeft 3, srvRight 5 and tvRemark 4.
    super(bindingComponent, root, 0, (ButtonView) bindings[6], (ButtonView) bindings[7], (BasicRefreshLayout) bindings[2], (SearchView) bindings[1], (SRecyclerView) bindings[3], (SRecyclerView) bindings[5], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never triggers a rebind.
    return false;
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.srv_left, 3);
    sViewsWithIds.put(R.id.tv_remark, 4);
    sViewsWithIds.put(R.id.srv_right, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }
}
