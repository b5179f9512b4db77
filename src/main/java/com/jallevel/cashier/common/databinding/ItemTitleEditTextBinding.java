/*
 * Holds the views of the item_title_edit_text layout: a LinearLayout root and six required child
 * views of mixed types. The inflate overloads create the tree and pass its root to bind, which
 * resolves each child by id in turn and either returns a complete instance or throws naming the
 * first missing id. The root doubles as lineTitleEditBody, so that field and getRoot return the
 * same LinearLayout.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.common.R;

public final class ItemTitleEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEditContent;

  @NonNull
  public final ImageButton ibEditClose;

  @NonNull
  public final LinearLayout lineTitleEditBody;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvTitleEditName;

  /**
   * Typed as plain View, so a view of any class with the view_bz id satisfies bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewBz;

  /**
   * Private so only bind calls it, after every argument is non-null. Several parameters share the
   * TextView type, so the order must match the call in bind exactly, or views land in the wrong
   * fields without a compile error.
   */
  private ItemTitleEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edEditContent, @NonNull ImageButton ibEditClose,
      @NonNull LinearLayout lineTitleEditBody, @NonNull TextView tvBz, @NonNull TextView tvDw,
      @NonNull TextView tvTitleEditName, @NonNull View viewBz) {
    this.rootView = rootView;
    this.edEditContent = edEditContent;
    this.ibEditClose = ibEditClose;
    this.lineTitleEditBody = lineTitleEditBody;
    this.tvBz = tvBz;
    this.tvDw = tvDw;
    this.tvTitleEditName = tvTitleEditName;
    this.viewBz = viewBz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params; attaching is done
    // separately so the layout's own root is returned for bind.
    View root = inflater.inflate(R.layout.item_title_edit_text, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_edit_content;
      EditText edEditContent = ViewBindings.findChildViewById(rootView, id);
      if (edEditContent == null) {
        break missingId;
      }

      id = R.id.ib_edit_close;
      ImageButton ibEditClose = ViewBindings.findChildViewById(rootView, id);
      if (ibEditClose == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since findChildViewById skips the root itself. It
      // cannot trigger the missing-id path and can fail only with a ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout lineTitleEditBody = (LinearLayout) rootView;

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_name;
      TextView tvTitleEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditName == null) {
        break missingId;
      }

      id = R.id.view_bz;
      View viewBz = ViewBindings.findChildViewById(rootView, id);
      if (viewBz == null) {
        break missingId;
      }

      return new ItemTitleEditTextBinding((LinearLayout) rootView, edEditContent, ibEditClose,
          lineTitleEditBody, tvBz, tvDw, tvTitleEditName, viewBz);
    }
    // id still holds the resource whose lookup just failed, for example R.id.tv_dw if the first
    // three lookups succeeded, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
