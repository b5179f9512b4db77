/*
 * Wraps the add-reserve layout so callers get typed references to its views instead of repeated
 * lookups. Either inflate overload loads the layout and hands the root to bind, which finds each
 * required child by ID and throws as soon as one is absent. bind can also be called directly on a
 * view inflated elsewhere. The resulting object holds only final view references and the root, so
 * it does not change once built.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public final class ViewAddReserveBinding implements ViewBinding {
  /**
   * The layout's root view, which bind casts to LinearLayout; getRoot returns it for adding to a
   * parent or setting as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addReserveContent;

  @NonNull
  public final TextView backAdd;

  @NonNull
  public final ButtonView bvAddReserveAndSelectDish;

  @NonNull
  public final ButtonView bvSureAddReserve;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etPhone;

  /**
   * Although named like the edit fields, this reference and etTime are typed as TextView, so they
   * expose no EditText API here.
   */
  @NonNull
  public final TextView etTableName;

  @NonNull
  public final TextView etTime;

  private ViewAddReserveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReserveContent, @NonNull TextView backAdd,
      @NonNull ButtonView bvAddReserveAndSelectDish, @NonNull ButtonView bvSureAddReserve,
      @NonNull EditText etName, @NonNull EditText etNote, @NonNull EditText etPerson,
      @NonNull EditText etPhone, @NonNull TextView etTableName, @NonNull TextView etTime) {
    this.rootView = rootView;
    this.addReserveContent = addReserveContent;
    this.backAdd = backAdd;
    this.bvAddReserveAndSelectDish = bvAddReserveAndSelectDish;
    this.bvSureAddReserve = bvSureAddReserve;
    this.etName = etName;
    this.etNote = etNote;
    this.etPerson = etPerson;
    this.etPhone = etPhone;
    this.etTableName = etTableName;
    this.etTime = etTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand so the view
    // passed to bind is the layout root rather than the parent. Passing parent still lets the
    // inflater build layout params from it. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_add_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddReserveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on any miss the break leaves id naming
    // the first absent view in this fixed order.
    missingId: {
      id = R.id.add_reserve_content;
      LinearLayout addReserveContent = ViewBindings.findChildViewById(rootView, id);
      if (addReserveContent == null) {
        break missingId;
      }

      id = R.id.backAdd;
      TextView backAdd = ViewBindings.findChildViewById(rootView, id);
      if (backAdd == null) {
        break missingId;
      }

      id = R.id.bvAddReserveAndSelectDish;
      ButtonView bvAddReserveAndSelectDish = ViewBindings.findChildViewById(rootView, id);
      if (bvAddReserveAndSelectDish == null) {
        break missingId;
      }

      id = R.id.bvSureAddReserve;
      ButtonView bvSureAddReserve = ViewBindings.findChildViewById(rootView, id);
      if (bvSureAddReserve == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTableName;
      TextView etTableName = ViewBindings.findChildViewById(rootView, id);
      if (etTableName == null) {
        break missingId;
      }

      id = R.id.etTime;
      TextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ViewAddReserveBinding((LinearLayout) rootView, addReserveContent, backAdd,
          bvAddReserveAndSelectDish, bvSureAddReserve, etName, etNote, etPerson, etPhone,
          etTableName, etTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, so a missing etPhone is reported by its package:id/etPhone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
