/*
 * Gives typed access to the activity_self_main layout. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete binding and returns it as this
 * abstract type. The only view field is the fragment container.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ActivitySelfMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; holds the view with id
   * fragment_container from the mapped layout.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivitySelfMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload; with
   * attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload; the component object is handed
   * to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMainBinding>inflateInternal(inflater, R.layout.activity_self_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMainBinding>inflateInternal(inflater, R.layout.activity_self_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySelfMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfMainBinding)bind(component, view, R.layout.activity_self_main);
  }
}
