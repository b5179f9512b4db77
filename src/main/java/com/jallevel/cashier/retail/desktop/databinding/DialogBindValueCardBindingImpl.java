/*
 * Concrete binding for the value-card dialog. When constructed, it collects the root and eight
 * views by resource id into a nine-slot array and hands them to the parent. It has no variables
 * and no expressions, so its dirty flag only tracks whether an empty rebind is still pending, and
 * executeBindings just clears it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogBindValueCardBindingImpl extends DialogBindValueCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which bindings entry each view lands in. Slot 0 is kept for
        // the root, which has no entry here.
        sViewsWithIds.put(R.id.member_info_view, 1);
        sViewsWithIds.put(R.id.tv_card_no_label, 2);
        sViewsWithIds.put(R.id.et_value_card_no, 3);
        sViewsWithIds.put(R.id.et_bind_card_password_label, 4);
        sViewsWithIds.put(R.id.et_bind_card_password, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBindValueCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids. The count must exceed the highest slot
        // in sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBindValueCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order. btnCancel, the first,
        // takes bindings[7], the slot that R.id.btn_cancel maps to.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[7]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
            , (android.view.View) bindings[6]
            , (com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose once the view is captured, so it is cleared
        // before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses.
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
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag, after which hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
