/*
 * Turns an inflated row whose root is a LinearLayout into one object with typed references to
 * fifteen child views. The static id table gives each child view a fixed slot in an array. The
 * public constructor has the library walk the view tree into that array, and the private
 * constructor casts each slot and passes it to the parent class. No data variables are bound, so
 * mDirtyFlags only records whether the first binding pass has run yet.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class ItemOrderGoodsScanBindingImpl extends ItemOrderGoodsScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the fifteen ids below take slots 1 to 15, which is why
        // mapBindings is asked for 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.content_info, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_flag, 4);
        sViewsWithIds.put(R.id.tv_barcode, 5);
        sViewsWithIds.put(R.id.content_num, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_origin_price, 8);
        sViewsWithIds.put(R.id.tv_dis_price, 9);
        sViewsWithIds.put(R.id.tv_actual_price, 10);
        sViewsWithIds.put(R.id.content_operate, 11);
        sViewsWithIds.put(R.id.bv_change_price, 12);
        sViewsWithIds.put(R.id.iv_row_clear, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.srv_child, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderGoodsScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot Object[] using sViewsWithIds; with sIncludes
        // null, no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example, slot
     * 12, the view with id bv_change_price, is cast to ButtonView and passed first, and slot 2,
     * content_info, goes second as a RelativeLayout. A cast that does not match the view type in
     * the layout throws ClassCastException here.
     */
    private ItemOrderGoodsScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.legacy.widget.Space) bindings[14]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.bribenex.library.basic.widget.CountSelectView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after the fields are set, because it schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the lock that executeBindings also takes, then asks the
     * base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Is true from construction until executeBindings next clears the flags.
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
     * Returns true for any variableId and keeps no value.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
