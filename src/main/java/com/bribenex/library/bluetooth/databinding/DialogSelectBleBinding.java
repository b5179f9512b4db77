/*
 * Gives typed access to the device-selection dialog's seven child views plus its LinearLayout
 * root. inflate builds the tree from dialog_select_ble and hands the root to bind, which looks up
 * each child by ID in a fixed order and constructs the binding only once every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find. Fields are public, final and set
 * once in the private constructor.
 */
package com.bribenex.library.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.bluetooth.R;

public final class DialogSelectBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMatch;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout contentLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvState;

  private DialogSelectBleBinding(@NonNull LinearLayout rootView, @NonNull Button btnMatch,
      @NonNull Button btnScan, @NonNull LinearLayout contentLoading, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbView, @NonNull RecyclerView rvView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.btnScan = btnScan;
    this.contentLoading = contentLoading;
    this.ivClose = ivClose;
    this.pbView = pbView;
    this.rvView = rvView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching, when requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_ble, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block while id still holds that view's ID;
    // later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_match;
      Button btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.content_loading;
      LinearLayout contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_view;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, else a ClassCastException.
      return new DialogSelectBleBinding((LinearLayout) rootView, btnMatch, btnScan, contentLoading,
          ivClose, pbView, rvView, tvState);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the failure is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
