/*
 * Gives typed, non-null references to the ten views of the fragment_self_settle layout, among them
 * an EditText, an SRecyclerView, three LinearLayout containers and four TextViews. Instances come
 * from the static inflate methods, which inflate that layout, or from bind, which wraps an already
 * inflated root. A concrete subclass delivers the views through the protected constructor, which
 * stores each one in its final field. The short overloads forward DataBindingUtil's default
 * component to the deprecated overloads that accept one explicitly, so every inflate path reaches
 * inflateInternal with the fragment_self_settle layout id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class FragmentSelfSettleBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnBack;

  @NonNull
  public final LinearLayout contentDis;

  @NonNull
  public final LinearLayout contentFullReduce;

  @NonNull
  public final LinearLayout contentVipDis;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final SRecyclerView srvPay;

  @NonNull
  public final TextView tvPayedMoney;

  @NonNull
  public final TextView tvShouldLabel;

  @NonNull
  public final TextView tvShouldReceive;

  @NonNull
  public final TextView tvVipDis;

  /**
   * The view parameters are positional, so a subclass that swaps two views of the same type, such
   * as tvPayedMoney and tvShouldReceive, compiles and still binds the wrong view.
   */
  protected FragmentSelfSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnBack, LinearLayout contentDis, LinearLayout contentFullReduce,
      LinearLayout contentVipDis, EditText etCode, SRecyclerView srvPay, TextView tvPayedMoney,
      TextView tvShouldLabel, TextView tvShouldReceive, TextView tvVipDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentDis = contentDis;
    this.contentFullReduce = contentFullReduce;
    this.contentVipDis = contentVipDis;
    this.etCode = etCode;
    this.srvPay = srvPay;
    this.tvPayedMoney = tvPayedMoney;
    this.tvShouldLabel = tvShouldLabel;
    this.tvShouldReceive = tvShouldReceive;
    this.tvVipDis = tvVipDis;
  }

  @NonNull
  public static FragmentSelfSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_self_settle under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSelfSettleBinding>inflateInternal(inflater, R.layout.fragment_self_settle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view whose layout parameters are not taken from
    // any parent.
    return ViewDataBinding.<FragmentSelfSettleBinding>inflateInternal(inflater, R.layout.fragment_self_settle, null, false, component);
  }

  public static FragmentSelfSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_self_settle.
    return (FragmentSelfSettleBinding)bind(component, view, R.layout.fragment_self_settle);
  }
}
