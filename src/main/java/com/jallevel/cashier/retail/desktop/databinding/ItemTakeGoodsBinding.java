/*
 * Holds typed references to the nine views of the item_take_goods layout: a CountSelectView and
 * eight TextViews. It also offers static entry points that either inflate that layout or attach to
 * a view already inflated from it. The plain inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding, which builds the binding instance. Callers then work with the views directly
 * through the public final fields, since no binding variables are declared.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.CountSelectView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTakeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CountSelectView countNumView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSavedNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvXh;

  /**
   * A subclass passes in the views it found in the inflated hierarchy. Each is stored once in a
   * final field, so the references stay fixed for the binding's lifetime. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ItemTakeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountSelectView countNumView, TextView tvBarcode, TextView tvCode, TextView tvName,
      TextView tvNum, TextView tvSavedNum, TextView tvSpec, TextView tvUnitName, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countNumView = countNumView;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSavedNum = tvSavedNum;
    this.tvSpec = tvSpec;
    this.tvUnitName = tvUnitName;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so a component set
    // globally applies without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_take_goods under root. When attachToRoot is false, root only supplies
    // layout parameters, and the caller must add the view to a container itself.
    return ViewDataBinding.<ItemTakeGoodsBinding>inflateInternal(inflater, R.layout.item_take_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemTakeGoodsBinding>inflateInternal(inflater, R.layout.item_take_goods, null, false, component);
  }

  public static ItemTakeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
    // this layout's binding.
    return (ItemTakeGoodsBinding)bind(component, view, R.layout.item_take_goods);
  }
}
