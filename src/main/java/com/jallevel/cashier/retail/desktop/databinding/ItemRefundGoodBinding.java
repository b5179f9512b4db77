/*
 * Binds item_refund_good by direct view lookup, with no variables and no rebinding. inflate builds
 * the view tree and hands it to bind, which finds six required children by id and stores them,
 * together with the root LinearLayout, in final fields. bind throws a NullPointerException naming
 * the first id it cannot find. A layout edit that drops or renames one of these ids therefore
 * fails at bind time, not on first use of the field.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.retail.desktop.R;

public final class ItemRefundGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineItem;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpMc;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvXj;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemRefundGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineItem,
      @NonNull TextView tvDj, @NonNull TextView tvSl, @NonNull TextView tvSpMc,
      @NonNull TextView tvTm, @NonNull TextView tvXj) {
    this.rootView = rootView;
    this.lineItem = lineItem;
    this.tvDj = tvDj;
    this.tvSl = tvSl;
    this.tvSpMc = tvSpMc;
    this.tvTm = tvTm;
    this.tvXj = tvXj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so that the returned view is the item
    // root rather than the parent, then adds it by hand. parent must be non-null in that case, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundGoodBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any lookup that returns null breaks out of this block to the error path below; reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.line_item;
      // findChildViewById returns null when no child carries this id, which sends control to the
      // error path.
      LinearLayout lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_sp_mc;
      TextView tvSpMc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpMc == null) {
        break missingId;
      }

      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      TextView tvXj = ViewBindings.findChildViewById(rootView, id);
      if (tvXj == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRefundGoodBinding((LinearLayout) rootView, lineItem, tvDj, tvSl, tvSpMc, tvTm,
          tvXj);
    }
    // Converts the id of the failed lookup to its resource name; for example, a missing tv_sl
    // produces a message with the name of R.id.tv_sl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
