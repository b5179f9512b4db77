/*
 * View-binding holder for the item_popup_menu layout, whose root is a LinearLayout with two
 * ImageViews and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four ids in turn and returns a holder only if all are found. On the
 * first absent id it throws a NullPointerException carrying that id's resource name.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;

/**
 * @see R.layout#item_popup_menu
 * @see ViewBinding
 */
public final class ItemPopupMenuBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItemIcon;

  @NonNull
  public final ImageView ivMenuItemSubFlag;

  @NonNull
  public final TextView tvMenuItemTitle;

  @NonNull
  public final TextView tvMenuItemTooltipText;

  private ItemPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuItemIcon,
      @NonNull ImageView ivMenuItemSubFlag, @NonNull TextView tvMenuItemTitle,
      @NonNull TextView tvMenuItemTooltipText) {
    this.rootView = rootView;
    this.ivMenuItemIcon = ivMenuItemIcon;
    this.ivMenuItemSubFlag = ivMenuItemSubFlag;
    this.tvMenuItemTitle = tvMenuItemTitle;
    this.tvMenuItemTooltipText = tvMenuItemTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the item view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the new root the parent's layout params yet
    // returns that root, not the parent; a true attachToParent then requires parent to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; for example,
    // with only tv_menu_item_title absent, the two icon lookups pass and that title id is
    // reported.
    missingId: {
      id = R.id.iv_menu_item_icon;
      ImageView ivMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_item_sub_flag;
      ImageView ivMenuItemSubFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemSubFlag == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_title;
      TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_tooltip_text;
      TextView tvMenuItemTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTooltipText == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails this
      // cast.
      return new ItemPopupMenuBinding((LinearLayout) rootView, ivMenuItemIcon, ivMenuItemSubFlag,
          tvMenuItemTitle, tvMenuItemTooltipText);
    }
    // The full resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
