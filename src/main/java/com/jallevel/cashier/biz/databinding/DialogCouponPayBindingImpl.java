/*
 * Connects the coupon payment dialog's inflated view tree to the typed fields of
 * DialogCouponPayBinding. A static table gives each view id a slot. The constructor collects the
 * views into an eight-slot array, hands seven of them to the superclass, and keeps the root
 * LinearLayout in this class. There are no variables or observable fields, so a rebind pass only
 * clears the dirty flag.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogCouponPayBindingImpl extends DialogCouponPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the seven ids take slots 1 to 7 and the array passed to
        // mapBindings holds 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_tip, 1);
        sViewsWithIds.put(R.id.content_input, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.tv_system_keyboard, 4);
        sViewsWithIds.put(R.id.ib_scan_code, 5);
        sViewsWithIds.put(R.id.num_keyboard, 6);
        sViewsWithIds.put(R.id.bv_pay, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCouponPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCouponPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bvPay comes first yet
        // reads slot 7. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings also write the flags. The field starts
        // as all ones, so this returns true until the first pass.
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
