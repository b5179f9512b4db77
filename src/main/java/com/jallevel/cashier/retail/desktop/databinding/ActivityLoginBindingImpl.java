/*
 * Binds the login screen's inflated layout to typed view references. The constructor walks the
 * view tree once and collects the root and fifteen id-bearing views into a slot array. It then
 * hands those views to the superclass and requests a first rebind. No variables or expressions are
 * bound, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbv_func, 1);
        sViewsWithIds.put(R.id.iv_change_login, 2);
        sViewsWithIds.put(R.id.tv_login_title, 3);
        sViewsWithIds.put(R.id.tv_change_tip, 4);
        sViewsWithIds.put(R.id.content_login, 5);
        sViewsWithIds.put(R.id.content_code_login, 6);
        sViewsWithIds.put(R.id.content_pwd_login, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.content_keyboard, 10);
        sViewsWithIds.put(R.id.num_input_view, 11);
        sViewsWithIds.put(R.id.bv_login, 12);
        sViewsWithIds.put(R.id.tv_upgrade, 13);
        sViewsWithIds.put(R.id.tv_version_no, 14);
        sViewsWithIds.put(R.id.iv_system_keyboard, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root in slot 0 plus the fifteen ids above. Delegating to the private
        // constructor lets the view lookup finish before the superclass call, which needs the
        // resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order the superclass constructor declares its parameters, not in slot
        // order. The local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.bribenex.library.basic.widget.ButtonView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[8]
                , (com.bribenex.library.basic.widget.ClearEditText) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (com.jallevel.cashier.common.widget.KeyboardView) bindings[11]
                , (com.jallevel.cashier.retail.desktop.widget.StatusBarFuncView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried for inflation once the views are mapped. setRootTag then
        // records this binding on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1L the dirty field starts with and schedules the first rebind before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so assigning it is the same as OR-ing it in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write of mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since there are no values to push to views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

}
