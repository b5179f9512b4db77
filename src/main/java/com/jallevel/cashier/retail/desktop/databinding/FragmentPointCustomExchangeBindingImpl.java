/*
 * Holds the views of a layout whose root is a ConstraintLayout and runs a binding cycle that has
 * no values to push into them. The public constructor walks the inflated tree once through
 * mapBindings, which fills a 20-slot array using the id-to-slot table built in the static block.
 * The private constructor then casts each slot to its widget type and hands it to the superclass
 * fields. No variables or observable fields are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentPointCustomExchangeBindingImpl extends FragmentPointCustomExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cost_point_label, 1);
        sViewsWithIds.put(R.id.et_cost_point, 2);
        sViewsWithIds.put(R.id.tv_exchange_balance_label, 3);
        sViewsWithIds.put(R.id.tv_exchange_balance, 4);
        sViewsWithIds.put(R.id.tv_cost_password_label, 5);
        sViewsWithIds.put(R.id.et_cost_password, 6);
        sViewsWithIds.put(R.id.content_list, 7);
        sViewsWithIds.put(R.id.table_view_coupon, 8);
        sViewsWithIds.put(R.id.table_view_goods, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.content_tip, 11);
        sViewsWithIds.put(R.id.tv_recharge_after_label, 12);
        sViewsWithIds.put(R.id.tv_recharge_after, 13);
        sViewsWithIds.put(R.id.tv_give_balance_label, 14);
        sViewsWithIds.put(R.id.tv_give_balance, 15);
        sViewsWithIds.put(R.id.tv_point_label, 16);
        sViewsWithIds.put(R.id.tv_point, 17);
        sViewsWithIds.put(R.id.tv_czz_label, 18);
        sViewsWithIds.put(R.id.tv_czz, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPointCustomExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 20 covers the root at 0 plus the highest mapped slot, 19, and must
        // grow if an id is added to the table. All views are resolved in this single pass before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentPointCustomExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so each argument
        // picks its slot by id. For example, the ButtonView comes from slot 10 because btn_confirm
        // maps to 10. The leading 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (com.bribenex.library.basic.widget.ButtonView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[2]
                , (com.jallevel.cashier.common.widget.TableView) bindings[8]
                , (com.jallevel.cashier.common.widget.TableView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // lookup from the root view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Reads the flags under the same lock the writers use, so a clear that races with
        // invalidateAll is seen consistently.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
