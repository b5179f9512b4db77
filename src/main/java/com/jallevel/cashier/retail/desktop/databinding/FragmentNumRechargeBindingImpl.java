/*
 * Builds the recharge binding from an inflated tree. The constructor walks the tree once, filling
 * a nine-slot array with the root and the eight id-tagged views, passes those views to the
 * parent's fields, then marks the binding dirty. With no binding expressions in the layout,
 * executeBindings only clears the dirty flag and touches no view. The variable and field-change
 * hooks return fixed answers and store nothing.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentNumRechargeBindingImpl extends FragmentNumRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each id; slot 0 holds the root LinearLayout, so numbering begins at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.srv_card_type, 2);
        sViewsWithIds.put(R.id.srv_project, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.et_sale_person, 5);
        sViewsWithIds.put(R.id.et_give_count, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_settle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNumRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 counts the root slot plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNumRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: btn_cancel is at 7 and btn_settle at 8, so they fill
        // btnCancel and btnSettle, while search_view at 1 becomes the sixth argument. Zero
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[4]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[1]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[2]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's scan tag, then records this binding on the root view so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked as pending a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested, so a concurrent
        // hasPendingBindings sees the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the only effect of a rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
