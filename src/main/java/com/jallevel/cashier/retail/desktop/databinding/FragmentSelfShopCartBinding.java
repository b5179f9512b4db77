/*
 * Gives typed, non-null references to the thirteen views of the fragment_self_shop_cart layout.
 * These include four ButtonViews, an EditText, an SRecyclerView, a CardView and a SelfMemberView
 * from the app's self package. Callers obtain a binding with inflate, which builds the layout from
 * scratch, or with bind, which wraps a view that already holds it. The concrete subclass passes
 * the views to the protected constructor, which only stores them. Overloads without a component
 * use DataBindingUtil's default component and reach the deprecated overloads that accept one, so
 * one layout id, fragment_self_shop_cart, is used throughout.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.self.widget.SelfMemberView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class FragmentSelfShopCartBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnBag;

  @NonNull
  public final ButtonView btnInputCode;

  @NonNull
  public final ButtonView bvDelOrder;

  @NonNull
  public final ButtonView bvSettle;

  @NonNull
  public final LinearLayout contentBtn;

  @NonNull
  public final LinearLayout contentEmptyView;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final CardView contentMemberGuide;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivShopCartPlace;

  @NonNull
  public final SelfMemberView memberView;

  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TextView tvJs;

  /**
   * The argument order is fixed: thirteen views follow _localFieldCount, and a reordering among
   * views of the same type, such as btnBag and bvSettle, compiles but mismatches the fields.
   */
  protected FragmentSelfShopCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnBag, ButtonView btnInputCode, ButtonView bvDelOrder,
      ButtonView bvSettle, LinearLayout contentBtn, LinearLayout contentEmptyView,
      LinearLayout contentInfo, CardView contentMemberGuide, EditText etCode, ImageView ivShopCartPlace,
      SelfMemberView memberView, SRecyclerView srvView, TextView tvJs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBag = btnBag;
    this.btnInputCode = btnInputCode;
    this.bvDelOrder = bvDelOrder;
    this.bvSettle = bvSettle;
    this.contentBtn = contentBtn;
    this.contentEmptyView = contentEmptyView;
    this.contentInfo = contentInfo;
    this.contentMemberGuide = contentMemberGuide;
    this.etCode = etCode;
    this.ivShopCartPlace = ivShopCartPlace;
    this.memberView = memberView;
    this.srvView = srvView;
    this.tvJs = tvJs;
  }

  @NonNull
  public static FragmentSelfShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the behaviour matches the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree becomes a child of root, and root must then be
    // non-null for attachment to happen.
    return ViewDataBinding.<FragmentSelfShopCartBinding>inflateInternal(inflater, R.layout.fragment_self_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned root detached.
    return ViewDataBinding.<FragmentSelfShopCartBinding>inflateInternal(inflater, R.layout.fragment_self_shop_cart, null, false, component);
  }

  public static FragmentSelfShopCartBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_self_shop_cart.
    return (FragmentSelfShopCartBinding)bind(component, view, R.layout.fragment_self_shop_cart);
  }
}
