/*
 * Connects the main screen layout to its views and to a MainActivity event handler, sending clicks
 * on the id-less more-functions text view to that handler. The constructor maps the root, that
 * text view in slot 1 and ten id-bearing views. It then creates one click callback tied to this
 * object with source id 1 and requests a first rebind. Two dirty bits drive executeBindings: 0x1
 * is set by setEvent and 0x2 by invalidateAll, and only 0x2 attaches the click listener. Clicks
 * read mEvent when they happen, so a later setEvent takes effect without reattaching anything.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the text view without an id, which this map does not
        // cover, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_bar_view, 2);
        sViewsWithIds.put(R.id.rg_tab, 3);
        sViewsWithIds.put(R.id.rb_cashier, 4);
        sViewsWithIds.put(R.id.rb_member, 5);
        sViewsWithIds.put(R.id.tv_open_box, 6);
        sViewsWithIds.put(R.id.tv_shift, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_mq_state, 10);
        sViewsWithIds.put(R.id.tv_ip, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView moreFuncView;
    // Callback
    @Nullable
    private final android.view.View.OnClickListener moreFuncClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root, the click text view and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views alphabetically by field name, so slot order looks shuffled
        // here: fragmentContainer comes first but sits in slot 8.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (com.jallevel.cashier.retail.desktop.widget.InfoBarView) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (com.bribenex.library.basic.widget.XRadioGroup) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreFuncView = (android.widget.TextView) bindings[1];
        // This view is only reached through this field, for the click listener, so its mapping tag
        // is cleared like the root's.
        this.moreFuncView.setTag(null);
        setRootTag(root);
        // listeners
        moreFuncClickListener = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it drops a pending 0x1, which is harmless
            // because the 0x2 branch is all that executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the event variable is known, and any other id returns false. A value that is not a
        // MainActivity throws ClassCastException at the cast.
        if (BR.event == variableId) {
            setEvent((com.jallevel.cashier.retail.desktop.core.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.main.MainActivity Event) {
        this.mEvent = Event;
        synchronized (this) {
            // 0x1 records that the event changed. It does not reattach the listener, because
            // clicks read mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the event property changed, and the rebind is
        // requested afterwards.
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
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevel.cashier.retail.desktop.core.main.MainActivity event = mEvent;

        // Example: after construction the flags are 0x2, and setEvent makes them 0x3. Because 0x3
        // & 0x2 is nonzero, the listener is set. A later setEvent alone gives 0x1, and 0x1 & 0x2
        // is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.moreFuncView.setOnClickListener(moreFuncClickListener);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.jallevel.cashier.retail.desktop.core.main.MainActivity event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // sourceId is not checked since there is only one callback. With no event set, the click
        // is simply dropped.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onClickMoreFunc(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
