/*
 * Concrete binding for the bargain-goods dialog. At construction it walks the inflated tree once
 * and collects eleven views: the root, five found by resource id and five found by binding tag. It
 * also builds five click listeners, and each routes back into _internalCallbackOnClick with its
 * own source id. Dirty bits in mDirtyFlags record what changed: invalidateAll and setEvent set
 * them and request a rebind, and executeBindings later consumes them. Clicks are dispatched by
 * source id to the TagBargainGoodsDialog in mEvent, which is read at click time, so a new handler
 * takes effect without reattaching listeners.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;

public class DialogBarginGoodsBindingImpl extends DialogBarginGoodsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 to 5 are absent because those
        // views carry click bindings and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.itv_type, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.table_view, 9);
        sViewsWithIds.put(R.id.table_view_footer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The fifth tagged view, bound to the back action. The parent class has no field for it, so
     * only this class keeps a reference.
     */
    @NonNull
    private final com.bribenex.library.basic.widget.ButtonView mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback's number differs from the source id it is built with: mCallback3 carries id 1,
     * mCallback4 id 2, mCallback5 id 3, mCallback6 id 4 and mCallback7 id 5.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public DialogBarginGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array. Slot 0 is the root, slots 1 to 5 are the tagged
        // views, and slots 6 to 10 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBarginGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, itvType
        // receives bindings[7], which sViewsWithIds assigns to R.id.itv_type, while tvSelectSdate
        // receives tagged slot 1. Zero observable fields are passed because onFieldChange watches
        // none.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[7]
            , (com.jallevel.cashier.common.widget.TableView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
            , (com.jallevel.cashier.common.widget.SelectButton) bindings[1]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared now
        // that the references are held.
        this.buttonView2.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.bribenex.library.basic.widget.ButtonView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSelectEdate.setTag(null);
        this.tvSelectSdate.setTag(null);
        // Marks the root so that a later bind or getBinding on this view returns this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, so the first executeBindings pass sees flag 0x2
        // and can attach them. The all-ones initial flag value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit. This has no effect
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setEvent and executeBindings use, so a concurrent
            // flag update is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.event is the only variable this layout declares. Any other id changes nothing and
        // returns false.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog Event) {
        // The handler is stored before the flag is raised, so the rebind that follows, and any
        // click, sees the new handler.
        this.mEvent = Event;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on. Listeners read mEvent when
            // clicked, so a new handler needs no listener rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable event property are told of the change.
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
            // Flags are copied and cleared under the lock. A setEvent or invalidateAll that
            // arrives while this pass runs therefore sets fresh bits and schedules another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog event = mEvent;

        // For example, after setEvent alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and none of the
        // listener assignments run.
        if ((dirtyFlags & 0x2L) != 0) {
            // click listeners are attached only on a full rebind
            this.buttonView2.setOnClickListener(mCallback5);
            this.checkbox.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.tvSelectEdate.setOnClickListener(mCallback4);
            this.tvSelectSdate.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. For example, tapping
        // tvSelectSdate fires mCallback3 with id 1, which calls selectStartTime.
        switch(sourceId) {
            case 1: {
                com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog eventJavaLangObjectNull = mEvent;
                boolean eventJavaLangObjectNullEvent = false;
                // A null handler makes the click a no-op rather than a NullPointerException. This
                // matters before setEvent is first called, or after it is set to null.
                eventJavaLangObjectNullEvent = (eventJavaLangObjectNull) != (null);
                if (eventJavaLangObjectNullEvent) {
                    eventJavaLangObjectNull.selectStartTime(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog eventJavaLangObjectNull = mEvent;
                boolean eventJavaLangObjectNullEvent = false;
                eventJavaLangObjectNullEvent = (eventJavaLangObjectNull) != (null);
                if (eventJavaLangObjectNullEvent) {
                    // Id 2 comes from tvSelectEdate through mCallback4.
                    eventJavaLangObjectNull.selectEndTime(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog eventJavaLangObjectNull = mEvent;
                boolean eventJavaLangObjectNullEvent = false;
                eventJavaLangObjectNullEvent = (eventJavaLangObjectNull) != (null);
                if (eventJavaLangObjectNullEvent) {
                    // Id 3 comes from buttonView2 through mCallback5.
                    eventJavaLangObjectNull.search(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog eventJavaLangObjectNull = mEvent;
                boolean eventJavaLangObjectNullEvent = false;
                eventJavaLangObjectNullEvent = (eventJavaLangObjectNull) != (null);
                if (eventJavaLangObjectNullEvent) {
                    // Id 4 comes from the checkbox through mCallback6, and the clicked CheckBox is
                    // passed as the argument.
                    eventJavaLangObjectNull.selectAll(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog eventJavaLangObjectNull = mEvent;
                boolean eventJavaLangObjectNullEvent = false;
                eventJavaLangObjectNullEvent = (eventJavaLangObjectNull) != (null);
                if (eventJavaLangObjectNullEvent) {
                    // Id 5 comes from mboundView5 through mCallback7. No public field exposes that
                    // view.
                    eventJavaLangObjectNull.toBack(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 = event changed, 0x2 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
