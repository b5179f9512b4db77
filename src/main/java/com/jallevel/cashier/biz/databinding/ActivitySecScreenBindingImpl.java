/*
 * Concrete binding for activity_sec_screen. A static table gives nine ids slots 1 to 9,
 * mapBindings walks the root into a ten-slot array, and the private constructor casts the slots
 * into the parent's fields. The root itself fills slot 0 and becomes contentRoot. setVariable
 * keeps nothing and onFieldChange reports no change, so the dirty flags only mark a pending bind
 * pass.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.member.widget.MemberView;
import com.jallevel.cashier.biz.presentation.AdBanner;
import com.jallevel.cashier.common.widget.VideoPlayView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public class ActivitySecScreenBindingImpl extends ActivitySecScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here pick the array entry for each constructor argument; the root, slot 0,
        // has no entry and needs no separate field, because contentRoot takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_goods, 1);
        sViewsWithIds.put(R.id.srv_goods, 2);
        sViewsWithIds.put(R.id.member_view, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.content_ad, 6);
        sViewsWithIds.put(R.id.video_play_view, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }

    public ActivitySecScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySecScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 8 (banner_view) becomes bannerView and slot 0, the root, becomes
        // contentRoot.
        super(bindingComponent, root, 0
            , (AdBanner) bindings[8]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (MemberView) bindings[3]
            , (SRecyclerView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (VideoPlayView) bindings[7]
            );
        // contentRoot's tag is cleared before setRootTag links the root view to this binding.
        this.contentRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first rebind.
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
            // Any set bit, including the initial all-ones value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
