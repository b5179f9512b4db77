/*
 * Concrete binding for fragment_recharge, built the same way as the activity variant but with 17
 * view slots and a MemberReturnFragment event. Construction maps the views, creates one click
 * listener and marks the listener bit dirty. executeBindings later attaches that listener to
 * btnCommit. Each click reads the current mEvent and calls toReturn only if it is non-null.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 are found by view id. Slot 0, the root LinearLayout, and slot 1, the
        // commit button, are found by tag instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_recharge_money, 2);
        sViewsWithIds.put(R.id.et_gifts_money, 3);
        sViewsWithIds.put(R.id.et_gifts_points, 4);
        sViewsWithIds.put(R.id.et_growth_value, 5);
        sViewsWithIds.put(R.id.et_yyy, 6);
        sViewsWithIds.put(R.id.et_bz, 7);
        sViewsWithIds.put(R.id.tableview, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.tv_recharge_money, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.tv_gifts_money, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.tv_growth_value, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: indices 0 to 16, matching the highest mapped slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position. For example, bindings[2] becomes etRechargeMoney
        // (the et_recharge_money entry) and bindings[7] becomes etBz.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[4]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[2]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
            , (com.jallevel.cashier.common.widget.TableView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Frees the tag that was used to locate the commit button during mapping.
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that bind on that view can find it again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Mask 0x2 makes the first pass attach mCallback1, the listener created just above with
        // source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x2, not OR-ed. A pending 0x1 has no effect in
                // executeBindings either way.
                mDirtyFlags = 0x2L;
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
        // Only BR.event is accepted, and the method returns false for anything else. A wrongly
        // typed value throws on the cast.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberReturnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberReturnFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Setting the event only flags 0x1, which executeBindings does not act on. The new
            // event takes effect at the next click because the callback reads mEvent then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset atomically, so changes that arrive mid-pass are kept for
            // a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberReturnFragment event = mEvent;


        // For example, a mask of 0x3 still just attaches the listener, and 0x1 alone does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCommit.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberReturnFragment event = mEvent;
        boolean eventJavaLangObjectNull = false;



        // A single read of mEvent guards the call against it becoming null in between. A click
        // while no event is set is dropped.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.toReturn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
