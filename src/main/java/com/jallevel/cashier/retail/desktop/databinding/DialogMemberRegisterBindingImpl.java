/*
 * Connects the member registration form to its MemberRegisterDialog handler through click
 * listeners. The constructor maps the layout's views into a 16-slot array, hands them to the
 * abstract binding, creates five click listeners each carrying a source number from 1 to 5, and
 * calls invalidateAll. On the first executeBindings, those listeners are attached to the
 * generate-password, birthday, effect-time, cancel and register buttons. A click enters
 * _internalCallbackOnClick with its source number, which reads the current handler and calls the
 * matching method. Dirty bit 0x2 means a full rebind and 0x1 means the handler changed.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.BR;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog;

public class DialogMemberRegisterBindingImpl extends DialogMemberRegisterBinding implements com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are absent from this table yet read in the constructor; they hold the five
    // clickable views, whose tags the constructor clears along with the root's.
    sViewsWithIds.put(R.id.et_card_no, 6);
    sViewsWithIds.put(R.id.et_phone, 7);
    sViewsWithIds.put(R.id.et_cost_password, 8);
    sViewsWithIds.put(R.id.et_name, 9);
    sViewsWithIds.put(R.id.rg_sex, 10);
    sViewsWithIds.put(R.id.rb_male, 11);
    sViewsWithIds.put(R.id.rb_female, 12);
    sViewsWithIds.put(R.id.cb_effect_type, 13);
    sViewsWithIds.put(R.id.et_recommendation, 14);
    sViewsWithIds.put(R.id.et_cashier, 15);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Each listener's source number selects its branch in _internalCallbackOnClick: mCallback29
   * carries 1, mCallback30 carries 2, mCallback31 carries 3, mCallback32 carries 4 and mCallback33
   * carries 5.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;
  /**
   * Bit 0x1 marks a new handler and bit 0x2 a full invalidation; all bits start set, so the
   * binding is pending before the first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogMemberRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root at index 0, the five clickable views at 1 to 5, and the ten ids from
    // the table at 6 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogMemberRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[4]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[1]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[5]
        , (android.widget.CheckBox) bindings[13]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[6]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[15]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[8]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[9]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
        , (com.bribenex.library.basic.widget.ClearEditText) bindings[14]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioGroup) bindings[10]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[2]
        , (com.jallevel.cashier.common.widget.SelectButton) bindings[3]
        );
    this.bvCancel.setTag(null);
    this.bvGenPassword.setTag(null);
    this.bvRegister.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectBtnBirthday.setTag(null);
    this.selectBtnEffectTime.setTag(null);
    setRootTag(root);
    // The listeners are built once and reused; they call back into this binding rather than into
    // the handler, so replacing the handler later needs no new listeners.
    mCallback32 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 4);
    mCallback33 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 5);
    mCallback29 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 1);
    mCallback30 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 2);
    mCallback31 = new com.jallevel.cashier.retail.desktop.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which is the one executeBindings tests before attaching
        // listeners.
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
    // Only the event variable is accepted; any other id returns false to show it was ignored, and
    // a value for event that is not a MemberRegisterDialog fails the cast.
    if (BR.event == variableId) {
      setEvent((com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEvent(@Nullable MemberRegisterDialog Event) {
    this.mEvent = Event;
    synchronized(this) {
      // The OR keeps any pending 0x2 bit, so setting a handler before the first rebind does not
      // stop the listeners from being attached.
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
      // The flags are copied and cleared under the lock, so a setEvent that arrives during this
      // rebind sets its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;
    // Listeners are attached only on a full rebind. After setEvent alone the flags are 0x1, so
    // this test fails, and the existing listeners pick up the new handler at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.bvCancel.setOnClickListener(mCallback32);
      this.bvGenPassword.setOnClickListener(mCallback29);
      this.bvRegister.setOnClickListener(mCallback33);
      this.selectBtnBirthday.setOnClickListener(mCallback30);
      this.selectBtnEffectTime.setOnClickListener(mCallback31);
    }
  }

  /**
   * Called by each listener with its source number. Sources 1 to 5 map to onClickGenPassword,
   * onClickSelectBirthday, onClickSelectEffectTime, onClickCancel and onClickRegister; any other
   * number falls through the switch with no effect.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;

        // event != null
        boolean eventJavaLangObjectNull = false;



        // With no handler set, the click is dropped rather than failing, and the local copy makes
        // the checked reference and the called one the same.
        eventJavaLangObjectNull = (eventMemberRegisterDialog) != (null);
        if (eventJavaLangObjectNull) {




          eventMemberRegisterDialog.onClickGenPassword(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;

        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (eventMemberRegisterDialog) != (null);
        if (eventJavaLangObjectNull) {




          eventMemberRegisterDialog.onClickSelectBirthday(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;

        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (eventMemberRegisterDialog) != (null);
        if (eventJavaLangObjectNull) {




          eventMemberRegisterDialog.onClickSelectEffectTime(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;

        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (eventMemberRegisterDialog) != (null);
        if (eventJavaLangObjectNull) {




          eventMemberRegisterDialog.onClickCancel(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog eventMemberRegisterDialog = mEvent;

        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (eventMemberRegisterDialog) != (null);
        if (eventJavaLangObjectNull) {




          eventMemberRegisterDialog.onClickRegister(callbackArg_0);
        }
        break;
      }
    }
  }
}
