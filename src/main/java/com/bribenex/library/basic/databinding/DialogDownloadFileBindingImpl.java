/*
 * Concrete binding for dialog_download_file. The public constructor has mapBindings collect the
 * root plus fourteen id'd views into a 15-slot array, then hands those slots to the abstract
 * parent's constructor. No variables or expressions are bound, so the state reduces to one
 * dirty-flag long guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings only clears it.
 */
package com.bribenex.library.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.NavigationBar;

public class DialogDownloadFileBindingImpl extends DialogDownloadFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so slots run 1 to 14, and the 15 passed to mapBindings must stay one more
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.tv_file_size, 3);
        sViewsWithIds.put(R.id.content_file_description, 4);
        sViewsWithIds.put(R.id.osv_file_description, 5);
        sViewsWithIds.put(R.id.tv_file_description, 6);
        sViewsWithIds.put(R.id.ll_file_progress_content, 7);
        sViewsWithIds.put(R.id.tv_progress_tip, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
        sViewsWithIds.put(R.id.line_view, 10);
        sViewsWithIds.put(R.id.ll_app_upgrade_bv_content, 11);
        sViewsWithIds.put(R.id.bv_cancel, 12);
        sViewsWithIds.put(R.id.view_app_upgrade_offset, 13);
        sViewsWithIds.put(R.id.bv_download, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDownloadFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts and fills only the slots
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogDownloadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list. For example, bv_cancel sits in
        // slot 12 but is the first view argument, and bv_download in slot 14 is the second.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[12]
            , (ButtonView) bindings[14]
            , (LinearLayout) bindings[4]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (NavigationBar) bindings[1]
            , (ScrollView) bindings[5]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super(...) returns and before this body, so
        // invalidateAll here replaces its all-ones start value with 1 and schedules the first,
        // empty binding pass.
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
            // Any set bit counts as pending, whether it is the all-ones start value or the 1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and discards the value, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
