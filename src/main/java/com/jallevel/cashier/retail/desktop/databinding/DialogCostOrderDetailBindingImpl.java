/*
 * Concrete binding for the order-detail dialog. On construction it collects the LinearLayout root
 * and 25 views by resource id into a 26-slot array and hands them to the parent in its field
 * order. There are no variables or expressions, so the dirty flag only marks that a first, empty
 * pass is pending. executeBindings clears that flag and leaves the views as the layout inflated
 * them.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogCostOrderDetailBindingImpl extends DialogCostOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 follow the order of the views in this map. Slot 0 is reserved for the
        // root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_left, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_cost_time_label, 3);
        sViewsWithIds.put(R.id.tv_cost_time, 4);
        sViewsWithIds.put(R.id.tv_doc_type_label, 5);
        sViewsWithIds.put(R.id.tv_doc_type, 6);
        sViewsWithIds.put(R.id.tv_shift_label, 7);
        sViewsWithIds.put(R.id.tv_shift, 8);
        sViewsWithIds.put(R.id.tv_cashier_dev_label, 9);
        sViewsWithIds.put(R.id.tv_cashier_dev, 10);
        sViewsWithIds.put(R.id.tv_cashier_label, 11);
        sViewsWithIds.put(R.id.tv_cashier, 12);
        sViewsWithIds.put(R.id.tv_member_info_label, 13);
        sViewsWithIds.put(R.id.tv_member_info, 14);
        sViewsWithIds.put(R.id.tv_goods_num_label, 15);
        sViewsWithIds.put(R.id.tv_goods_num, 16);
        sViewsWithIds.put(R.id.tv_order_money_label, 17);
        sViewsWithIds.put(R.id.tv_order_money, 18);
        sViewsWithIds.put(R.id.tv_pay_info_label, 19);
        sViewsWithIds.put(R.id.srv_pay, 20);
        sViewsWithIds.put(R.id.table_view, 21);
        sViewsWithIds.put(R.id.table_view_footer, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.tv_total_label, 24);
        sViewsWithIds.put(R.id.tv_total_record_num, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCostOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 mapped ids. The count must exceed the highest slot in
        // sViewsWithIds, which is 25, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogCostOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical order, not slot order. tvCashier takes
        // bindings[12], the slot that R.id.tv_cashier maps to, while tvCashierDev takes
        // bindings[10].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[23]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[20]
            , (com.jallevel.cashier.common.widget.TableView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other dialogs,
        // so this cast depends on the layout's outermost element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind or getBinding on this view returns this instance
        // rather than creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses, so a
                // pass is still requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so the method reports false and requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
