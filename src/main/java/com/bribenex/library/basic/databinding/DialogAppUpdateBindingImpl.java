/*
 * Concrete binding for the app-update dialog: it maps the inflated view tree into a fixed-size
 * array and hands each slot to the parent constructor as a typed field. The layout has no
 * variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag. mDirtyFlags is the one piece of mutable state and
 * every read or write happens under synchronized(this).
 */
package com.bribenex.library.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; indexes run 1 to 18 because index 0 is
     * taken by the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.content_version_name, 2);
        sViewsWithIds.put(R.id.tv_app_upgrade_versionName, 3);
        sViewsWithIds.put(R.id.tv_file_size, 4);
        sViewsWithIds.put(R.id.content_update_remark, 5);
        sViewsWithIds.put(R.id.osv_app_upgrade_remark, 6);
        sViewsWithIds.put(R.id.tv_app_upgrade_remark, 7);
        sViewsWithIds.put(R.id.ll_app_upgrade_progress_content, 8);
        sViewsWithIds.put(R.id.tv_progress_tip, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.ll_app_upgrade_bv_content, 12);
        sViewsWithIds.put(R.id.bv_cancel, 13);
        sViewsWithIds.put(R.id.view_app_upgrade_offset, 14);
        sViewsWithIds.put(R.id.content_upgrade, 15);
        sViewsWithIds.put(R.id.bv_upgrade_browser, 16);
        sViewsWithIds.put(R.id.bv_upgrade, 17);
        sViewsWithIds.put(R.id.bv_install, 18);
    }

    public DialogAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 19 slots, 18 ids from
        // sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[13]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[18]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[17]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            );
        // The root's tag is cleared before setRootTag stores this binding on root, so a later bind
        // lookup on the view finds this instance.
        this.contentRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables needing their own bits.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind never happens while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
