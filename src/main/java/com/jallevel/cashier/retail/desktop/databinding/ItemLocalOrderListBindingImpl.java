/*
 * Builds the concrete binding for the local order row, resolving six child views by id under a
 * LinearLayout root and passing them to ItemLocalOrderListBinding. The views are looked up once in
 * the constructor through the slot array from mapBindings. Nothing is bound by expression, so
 * executeBindings only resets the dirty flag. The constructor closes with invalidateAll, which
 * leaves one rebind pending.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ItemLocalOrderListBindingImpl extends ItemLocalOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, from 1 for tv_lsh up to 6 for tv_je. Slot 0 belongs to the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lsh, 1);
        sViewsWithIds.put(R.id.btn_state, 2);
        sViewsWithIds.put(R.id.tv_idk, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_bc, 5);
        sViewsWithIds.put(R.id.tv_je, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLocalOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids. Raising any slot in sViewsWithIds above 6
        // would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLocalOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent constructor's parameters, not taken in slot order. For
        // example, bindings[2] (btn_state) fills btnState, bindings[5] (tv_bc) fills tvBc and
        // bindings[1] (tv_lsh) fills tvLsh.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Fails with ClassCastException if the layout's root element is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its tag from inflation has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the one pending rebind. Any nonzero value keeps
                // hasPendingBindings true.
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
        // The value is ignored, and the method returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, which matches the 0 passed to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because none of the six views carries a bound
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
