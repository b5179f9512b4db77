/*
 * Inflates the web layout, rooted in a LinearLayout, and binds its HTML text view and ReWebView.
 * The inflate method builds the root detached and adds it to the parent only when asked, then
 * hands it to bind. The bind method finds both children by ID and throws a NullPointerException
 * that names the first one missing.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.webview.ReWebView;

public final class ViewWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHtmlText;

  @NonNull
  public final ReWebView webView;

  private ViewWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHtmlText,
      @NonNull ReWebView webView) {
    this.rootView = rootView;
    this.tvHtmlText = tvHtmlText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Always passes no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error message can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.tv_html_text;
      TextView tvHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlText == null) {
        break missingId;
      }

      id = R.id.web_view;
      ReWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root fails with
      // ClassCastException after both children are found.
      return new ViewWebBinding((LinearLayout) rootView, tvHtmlText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
