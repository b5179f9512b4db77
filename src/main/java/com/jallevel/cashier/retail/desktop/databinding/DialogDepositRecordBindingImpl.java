/*
 * Holds the view references for the deposit record dialog and the data binding dirty-flag
 * bookkeeping, with no variables or expressions to evaluate. The constructor maps the inflated
 * tree into an array once, hands the views to the parent by slot, tags the root and schedules one
 * rebind. After that the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears, both under the same lock.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class DialogDepositRecordBindingImpl extends DialogDepositRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, which is found without an id, so these ids fill slots 1 through 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_tj, 1);
        sViewsWithIds.put(R.id.riv_head, 2);
        sViewsWithIds.put(R.id.tv_member_name, 3);
        sViewsWithIds.put(R.id.btn_member_level, 4);
        sViewsWithIds.put(R.id.content_info, 5);
        sViewsWithIds.put(R.id.tv_card_no, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_deposited_num, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_point, 10);
        sViewsWithIds.put(R.id.select_btn_start_date, 11);
        sViewsWithIds.put(R.id.select_btn_end_date, 12);
        sViewsWithIds.put(R.id.et_keyword, 13);
        sViewsWithIds.put(R.id.et_sale_order_no, 14);
        sViewsWithIds.put(R.id.et_deposit_order_no, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
        sViewsWithIds.put(R.id.refresh_layout_left, 17);
        sViewsWithIds.put(R.id.content_right, 18);
        sViewsWithIds.put(R.id.srv_right, 19);
        sViewsWithIds.put(R.id.empty_view_right, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDepositRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the root slot plus the 20 id slots. A new id needs both a new entry
        // above and a larger size, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogDepositRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the numbering above, in the order of the parent
        // constructor's parameters. For example, slot 4 (btn_member_level) goes first and slot 16
        // (btn_search) second. A slot paired with the wrong view type fails here with
        // ClassCastException. The 0 means no local fields are observed, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bribenex.library.basic.widget.EmptyView) bindings[20]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[15]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[13]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[14]
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[12]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[11]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, then setRootTag stores this binding
        // on the root so a later bind of the same view returns it.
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
        // Nothing is bound here, so a pass only clears the flags, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
