/*
 * Connects the recharge-custom fragment layout to its views and sends two kinds of click to a
 * MemberCustomFragment, which is held as the "event" variable. The constructor maps the view tree
 * into 18 slots and passes the typed slots to the superclass. It then creates two click wrappers
 * with source ids 1 and 2 and marks the binding for a full rebind. On that rebind, executeBindings
 * attaches the wrappers to the footer text and the commit button. Each click returns through
 * _internalCallbackOnClick, which picks the handler on the current event object by source id.
 * mDirtyFlags is the shared pending-work state, and every read or write of it locks on this.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;

/**
 * Implements the callback Listener interface so that each OnClickListener wrapper built with this
 * object can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRechargeCustomBindingImpl extends FragmentRechargeCustomBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, for example R.id.et_bz to
        // slot 8, which becomes the second view argument of the super call. Slots 0, 1 and 2 are
        // not in this map, yet the constructor still reads them: slot 0 is the root LinearLayout,
        // slot 1 is the footer TextView and slot 2 is the commit ButtonView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_recharge_money, 3);
        sViewsWithIds.put(R.id.et_gifts_money, 4);
        sViewsWithIds.put(R.id.et_gifts_points, 5);
        sViewsWithIds.put(R.id.et_growth_value, 6);
        sViewsWithIds.put(R.id.et_yyy, 7);
        sViewsWithIds.put(R.id.et_bz, 8);
        sViewsWithIds.put(R.id.tableview, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.tv_recharge_money, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.tv_gifts_money, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.tv_integral, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.tv_growth_value, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The footer wrapper with source id 1. It is created once in the constructor and reused on
     * every rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Public entry point for the data binding framework. The mapped bindings array is built here
     * and passed to the private constructor.
     */
    public FragmentRechargeCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 18 must be greater than the highest slot, 17, or the read of
        // bindings[17] in the super call would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[2]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[8]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[4]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[3]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.jallevel.cashier.common.widget.TableView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the three views this class handles itself: the commit button, the
        // root layout and the footer.
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableViewFooter.setTag(null);
        // Records this binding on the root view, so the same binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 1);
        // Source id 2 for this wrapper and source id 1 for mCallback12 are the exact values
        // _internalCallbackOnClick switches on. Changing either value breaks the click routing.
        mCallback13 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 2);
        // Runs last, after both wrappers exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2, the full-rebind bit, rather than OR-ing it in. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is still set, including the all-ones starting value that
     * exists before the constructor runs invalidateAll.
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
     * Only BR.event is accepted. Any other id returns false and stores nothing. A non-null value
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. After a null, clicks reach _internalCallbackOnClick but no handler runs.
     * The 0x1 bit is set under the lock before listeners are notified and a rebind is requested.
     */
    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock, so a change made during binding
     * sets fresh bits and causes another pass. Only the 0x2 bit attaches listeners. Setting event
     * alone (0x1) changes no view, because the handler object is read at click time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCommit.setOnClickListener(mCallback13);
            this.tableViewFooter.setOnClickListener(mCallback12);
        }
    }
    /**
     * Example: a tap on the commit button arrives with sourceId 2 and calls toPay with the clicked
     * view. An unknown sourceId falls through the switch and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment event = mEvent;

        switch(sourceId) {
            case 1: {
                if (event != null) {
                    event.addCoupon(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (event != null) {
                    event.toPay(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
