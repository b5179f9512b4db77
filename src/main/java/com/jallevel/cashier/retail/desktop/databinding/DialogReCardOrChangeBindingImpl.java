/*
 * Implements the re-card dialog binding for a layout with no bound expressions. The constructor
 * finds each view by id, hands the views to the parent's fields and marks the binding dirty. A
 * rebind then only clears the dirty flag. mDirtyFlags, guarded by this object's lock, is the state
 * that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class DialogReCardOrChangeBindingImpl extends DialogReCardOrChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
        // 11 ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_info_view, 1);
        sViewsWithIds.put(R.id.tv_new_card_no_label, 2);
        sViewsWithIds.put(R.id.et_new_card_no, 3);
        sViewsWithIds.put(R.id.tv_phone_label, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.btn_code, 6);
        sViewsWithIds.put(R.id.tv_code_label, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReCardOrChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus the 11 mapped ids. For example, btn_cancel
        // lands in slot 10, and the next constructor passes that slot as btnCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogReCardOrChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[10]
            , (com.bribenex.library.basic.widget.CountDownTimerButton) bindings[6]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[11]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[8]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (android.view.View) bindings[9]
            , (com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root so a
        // later bind on that view finds it. invalidateAll runs last, once every field is wired.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // By the time the constructor calls this, the field initializer has already set
                // all bits. Here they collapse to the single full-invalidation bit before a rebind
                // is requested.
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
        synchronized(this) {
            // With nothing to evaluate, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
