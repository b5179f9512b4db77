/*
 * Connects the eighteen id-bearing views of the system setting layout to
 * FragmentSystemSettingBinding. A static id-to-slot table feeds mapBindings, which returns a
 * nineteen-slot array with the top view at slot 0. The private constructor hands the slots to the
 * superclass in its alphabetical parameter order. With no variables or observed fields, the dirty
 * flags only record that a rebind was requested, and executeBindings clears them without touching
 * any view.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentSystemSettingBindingImpl extends FragmentSystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and stay below the length passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_ui_mode, 1);
        sViewsWithIds.put(R.id.rb_ui_mode_dayNight, 2);
        sViewsWithIds.put(R.id.rb_ui_mode_light, 3);
        sViewsWithIds.put(R.id.sv_swipe_zero_method, 4);
        sViewsWithIds.put(R.id.sv_swipe_zero_position, 5);
        sViewsWithIds.put(R.id.sb_settle_success_voice, 6);
        sViewsWithIds.put(R.id.tv_select_voice_prefix, 7);
        sViewsWithIds.put(R.id.tv_voice_prefix, 8);
        sViewsWithIds.put(R.id.tv_pay_success_voice_test, 9);
        sViewsWithIds.put(R.id.sb_settle_fail_voice, 10);
        sViewsWithIds.put(R.id.tv_pay_fail_voice_test, 11);
        sViewsWithIds.put(R.id.sb_scan_goods_fail_voice, 12);
        sViewsWithIds.put(R.id.tv_scan_goods_fail_voice_test, 13);
        sViewsWithIds.put(R.id.sv_scale_type, 14);
        sViewsWithIds.put(R.id.sv_cashier_mode, 15);
        sViewsWithIds.put(R.id.sb_goods_attr, 16);
        sViewsWithIds.put(R.id.sb_shop_card_scan_pay, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = highest slot 18 + 1; a slot at or above this length would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts mirror the view types in the layout. For example, slot 18 from R.id.btn_save
        // becomes btnSave, and slots 2 and 3 become the two radio buttons listed after the group
        // at slot 1.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[16]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[12]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[10]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[6]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[17]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[15]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[14]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[4]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The top LinearLayout is kept privately, as the superclass has no public field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and its value dropped; returning
        // true does not mean anything was stored.
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
