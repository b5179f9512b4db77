/*
 * Wires one checkbox and one button of the layout to an event object. The constructor looks up
 * seven view slots and builds two listener objects, and invalidateAll schedules the first
 * executeBindings, which attaches them. setEvent only stores the object and marks it dirty,
 * because each listener reads mEvent when it fires. While no event is set, checks and clicks are
 * ignored.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;

public class DialogUploadLogBindingImpl extends DialogUploadLogBinding implements com.jallevel.cashier.biz.generated.callback.OnCheckedChangeListener1.Listener, com.jallevel.cashier.biz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slots 1 and 2 are absent here and, like the root, have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.cb_data_file, 3);
        sViewsWithIds.put(R.id.cb_ai, 4);
        sViewsWithIds.put(R.id.srv_log, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    /**
     * Bit 0x1 marks a changed event and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces this all-ones start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView2;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public DialogUploadLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUploadLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.bribenex.library.basic.widget.EmptyView) bindings[6]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[5]
            );
        this.cbFullCheckedLog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bribenex.library.basic.widget.ButtonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jallevel.cashier.biz.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback8 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the event id is accepted; any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.biz.uploadlog.UploadLogDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jallevel.cashier.biz.uploadlog.UploadLogDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only bit 0x1 is set, so the listeners are not attached again; they pick up the new
            // event the next time they fire.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.biz.uploadlog.UploadLogDialog event = mEvent;
        // Example: after construction the flags are 0x2, so both listeners are attached; a later
        // setEvent leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // A null second listener attaches only the checked-change callback.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFullCheckedLog, mCallback7, null);
                this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean eventJavaLangObjectNull = false;
        // Reading mEvent once keeps the null check and the call on the same object even if
        // setEvent runs in between.
        com.jallevel.cashier.biz.uploadlog.UploadLogDialog event = mEvent;


        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // Forwards the new checked state; with no event set, the change is dropped.
            event.onChangeFullSelected(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean eventJavaLangObjectNull = false;
        com.jallevel.cashier.biz.uploadlog.UploadLogDialog event = mEvent;


        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // Without an event, the click does nothing.
            event.onClickUpload();
        }
    }
}
