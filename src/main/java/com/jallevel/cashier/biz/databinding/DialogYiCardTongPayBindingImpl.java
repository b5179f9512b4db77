/*
 * Looks up the views of one layout once and hands them to its parent's fields: a static table
 * gives nine view ids slots 1 to 9, and slot 0 is the root LinearLayout kept here. No variables
 * are bound, so the dirty flag is the only state. invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, all under the instance lock.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.R;

public class DialogYiCardTongPayBindingImpl extends DialogYiCardTongPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must stay below the 10 passed to mapBindings. For example, bv_pay at slot 9 is
        // cast to ButtonView and becomes the parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_code_tip, 3);
        sViewsWithIds.put(R.id.content_input, 4);
        sViewsWithIds.put(R.id.ed_content, 5);
        sViewsWithIds.put(R.id.tv_system_keyboard, 6);
        sViewsWithIds.put(R.id.ib_scan_code, 7);
        sViewsWithIds.put(R.id.num_keyboard, 8);
        sViewsWithIds.put(R.id.bv_pay, 9);
    }

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogYiCardTongPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogYiCardTongPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is kept here rather than in the parent, and its tag is cleared after lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Reading and clearing together under the lock means a flag set after this point
            // starts a new pending rebind instead of being cleared with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
