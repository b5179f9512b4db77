/*
 * View-binding holder for the dialog_prompt layout, whose root is a LinearLayout with ten required
 * child views. The two inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the ten ids in a fixed sequence, stopping at the first absent one. A complete set goes to the
 * private constructor. A gap turns into a NullPointerException that carries that id's resource
 * name.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;

/**
 * @see R.layout#dialog_prompt
 * @see ViewBinding
 */
public final class DialogPromptBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout, so callers need no cast to use it as one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBtn;

  @NonNull
  public final TextView dialogCenterTv;

  @NonNull
  public final FrameLayout dialogCommonTipFlContentView;

  @NonNull
  public final View dialogContent;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogLeftTv;

  @NonNull
  public final TextView dialogRightTv;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * Parameters follow alphabetical order of field name. dialogContent, lineOne and lineTwo are
   * typed only as View, and five TextViews sit side by side, so callers of this constructor must
   * keep the order exact.
   */
  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBtn,
      @NonNull TextView dialogCenterTv, @NonNull FrameLayout dialogCommonTipFlContentView,
      @NonNull View dialogContent, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogLeftTv, @NonNull TextView dialogRightTv,
      @NonNull TextView dialogTitle, @NonNull View lineOne, @NonNull View lineTwo) {
    this.rootView = rootView;
    this.contentBtn = contentBtn;
    this.dialogCenterTv = dialogCenterTv;
    this.dialogCommonTipFlContentView = dialogCommonTipFlContentView;
    this.dialogContent = dialogContent;
    this.dialogContentTv = dialogContentTv;
    this.dialogLeftTv = dialogLeftTv;
    this.dialogRightTv = dialogRightTv;
    this.dialogTitle = dialogTitle;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog_prompt root itself, which
    // bind needs; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    // Manual attach after inflation. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block by break keeps the id of the first
    // view that was not found. For example, if dialog_title alone is absent, the eight earlier
    // lookups pass and the message names dialog_title.
    missingId: {
      id = R.id.content_btn;
      LinearLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.dialog_center_tv;
      TextView dialogCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_tip_fl_content_view;
      FrameLayout dialogCommonTipFlContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTipFlContentView == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_left_tv;
      TextView dialogLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_right_tv;
      TextView dialogRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out; the root must be a LinearLayout for
      // the cast to succeed.
      return new DialogPromptBinding((LinearLayout) rootView, contentBtn, dialogCenterTv,
          dialogCommonTipFlContentView, dialogContent, dialogContentTv, dialogLeftTv, dialogRightTv,
          dialogTitle, lineOne, lineTwo);
    }
    // The throw is reached only by a break, so id always names the view that was looked up last
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
