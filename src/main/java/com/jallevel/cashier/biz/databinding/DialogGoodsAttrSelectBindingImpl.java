/*
 * Builds DialogGoodsAttrSelectBinding from an inflated view tree by scanning it once into a
 * four-slot array and casting each slot to its field. There are no variables or observed fields,
 * so the rebind cycle tracks one dirty bit. Construction and invalidateAll set that bit, and
 * executeBindings clears it.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogGoodsAttrSelectBindingImpl extends DialogGoodsAttrSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the count 4 given to mapBindings is the root plus
        // these three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 1);
        sViewsWithIds.put(R.id.srv_attr, 2);
        sViewsWithIds.put(R.id.bv_confirm, 3);
    }

    public DialogGoodsAttrSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGoodsAttrSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bv_confirm is slot 3, so
        // bindings[3] becomes bvConfirm, the first argument.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the slot-0 LinearLayout field, not the View parameter; its marker tag,
        // which mapBindings matched, is cleared once mapping is done.
        this.root.setTag(null);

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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false after the scheduled pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
