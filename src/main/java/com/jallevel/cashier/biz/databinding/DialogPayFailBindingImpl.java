/*
 * Concrete binding for the payment-failure dialog. mapBindings finds seven id-tagged views plus
 * the root in one pass and stores them in an eight-slot array, which the private constructor casts
 * into the parent's fields. A synchronized dirty-flag word records whether a rebind is pending.
 * Because no variables or observable fields exist, a rebind only clears that word.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;

public class DialogPayFailBindingImpl extends DialogPayFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7 and the root keeps slot 0, so the array size passed to
        // mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tv_tip_msg, 2);
        sViewsWithIds.put(R.id.bv_handle, 3);
        sViewsWithIds.put(R.id.content_btn, 4);
        sViewsWithIds.put(R.id.bv_confirm_pay_success, 5);
        sViewsWithIds.put(R.id.bv_again_query, 6);
        sViewsWithIds.put(R.id.bv_again_pay, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPayFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPayFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the buttons come from slots 7, 6, 5 and
        // 3, the container from 4, and the two texts from 1 and 2. The two TextView slots can be
        // swapped without any cast error, so their order must match the ids.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[7]
            , (ButtonView) bindings[6]
            , (ButtonView) bindings[5]
            , (ButtonView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value during construction.
                // hasPendingBindings reports true until executeBindings resets the word.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; any nonzero value means a rebind is pending. Every read and write
     * in the methods above locks on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
