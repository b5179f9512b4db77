/*
 * Binds the item_recyclerview layout into a container the caller already owns, rather than
 * creating a standalone root. inflate adds the layout's contents to that container, then bind
 * finds the SRecyclerView and SmartRefreshLayout among its descendants. The container itself
 * becomes the binding's root, so getRoot returns the caller's view, not a new one.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed, of any class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SRecyclerView mRecyclerViewXrecy;

  @NonNull
  public final SmartRefreshLayout refreshLayoutXrecy;

  private ItemRecyclerviewBinding(@NonNull View rootView,
      @NonNull SRecyclerView mRecyclerViewXrecy,
      @NonNull SmartRefreshLayout refreshLayoutXrecy) {
    this.rootView = rootView;
    this.mRecyclerViewXrecy = mRecyclerViewXrecy;
    this.refreshLayoutXrecy = refreshLayoutXrecy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing container, so a null parent fails at once
    // with the message "parent" instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent and returns parent, which is why
    // parent, not a new view, is passed to bind.
    inflater.inflate(R.layout.item_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView_xrecy;
      SRecyclerView mRecyclerViewXrecy = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewXrecy == null) {
        break missingId;
      }

      id = R.id.refreshLayout_xrecy;
      SmartRefreshLayout refreshLayoutXrecy = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutXrecy == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view whose descendants hold both ids is
      // accepted.
      return new ItemRecyclerviewBinding(rootView, mRecyclerViewXrecy, refreshLayoutXrecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
