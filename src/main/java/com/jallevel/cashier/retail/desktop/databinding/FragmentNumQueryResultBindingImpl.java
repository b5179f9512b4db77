/*
 * Builds the number-query result binding from an inflated view tree. The constructor scans the
 * tree once, puts the root and the seven id-tagged views into an eight-slot array, hands them to
 * the parent's fields, and then marks itself dirty. The layout has no binding expressions, so the
 * dirty-flag cycle only records that a rebind is pending and clears the flag when executeBindings
 * runs; no view is updated here. The variable and field-change hooks just return fixed results.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentNumQueryResultBindingImpl extends FragmentNumQueryResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_btn_start_date, 1);
        sViewsWithIds.put(R.id.select_btn_end_date, 2);
        sViewsWithIds.put(R.id.select_btn_hx_type, 3);
        sViewsWithIds.put(R.id.select_btn_card_type, 4);
        sViewsWithIds.put(R.id.btn_query, 5);
        sViewsWithIds.put(R.id.table_view_num, 6);
        sViewsWithIds.put(R.id.srv_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNumQueryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one root slot plus the seven ids in sViewsWithIds, and must grow with that
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNumQueryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned in sViewsWithIds: btn_query was put at 5, so
        // bindings[5] becomes btnQuery, and select_btn_start_date at 1 becomes the fifth argument.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[4]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[7]
            , (com.jallevel.cashier.common.widget.TableView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the scan used, then records this binding on the root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
            // Any nonzero flag counts as pending, whether it is the all-ones start value or the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and ignores the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
