/*
 * Binds the often-goods add dialog's inflated views to its abstract parent's fields. The static id
 * table assigns each of six views a slot from 1 to 6, and the constructor maps the tree once into
 * a seven-entry array. It then hands the parent the slots in parameter order and keeps the root
 * LinearLayout from slot 0. A single flag word under this object's lock records pending work: it
 * is set by invalidateAll and cleared by executeBindings.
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
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class DialogOftenGoodsAddBindingImpl extends DialogOftenGoodsAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts: layout_left gets 1 and fragment_container gets 6.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.layout_left, 1);
        sViewsWithIds.put(R.id.refresh_category, 2);
        sViewsWithIds.put(R.id.tv_selected_num, 3);
        sViewsWithIds.put(R.id.btn_clear, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOftenGoodsAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOftenGoodsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: bindings[4] and bindings[5] become btnClear and btnSave, and
        // bindings[1] arrives fourth as layoutLeft.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[4]
            , (ButtonView) bindings[5]
            , (FragmentContainerView) bindings[6]
            , (LinearLayout) bindings[1]
            , (BasicRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's binding tag after mapping, then setRootTag ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier flag state to bit 1, the only bit used.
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
            // Accepts any variable id, returns true and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only. The buttons, list and count text are left as other code set
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
