/*
 * Concrete binding for dialog_delay_time that finds each view once and feeds it to the abstract
 * parent. The static table assigns slots 1 to 7 to the layout's ids, with slot 0 for the root
 * ConstraintLayout. mapBindings fills an 8-element array, and the private constructor reads it by
 * those indexes. The dirty flag starts all ones, is set to 1 by invalidateAll, and is cleared by
 * executeBindings, since there is nothing to bind.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogDelayTimeBindingImpl extends DialogDelayTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor reads; both must change together.
    sViewsWithIds.put(R.id.member_info_view, 1);
    sViewsWithIds.put(R.id.tv_valid_date_label, 2);
    sViewsWithIds.put(R.id.select_btn_valid_date, 3);
    sViewsWithIds.put(R.id.cb_effect_type, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogDelayTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogDelayTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 and 7 are both ButtonView, so a cast will not catch a swap between cancel and
    // confirm; only the index keeps them apart.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
        , (android.widget.CheckBox) bindings[4]
        , (android.view.View) bindings[5]
        , (com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView) bindings[1]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then stores this binding on the root view via setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 1 leaves the flag nonzero, so hasPendingBindings reports true until the
        // rebind runs.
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
    // Accepts any variableId and stores nothing.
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
        // With no views to update, clearing the flag is the entire rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
