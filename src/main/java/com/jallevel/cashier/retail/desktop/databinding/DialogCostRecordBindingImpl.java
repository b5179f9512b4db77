/*
 * Concrete binding for dialog_cost_record: it locates each view once, passes them to the abstract
 * parent, and keeps a dirty flag that the binding framework checks. The static table gives each
 * view id a slot from 1 to 11, with slot 0 for the root ConstraintLayout. mapBindings fills a
 * 12-element array from that table, and the private constructor casts each slot to the type of its
 * field. Nothing is bound to variables or observed, so a rebind only clears the flag.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogCostRecordBindingImpl extends DialogCostRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the private constructor; changing one side
    // alone hands a field the wrong view or throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_btn_start_date, 1);
    sViewsWithIds.put(R.id.tv_to_label, 2);
    sViewsWithIds.put(R.id.select_btn_end_date, 3);
    sViewsWithIds.put(R.id.select_btn_type, 4);
    sViewsWithIds.put(R.id.select_btn_source, 5);
    sViewsWithIds.put(R.id.bv_query, 6);
    sViewsWithIds.put(R.id.table_view_record, 7);
    sViewsWithIds.put(R.id.table_view_footer, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.tv_total_label, 10);
    sViewsWithIds.put(R.id.tv_total_record_num, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogCostRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array length: slot 0 for the root plus the 11 ids registered above, so adding an
    // id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogCostRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are declared, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (android.view.View) bindings[9]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[5]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.jallevel.cashier.common.widget.TableView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag, then setRootTag records this binding on the root view so a later
    // lookup on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value means a rebind is pending.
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
      // Stores nothing and returns true for every variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No values are pushed into views, so executing just marks the binding up to date and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
