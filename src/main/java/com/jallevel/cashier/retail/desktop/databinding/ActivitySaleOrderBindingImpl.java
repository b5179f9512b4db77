/*
 * Concrete binding for the sale-order layout. A static table gives each of the 17 views with ids a
 * slot, and the constructor looks all views up into 18 slots and passes them to the parent as
 * typed fields. No variables or expressions are declared, so the dirty-flag methods only track
 * whether the initial binding pass has run.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivitySaleOrderBindingImpl extends ActivitySaleOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are assigned here, starting with btn_back at 1; slot 0 is left for the
        // root LinearLayout.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_local_sale, 3);
        sViewsWithIds.put(R.id.rb_not_upload, 4);
        sViewsWithIds.put(R.id.content_date, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.tv_end_date, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.line_order_state, 9);
        sViewsWithIds.put(R.id.tbv_order_state, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.srv_order, 12);
        sViewsWithIds.put(R.id.content_detail, 13);
        sViewsWithIds.put(R.id.tv_order_no, 14);
        sViewsWithIds.put(R.id.tv_order_state, 15);
        sViewsWithIds.put(R.id.srv_detail, 16);
        sViewsWithIds.put(R.id.srv_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaleOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySaleOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameter list. For example, slot
        // 17 (srv_btn) becomes srvBtn and slot 12 (srv_order) becomes srvOrder. Each index must
        // match the cast type, or the wrong view is bound or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[8]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[17]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[16]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[12]
            , (com.bribenex.library.basic.widget.TabBarView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in the id table, so it is kept in its own field and its tag is set
        // to null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs.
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
            // No variables are declared, so any id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all a pass does; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
