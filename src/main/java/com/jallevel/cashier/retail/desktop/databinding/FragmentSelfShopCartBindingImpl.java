/*
 * Supplies the concrete views for the fragment_self_shop_cart binding and its rebind flag. A
 * static table assigns thirteen view ids to slots 1 to 13 of the array that mapBindings fills from
 * the root, and slot 0 holds the root LinearLayout. The private constructor casts every slot and
 * passes them to the base constructor in that class's parameter order, which differs from the slot
 * order. It then tags the root and marks itself dirty. No variables or observed fields exist, so a
 * rebind only clears the flag.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentSelfShopCartBindingImpl extends FragmentSelfShopCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows the table, not the field order. For example, et_code is in slot 1 but
        // is passed as the ninth view, and btn_bag is in slot 11 but is passed first.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.bv_del_order, 2);
        sViewsWithIds.put(R.id.srv_view, 3);
        sViewsWithIds.put(R.id.content_empty_view, 4);
        sViewsWithIds.put(R.id.iv_shop_cart_place, 5);
        sViewsWithIds.put(R.id.content_member_guide, 6);
        sViewsWithIds.put(R.id.content_info, 7);
        sViewsWithIds.put(R.id.member_view, 8);
        sViewsWithIds.put(R.id.tv_js, 9);
        sViewsWithIds.put(R.id.content_btn, 10);
        sViewsWithIds.put(R.id.btn_bag, 11);
        sViewsWithIds.put(R.id.btn_input_code, 12);
        sViewsWithIds.put(R.id.bv_settle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelfShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus thirteen id slots; adding a view id needs both this size and a
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelfShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[11]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[12]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.jallevel.cashier.retail.desktop.core.self.widget.SelfMemberView) bindings[8]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept in a private field, since no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later bind of the same view can locate it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is set; there are no other flags to combine.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success for either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state resets; the views keep whatever values other code gave them.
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
