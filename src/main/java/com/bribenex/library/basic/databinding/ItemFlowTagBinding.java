/*
 * View-binding holder for the item_flow_tag layout, whose root is a TagView holding one required
 * CheckBox. The inflate overloads inflate that layout and pass its root to bind. bind finds the
 * CheckBox by id and wraps both views, or throws a NullPointerException naming the id when the
 * CheckBox is absent.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.flowlayout.TagView;

/**
 * @see R.layout#item_flow_tag
 * @see ViewBinding
 */
public final class ItemFlowTagBinding implements ViewBinding {
  /**
   * Returned by getRoot as TagView, so callers get the root's own type without a cast.
   */
  @NonNull
  private final TagView rootView;

  @NonNull
  public final CheckBox tagViewCompoundButton;

  private ItemFlowTagBinding(@NonNull TagView rootView,
      @NonNull CheckBox tagViewCompoundButton) {
    this.rootView = rootView;
    this.tagViewCompoundButton = tagViewCompoundButton;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the TagView itself is returned and handed to bind;
    // attaching is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTagBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labeled-block pattern: a break keeps
    // tag_view_compoundButton in id for the error message.
    missingId: {
      id = R.id.tag_view_compoundButton;
      CheckBox tagViewCompoundButton = ViewBindings.findChildViewById(rootView, id);
      if (tagViewCompoundButton == null) {
        break missingId;
      }

      // The root must be a TagView; any other view class carrying this layout's CheckBox fails
      // this cast.
      return new ItemFlowTagBinding((TagView) rootView, tagViewCompoundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
