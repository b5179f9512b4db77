/*
 * Concrete binding for the goods add-or-update form that maps 26 id-tagged views plus the root
 * into a 27-slot array and then passes them to the abstract parent in its alphabetical parameter
 * order. Slots follow layout position while the parent's parameters follow field names, so the
 * private constructor reorders them. The rest is a one-bit dirty cycle with no variables or
 * observed fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivityGoodsAddOrUpdateBindingImpl extends ActivityGoodsAddOrUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 in layout order, with 0 kept for the root; a view added to the
    // layout needs a new slot here, a larger count in the public constructor, and a cast in the
    // private one.
    sViewsWithIds.put(R.id.et_barcode, 1);
    sViewsWithIds.put(R.id.btn_gen_barcode, 2);
    sViewsWithIds.put(R.id.select_btn_cate, 3);
    sViewsWithIds.put(R.id.select_btn_goods_type, 4);
    sViewsWithIds.put(R.id.et_goods_name, 5);
    sViewsWithIds.put(R.id.select_btn_price_method, 6);
    sViewsWithIds.put(R.id.select_btn_manufacturer, 7);
    sViewsWithIds.put(R.id.tv_jyfs, 8);
    sViewsWithIds.put(R.id.content_kl_label, 9);
    sViewsWithIds.put(R.id.et_kl, 10);
    sViewsWithIds.put(R.id.content_hsjj, 11);
    sViewsWithIds.put(R.id.et_hsjj, 12);
    sViewsWithIds.put(R.id.content_lsj, 13);
    sViewsWithIds.put(R.id.et_lsj, 14);
    sViewsWithIds.put(R.id.content_hyj, 15);
    sViewsWithIds.put(R.id.et_hyj, 16);
    sViewsWithIds.put(R.id.et_spec, 17);
    sViewsWithIds.put(R.id.et_unit, 18);
    sViewsWithIds.put(R.id.tv_select_unit, 19);
    sViewsWithIds.put(R.id.et_bzq, 20);
    sViewsWithIds.put(R.id.content_child_goods, 21);
    sViewsWithIds.put(R.id.content_child_goods_label, 22);
    sViewsWithIds.put(R.id.select_btn_child_goods, 23);
    sViewsWithIds.put(R.id.content_pack_num, 24);
    sViewsWithIds.put(R.id.et_pack_num, 25);
    sViewsWithIds.put(R.id.bv_save, 26);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGoodsAddOrUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 covers the root in slot 0 plus slots 1 to 26 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsAddOrUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordering example: btnGenBarcode sits in slot 2 but is the first parameter, bvSave is slot
    // 26 but second, and etBarcode is slot 1 but the tenth parameter; each cast must name the slot
    // that the table gives that id.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[26]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[24]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[1]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[20]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[12]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[16]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[10]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[14]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[25]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[17]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[18]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[23]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[4]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[7]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag lets setRootTag in the next step record this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first rebind runs once one is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value, so afterwards only bit 0x1 carries meaning.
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
    // Returns true for any id, reporting the variable as handled while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so executeBindings only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
