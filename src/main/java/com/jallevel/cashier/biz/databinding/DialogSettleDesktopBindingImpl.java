/*
 * Binds the desktop settlement dialog layout to typed view references. The static table gives each
 * view id a fixed slot in the array that mapBindings fills from the inflated tree. The private
 * constructor casts those slots to their widget types and passes them to the parent class, keeping
 * only the root in slot 0 for itself. No variable reaches any view, so the dirty-flag cycle only
 * tracks whether a first pass is pending: invalidateAll sets one bit and executeBindings clears it
 * without touching a view.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogSettleDesktopBindingImpl extends DialogSettleDesktopBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed array index that the private constructor reads back by number, so
        // changing one number here means changing the matching cast below. For example,
        // R.id.bv_back is stored at 4 and read as bindings[4] cast to ButtonView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_list_view, 1);
        sViewsWithIds.put(R.id.tv_pay_list_title, 2);
        sViewsWithIds.put(R.id.srv_payed, 3);
        sViewsWithIds.put(R.id.bv_back, 4);
        sViewsWithIds.put(R.id.content_operate, 5);
        sViewsWithIds.put(R.id.member_view, 6);
        sViewsWithIds.put(R.id.tv_order_discount, 7);
        sViewsWithIds.put(R.id.tv_print_pre, 8);
        sViewsWithIds.put(R.id.tv_back_coupon_pay, 9);
        sViewsWithIds.put(R.id.content_print_ticket, 10);
        sViewsWithIds.put(R.id.switch_print_ticket, 11);
        sViewsWithIds.put(R.id.content_crm_coupon, 12);
        sViewsWithIds.put(R.id.tv_should_receive_title, 13);
        sViewsWithIds.put(R.id.tv_should_receive, 14);
        sViewsWithIds.put(R.id.tv_paid_title, 15);
        sViewsWithIds.put(R.id.tv_paid, 16);
        sViewsWithIds.put(R.id.tv_not_pay_title, 17);
        sViewsWithIds.put(R.id.tv_not_pay, 18);
        sViewsWithIds.put(R.id.content_balance, 19);
        sViewsWithIds.put(R.id.tv_can_balance, 20);
        sViewsWithIds.put(R.id.tv_member_dis_tip, 21);
        sViewsWithIds.put(R.id.iv_input_swipe_zero, 22);
        sViewsWithIds.put(R.id.iv_input_money, 23);
        sViewsWithIds.put(R.id.view_refund_reason, 24);
        sViewsWithIds.put(R.id.content_pay_method, 25);
        sViewsWithIds.put(R.id.srv_pay, 26);
        sViewsWithIds.put(R.id.srv_pay_cate, 27);
        sViewsWithIds.put(R.id.content_refund, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSettleDesktopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 is the root slot 0 plus the 28 ids mapped above; a smaller size would
        // leave the highest index without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogSettleDesktopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (com.jallevel.cashier.biz.common.widget.OrderGoodsListView) bindings[1]
            , (com.jallevel.cashier.common.widget.InputView) bindings[23]
            , (com.jallevel.cashier.common.widget.InputView) bindings[22]
            , (com.jallevel.cashier.biz.member.widget.MemberViewV2) bindings[6]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[26]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[27]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[3]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.jallevel.cashier.biz.checkout.widget.RefundReasonView) bindings[24]
            );
        // The root sits in slot 0 and has no public field in the parent, so this class keeps its
        // own reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is already held in
        // a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; plain assignment replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since no variable feeds this
        // layout.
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
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
