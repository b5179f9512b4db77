/*
 * Exposes the ten views of the presentation_sec_screen layout as final fields: a goods section
 * with a list, a MemberView, count and amount texts and an empty-state text, plus an ad section
 * holding an AdBanner and a VideoPlayView. The constructor assigns each field once from the views
 * that PresentationSecScreenBindingImpl has already cast. The static inflate overloads build the
 * layout, either attached to a parent or detached, and the bind overloads wrap an existing tree.
 * The overloads without a component fill in DataBindingUtil's default component, and each path
 * ends in a ViewDataBinding helper called with this layout id.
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

public abstract class PresentationSecScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdBanner bannerView;

  @NonNull
  public final FrameLayout contentAd;

  @NonNull
  public final LinearLayout contentGoods;

  /**
   * This is also the layout's root; the implementing class passes slot 0 here, so callers reach
   * the root through this field.
   */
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
   * The parameters are in alphabetical order by field name, while the implementing class draws
   * them from slots numbered in layout order, so the two orders differ.
   */
  protected PresentationSecScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * root provides layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static PresentationSecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentationSecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresentationSecScreenBinding>inflateInternal(inflater, R.layout.presentation_sec_screen, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component; the caller must add the root to a window or
   * parent itself.
   */
  @NonNull
  public static PresentationSecScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentationSecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is involved in this inflation.
    return ViewDataBinding.<PresentationSecScreenBinding>inflateInternal(inflater, R.layout.presentation_sec_screen, null, false, component);
  }

  /**
   * The view given should be the LinearLayout root of presentation_sec_screen.
   */
  public static PresentationSecScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentationSecScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for this layout id.
    return (PresentationSecScreenBinding)bind(component, view, R.layout.presentation_sec_screen);
  }
}
