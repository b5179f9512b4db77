/*
 * Gives typed access to the often-goods add dialog layout. It exposes two buttons, a fragment
 * container, a left-side LinearLayout, a refresh layout and a count TextView as final fields,
 * filled once by a subclass constructor. The static inflate and bind overloads are the entry
 * points. The non-deprecated ones fill in the default binding component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_often_goods_add, and the library picks the concrete subclass from that id.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class DialogOftenGoodsAddBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnClear;

  @NonNull
  public final ButtonView btnSave;

  /**
   * A FragmentContainerView, so other code can place a fragment into this dialog's layout under
   * the fragment_container id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Typed as the library's BasicRefreshLayout, so the view under refresh_category must be that
   * class or a subclass of it.
   */
  @NonNull
  public final BasicRefreshLayout refreshCategory;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * The two ButtonView parameters come first and are told apart only by position: btnClear, then
   * btnSave.
   */
  protected DialogOftenGoodsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnClear, ButtonView btnSave, FragmentContainerView fragmentContainer,
      LinearLayout layoutLeft, BasicRefreshLayout refreshCategory, TextView tvSelectedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
    this.layoutLeft = layoutLeft;
    this.refreshCategory = refreshCategory;
    this.tvSelectedNum = tvSelectedNum;
  }

  @NonNull
  public static DialogOftenGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogOftenGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<DialogOftenGoodsAddBinding>inflateInternal(inflater, R.layout.dialog_often_goods_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOftenGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogOftenGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DialogOftenGoodsAddBinding>inflateInternal(inflater, R.layout.dialog_often_goods_add, null, false, component);
  }

  @NonNull
  public static DialogOftenGoodsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogOftenGoodsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding for this layout id to a view that was inflated elsewhere.
    return (DialogOftenGoodsAddBinding)bind(component, view, R.layout.dialog_often_goods_add);
  }
}
