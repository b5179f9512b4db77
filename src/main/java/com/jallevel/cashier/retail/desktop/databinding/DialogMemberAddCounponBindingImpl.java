/*
 * Concrete binding for the member add-coupon dialog: it locates 22 view slots, stores the event
 * handler and wires one click listener onto the ButtonView in slot 1. Two dirty bits drive
 * rebinding: 0x1 marks a new event and 0x2 marks the listener setup, and executeBindings takes and
 * clears them under the object lock. A click goes through mCallback14 into
 * _internalCallbackOnClick, which reads the current event at click time and calls its add method.
 * Swapping the event therefore never requires re-attaching the listener.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;

public class DialogMemberAddCounponBindingImpl extends DialogMemberAddCounponBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent because they hold the root and the clickable ButtonView, which
        // are located without this table; every other mapped view fills slots 2 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView2, 2);
        sViewsWithIds.put(R.id.table_view, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.buttonView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.tv_coupon_name, 7);
        sViewsWithIds.put(R.id.tv_coupon_code, 8);
        sViewsWithIds.put(R.id.tv_coupon_face_value, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.edt_gifts_num, 11);
        sViewsWithIds.put(R.id.linearLayout1, 12);
        sViewsWithIds.put(R.id.rg_type, 13);
        sViewsWithIds.put(R.id.rb_date, 14);
        sViewsWithIds.put(R.id.rb_cycle, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.tv_start_date, 17);
        sViewsWithIds.put(R.id.edit_btn_start_date, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.tv_end_date, 20);
        sViewsWithIds.put(R.id.edit_btn_end_date, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView1;
    // listeners
    private final View.OnClickListener mCallback14;

    public DialogMemberAddCounponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogMemberAddCounponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so slots are picked out of order; for
        // example, buttonView comes from slot 5 and the end-date button from slot 21.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jallevel.cashier.common.widget.EditButton) bindings[21]
            , (com.jallevel.cashier.common.widget.EditButton) bindings[18]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[2]
            , (com.jallevel.cashier.common.widget.TableView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bribenex.library.basic.widget.ButtonView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones value from
                // the field initializer that ran before this constructor body, become 0x2, the
                // flag that attaches the listener.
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
        // Only the event variable is accepted; any other id returns false to tell the caller it
        // was not handled.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings acts on 0x2 alone, so a new event changes no
            // view, and clicks pick it up by reading mEvent.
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
            // Copying and clearing under the lock means a setEvent that races with this pass is
            // kept for the next rebind instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog event = mEvent;
        // Example: after construction the flags are 0x2, so the listener is attached; a later
        // setEvent leaves 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Reading mEvent once into a local keeps the null check and the call on the same object;
        // with no event set, the click does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.add();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
