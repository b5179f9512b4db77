/*
 * Fills the abstract member query binding with the views found in the inflated layout and runs a
 * rebind cycle that has nothing to bind. mapBindings walks the view tree once and stores each view
 * in an array slot: slot 0 for the root, and the slots from the id table for the rest. The private
 * constructor casts those slots into the super constructor. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogMemberQueryBindingImpl extends DialogMemberQueryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is the array index the private constructor casts back, so an id and its index
    // must stay paired; for example, tv_name at 2 becomes tvName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.content_row_1, 3);
    sViewsWithIds.put(R.id.table_view_record, 4);
    sViewsWithIds.put(R.id.table_view_footer, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.tv_total_label, 7);
    sViewsWithIds.put(R.id.tv_total_record_num, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit is set until the first executeBindings, so hasPendingBindings reports true from
   * construction onward.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogMemberQueryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight ids from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogMemberQueryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.jallevel.cashier.common.widget.TableView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variableId and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, clearing the flags is the whole rebind, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
