/*
 * Builds DialogGoodsDetailBinding from an inflated tree. mapBindings scans it once into an
 * eleven-slot array; the root LinearLayout goes to a private field and the other ten slots are
 * cast to the superclass fields. There are no variables or observed fields, so rebinding only
 * tracks one dirty bit, set by construction and invalidateAll and cleared by executeBindings.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogGoodsDetailBindingImpl extends DialogGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 10 follow this map, with 0 kept for the root, giving the count 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sp_mc, 1);
        sViewsWithIds.put(R.id.tv_tm, 2);
        sViewsWithIds.put(R.id.tv_sj, 3);
        sViewsWithIds.put(R.id.tv_yhj, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_total_money, 6);
        sViewsWithIds.put(R.id.rv_goods_child, 7);
        sViewsWithIds.put(R.id.tv_attr, 8);
        sViewsWithIds.put(R.id.tv_subtotal, 9);
        sViewsWithIds.put(R.id.tv_yh_lx, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. rvGoodsChild comes first although
        // rv_goods_child is slot 7, and tvYhj comes last from slot 4. A slot holding the wrong
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag that mapBindings matched is cleared once the slots are filled.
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
     * Stays true from construction until the first scheduled executeBindings pass clears the flag.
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
