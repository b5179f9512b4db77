/*
 * Binds the price input form. mapBindings finds the views, and the confirm button gets a click
 * listener that forwards to the event dialog's onClickConfirm. The listener is attached only on a
 * pass where invalidateAll's bit is set. It reads mEvent when a click happens, so replacing the
 * event later needs no new listener. setEvent and executeBindings share mDirtyFlags under the
 * object lock.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;

public class DialogInputPriceFormBindingImpl extends DialogInputPriceFormBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The confirm button in slot 1 has no entry here, so mapBindings finds it by the tag the
    // layout gives it. Slot 0 is the root LinearLayout, which makes the array size 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.input_view_sj, 3);
    sViewsWithIds.put(R.id.input_view_hyj, 4);
    sViewsWithIds.put(R.id.num_input_view, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private final View.OnClickListener mCallback34;

  public DialogInputPriceFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogInputPriceFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
        , (com.jallevel.cashier.common.widget.InputView) bindings[4]
        , (com.jallevel.cashier.common.widget.InputView) bindings[3]
        , (com.jallevel.cashier.common.widget.KeyboardView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag mapBindings used to find the button, as is done for the root next.
    this.bvConfirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The source id 1 comes back as sourceId in _internalCallbackOnClick. This is the only
    // callback, so that method never checks the id.
    mCallback34 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this bit makes executeBindings attach the click listener; the event bit alone does
        // not.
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
    // Only the event variable is known here. Any other id returns false, so the caller can tell
    // the value was not taken.
    if (BR.event == variableId) {
      setEvent((com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog Event) {
    this.mEvent = Event;
    synchronized(this) {
        // The OR keeps a pending full rebind. For example, right after construction the flags are
        // 0x2, and setEvent makes them 0x3, so the next pass still attaches the listener.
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
      // Copies and clears the flags under the lock, so a setEvent that arrives during this pass
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog event = mEvent;
    // With flags of 0x1 alone this is skipped, and the listener already on the button stays.
    if ((dirtyFlags & 0x2L) != 0) {
      this.bvConfirm.setOnClickListener(mCallback34);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean eventJavaLangObjectNull = false;
    com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog event = mEvent;

    // A click before setEvent, or after setEvent(null), is dropped here.
    eventJavaLangObjectNull = (event) != (null);
    if (eventJavaLangObjectNull) {
      event.onClickConfirm(callbackArg_0);
    }
  }
  // 0x1L: event changed, 0x2L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
