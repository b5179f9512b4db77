/*
 * Binds the input-number dialog layout to an InputNumDialog held as the event variable, with one
 * click listener on bvConfirm. The constructor maps the views, creates that listener and
 * invalidates. executeBindings attaches the listener when the 0x2 bit is dirty, and clicks come
 * back through _internalCallbackOnClick, which calls the current event's onClickConfirm. setEvent
 * only marks the 0x1 bit, because the listener reads the event at click time.
 */
package com.jallevel.cashier.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.common.BR;
import com.jallevel.cashier.common.R;

public class DialogInputNumBindingImpl extends DialogInputNumBinding implements com.jallevel.cashier.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed because bvConfirm has a binding expression, so mapBindings finds it
        // by its binding tag rather than by an id; the listed ids therefore start at 2.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_tip_image, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.num_input_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogInputNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInputNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jallevel.cashier.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags are 0x2. The first pass sees 0x2 & 0x2 != 0 and
                // sets the listener, while a later setEvent alone yields 0x1 & 0x2 == 0 and leaves
                // the listener in place.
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
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.common.dialog.InputNumDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.common.dialog.InputNumDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            // ORs in the event bit so pending bits from other changes survive.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing under the lock means a setEvent arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.common.dialog.InputNumDialog event = mEvent;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.bvConfirm.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.jallevel.cashier.common.dialog.InputNumDialog event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;


        // event is a single read of mEvent, so the null check and the call see the same object;
        // with no event set, the click does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onClickConfirm(callbackArg_0);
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
