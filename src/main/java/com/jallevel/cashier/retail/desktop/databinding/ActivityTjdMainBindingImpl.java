/*
 * Concrete binding for activity_tjd_main. Its public constructor runs mapBindings once over the
 * inflated tree, putting the root LinearLayout in slot 0 and each of the twelve id-bearing views
 * in its mapped slot. It then casts the views into the parent constructor. Variables and
 * observable fields are not handled, so rebinding reduces to one dirty flag that invalidateAll
 * sets, executeBindings clears, and hasPendingBindings reads, all under the object's lock.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivityTjdMainBindingImpl extends ActivityTjdMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow this map, from 1 for select_btn_start_date to 12 for page_view, with slot 0 taken
   * by the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.select_btn_start_date, 1);
    sViewsWithIds.put(R.id.select_btn_end_date, 2);
    sViewsWithIds.put(R.id.select_btn_audit_state, 3);
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.btn_add, 5);
    sViewsWithIds.put(R.id.table_view, 6);
    sViewsWithIds.put(R.id.cb_check_all, 7);
    sViewsWithIds.put(R.id.btn_take_effect, 8);
    sViewsWithIds.put(R.id.btn_audit, 9);
    sViewsWithIds.put(R.id.btn_to_void, 10);
    sViewsWithIds.put(R.id.btn_print_label, 11);
    sViewsWithIds.put(R.id.page_view, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTjdMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the root plus the twelve mapped ids; an id added to the map needs this
    // count raised with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityTjdMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over in the parent's name order: the three SelectButtons go as 3, 2 and 1,
    // so bindings[3] (select_btn_audit_state) fills selectBtnAuditState and bindings[1] fills
    // selectBtnStartDate.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[9]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[11]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[10]
        , (android.widget.CheckBox) bindings[7]
        , (com.jallevel.cashier.common.widget.FlipPageView) bindings[12]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[4]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
        , (com.jallevel.cashier.common.widget.TableView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // After the root's tag is cleared, setRootTag records this binding on the root so a later bind
    // call on that view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind; 0x1 is written under the same lock that
        // hasPendingBindings reads.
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
      // Returns true for any variable id even though nothing is kept.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions to apply, so running the bindings only clears the dirty
        // flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
