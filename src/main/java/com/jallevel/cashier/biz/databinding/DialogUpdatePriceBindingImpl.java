/*
 * Connects the views of one layout to the typed fields of its parent class: a static table gives
 * 20 view ids slots 1 to 20, the constructor looks them up once and passes them up, and slot 0
 * holds the root LinearLayout kept here. No variables are bound, so the only state is a dirty
 * flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.R;

public class DialogUpdatePriceBindingImpl extends DialogUpdatePriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must stay below the 21 passed to mapBindings, and the constructor casts it to
        // a fixed type. For example, bv_confirm sits at slot 20 and is cast to ButtonView as the
        // parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cx_tip, 1);
        sViewsWithIds.put(R.id.line_dz, 2);
        sViewsWithIds.put(R.id.tv_lx_price, 3);
        sViewsWithIds.put(R.id.tv_xj, 4);
        sViewsWithIds.put(R.id.tv_sp_mc, 5);
        sViewsWithIds.put(R.id.tv_je_name, 6);
        sViewsWithIds.put(R.id.tv_sj, 7);
        sViewsWithIds.put(R.id.rg_discount_method, 8);
        sViewsWithIds.put(R.id.rb_dp, 9);
        sViewsWithIds.put(R.id.rb_zj, 10);
        sViewsWithIds.put(R.id.rg_change_method, 11);
        sViewsWithIds.put(R.id.rb_gj, 12);
        sViewsWithIds.put(R.id.rb_zk, 13);
        sViewsWithIds.put(R.id.content_change_num, 14);
        sViewsWithIds.put(R.id.num_select_view, 15);
        sViewsWithIds.put(R.id.tv_bz, 16);
        sViewsWithIds.put(R.id.tv_min_money, 17);
        sViewsWithIds.put(R.id.input_view_price, 18);
        sViewsWithIds.put(R.id.num_input_view, 19);
        sViewsWithIds.put(R.id.bv_confirm, 20);
    }

    /**
     * All bits are set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdatePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogUpdatePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 means no observable fields are tracked; the slots follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jallevel.cashier.common.widget.InputView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[19]
            , (com.jallevel.cashier.common.widget.NumSelectView) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind of the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set after this point starts a new
            // pending rebind instead of being wiped with this one; no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
