/*
 * Concrete binding for the other-payment dialog. mapBindings collects five id-tagged views and the
 * root LinearLayout into a six-slot array, and the private constructor casts each slot into the
 * parent's fields. The binding then tags the root with itself and marks itself dirty. Nothing is
 * bound from data, so the dirty flag is the only state executeBindings touches, and it simply
 * resets it to zero.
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
import com.jallevel.cashier.common.widget.SelectView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public class DialogOtherPayBindingImpl extends DialogOtherPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, which gives the array size of 6
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.et_extra_no, 2);
        sViewsWithIds.put(R.id.select_view_reason, 3);
        sViewsWithIds.put(R.id.bv_cancel, 4);
        sViewsWithIds.put(R.id.bv_confirm, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOtherPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOtherPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel comes from slot 4 and confirm from slot 5. Both are ButtonView, so swapping the
        // indexes would raise no cast error but would hand each caller the wrong button.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[4]
            , (ButtonView) bindings[5]
            , (ClearEditText) bindings[2]
            , (SelectView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the request for a first rebind happens only after every field is assigned.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
