/*
 * Inflates the smart header layout, whose root is a RelativeLayout, and exposes its title
 * container, LoadingView progress indicator and text view as fields. Both inflate overloads first
 * build a detached root and attach it to the parent only when asked. The bind method then checks
 * each child by ID and casts the root. A missing child ends in a NullPointerException that carries
 * the child's resource name.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.refresh.LoadingView;

public final class ViewSmartHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentTitle;

  @NonNull
  public final LoadingView headerProgress;

  @NonNull
  public final TextView headerText;

  private ViewSmartHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentTitle, @NonNull LoadingView headerProgress,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.headerProgress = headerProgress;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any parent and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent type without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.view_smart_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_title;
      LinearLayout contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.header_progress;
      LoadingView headerProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerProgress == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException after all three lookups succeed.
      return new ViewSmartHeaderBinding((RelativeLayout) rootView, contentTitle, headerProgress,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
