/*
 * Fills the PDA settlement dialog binding from an inflated view tree. The static table gives each
 * view id an index, mapBindings collects the views into an array of 28, and the private
 * constructor casts each slot to the type the parent constructor expects. Slot 0, the root, goes
 * to the public contentRoot field. The dirty-flag methods only track whether the first pass is
 * pending, since executeBindings updates no view.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogSettlePdaBindingImpl extends DialogSettlePdaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 27 are read back by number in the private constructor, so each must match
        // its cast. For example, R.id.bv_back maps to 27, which becomes the first ButtonView
        // argument.
        sViewsWithIds.put(R.id.tv_should_receive_title, 1);
        sViewsWithIds.put(R.id.tv_should_receive, 2);
        sViewsWithIds.put(R.id.tv_paid_title, 3);
        sViewsWithIds.put(R.id.tv_paid, 4);
        sViewsWithIds.put(R.id.tv_not_pay_title, 5);
        sViewsWithIds.put(R.id.tv_not_pay, 6);
        sViewsWithIds.put(R.id.content_paid, 7);
        sViewsWithIds.put(R.id.tv_pay_list_title, 8);
        sViewsWithIds.put(R.id.srv_payed, 9);
        sViewsWithIds.put(R.id.content_member, 10);
        sViewsWithIds.put(R.id.member_view, 11);
        sViewsWithIds.put(R.id.tv_member_dis_tip, 12);
        sViewsWithIds.put(R.id.content_balance, 13);
        sViewsWithIds.put(R.id.tv_can_balance, 14);
        sViewsWithIds.put(R.id.iv_input_swipe_zero, 15);
        sViewsWithIds.put(R.id.iv_input_money, 16);
        sViewsWithIds.put(R.id.view_refund_reason, 17);
        sViewsWithIds.put(R.id.content_print_ticket, 18);
        sViewsWithIds.put(R.id.switch_print_ticket, 19);
        sViewsWithIds.put(R.id.content_pay_method, 20);
        sViewsWithIds.put(R.id.srv_pay, 21);
        sViewsWithIds.put(R.id.srv_pay_cate, 22);
        sViewsWithIds.put(R.id.content_refund, 23);
        sViewsWithIds.put(R.id.bv_order_discount, 24);
        sViewsWithIds.put(R.id.bv_print_pre, 25);
        sViewsWithIds.put(R.id.bv_goods_detail, 26);
        sViewsWithIds.put(R.id.bv_back, 27);
    }

    public DialogSettlePdaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is the root slot 0 plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogSettlePdaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order; bindings[27]
        // comes first because bvBack is the first parameter.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[27]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[26]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[24]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jallevel.cashier.common.widget.InputView) bindings[16]
            , (com.jallevel.cashier.common.widget.InputView) bindings[15]
            , (com.jallevel.cashier.biz.member.widget.MemberViewV2) bindings[11]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[21]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[22]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[9]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jallevel.cashier.biz.checkout.widget.RefundReasonView) bindings[17]
            );
        // contentRoot holds slot 0, so this clears the root's tag after mapBindings has used it to
        // find the view.
        this.contentRoot.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit used by this class; assignment replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since no variable feeds this layout.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
