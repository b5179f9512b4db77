/*
 * Binds the member-auth dialog's inflated view tree to typed fields. The public constructor walks
 * the tree once, using the id table from the static block to place views into a four-slot array.
 * It passes three of those views up to the superclass fields and keeps the root LinearLayout from
 * slot 0. One dirty-flag word, guarded by this object's lock, tracks whether a rebind is pending.
 * The constructor raises that flag through invalidateAll, and executeBindings lowers it without
 * touching any view.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class DialogMemberAuthBindingImpl extends DialogMemberAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // listed ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_open_camera, 2);
        sViewsWithIds.put(R.id.et_scan_code, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogMemberAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids above. A view whose id is not in the table is
        // not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMemberAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts pass slot 3 (the EditText)
        // first, then slots 1 and 2, because the superclass parameter order differs from the slot
        // order.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping has read it, then setRootTag links the root
        // view back to this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever state came before collapses to the single
                // bit 1.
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
            // Only clears the flag. No expression is evaluated, so the views keep whatever state
            // other code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
