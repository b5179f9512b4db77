/*
 * Resolves the thirteen views of item_order_goods into ItemOrderGoodsBinding and tracks a single
 * pending-rebind bit. The id table gives each view a slot from 1 to 13. mapBindings walks the root
 * and returns a 14-slot array with the root LinearLayout at 0, and the private constructor casts
 * each slot into the parent's field. executeBindings only clears the bit, so no text is set here.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.R;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are not in field order: tv_sl is 7, tv_refund_sl 8, tv_xj 9 and srv_comb
        // 13. The private constructor must read the same numbers, so editing this table means
        // editing the casts and the count of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_give_flag, 2);
        sViewsWithIds.put(R.id.tv_balance_flag, 3);
        sViewsWithIds.put(R.id.tv_not_dis_flag, 4);
        sViewsWithIds.put(R.id.tv_tm, 5);
        sViewsWithIds.put(R.id.tv_yhj, 6);
        sViewsWithIds.put(R.id.tv_sl, 7);
        sViewsWithIds.put(R.id.tv_refund_sl, 8);
        sViewsWithIds.put(R.id.tv_xj, 9);
        sViewsWithIds.put(R.id.tv_plan_name, 10);
        sViewsWithIds.put(R.id.tv_spec, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.srv_comb, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so srvComb reads slot 13 first
        // and tvYhj reads slot 6 last. A slot mix-up between two TextViews compiles and runs,
        // showing text in the wrong view; only an index that reaches the SRecyclerView slot would
        // fail its cast.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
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
