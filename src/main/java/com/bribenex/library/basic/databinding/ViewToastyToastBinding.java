/*
 * Inflates the toast layout, whose root is a ToastLayout, and binds its icon and text views. The
 * root also serves as the toastRoot field, so rootView and toastRoot refer to the same object. The
 * inflate method can attach the detached root to a parent before bind looks up the children by ID.
 * The bind method fails with a NullPointerException that names the first absent child.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.ToastLayout;

public final class ViewToastyToastBinding implements ViewBinding {
  @NonNull
  private final ToastLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  /**
   * The same object as rootView, exposed as its own public field.
   */
  @NonNull
  public final ToastLayout toastRoot;

  @NonNull
  public final TextView toastText;

  private ViewToastyToastBinding(@NonNull ToastLayout rootView, @NonNull ImageView toastIcon,
      @NonNull ToastLayout toastRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ToastLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from parent while attachment stays under
    // attachToParent's control.
    View root = inflater.inflate(R.layout.view_toasty_toast, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastyToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      // toastRoot is the root view itself rather than a child, so it needs no lookup or null
      // check; a root that is not a ToastLayout fails here with ClassCastException.
      ToastLayout toastRoot = (ToastLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ViewToastyToastBinding((ToastLayout) rootView, toastIcon, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
