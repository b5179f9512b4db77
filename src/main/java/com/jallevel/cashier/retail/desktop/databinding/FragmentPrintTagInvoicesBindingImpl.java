/*
 * Implements the invoices binding so that the four select buttons forward taps to the
 * TagOrderFragment stored in mEvent. The constructor locates the views, builds four callbacks with
 * source ids 1 to 4, and requests a rebind. executeBindings attaches the callbacks only while flag
 * 0x2 is set. setEvent raises only flag 0x1, so swapping the fragment leaves the listeners in
 * place. Each click reads mEvent at that moment in _internalCallbackOnClick and calls the fragment
 * method for that button, so the newest event is the one used.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagOrderFragment;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class FragmentPrintTagInvoicesBindingImpl extends FragmentPrintTagInvoicesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the search and refresh views are listed, in slots 5 and 6. Slot 0 is the root, and
        // slots 1 to 4 hold the four SelectButtons, which mapBindings finds through the layout's
        // binding tags.
        sViewsWithIds.put(R.id.sv_search, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;

    public FragmentPrintTagInvoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrintTagInvoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the end-time button, 3 the start time, 2 the state and 1 the type. These slot
        // numbers coincide with the callback source ids each button receives in executeBindings.
        super(bindingComponent, root, 0
            , (BasicRefreshLayout) bindings[6]
            , (SearchView) bindings[5]
            , (SelectButton) bindings[4]
            , (SelectButton) bindings[3]
            , (SelectButton) bindings[2]
            , (SelectButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectEndTime.setTag(null);
        this.tvSelectStartTime.setTag(null);
        this.tvSelectState.setTag(null);
        this.tvSelectType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag that drives listener wiring, and it overwrites any
                // pending 0x1.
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
        // Any variable id other than BR.event returns false, and the value is dropped.
        if (BR.event == variableId) {
            setEvent((TagOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable TagOrderFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x1 records the event change. executeBindings ignores it, because clicks read
            // mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers the event property changed before the rebind is scheduled.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setEvent during binding raises a new
            // flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagOrderFragment event = mEvent;
        // Example: construction leaves dirtyFlags at 0x2, so the four buttons get their listeners.
        // A setEvent afterwards sets only 0x1, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSelectEndTime.setOnClickListener(mCallback11);
            this.tvSelectStartTime.setOnClickListener(mCallback10);
            this.tvSelectState.setOnClickListener(mCallback9);
            this.tvSelectType.setOnClickListener(mCallback8);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case takes a local copy of mEvent before the null test, so the test and the call
        // use one reference. A null event turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagOrderFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectType(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagOrderFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectState(callbackArg_0);
                }
                break;
            }
            // Example: a tap on tvSelectStartTime fires mCallback10, whose source id is 3, and
            // that lands here and calls selectStartTime with the tapped view.
            case 3: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagOrderFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectStartTime(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagOrderFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectEndTime(callbackArg_0);
                }
                break;
            }
        }
    }
}
