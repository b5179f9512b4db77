/*
 * Exposes the three views of the dialog_anger_expenses_list layout, a fragment container, a list,
 * and the refresh layout around it, as typed, non-null fields. Static factories either inflate
 * R.layout.dialog_anger_expenses_list or bind to a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or the inherited bind so the layout id picks
 * the binding. A subclass finds the views and passes them to the protected constructor, which only
 * stores them.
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
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class DialogAngerExpensesListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentRight;

  @NonNull
  public final SRecyclerView recycler;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  /**
   * Views arrive in field-name order, contentRight, recycler, refreshLayout, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected DialogAngerExpensesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView contentRight, SRecyclerView recycler,
      BasicRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRight = contentRight;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogAngerExpensesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component for the caller; attachToRoot decides whether the tree is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAngerExpensesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what tells inflateInternal which binding to create.
    return ViewDataBinding.<DialogAngerExpensesListBinding>inflateInternal(inflater, R.layout.dialog_anger_expenses_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAngerExpensesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAngerExpensesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<DialogAngerExpensesListBinding>inflateInternal(inflater, R.layout.dialog_anger_expenses_list, null, false, component);
  }

  public static DialogAngerExpensesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAngerExpensesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_anger_expenses_list.
    return (DialogAngerExpensesListBinding)bind(component, view, R.layout.dialog_anger_expenses_list);
  }
}
