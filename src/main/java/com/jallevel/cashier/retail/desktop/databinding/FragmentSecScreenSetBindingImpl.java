/*
 * Concrete binding for the secondary-screen settings layout. The constructor maps the view tree
 * into 19 slots using sViewsWithIds, casts each slot to its widget type for the superclass, clears
 * the root's tag, tags the root with this binding and asks for the first bind. No variables or
 * expressions exist, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentSecScreenSetBindingImpl extends FragmentSecScreenSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets a fixed slot from 1 to 18. For example, R.id.bv_save goes to slot
        // 18, which the constructor passes as the second view argument, so it becomes bvSave. Slot
        // 0, the root LinearLayout, is read without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_sec_screen, 1);
        sViewsWithIds.put(R.id.sec_screen_landscape, 2);
        sViewsWithIds.put(R.id.sec_screen_landscape_layout, 3);
        sViewsWithIds.put(R.id.rg_source, 4);
        sViewsWithIds.put(R.id.rb_source_cloud, 5);
        sViewsWithIds.put(R.id.rb_source_local, 6);
        sViewsWithIds.put(R.id.sp_show_mode, 7);
        sViewsWithIds.put(R.id.content_ad_loc, 8);
        sViewsWithIds.put(R.id.sp_ad_loc, 9);
        sViewsWithIds.put(R.id.content_ad_width, 10);
        sViewsWithIds.put(R.id.sp_ad_width, 11);
        sViewsWithIds.put(R.id.content_select_media, 12);
        sViewsWithIds.put(R.id.tv_select_ad_label, 13);
        sViewsWithIds.put(R.id.uiv_image, 14);
        sViewsWithIds.put(R.id.bv_select_image, 15);
        sViewsWithIds.put(R.id.bv_select_video, 16);
        sViewsWithIds.put(R.id.bv_preview, 17);
        sViewsWithIds.put(R.id.bv_save, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSecScreenSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 19 covers slots 0 to 18. Adding a mapped view means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSecScreenSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not match argument order. Each cast has to fit the real widget type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[17]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[18]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[15]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[16]
            , (com.jallevel.cashier.common.widget.EventControlLinearLayout) bindings[8]
            , (com.jallevel.cashier.common.widget.EventControlLinearLayout) bindings[10]
            , (com.jallevel.cashier.common.widget.EventControlRelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[2]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.bribenex.library.basic.widget.UploadImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and tags are set, so the scheduled first executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Sets only the 0x1 bit, replacing whatever value was there before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings has reset the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. It touches no view, because this layout declares no bound
     * expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
