/*
 * Fills the device-link add binding's view fields and tracks whether a binding pass is pending.
 * The constructor maps every id-bearing view into a 22-slot array, hands the slots to the parent
 * constructor, tags the root and calls invalidateAll. invalidateAll sets a dirty bit and requests
 * a rebind. executeBindings later only clears the flags, because no view here depends on a binding
 * expression. setVariable accepts only BR.event and routes it to setEvent.
 */
package com.jallevel.cashier.biz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;

public class FragmentDeviceLinkAddBindingImpl extends FragmentDeviceLinkAddBinding {

  /**
   * Left null because the layout includes no other layouts, so mapBindings finds views only
   * through sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
   * example, R.id.btn_save maps to 21, so bindings[21] becomes btnSave, the constructor's first
   * view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_enable, 1);
    sViewsWithIds.put(R.id.rg_link_way, 2);
    sViewsWithIds.put(R.id.rb_link_usb, 3);
    sViewsWithIds.put(R.id.rb_link_net_port, 4);
    sViewsWithIds.put(R.id.rb_link_bluetooth, 5);
    sViewsWithIds.put(R.id.rb_link_serial, 6);
    sViewsWithIds.put(R.id.rb_link_built, 7);
    sViewsWithIds.put(R.id.input_view_name, 8);
    sViewsWithIds.put(R.id.content_device, 9);
    sViewsWithIds.put(R.id.select_view_device, 10);
    sViewsWithIds.put(R.id.input_view_bate_rate, 11);
    sViewsWithIds.put(R.id.content_input_ip, 12);
    sViewsWithIds.put(R.id.input_view_ip, 13);
    sViewsWithIds.put(R.id.input_view_port, 14);
    sViewsWithIds.put(R.id.select_view_use, 15);
    sViewsWithIds.put(R.id.tv_other_set_label, 16);
    sViewsWithIds.put(R.id.select_view_ticket_spec, 17);
    sViewsWithIds.put(R.id.content_print_num, 18);
    sViewsWithIds.put(R.id.num_select_view_num, 19);
    sViewsWithIds.put(R.id.btn_test, 20);
    sViewsWithIds.put(R.id.btn_save, 21);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1 with all bits set, so a check made before the constructor finishes sees pending
   * work. The constructor's call to invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeviceLinkAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 22 covers the 21 mapped ids in slots 1 to 21 plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceLinkAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, which is why onFieldChange never has work to do. Each cast
    // must match the view type declared for that id in the layout, or a ClassCastException is
    // thrown here.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[21]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (com.jallevel.cashier.common.widget.InputView) bindings[11]
        , (com.jallevel.cashier.common.widget.InputView) bindings[13]
        , (com.jallevel.cashier.common.widget.InputView) bindings[8]
        , (com.jallevel.cashier.common.widget.InputView) bindings[14]
        , (com.jallevel.cashier.common.widget.NumSelectView) bindings[19]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[2]
        , (com.jallevel.cashier.common.widget.SelectView) bindings[10]
        , (com.jallevel.cashier.common.widget.SelectView) bindings[17]
        , (com.jallevel.cashier.common.widget.SelectView) bindings[15]
        , (com.bribenex.library.basic.widget.SwitchButton) bindings[1]
        , (android.widget.TextView) bindings[16]
        );
    // The root has no entry in sViewsWithIds, so it is read from slot 0. Its tag is cleared once
    // mapping no longer needs it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind call on that view finds the same
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flag rather than OR-ing it in, so this bit is the only dirty state left
        // until executeBindings runs.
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
    if (BR.event == variableId) {
      setEvent((com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkAddFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind, since no binding
   * expression reads the event.
   */
  public void setEvent(@Nullable com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkAddFragment Event) {
    this.mEvent = Event;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
