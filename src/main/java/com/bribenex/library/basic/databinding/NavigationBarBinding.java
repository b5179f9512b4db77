/*
 * Wraps the navigation bar layout and keeps direct references to its eight child views, so callers
 * reach them without repeated lookups. The inflate method adds the layout's views straight into a
 * given parent and then binds against that parent, so the parent becomes the root that getRoot
 * returns. The bind method can also be called on an existing view. It looks up each required child
 * by ID in a fixed order and returns a binding only when all eight are found. The first missing ID
 * ends in a NullPointerException that names that resource.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;

public final class NavigationBarBinding implements ViewBinding {
  /**
   * The view the children were searched under; for instances from inflate this is the parent
   * passed in, not the result of inflating the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentNav;

  @NonNull
  public final View navigationBarBottomLine;

  @NonNull
  public final ImageView navigationBarIvLeft;

  @NonNull
  public final ImageView navigationBarIvRight;

  @NonNull
  public final TextView navigationBarTvLeft;

  @NonNull
  public final TextView navigationBarTvRight;

  @NonNull
  public final TextView navigationBarTvTitle;

  @NonNull
  public final FrameLayout navigationContent;

  private NavigationBarBinding(@NonNull View rootView, @NonNull FrameLayout contentNav,
      @NonNull View navigationBarBottomLine, @NonNull ImageView navigationBarIvLeft,
      @NonNull ImageView navigationBarIvRight, @NonNull TextView navigationBarTvLeft,
      @NonNull TextView navigationBarTvRight, @NonNull TextView navigationBarTvTitle,
      @NonNull FrameLayout navigationContent) {
    this.rootView = rootView;
    this.contentNav = contentNav;
    this.navigationBarBottomLine = navigationBarBottomLine;
    this.navigationBarIvLeft = navigationBarIvLeft;
    this.navigationBarIvRight = navigationBarIvRight;
    this.navigationBarTvLeft = navigationBarTvLeft;
    this.navigationBarTvRight = navigationBarTvRight;
    this.navigationBarTvTitle = navigationBarTvTitle;
    this.navigationContent = navigationContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are added directly into parent and the binding
    // is rooted at it; this class has no inflate overload that works without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent; its return value is ignored
    // because bind searches from parent, which now holds them.
    inflater.inflate(R.layout.navigation_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; control reaches the
    // return only when all eight lookups succeed.
    missingId: {
      id = R.id.content_nav;
      FrameLayout contentNav = ViewBindings.findChildViewById(rootView, id);
      if (contentNav == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bottom_line;
      View navigationBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomLine == null) {
        break missingId;
      }

      id = R.id.navigation_bar_iv_left;
      ImageView navigationBarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarIvLeft == null) {
        break missingId;
      }

      id = R.id.navigation_bar_iv_right;
      ImageView navigationBarIvRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarIvRight == null) {
        break missingId;
      }

      id = R.id.navigation_bar_tv_left;
      TextView navigationBarTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTvLeft == null) {
        break missingId;
      }

      id = R.id.navigation_bar_tv_right;
      TextView navigationBarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTvRight == null) {
        break missingId;
      }

      id = R.id.navigation_bar_tv_title;
      TextView navigationBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTvTitle == null) {
        break missingId;
      }

      id = R.id.navigation_content;
      FrameLayout navigationContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationContent == null) {
        break missingId;
      }

      return new NavigationBarBinding(rootView, contentNav, navigationBarBottomLine,
          navigationBarIvLeft, navigationBarIvRight, navigationBarTvLeft, navigationBarTvRight,
          navigationBarTvTitle, navigationContent);
    }
    // getResourceName turns the numeric ID into its full name, so a missing title view gives a
    // message ending in the package-qualified form of id/navigation_bar_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
