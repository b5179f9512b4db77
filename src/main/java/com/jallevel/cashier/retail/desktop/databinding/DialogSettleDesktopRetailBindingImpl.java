/*
 * Concrete binding for dialog_settle_desktop_retail. A static table gives each of twenty-six view
 * ids a slot from 1 to 26, and mapBindings walks the inflated tree into a 27-element array with
 * the root LinearLayout at slot 0. The private constructor casts every slot and forwards it to the
 * parent in that class's parameter order. The only binding state is mDirtyFlags: construction sets
 * one bit and requests a rebind, hasPendingBindings tests for any set bit, and executeBindings
 * clears them.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogSettleDesktopRetailBindingImpl extends DialogSettleDesktopRetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order. A new view id needs the next free slot and a matching
        // increase of the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_should_label, 1);
        sViewsWithIds.put(R.id.tv_should_receive, 2);
        sViewsWithIds.put(R.id.tv_paid_label, 3);
        sViewsWithIds.put(R.id.tv_paid, 4);
        sViewsWithIds.put(R.id.tv_not_pay_label, 5);
        sViewsWithIds.put(R.id.tv_not_pay, 6);
        sViewsWithIds.put(R.id.et_input_money, 7);
        sViewsWithIds.put(R.id.content_dis, 8);
        sViewsWithIds.put(R.id.content_full_reduce, 9);
        sViewsWithIds.put(R.id.content_vip_dis, 10);
        sViewsWithIds.put(R.id.tv_vip_dis, 11);
        sViewsWithIds.put(R.id.content_pay, 12);
        sViewsWithIds.put(R.id.tv_refund_reason_label, 13);
        sViewsWithIds.put(R.id.srv_refund_reason, 14);
        sViewsWithIds.put(R.id.srv_pay_cate, 15);
        sViewsWithIds.put(R.id.srv_pay, 16);
        sViewsWithIds.put(R.id.tv_pay_list_title, 17);
        sViewsWithIds.put(R.id.srv_payed, 18);
        sViewsWithIds.put(R.id.content_print_ticket, 19);
        sViewsWithIds.put(R.id.switch_print_ticket, 20);
        sViewsWithIds.put(R.id.content_operate, 21);
        sViewsWithIds.put(R.id.bv_swipe_zero, 22);
        sViewsWithIds.put(R.id.bv_order_discount, 23);
        sViewsWithIds.put(R.id.content_keyboard, 24);
        sViewsWithIds.put(R.id.num_input_view, 25);
        sViewsWithIds.put(R.id.bv_cash, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSettleDesktopRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at slot 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogSettleDesktopRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are by slot, not by argument position. For example, bindings[26] is bv_cash and
        // becomes bvCash, the first parent argument, while bindings[1], tv_should_label, lands
        // near the end as tvShouldLabel.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[26]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[23]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[25]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[16]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[15]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[18]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[14]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag. setRootTag then stores this binding on root so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent between invalidateAll, hasPendingBindings and
        // executeBindings, which need not run on the same thread.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, as this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
