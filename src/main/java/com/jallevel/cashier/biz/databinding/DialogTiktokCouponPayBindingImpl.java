/*
 * Concrete binding for the coupon pay dialog layout, with no variables. mapBindings fills an
 * eight-slot array from the root and seven id-mapped views. The private constructor casts the
 * slots into the parent's alphabetical field order, keeps the root LinearLayout and queues a first
 * rebind. The synchronized dirty flag reports pending work until executeBindings clears it.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public class DialogTiktokCouponPayBindingImpl extends DialogTiktokCouponPayBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogTiktokCouponPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogTiktokCouponPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot picks are bvPay 7, contentInput 2, edContent 3, ibScanCode 5, numKeyboard 6,
    // tvCodeTip 1 and tvSystemKeyboard 4, matching the id map below.
    super(bindingComponent, root, 0, (ButtonView) bindings[7], (LinearLayout) bindings[2], (ClearEditText) bindings[3], (ImageButton) bindings[5], (KeyboardView) bindings[6], (TextView) bindings[1], (ImageView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single set bit stands for the whole layout, as there is nothing finer to track.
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
    return false;
  }

  static {
    sIncludes = null;

    // Adding a view to the layout means a new slot here, a larger array size in the constructor
    // and a new cast in the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_code_tip, 1);
    sViewsWithIds.put(R.id.content_input, 2);
    sViewsWithIds.put(R.id.ed_content, 3);
    sViewsWithIds.put(R.id.tv_system_keyboard, 4);
    sViewsWithIds.put(R.id.ib_scan_code, 5);
    sViewsWithIds.put(R.id.num_keyboard, 6);
    sViewsWithIds.put(R.id.bv_pay, 7);
  }
}
