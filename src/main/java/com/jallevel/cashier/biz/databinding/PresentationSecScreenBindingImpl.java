/*
 * Builds the screen binding by scanning the presentation layout once for nine id'd views plus the
 * root, then handing all ten to PresentationSecScreenBinding in its alphabetical parameter order.
 * The root is not kept in a field of its own here; it becomes the parent's contentRoot. A dirty
 * flag under the instance lock records pending rebinds, and clearing it is all that
 * executeBindings does, since the layout binds no data.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public class PresentationSecScreenBindingImpl extends PresentationSecScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run in layout order, from content_goods at 1 to tv_empty at 9, with slot 0 left
        // for the root.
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
    private long mDirtyFlags = -1L;

    public PresentationSecScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids; the count must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PresentationSecScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its parameter by position: bannerView takes slot 8, contentRoot slot
        // 0, srvGoods slot 2 and tvEmpty slot 9, so any change to the table means rechecking every
        // index here.
        super(bindingComponent, root, 0
            , (com.jallevel.cashier.biz.presentation.AdBanner) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jallevel.cashier.biz.member.widget.MemberView) bindings[3]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jallevel.cashier.common.widget.VideoPlayView) bindings[7]
            );
        // contentRoot is the root, so this clears the root's plain tag before setRootTag links the
        // binding to it.
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag from its starting value of -1 to 1; either way
                // hasPendingBindings reports true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the ad, member and goods views are never written here.
            mDirtyFlags = 0;
        }
    }
}
