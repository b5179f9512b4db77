/*
 * Concrete binding for activity_often_goods_manage. A static table gives each named view a slot,
 * mapBindings walks the root into a six-slot array, and the private constructor casts those slots
 * into the parent's fields. setVariable stores nothing and onFieldChange reports no change. The
 * dirty flags therefore only record whether a bind pass is still pending.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class ActivityOftenGoodsManageBindingImpl extends ActivityOftenGoodsManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array entry each field receives in the constructor; slot
        // 0 is the root LinearLayout, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_category, 1);
        sViewsWithIds.put(R.id.bv_add_category, 2);
        sViewsWithIds.put(R.id.bv_edit_category, 3);
        sViewsWithIds.put(R.id.bv_add_goods, 4);
        sViewsWithIds.put(R.id.refresh_goods, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOftenGoodsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOftenGoodsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; the casts follow the parent's parameter order, so for example
        // slot 2 (bv_add_category) becomes bvAddCategory.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[2]
            , (ButtonView) bindings[4]
            , (ButtonView) bindings[3]
            , (BasicRefreshLayout) bindings[1]
            , (BasicRefreshLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules the first rebind.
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
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
