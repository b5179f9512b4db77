/*
 * Connects the number-input popup layout to code, with a ShadowLayout root, a KeyboardView and two
 * ButtonViews. The constructor maps the views by id and then marks everything dirty. The layout
 * has no variables or observed fields, so each binding pass only clears the dirty flag.
 */
package com.jallevel.cashier.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;

public class PopupInputNumberBindingImpl extends PopupInputNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressLint("UseSparseArrays")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, for example
        // num_input_view to 1 and bv_cancel to 2; slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num_input_view, 1);
        sViewsWithIds.put(R.id.bv_cancel, 2);
        sViewsWithIds.put(R.id.bv_confirm, 3);
    }
    // views
    @NonNull
    private final com.bribenex.library.basic.widget.ShadowLayout mboundView0;

    public PopupInputNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is one root slot plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupInputNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast reads the slot assigned in
        // sViewsWithIds: slot 2 is the cancel button, 3 the confirm button and 1 the keyboard.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[1]
            );
        this.mboundView0 = (com.bribenex.library.basic.widget.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to request a full pass, because executeBindings has
                // only one state to clear.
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
        // Reports success for any variable id but stores nothing, since this layout declares no
        // variables.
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
            // No expressions are bound, so a pass only marks bindings as up to date;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
