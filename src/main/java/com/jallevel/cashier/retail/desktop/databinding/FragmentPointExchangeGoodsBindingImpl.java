/*
 * Collects the ten named views of the goods layout, together with its ConstraintLayout root, into
 * an 11-slot array through mapBindings, then passes them to the superclass fields in parameter
 * order. The binding applies no values, so its cycle only tracks one dirty flag: it is set by
 * invalidateAll, read by hasPendingBindings, and cleared by executeBindings.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentPointExchangeGoodsBindingImpl extends FragmentPointExchangeGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srv_top, 1);
        sViewsWithIds.put(R.id.tv_cost_point_label, 2);
        sViewsWithIds.put(R.id.tv_cost_point, 3);
        sViewsWithIds.put(R.id.tv_exchange_coupon_label, 4);
        sViewsWithIds.put(R.id.tv_exchange_coupon, 5);
        sViewsWithIds.put(R.id.tv_cost_pwd_label, 6);
        sViewsWithIds.put(R.id.et_cost_password, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.content_tip, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPointExchangeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 equals the root slot plus the top slot, 10. Adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPointExchangeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnConfirm is cast from slot 8 and etCostPassword from slot 7, matching the
        // table above.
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
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough, since only zero versus non-zero is checked.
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
        // Every id is accepted and nothing is stored, because the binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice ever leads to a rebind.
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
