/*
 * Ties the eleven id-bearing views of the second member info layout to ViewMemberInfoV2Binding.
 * Construction walks the view tree once with mapBindings, passes each found view to the matching
 * superclass field, and flags everything dirty. No variables exist, so executeBindings only resets
 * the flag and setVariable stores nothing.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.R;

public class ViewMemberInfoV2BindingImpl extends ViewMemberInfoV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here index the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so eleven ids plus the root give the size 12 passed below.
        sViewsWithIds.put(R.id.tv_login, 1);
        sViewsWithIds.put(R.id.content_info, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.bv_level, 4);
        sViewsWithIds.put(R.id.bv_exit, 5);
        sViewsWithIds.put(R.id.tv_card_no, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_point, 9);
        sViewsWithIds.put(R.id.tv_label_title, 10);
        sViewsWithIds.put(R.id.srv_label, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMemberInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMemberInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast reads the
        // slot of its own id: bvExit comes first and reads bindings[5] because bv_exit maps to 5.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Accepts every variable id and keeps nothing, as this binding holds no variables.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
