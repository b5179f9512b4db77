/*
 * Exposes typed references to the 26 views of the activity_goods_add_or_update form: edit fields,
 * selector buttons, the LinearLayout rows that wrap several fields, two ButtonViews, a TextView
 * and an ImageView. Callers get an instance through the inflate or bind factories, which all
 * resolve to ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass
 * finds each view and passes it to the protected constructor, which stores it in a final field.
 * The binding holds no data values, so the calling code reads and writes the widgets directly.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class ActivityGoodsAddOrUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnGenBarcode;

  @NonNull
  public final ButtonView bvSave;

  /**
   * The content* LinearLayouts are container rows, separate from the ClearEditText inputs they
   * wrap, so a whole row can be shown or hidden through its container.
   */
  @NonNull
  public final android.widget.LinearLayout contentChildGoods;

  @NonNull
  public final android.widget.LinearLayout contentChildGoodsLabel;

  @NonNull
  public final android.widget.LinearLayout contentHsjj;

  @NonNull
  public final android.widget.LinearLayout contentHyj;

  @NonNull
  public final android.widget.LinearLayout contentKlLabel;

  @NonNull
  public final android.widget.LinearLayout contentLsj;

  @NonNull
  public final android.widget.LinearLayout contentPackNum;

  /**
   * The ClearEditText fields carry the text input of the form; the binding does not hold their
   * values.
   */
  @NonNull
  public final ClearEditText etBarcode;

  @NonNull
  public final ClearEditText etBzq;

  @NonNull
  public final ClearEditText etGoodsName;

  @NonNull
  public final ClearEditText etHsjj;

  @NonNull
  public final ClearEditText etHyj;

  @NonNull
  public final ClearEditText etKl;

  @NonNull
  public final ClearEditText etLsj;

  @NonNull
  public final ClearEditText etPackNum;

  @NonNull
  public final ClearEditText etSpec;

  @NonNull
  public final ClearEditText etUnit;

  /**
   * The five SelectButton fields are selector controls from the common widget package.
   */
  @NonNull
  public final SelectButton selectBtnCate;

  @NonNull
  public final SelectButton selectBtnChildGoods;

  @NonNull
  public final SelectButton selectBtnGoodsType;

  @NonNull
  public final SelectButton selectBtnManufacturer;

  @NonNull
  public final SelectButton selectBtnPriceMethod;

  @NonNull
  public final android.widget.TextView tvJyfs;

  /**
   * Declared as an ImageView, so any code that touches it must use ImageView methods and not
   * TextView ones.
   */
  @NonNull
  public final android.widget.ImageView tvSelectUnit;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order; several parameters share a type (nine ClearEditText, seven LinearLayout,
   * five SelectButton), so a swapped pair would still compile but wire the wrong widgets.
   */
  protected ActivityGoodsAddOrUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnGenBarcode, ButtonView bvSave,
      LinearLayout contentChildGoods, LinearLayout contentChildGoodsLabel, LinearLayout contentHsjj,
      LinearLayout contentHyj, LinearLayout contentKlLabel, LinearLayout contentLsj,
      LinearLayout contentPackNum, ClearEditText etBarcode, ClearEditText etBzq,
      ClearEditText etGoodsName, ClearEditText etHsjj, ClearEditText etHyj, ClearEditText etKl,
      ClearEditText etLsj, ClearEditText etPackNum, ClearEditText etSpec, ClearEditText etUnit,
      SelectButton selectBtnCate, SelectButton selectBtnChildGoods, SelectButton selectBtnGoodsType,
      SelectButton selectBtnManufacturer, SelectButton selectBtnPriceMethod, TextView tvJyfs,
      ImageView tvSelectUnit) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenBarcode = btnGenBarcode;
    this.bvSave = bvSave;
    this.contentChildGoods = contentChildGoods;
    this.contentChildGoodsLabel = contentChildGoodsLabel;
    this.contentHsjj = contentHsjj;
    this.contentHyj = contentHyj;
    this.contentKlLabel = contentKlLabel;
    this.contentLsj = contentLsj;
    this.contentPackNum = contentPackNum;
    this.etBarcode = etBarcode;
    this.etBzq = etBzq;
    this.etGoodsName = etGoodsName;
    this.etHsjj = etHsjj;
    this.etHyj = etHyj;
    this.etKl = etKl;
    this.etLsj = etLsj;
    this.etPackNum = etPackNum;
    this.etSpec = etSpec;
    this.etUnit = etUnit;
    this.selectBtnCate = selectBtnCate;
    this.selectBtnChildGoods = selectBtnChildGoods;
    this.selectBtnGoodsType = selectBtnGoodsType;
    this.selectBtnManufacturer = selectBtnManufacturer;
    this.selectBtnPriceMethod = selectBtnPriceMethod;
    this.tvJyfs = tvJyfs;
    this.tvSelectUnit = tvSelectUnit;
  }

  @NonNull
  public static ActivityGoodsAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never configure one need not supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's root and attachToRoot choice, for example a parent ViewGroup that provides
    // layout params.
    return ViewDataBinding.<ActivityGoodsAddOrUpdateBinding>inflateInternal(inflater, R.layout.activity_goods_add_or_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for use as an activity's content view.
    return ViewDataBinding.<ActivityGoodsAddOrUpdateBinding>inflateInternal(inflater, R.layout.activity_goods_add_or_update, null, false, component);
  }

  public static ActivityGoodsAddOrUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsAddOrUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_goods_add_or_update.
    return (ActivityGoodsAddOrUpdateBinding)bind(component, view, R.layout.activity_goods_add_or_update);
  }
}
