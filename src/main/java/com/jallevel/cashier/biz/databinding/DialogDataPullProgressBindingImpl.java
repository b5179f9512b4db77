package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

/**
 * Builds the data pull progress dialog binding. mapBindings gathers the root and four id'd views
 * into a five-slot array. The constructor casts four slots into the superclass fields, keeps the
 * root, and queues a first rebind. No variables or observable fields exist, so rebinding changes
 * no views.
 */
public class DialogDataPullProgressBindingImpl extends DialogDataPullProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill 1 to 4, so mapBindings is given 5.
        sViewsWithIds.put(R.id.progress_sub, 1);
        sViewsWithIds.put(R.id.tv_pull_tip, 2);
        sViewsWithIds.put(R.id.progress_total, 3);
        sViewsWithIds.put(R.id.tv_total_progress, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDataPullProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDataPullProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressTotal reads slot 3 and tvPullTip slot 2, since arguments follow the superclass
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (com.jallevel.cashier.common.widget.DownProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single invalidate-all bit; requestRebind queues executeBindings, which clears
                // it.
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
        // No variables: any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
