/*
 * Concrete info-bar binding that finds the views by ID with the base class mapBindings and passes
 * them up in the order the abstract constructor expects. The layout declares no variables or
 * observed fields, so a rebind only clears the dirty flag and sets no view values.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ViewInfoBarBindingImpl extends ViewInfoBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // highest slot, 9, accounts for the array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store, 1);
        sViewsWithIds.put(R.id.tv_cashier_dev, 2);
        sViewsWithIds.put(R.id.tv_shift_no, 3);
        sViewsWithIds.put(R.id.tv_serial_no, 4);
        sViewsWithIds.put(R.id.tv_cashier, 5);
        sViewsWithIds.put(R.id.content_scale_weigh, 6);
        sViewsWithIds.put(R.id.bv_zero, 7);
        sViewsWithIds.put(R.id.tv_weigh, 8);
        sViewsWithIds.put(R.id.func_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewInfoBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInfoBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by number, not by declaration order. For example, R.id.bv_zero was put at
        // slot 7, so bindings[7] becomes bvZero, the first view argument.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jallevel.cashier.retail.desktop.widget.StatusBarFuncView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, then records this binding on the root, so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty until executeBindings runs; requestRebind
                // schedules that pass.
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
