/*
 * Wraps a crash-report layout whose root is a ScrollView and exposes its two TextViews as fields.
 * Both inflate overloads funnel into bind, which looks up each required child by id and fails fast
 * naming the first one that is absent. Callers get the root through getRoot to pass to
 * setContentView or a parent.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;

public final class ActivityCrashReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPath;

  private ActivityCrashReportBinding(@NonNull ScrollView rootView, @NonNull TextView tvLog,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.tvLog = tvLog;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_crash_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashReportBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the missing view's id, e.g. a missing tv_path leaves id equal to R.id.tv_path.
    missingId: {
      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityCrashReportBinding((ScrollView) rootView, tvLog, tvPath);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
