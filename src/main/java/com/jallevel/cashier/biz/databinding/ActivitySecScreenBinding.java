/*
 * Typed view holder for activity_sec_screen, exposing ten views as final fields. They are three
 * layout containers, an SRecyclerView, a MemberView, three TextViews, an AdBanner and a
 * VideoPlayView. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivitySecScreenBindingImpl fills the fields through the
 * protected constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.member.widget.MemberView;
import com.jallevel.cashier.biz.presentation.AdBanner;
import com.jallevel.cashier.common.widget.VideoPlayView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class ActivitySecScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdBanner bannerView;

  @NonNull
  public final FrameLayout contentAd;

  @NonNull
  public final LinearLayout contentGoods;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final MemberView memberView;

  @NonNull
  public final SRecyclerView srvGoods;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final VideoPlayView videoPlayView;

  /**
   * The view parameters run in alphabetical order of field name, from bannerView to videoPlayView,
   * and subclasses must pass them in that order.
   */
  protected ActivitySecScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBanner bannerView, FrameLayout contentAd, LinearLayout contentGoods,
      LinearLayout contentRoot, MemberView memberView, SRecyclerView srvGoods, TextView tvEmpty,
      TextView tvMoney, TextView tvNum, VideoPlayView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentAd = contentAd;
    this.contentGoods = contentGoods;
    this.contentRoot = contentRoot;
    this.memberView = memberView;
    this.srvGoods = srvGoods;
    this.tvEmpty = tvEmpty;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.videoPlayView = videoPlayView;
  }

  @NonNull
  public static ActivitySecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecScreenBinding>inflateInternal(inflater, R.layout.activity_sec_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<ActivitySecScreenBinding>inflateInternal(inflater, R.layout.activity_sec_screen, null, false, component);
  }

  public static ActivitySecScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the activity_sec_screen layout id and casts the result to this type.
    return (ActivitySecScreenBinding)bind(component, view, R.layout.activity_sec_screen);
  }
}
