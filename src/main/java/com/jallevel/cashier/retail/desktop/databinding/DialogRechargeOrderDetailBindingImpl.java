/*
 * Implements the recharge order detail binding for a layout with no bound expressions. A static
 * table assigns every view id a slot, and the constructor pulls views from those slots into the
 * parent's fields. The constructor then tags the root and requests a first rebind. mDirtyFlags,
 * read and written under this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings. Since there are no expressions, a rebind only clears those flags.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogRechargeOrderDetailBindingImpl extends DialogRechargeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings relies only on the id table.
        sIncludes = null;
        // Each of the 42 ids gets a distinct slot from 1 to 42; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbv_tab, 1);
        sViewsWithIds.put(R.id.content_main_info, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.riv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.bv_level, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_card_no, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_give_balance, 10);
        sViewsWithIds.put(R.id.tv_integral, 11);
        sViewsWithIds.put(R.id.tv_balance_label, 12);
        sViewsWithIds.put(R.id.tv_give_balance_label, 13);
        sViewsWithIds.put(R.id.tv_integral_label, 14);
        sViewsWithIds.put(R.id.iv_exit, 15);
        sViewsWithIds.put(R.id.tv_recharge_time_label, 16);
        sViewsWithIds.put(R.id.tv_recharge_time, 17);
        sViewsWithIds.put(R.id.tv_recharge_no_label, 18);
        sViewsWithIds.put(R.id.tv_recharge_no, 19);
        sViewsWithIds.put(R.id.tv_plan_no_label, 20);
        sViewsWithIds.put(R.id.tv_plan_no, 21);
        sViewsWithIds.put(R.id.tv_recharge_money_label, 22);
        sViewsWithIds.put(R.id.tv_recharge_money, 23);
        sViewsWithIds.put(R.id.tv_give_money_label, 24);
        sViewsWithIds.put(R.id.tv_give_money, 25);
        sViewsWithIds.put(R.id.tv_give_point_label, 26);
        sViewsWithIds.put(R.id.tv_give_point, 27);
        sViewsWithIds.put(R.id.tv_czz_label, 28);
        sViewsWithIds.put(R.id.tv_czz, 29);
        sViewsWithIds.put(R.id.tv_sale_person_label, 30);
        sViewsWithIds.put(R.id.tv_sale_person, 31);
        sViewsWithIds.put(R.id.tv_shift_label, 32);
        sViewsWithIds.put(R.id.tv_shift, 33);
        sViewsWithIds.put(R.id.tv_cashier_dev_label, 34);
        sViewsWithIds.put(R.id.tv_cashier_dev, 35);
        sViewsWithIds.put(R.id.tv_cashier_label, 36);
        sViewsWithIds.put(R.id.tv_cashier, 37);
        sViewsWithIds.put(R.id.tv_store_label, 38);
        sViewsWithIds.put(R.id.tv_store, 39);
        sViewsWithIds.put(R.id.tv_source_label, 40);
        sViewsWithIds.put(R.id.tv_source, 41);
        sViewsWithIds.put(R.id.fragment_container, 42);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRechargeOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 43 entries, the root plus 42 ids. For example, tv_czz maps to slot 29,
        // and the next constructor passes bindings[29] as tvCzz.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogRechargeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's alphabetical parameter order, so the indices jump
        // around: bvLevel takes slot 6, contentInfo slot 3, fragmentContainer slot 42 and tbvTab
        // slot 1. Zero observed local fields are declared.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.bribenex.library.basic.widget.TabBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // The root is cast to LinearLayout, so the layout's root element must be that type or
        // construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then stores this binding on the root so a later
        // bind on the same view returns it. invalidateAll is called only after all fields are
        // assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all bits before the constructor calls
                // this. They are narrowed to the single full-invalidation bit before a rebind is
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The result is true from
        // construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned whatever variable id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the rebind only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
