/*
 * Connects the shift handover layout to its event handler. A click on the button in slot 1 goes
 * through mCallback9, a callback listener created with source id 1, into _internalCallbackOnClick,
 * which reads mEvent at click time and calls onClickConfirmShift on it. Because the handler is
 * read on each click, setEvent only has to store it; the listener is attached once, in the first
 * executeBindings pass. Two dirty bits are kept: 0x1 for event changes and 0x2 for the initial
 * pass.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;

public class DialogShiftHandoverBindingImpl extends DialogShiftHandoverBinding implements com.jallevel.cashier.biz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the password field and keyboard have ids here; the root and the button take slots 0
        // and 1 without an entry in this table.
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.uKeyboardView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public DialogShiftHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogShiftHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[2]
            , (com.jallevel.cashier.common.widget.UINumberAndLetterKeyboardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button has no public field, so this class keeps it to attach the click listener
        // during the first pass.
        this.mboundView1 = (com.bribenex.library.basic.widget.ButtonView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-pass bit, the one executeBindings checks before attaching
                // the click listener.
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
        // An id other than BR.event returns false, so the caller knows this binding has no such
        // variable.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.biz.shift.ShiftHandoverDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jallevel.cashier.biz.shift.ShiftHandoverDialog event) {
        // Stored before the flag is set, so a pass triggered by requestRebind sees the new
        // handler.
        this.mEvent = event;
        synchronized(this) {
            // Bit 0x1 records the event change; executeBindings tests no view against it, so the
            // pass changes nothing for it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the event property changed.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.biz.shift.ShiftHandoverDialog event = mEvent;
        // Only the initial-pass bit attaches the listener. After setEvent alone, dirtyFlags is
        // 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.jallevel.cashier.biz.shift.ShiftHandoverDialog event = mEvent;

        // A click before setEvent, or after setEvent(null), is ignored instead of throwing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            event.onClickConfirmShift();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
