/*
 * Implements the goods binding so that taps on two select buttons and a button view reach the
 * TagGoodsFragment stored in mEvent. The constructor locates the views, builds three click
 * callbacks tagged with source ids 1 to 3, and requests a rebind. executeBindings attaches those
 * callbacks only when flag 0x2 is set. setEvent sets only flag 0x1, so changing the fragment never
 * reattaches listeners. Instead, _internalCallbackOnClick reads mEvent at click time and forwards
 * to the matching fragment method.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagGoodsFragment;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public class FragmentPrintTagGoodsBindingImpl extends FragmentPrintTagGoodsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without binding expressions are listed here, in slots 4 to 7. Slots 1 to
        // 3 hold tvSelectLb, tvSelectGys and the ButtonView, which mapBindings locates through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.sv_search, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ButtonView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;

    public FragmentPrintTagGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrintTagGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (BasicRefreshLayout) bindings[5]
            , (SearchView) bindings[4]
            , (SelectButton) bindings[2]
            , (SelectButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ButtonView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectGys.setTag(null);
        this.tvSelectLb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 listener-wiring flag, and it overwrites any pending 0x1.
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
        // Any variable id other than BR.event returns false, and the value is not stored.
        if (BR.event == variableId) {
            setEvent((TagGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable TagGoodsFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x1 marks the event as changed. executeBindings never tests it, because the
            // callbacks read mEvent when they are clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made while
            // binding sets a fresh flag and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagGoodsFragment event = mEvent;
        // Example: after construction dirtyFlags is 0x2, so the three listeners are attached. A
        // later setEvent leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback28);
            this.tvSelectGys.setOnClickListener(mCallback27);
            this.tvSelectLb.setOnClickListener(mCallback26);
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
        // Each case copies mEvent into a local before the null check, so the check and the call
        // see the same reference. With no event set, a click does nothing.
        switch(sourceId) {
            // Example: a tap on tvSelectGys fires mCallback27, whose source id is 2, and that
            // reaches selectCys with the tapped view.
            case 2: {
                // localize variables for thread safety
                TagGoodsFragment event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectCys(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagGoodsFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.addAllGoods(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                TagGoodsFragment event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.selectLb(callbackArg_0);
                }
                break;
            }
        }
    }
}
