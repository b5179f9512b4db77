/*
 * Builds DialogMeituanCouponPayBinding from an inflated tree. One mapBindings scan fills an
 * eight-slot array; slot 0 becomes the private root field and slots 1 to 7 are cast to the
 * superclass fields. There are no variables or observed fields, so the rebind cycle keeps a single
 * dirty bit, set by construction and invalidateAll and cleared by executeBindings.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogMeituanCouponPayBindingImpl extends DialogMeituanCouponPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 stays free for the root, so these seven ids plus the root make the count 8 given
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_code_tip, 1);
        sViewsWithIds.put(R.id.content_input, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.tv_system_keyboard, 4);
        sViewsWithIds.put(R.id.ib_scan_code, 5);
        sViewsWithIds.put(R.id.num_keyboard, 6);
        sViewsWithIds.put(R.id.bv_pay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMeituanCouponPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMeituanCouponPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order: tv_code_tip is slot 1, yet tvCodeTip is the
        // sixth argument. A slot holding the wrong view type fails here with ClassCastException.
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
        // The root's marker tag, read by mapBindings, is cleared once the slots are filled.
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

    /**
     * True from construction until the first scheduled pass runs executeBindings.
     */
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
        return true;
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
