/*
 * Collects the ten named views of the fragment_point_to_value layout, along with its
 * ConstraintLayout root, into an 11-slot array via mapBindings and hands them to the superclass
 * fields. No data is bound, so the cycle only tracks a dirty flag: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings resets it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentPointToValueBindingImpl extends FragmentPointToValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srv_top, 1);
        sViewsWithIds.put(R.id.tv_cost_point_label, 2);
        sViewsWithIds.put(R.id.tv_cost_point, 3);
        sViewsWithIds.put(R.id.tv_exchange_price_label, 4);
        sViewsWithIds.put(R.id.tv_exchange_price, 5);
        sViewsWithIds.put(R.id.tv_cost_pwd_label, 6);
        sViewsWithIds.put(R.id.et_cost_password, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.content_tip, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPointToValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPointToValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvExchangePrice comes from slot 5 and tvExchangePriceLabel from slot 4,
        // following the static table.
        super(bindingComponent, root, 0
                , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
                , (androidx.legacy.widget.Space) bindings[9]
                , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so hasPendingBindings stays true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus non-zero matters, so one bit marks a pass as due.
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
        // Accepts every id without storing anything, since no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, nothing can request a rebind from here.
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
