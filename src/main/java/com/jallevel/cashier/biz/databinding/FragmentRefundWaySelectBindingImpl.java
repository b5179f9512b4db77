/*
 * Concrete binding for the refund-way layout that connects the confirm button to the fragment held
 * in mEvent. The constructor locates the views, creates one click callback with source id 1 and
 * marks the binding dirty. The first executeBindings then attaches that callback to the button.
 * Clicks arrive in _internalCallbackOnClick, which reads mEvent at click time, so replacing the
 * event through setEvent takes effect without touching the button again. mDirtyFlags is the state
 * shared by the setters and executeBindings, and each method that touches it does so inside
 * synchronized(this).
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;

public class FragmentRefundWaySelectBindingImpl extends FragmentRefundWaySelectBinding implements com.jallevel.cashier.biz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the table view's id to slot 2 of the bindings array. Slot 0 is the root, and the
        // button in slot 1 has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.table_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public FragmentRefundWaySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root, the button and the table view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRefundWaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes zero local fields, which is why onFieldChange has nothing to
        // handle. The table view is taken from slot 2 as mapped above.
        super(bindingComponent, root, 0
            , (com.jallevel.cashier.common.widget.TableView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bribenex.library.basic.widget.ButtonView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending 0x1 bit is dropped.
                // That has no visible effect, because executeBindings does no view work for 0x1
                // alone.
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
        // Only the event id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value that is not a RefundWaySelectFragment fails the cast.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.biz.checkout.RefundWaySelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.biz.checkout.RefundWaySelectFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings sets nothing for it, since the click
            // path reads mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the event property, then schedules a
        // rebind.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while binding are kept
        // for the next pass. For example, right after construction the flags are 0x2, so the
        // listener is attached. After a later setEvent they are 0x1, and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.biz.checkout.RefundWaySelectFragment event = mEvent;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.jallevel.cashier.biz.checkout.RefundWaySelectFragment event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;


        // mEvent is read once into a local, so the null check and the call use the same reference
        // even if setEvent runs meanwhile. Neither sourceId nor the clicked view is read, because
        // this binding has a single callback.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onClickConfirmRefund();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
