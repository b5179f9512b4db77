/*
 * Concrete binding for fragment_member that finds each view with an id once, at construction, and
 * hands them to the base class. The static sViewsWithIds table assigns each layout id a slot from
 * 1 to 37. The public constructor asks mapBindings to walk the root tree into a 38-slot array,
 * with slot 0 holding the root LinearLayout. The private constructor casts each slot into the base
 * constructor. The layout declares no variables or observed fields, so the dirty-flag methods only
 * track whether a binding pass is pending, and executeBindings just clears that flag.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public class FragmentMemberBindingImpl extends FragmentMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Slot numbers must stay unique and within 1..37 to fit the 38-slot array. For example,
    // R.id.tv_name maps to 5, so bindings[5] becomes tvName in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_search, 1);
    sViewsWithIds.put(R.id.content_main_info, 2);
    sViewsWithIds.put(R.id.content_info, 3);
    sViewsWithIds.put(R.id.riv_head, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.bv_level, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.btn_exit, 8);
    sViewsWithIds.put(R.id.tv_balance, 9);
    sViewsWithIds.put(R.id.tv_give_balance, 10);
    sViewsWithIds.put(R.id.tv_integral, 11);
    sViewsWithIds.put(R.id.tv_balance_label, 12);
    sViewsWithIds.put(R.id.tv_give_balance_label, 13);
    sViewsWithIds.put(R.id.tv_integral_label, 14);
    sViewsWithIds.put(R.id.iv_exit, 15);
    sViewsWithIds.put(R.id.tv_card_no_label, 16);
    sViewsWithIds.put(R.id.tv_card_no, 17);
    sViewsWithIds.put(R.id.bv_card_state, 18);
    sViewsWithIds.put(R.id.tv_dis_label, 19);
    sViewsWithIds.put(R.id.tv_dis, 20);
    sViewsWithIds.put(R.id.tv_point_bs_label, 21);
    sViewsWithIds.put(R.id.tv_point_bs, 22);
    sViewsWithIds.put(R.id.tv_type_label, 23);
    sViewsWithIds.put(R.id.tv_type, 24);
    sViewsWithIds.put(R.id.tv_open_card_time_label, 25);
    sViewsWithIds.put(R.id.tv_open_card_time, 26);
    sViewsWithIds.put(R.id.content_valid_date, 27);
    sViewsWithIds.put(R.id.tv_valid_date_label, 28);
    sViewsWithIds.put(R.id.tv_valid_date, 29);
    sViewsWithIds.put(R.id.bv_overdue, 30);
    sViewsWithIds.put(R.id.tv_last_cost_label, 31);
    sViewsWithIds.put(R.id.tv_last_cost, 32);
    sViewsWithIds.put(R.id.tv_value_card_label, 33);
    sViewsWithIds.put(R.id.tv_value_card, 34);
    sViewsWithIds.put(R.id.btn_edit_member, 35);
    sViewsWithIds.put(R.id.btn_add_member, 36);
    sViewsWithIds.put(R.id.srv_func, 37);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 38 is the array size: slot 0 for the root plus the 37 slots in sViewsWithIds. A
    // new slot number of 38 or more would fall outside the array unless this count is raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange observing nothing. Arguments follow the
    // base constructor's alphabetical order, so the indexes look shuffled: btnAddMember takes slot
    // 36 and btnEditMember slot 35.
    super(bindingComponent, root, 0
        , (com.bribenex.library.basic.widget.ButtonView) bindings[36]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[35]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[8]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[18]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[6]
        , (com.bribenex.library.basic.widget.ButtonView) bindings[30]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[15]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[37]
        , (com.jallevel.cashier.common.widget.SearchView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        );
    // Slot 0 holds the root view, and this cast requires fragment_member's root to be a
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read while matching this view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that later bind calls on the same view can find it.
    setRootTag(root);
    // Sets the dirty flag and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every write and read of mDirtyFlags happens under the lock on this, so hasPendingBindings
    // sees a consistent value.
    synchronized(this) {
        // Bit 0x1 is the only flag used, because no variables exist to claim other bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction or invalidateAll until executeBindings sets the flags back to
    // zero.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id and value are accepted without being stored, and the
    // call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view changes, since the layout binds no expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
