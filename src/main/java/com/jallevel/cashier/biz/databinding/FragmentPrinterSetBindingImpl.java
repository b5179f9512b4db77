/*
 * A concrete binding for fragment_printer_set. At construction it collects 17 view slots, fills
 * the parent's fields from them, and builds five callback objects tagged with source ids 1 to 5.
 * The first executeBindings pass, triggered by invalidateAll, installs these callbacks on the
 * radio group, the two select views and two buttons. When a view fires, its callback reads mEvent
 * at that moment and calls the matching PrinterSetFragment method, so setEvent takes effect
 * without reinstalling listeners.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;

public class FragmentPrinterSetBindingImpl extends FragmentPrinterSetBinding implements com.jallevel.cashier.biz.generated.callback.OnCheckedChangeListener.Listener, com.jallevel.cashier.biz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into fixed slots 6 to 16 of the bindings array; slots 0 to 5 hold the
        // root and bound views found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbv_print_type, 6);
        sViewsWithIds.put(R.id.sw_enable, 7);
        sViewsWithIds.put(R.id.rb_link_usb, 8);
        sViewsWithIds.put(R.id.rb_link_net_port, 9);
        sViewsWithIds.put(R.id.rb_link_bluetooth, 10);
        sViewsWithIds.put(R.id.rb_link_serial, 11);
        sViewsWithIds.put(R.id.rb_link_built, 12);
        sViewsWithIds.put(R.id.content_input_ip, 13);
        sViewsWithIds.put(R.id.input_view_ip, 14);
        sViewsWithIds.put(R.id.et_port, 15);
        sViewsWithIds.put(R.id.num_select_view_num, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two buttons have no ids and are reached only through slots 4 and 5; clicks on them
     * call onClickTestPrinter and onClickSave.
     */
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView4;
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView5;
    // listeners
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback10;
    /**
     * Click callbacks with source ids 2 to 5; the id routes each click inside
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public FragmentPrinterSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indexes 0 to 16, which covers the largest id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: for example, bindings[1] is rgLinkWay and bindings[13] is
        // contentInputIp. No local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[15]
            , (com.jallevel.cashier.common.widget.InputView) bindings[14]
            , (com.jallevel.cashier.common.widget.NumSelectView) bindings[16]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[2]
            , (com.jallevel.cashier.common.widget.SelectView) bindings[3]
            , (com.bribenex.library.basic.widget.SwitchButton) bindings[7]
            , (com.bribenex.library.basic.widget.TabBarView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that the layout placed on these bound
        // views.
        this.mboundView0.setTag(null);
        this.rgLinkWay.setTag(null);
        this.selectViewDevice.setTag(null);
        this.selectViewTicketSpec.setTag(null);
        this.mboundView4 = (com.bribenex.library.basic.widget.ButtonView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bribenex.library.basic.widget.ButtonView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.jallevel.cashier.biz.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback11 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jallevel.cashier.biz.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x2 and schedules the first binding pass, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing drops a pending 0x1 flag, which
                // executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as a pending binding, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event is known; any other id returns false and is not stored.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.biz.printer.PrinterSetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.biz.printer.PrinterSetFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x1 records the change, but executeBindings acts only on 0x2, so no view is
            // touched; the callbacks read mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so flags set during this pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgLinkWay, mCallback10, (androidx.databinding.InverseBindingListener)null);
            // Runs only when flag 0x2 is set, so listeners are installed after invalidateAll but
            // not after setEvent.
            this.selectViewDevice.setOnClickListener(mCallback11);
            this.selectViewTicketSpec.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // event
        com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;


        // mEvent is read at callback time; while it is null, the change is ignored.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            // callbackArg_1 is the id of the newly checked radio button, as RadioGroup reports it.
            event.onClickLinkWayCheckedChange(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callback constructors: 2 is the device select, 3 the
        // ticket-spec select, and 4 and 5 the two buttons. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // event
                com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickSelectDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event
                com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickSelectTicketSpec();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // event
                com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickTestPrinter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // event
                com.jallevel.cashier.biz.printer.PrinterSetFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickSave();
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
    //end
}
