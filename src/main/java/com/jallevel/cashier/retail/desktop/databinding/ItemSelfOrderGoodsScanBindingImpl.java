/*
 * Concrete binding for item_self_order_goods_scan: mapBindings walks the inflated tree once, drops
 * each view with a listed id into its numbered slot, and the private constructor hands those slots
 * to the parent's public fields. The root LinearLayout is kept privately as mboundView0. No
 * variables or observable fields exist, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one bit.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ItemSelfOrderGoodsScanBindingImpl extends ItemSelfOrderGoodsScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_flag, 3);
        sViewsWithIds.put(R.id.tv_barcode, 4);
        sViewsWithIds.put(R.id.tv_origin_price, 5);
        sViewsWithIds.put(R.id.tv_dis_price, 6);
        sViewsWithIds.put(R.id.tv_actual_price, 7);
        sViewsWithIds.put(R.id.iv_row_clear, 8);
        sViewsWithIds.put(R.id.line_comb, 9);
        sViewsWithIds.put(R.id.srv_child, 10);
        // Slots 1 to 11 follow layout order; with slot 0 for the root, the array needs 12 entries,
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.tv_num, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelfOrderGoodsScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSelfOrderGoodsScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are in field-name order, so each is picked by slot: ivRowClear comes
        // from bindings[8] because iv_row_clear was mapped to 8, and tvOriginPrice from
        // bindings[5]. Reordering the ids above without changing these indices would hand a field
        // the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, which mapBindings has already used to place
        // the root in slot 0.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
