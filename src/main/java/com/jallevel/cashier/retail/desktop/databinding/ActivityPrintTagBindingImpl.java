/*
 * Concrete binding for the print-tag screen; it turns clicks on seven views into calls on the
 * TagPrintActivity held as the event variable. The constructor maps views by id, clears their
 * tags, creates seven OnClickListener objects that each carry a numeric source id, and requests a
 * first rebind. executeBindings attaches those listeners only when the 0x2 flag set by
 * invalidateAll is present; a later setEvent sets only 0x1, so the listeners are not attached
 * again. Each click reaches _internalCallbackOnClick, which switches on the source id and passes
 * the clicked view to the matching method of the current event, doing nothing when it is null.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagPrintActivity;
import com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener;
import com.bribenex.library.basic.widget.ButtonView;

public class ActivityPrintTagBindingImpl extends ActivityPrintTagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These puts fill slots 8 to 16; slots 1 to 7, used by the seven clickable views, have no
        // entry here and are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv_special_offer_goods, 8);
        sViewsWithIds.put(R.id.view_start, 9);
        sViewsWithIds.put(R.id.view_start_top, 10);
        sViewsWithIds.put(R.id.view_start_bottom, 11);
        sViewsWithIds.put(R.id.view_end, 12);
        sViewsWithIds.put(R.id.table_view_footer, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
        sViewsWithIds.put(R.id.fp_goods_page, 15);
        sViewsWithIds.put(R.id.tv_total_num, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView6 and mboundView7 have no public field; they only carry the listeners that call
     * selectDel and printTag.
     */
    @NonNull
    private final ButtonView mboundView6;
    @NonNull
    private final ButtonView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * The number in each callback name is 14 more than the source id it carries: mCallback15
     * carries 1 and mCallback21 carries 7.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ActivityPrintTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and views at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrintTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For slots 1 to 7 the slot number equals the source id of that view's listener; for
        // example tvSelectPrinter, cast from slot 1, gets mCallback15 with id 1, and
        // bvPrintModelSet, from slot 5, gets id 5.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[5]
            , (ButtonView) bindings[8]
            , (CheckBox) bindings[14]
            , (FlipPageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (SelectButton) bindings[2]
            , (SelectButton) bindings[3]
            , (SelectButton) bindings[1]
            , (SelectButton) bindings[4]
            , (TextView) bindings[16]
            , (TableView) bindings[12]
            , (LinearLayout) bindings[9]
            , (FragmentContainerView) bindings[11]
            , (TabLayout) bindings[10]
            );
        this.bvPrintModelSet.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ButtonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ButtonView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSelectModel.setTag(null);
        this.tvSelectNum.setTag(null);
        this.tvSelectPrinter.setTag(null);
        this.tvSelectUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // The seven listeners are created before invalidateAll below, so they exist when the first
        // executeBindings attaches them; each keeps this binding and one source id from 1 to 7.
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 7);
        mCallback18 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        // Sets flag 0x2 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; executeBindings only tests 0x2, so no
                // work depends on the dropped bit.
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
        // Only BR.event is recognized; any other id returns false and changes nothing.
        if (BR.event == variableId) {
            // The cast throws ClassCastException if the value is not a TagPrintActivity.
            setEvent((TagPrintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable TagPrintActivity Event) {
        // The field is written before the flag and the rebind request; click handling reads mEvent
        // directly, so a new event takes effect on the next click even before a rebind runs.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under BR.event before the rebind is
        // scheduled.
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
        TagPrintActivity event = mEvent;
        // Listeners are attached only on a pass that has 0x2. After construction the flags are
        // 0x2, so all seven setOnClickListener calls run; a later setEvent leaves them at 0x1 and
        // this block is skipped, which is enough because each click looks up mEvent itself.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.bvPrintModelSet.setOnClickListener(mCallback19);
                    this.mboundView6.setOnClickListener(mCallback20);
                    this.mboundView7.setOnClickListener(mCallback21);
                    this.tvSelectModel.setOnClickListener(mCallback16);
                    this.tvSelectNum.setOnClickListener(mCallback17);
                    this.tvSelectPrinter.setOnClickListener(mCallback15);
                    this.tvSelectUnit.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 7 come from the listeners built in the constructor; any other id matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // Reads mEvent at click time, so the event current at the click is used; with no
                // event set, the click does nothing.
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.selectPrinter(callbackArg_0);
                }
                break;
            }
            case 2: {
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.selectTemplate(callbackArg_0);
                }
                break;
            }
            case 3: {
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.selectNum(callbackArg_0);
                }
                break;
            }
            case 4: {
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.selectUnit(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Id 5 comes from bvPrintModelSet and calls setTemplate, a different method from
                // selectTemplate, which id 2 from tvSelectModel calls.
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.setTemplate(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Id 6 comes from mboundView6, which has no public field.
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.selectDel(callbackArg_0);
                }
                break;
            }
            case 7: {
                // Id 7 comes from mboundView7 and triggers printTag with the clicked view.
                TagPrintActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.printTag(callbackArg_0);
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
