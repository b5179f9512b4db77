/*
 * Concrete binding for dialog_card_pay. Its constructor maps the inflated tree into a twelve-slot
 * array and passes the eleven id'd views to the parent in the parent's argument order, while slot
 * 0, the root LinearLayout, stays private. The layout has no variables or observed fields, so the
 * only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without updating any view. The flag
 * is accessed only under the instance lock.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogCardPayBindingImpl extends DialogCardPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_input, 1);
        sViewsWithIds.put(R.id.input_view_brash_card, 2);
        sViewsWithIds.put(R.id.tv_system_keyboard, 3);
        sViewsWithIds.put(R.id.btn_query, 4);
        sViewsWithIds.put(R.id.input_view_card_no, 5);
        sViewsWithIds.put(R.id.input_view_balance, 6);
        sViewsWithIds.put(R.id.input_view_limit_price, 7);
        sViewsWithIds.put(R.id.input_view_valid_balance, 8);
        sViewsWithIds.put(R.id.input_view_pay_money, 9);
        sViewsWithIds.put(R.id.num_keyboard, 10);
        sViewsWithIds.put(R.id.bv_pay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root at 0 plus the eleven ids above. For example,
        // R.id.input_view_pay_money is stored in bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. The first is bindings[4]
        // (btn_query) and the second is bindings[11] (bv_pay), so adding a view means updating
        // both the id map and this list.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jallevel.cashier.common.widget.InputView) bindings[6]
            , (com.jallevel.cashier.common.widget.InputView) bindings[2]
            , (com.jallevel.cashier.common.widget.InputView) bindings[5]
            , (com.jallevel.cashier.common.widget.InputView) bindings[7]
            , (com.jallevel.cashier.common.widget.InputView) bindings[9]
            , (com.jallevel.cashier.common.widget.InputView) bindings[8]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass, which
        // binds nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // There are no variables, so any id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
