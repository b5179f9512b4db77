/*
 * Binds the receipt setting layout with plain view binding and no data variables. It holds the
 * LinearLayout root and ten child views: a save button, four text fields, two radio buttons and
 * three text views. inflate builds the hierarchy and hands it to bind. bind looks up each required
 * child by id and constructs the binding only when all of them are present; otherwise it throws
 * with the missing view's resource name.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public final class FragmentReceiptSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final EditText edHead;

  @NonNull
  public final EditText edMcCd;

  @NonNull
  public final EditText edMx;

  @NonNull
  public final EditText edYj;

  @NonNull
  public final RadioButton edZdCd;

  @NonNull
  public final RadioButton rbBxz;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it is
   * non-null.
   */
  private FragmentReceiptSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnSave, @NonNull EditText edHead, @NonNull EditText edMcCd,
      @NonNull EditText edMx, @NonNull EditText edYj, @NonNull RadioButton edZdCd,
      @NonNull RadioButton rbBxz, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edHead = edHead;
    this.edMcCd = edMcCd;
    this.edMx = edMx;
    this.edYj = edYj;
    this.edZdCd = edZdCd;
    this.rbBxz = rbBxz;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Returns the root that bind received, which must be a LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root and not the
    // parent, while parent still supplies layout parameters. The view is then added by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so breaking out on a null leaves id naming
    // the view that was absent.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so any views after it are
      // never checked.
      id = R.id.btn_save;
      ButtonView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_head;
      EditText edHead = ViewBindings.findChildViewById(rootView, id);
      if (edHead == null) {
        break missingId;
      }

      id = R.id.ed_mc_cd;
      EditText edMcCd = ViewBindings.findChildViewById(rootView, id);
      if (edMcCd == null) {
        break missingId;
      }

      id = R.id.ed_mx;
      EditText edMx = ViewBindings.findChildViewById(rootView, id);
      if (edMx == null) {
        break missingId;
      }

      id = R.id.ed_yj;
      EditText edYj = ViewBindings.findChildViewById(rootView, id);
      if (edYj == null) {
        break missingId;
      }

      id = R.id.ed_zd_cd;
      RadioButton edZdCd = ViewBindings.findChildViewById(rootView, id);
      if (edZdCd == null) {
        break missingId;
      }

      id = R.id.rb_bxz;
      RadioButton rbBxz = ViewBindings.findChildViewById(rootView, id);
      if (rbBxz == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root is cast to LinearLayout, so any other
      // root type throws ClassCastException.
      return new FragmentReceiptSettingBinding((LinearLayout) rootView, btnSave, edHead, edMcCd,
          edMx, edYj, edZdCd, rbBxz, tv1, tv2, tv3);
    }
    // Example: if the layout lacks ed_mx, the first four lookups succeed, id holds R.id.ed_mx, and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
