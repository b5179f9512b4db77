/*
 * Binds the member-login dialog's inflated views to the typed fields of its abstract parent. The
 * id table in the static block fixes which slot of an eight-entry array each view lands in. The
 * constructor reorders those slots into the parent's parameter order and keeps the root
 * LinearLayout itself. Pending work is a single flag word under this object's lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public class DialogMemberLoginBindingImpl extends DialogMemberLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registration order sets the slots. The tip text gets 1 and the confirm button gets 7,
        // with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mumberLoginTipText, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.tv_system_keyboard, 3);
        sViewsWithIds.put(R.id.iv_scan, 4);
        sViewsWithIds.put(R.id.content_keyboard, 5);
        sViewsWithIds.put(R.id.num_input_view, 6);
        sViewsWithIds.put(R.id.bv_confirm, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogMemberLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMemberLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is permuted into parameter order. For example, bindings[7] (the confirm
        // button) is passed first and bindings[1] (the tip text) fifth, so editing either list
        // means editing both.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[7]
            , (LinearLayout) bindings[5]
            , (ClearEditText) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (KeyboardView) bindings[6]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's binding tag after mapping, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit in use. There are no variables or fields, so there are no
                // other bits.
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
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that runs, so after this hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
