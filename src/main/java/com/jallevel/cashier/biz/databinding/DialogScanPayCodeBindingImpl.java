/*
 * Connects the pay-code dialog's inflated views to the fields of its parent binding. A static id
 * map places eight named views in slots 1 to 8 of the array, with the root in slot 0. The
 * constructor passes those slots to the parent, tags the root and starts one pending pass. No
 * variables or observed fields exist, so setVariable, onFieldChange and executeBindings only
 * manage the single dirty bit and never touch a view.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogScanPayCodeBindingImpl extends DialogScanPayCodeBinding  {

    /**
     * Null because dialog_scan_pay_code includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids plus root slot 0 give the array size of 9 passed to mapBindings below.
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_code_tip, 2);
        sViewsWithIds.put(R.id.content_input, 3);
        sViewsWithIds.put(R.id.ed_content, 4);
        sViewsWithIds.put(R.id.tv_system_keyboard, 5);
        sViewsWithIds.put(R.id.ib_scan_code, 6);
        sViewsWithIds.put(R.id.num_keyboard, 7);
        sViewsWithIds.put(R.id.bv_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogScanPayCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot left empty by mapBindings stays null, and the casts below pass that null on to a
        // @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogScanPayCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in field-name order, so the indexes jump around. For
        // example, bindings[8] (bv_pay) comes first and bindings[1] (tv_money) is second to last.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's marker tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needed because mDirtyFlags starts as all ones. Afterwards only bit 0x1 is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, as the flag mapping at the end of the class
                // shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout, so the value is dropped and the call still
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 local fields passed to the parent leave nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, since no view here has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
