/*
 * Concrete binding for fragment_recharge_activity. It locates the views, creates one click
 * listener for the commit button and tracks pending work in a two-bit dirty mask. setEvent and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock and attaches the listener when bit 0x2 is set. A click reaches
 * _internalCallbackOnClick, which reads mEvent at that moment and calls toPay if it is non-null,
 * so replacing the event later needs no rebind of the listener.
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

public class FragmentRechargeActivityBindingImpl extends FragmentRechargeActivityBinding implements OnClickListener.Listener {

    /**
     * Null means this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root LinearLayout and the commit button, are not listed here; mapBindings finds them by
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tv_gifts, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.tv_points, 8);
        sViewsWithIds.put(R.id.textView0, 9);
        sViewsWithIds.put(R.id.tv_growth, 10);
        sViewsWithIds.put(R.id.et_yyy, 11);
        sViewsWithIds.put(R.id.et_bz, 12);
        sViewsWithIds.put(R.id.tableview, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.tv_recharge_money, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.tv_gifts_money, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.tv_integral, 19);
        sViewsWithIds.put(R.id.textView7, 20);
        sViewsWithIds.put(R.id.tv_growth_value, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slots 0 to 21, and 21 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example,
        // bindings[12] becomes etBz and bindings[11] becomes etYyy, matching the map entries et_bz
        // to 12 and et_yyy to 11.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[12]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[11]
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[2]
            , (com.jallevel.cashier.common.widget.TableView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other use.
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks the listener bit as pending, so the first executeBindings attaches the click
        // listener to btnCommit. The source id 1 given to mCallback2 just above comes back as
        // sourceId on each click; it is the only listener, so the callback ignores it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2 rather than OR-ing it in, so any pending 0x1 is
                // dropped. executeBindings takes no action on 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setEvent or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.event returns false, telling the caller this binding has no such
        // variable. A value of another type fails the cast with a ClassCastException.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 records the event change. executeBindings acts only on 0x2, so a new event
            // alters no view and just becomes visible to the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are watched (local field count 0),
        // so it always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by another thread during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment event = mEvent;


        // For example, after construction the mask is 0x2 and the listener is attached. After only
        // a setEvent call the mask is 0x1 and nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCommit.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment event = mEvent;
        boolean eventJavaLangObjectNull = false;



        // mEvent is read once into a local, so the null check and the call use the same object. A
        // click while it is null is ignored.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.toPay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
