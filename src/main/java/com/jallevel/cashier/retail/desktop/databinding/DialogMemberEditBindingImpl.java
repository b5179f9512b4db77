/*
 * Concrete binding for the member edit dialog: it locates 18 view slots, keeps the
 * MemberEditDialog handler and wires four click listeners. The listeners go onto the birthday and
 * effect-time select buttons and the cancel and save buttons. Dirty bit 0x2 stands for the
 * listener setup that invalidateAll requests, and 0x1 stands for a changed event. Each listener
 * carries a source id. _internalCallbackOnClick switches on that id to call the matching handler
 * method on whatever event is set when the click happens, passing the clicked view along.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;

public class DialogMemberEditBindingImpl extends DialogMemberEditBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are missing because those four buttons are located without this table;
        // mapped views take slots 5 to 17 and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_card_no, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.rg_sex, 7);
        sViewsWithIds.put(R.id.rb_male, 8);
        sViewsWithIds.put(R.id.rb_female, 9);
        sViewsWithIds.put(R.id.cb_effect_type, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.cb_edit, 12);
        sViewsWithIds.put(R.id.content_new_phone, 13);
        sViewsWithIds.put(R.id.et_new_phone, 14);
        sViewsWithIds.put(R.id.btn_validate_code, 15);
        sViewsWithIds.put(R.id.content_sms_code, 16);
        sViewsWithIds.put(R.id.et_sms_code, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public DialogMemberEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogMemberEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: slot 15 is the countdown button, 3 is cancel, 4 is
        // save, 1 is birthday and 2 is effect time.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.CountDownTimerButton) bindings[15]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[5]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[14]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[11]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
            );
        // The four clickable buttons have their locating tags cleared, like the root.
        this.bvCancel.setTag(null);
        this.bvSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBtnBirthday.setTag(null);
        this.selectBtnEffectTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing earlier bits including the all-ones value from
                // the field initializer, so the next pass attaches all four listeners.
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
        // Any id other than event is refused with false.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets only 0x1; no view needs an update, because the callbacks read mEvent on each
            // click.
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
            // Snapshot and clear under the lock, so flags set by a concurrent setEvent wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog event = mEvent;
        // Example: a pass after invalidateAll sees 0x2 and attaches all four listeners; a pass
        // after only setEvent sees 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bvCancel.setOnClickListener(mCallback24);
            this.bvSave.setOnClickListener(mCallback25);
            this.selectBtnBirthday.setOnClickListener(mCallback22);
            this.selectBtnEffectTime.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with; an id outside 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog event = mEvent;



                // Each case reads mEvent into a local once, so the null check and the call use the
                // same object; with no event set, the click is ignored.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Save, source id 4, attached to bvSave.
                    event.onClickSave(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Effect-time selection, source id 2.
                    event.onClickSelectEffectTime(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Cancel, source id 3.
                    event.onClickCancel(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Birthday selection, source id 1.
                    event.onClickSelectBirthday(callbackArg_0);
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
