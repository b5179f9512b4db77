/*
 * Lets the cashier change one goods line by entering either a new price or a discount, applied to
 * the unit price or to the line subtotal, and reports the resulting amount through Callback. Two
 * radio groups hold the state: rgChangeMethod picks price versus discount and sets gjType, the
 * input filter and the keypad, while rgDiscountMethod picks the base amount. Each edit of the
 * input, the quantity or the base choice reruns updatePriceUI, which refreshes the base amount,
 * the permitted minimum in minValue and the computed new amount in tvXj. The confirm button checks
 * that computed text against minValue before calling back.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuth;
import com.jallevel.cashier.biz.databinding.DialogUpdatePriceBinding;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;

import java.math.BigDecimal;

public class UpdatePriceDialog extends BasicBindingDialogFragment<DialogUpdatePriceBinding> implements RadioGroup.OnCheckedChangeListener {

    private CashierAuth permission;
    /**
     * "gj" for price entry and "zk" for discount entry; it stays null until a change-method button
     * is checked, and updatePriceUI treats any value other than "gj" as discount.
     */
    private String gjType;
    private Callback callback;
    private boolean isCloudChangePrice = false;
    private ShoppingGoods selectItem;
    /**
     * Rewritten by updatePriceUI: a money amount in price mode, a discount rate with trailing
     * zeros removed in discount mode; the confirm check compares against whichever was computed
     * last.
     */
    private String minValue = "0";

    public static UpdatePriceDialog start(FragmentManager fragmentManager, CashierAuth permission, ShoppingGoods selectItem, boolean isCloudChangePrice, Callback callback) {
        UpdatePriceDialog updatePriceDialog = new UpdatePriceDialog();
        updatePriceDialog.permission = permission;
        // The dialog keeps the object returned by JsonConverter.toObject, not the passed
        // reference; the later setSl and recalculation act on that stored object.
        updatePriceDialog.selectItem = JsonConverter.toObject(selectItem, ShoppingGoods.class);
        updatePriceDialog.isCloudChangePrice = isCloudChangePrice;
        updatePriceDialog.callback = callback;
        updatePriceDialog.showSingle(fragmentManager);
        return updatePriceDialog;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_update_price);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("修改单品价格");
        navigationbar.setTitleTextViewShow(true);
        if (AppContext.isScreenPortrait()) {
            super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            super.setWidth(400);
            super.setMarginTopBottom(20);
        }
        binding.numInputView.applyInputTextView(binding.inputViewPrice.getEditTextView());
        binding.inputViewPrice.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});

        // Current and maximum are both the line quantity and the minimum is 1, so the selector can
        // only lower the quantity: a line of 3 allows 1, 2 or 3.
        binding.numSelectView.setCurrentNum(selectItem.getSl());
        binding.numSelectView.setMaxNum(selectItem.getSl());
        binding.numSelectView.setMinNum(1.0);

        binding.contentChangeNum.setVisibility(isCloudChangePrice ? View.VISIBLE : View.GONE);
        if (ObjectUtil.isNotEmpty(selectItem.getPlanDTO().getJoinedPlan())) {
            binding.tvCxTip.setVisibility(View.VISIBLE);
        }
        binding.tvSpMc.setText(selectItem.getSpmc());
        // A null text fills in the base amount and the minimum label and hides the result line;
        // gjType is not consulted on this path.
        updatePriceUI(null);
    }

    @Override
    public void bindListener() {
        binding.inputViewPrice.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePriceUI(s.toString());
            }
        });

        binding.rgDiscountMethod.setOnCheckedChangeListener(this);
        binding.rgChangeMethod.setOnCheckedChangeListener(this);

        // Checked after the listeners are attached so that onCheckedChanged runs and sets gjType,
        // the label, the filter and the keypad; checking it earlier would leave gjType null.
        binding.rbGj.setChecked(true);

        // A quantity change writes the new count into the stored item and recalculates it, then
        // reruns updatePriceUI with the current input so the subtotal base, the minimum and the
        // result follow the new quantity.
        binding.numSelectView.setCallback((fromUser, numText, num) -> {
            selectItem.setSl(ObjectUtil.toDouble(numText));
            CalcUtil.reCalcGoodsActualMoney(selectItem);
            updatePriceUI(binding.inputViewPrice.getText().trim());
        });

        binding.bvConfirm.setOnClickListener(v -> {
            String text = binding.inputViewPrice.getText().trim();
            if (TextUtils.isEmpty(text)) {
                getUIView().showMsg("请填写修改的价格!");
                return;
            }
            // A discount above 100 is refused before the minimum check, for example an entry of
            // 120; 100 itself passes.
            if (TextUtils.equals(gjType, "zk")) {
                BigDecimal discount = new BigDecimal(text);
                if (discount.compareTo(new BigDecimal("100")) > 0) {
                    getUIView().showErrorMsg("请输入正确得折扣");
                    return;
                }
            }
            // The checks use the computed amount in tvXj, which the text watcher updates on every
            // input change.
            String result = binding.tvXj.getText().toString().trim();
            int checkedId = binding.rgChangeMethod.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_gj) {//改价
                // Price mode compares amounts: with minValue 8.5, a result of 8 is refused and 8.5
                // is accepted.
                if (ObjectUtil.toDouble(result) < ObjectUtil.toDouble(minValue)) {
                    getUIView().showMsg(String.format("您最低只能改到￥%s", minValue));
                    return;
                }
            } else if (checkedId == R.id.rb_zk) {//折扣
                // Discount mode compares the converted entry, not the computed amount, against
                // minValue read as a rate.
                if (DataUtil.convertDiscount(text) < ObjectUtil.toFloat(minValue)) {
                    getUIView().showMsg(String.format("您最低改动折扣为%s折", DataUtil.convertDiscountShowText(ObjectUtil.toFloat(minValue))));
                    return;
                }
            }
            // Reports the new amount, whether the unit-price base is chosen, and the selector's
            // count when the quantity row is shown, otherwise the stored item quantity.
            callback.onConfirmUpdatePrice(result, binding.rbDp.isChecked(), isCloudChangePrice ? binding.numSelectView.getCurrentNum() : selectItem.getSl());
            this.dismiss();
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Switching change method clears the input, which fires the text watcher, and swaps filter
        // and keypad: price entry uses DecimalInputFilter(7, 2) with the float keypad, discount
        // entry DecimalInputFilter(3, 0) with digits only.
        if (checkedId == R.id.rb_gj) {
            gjType = "gj";
            binding.inputViewPrice.setLabelText("改价");
            binding.tvLxPrice.setText("改后价");
            binding.inputViewPrice.setText("");
            binding.inputViewPrice.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
            binding.numInputView.setKeyBoardType(KeyboardView.FLOAT_NUM);
            binding.numInputView.updateKeyBoard();
            // Reveals the input and sets its note only while the input is still invisible.
            if (binding.inputViewPrice.getVisibility() == View.INVISIBLE) {
                binding.inputViewPrice.setVisibility(View.VISIBLE);
                binding.tvBz.setText("注：改价后此商品将不参与任何促销活动");
            }
        } else if (checkedId == R.id.rb_zk) {
            gjType = "zk";
            binding.inputViewPrice.setLabelText("折扣");
            binding.tvLxPrice.setText("折后价");
            binding.inputViewPrice.setText("");
            binding.inputViewPrice.setFilters(new InputFilter[]{new DecimalInputFilter(3, 0)});
            binding.numInputView.setKeyBoardType(KeyboardView.ONLY_NUM);
            binding.numInputView.updateKeyBoard();
            if (binding.inputViewPrice.getVisibility() == View.INVISIBLE) {
                binding.inputViewPrice.setVisibility(View.VISIBLE);
                binding.tvBz.setText("注：打折后此商品将不参与任何促销活动");
            }
        } else if (checkedId == R.id.rb_dp) {
            // Setting the input to its own text fires the watcher, so updatePriceUI recomputes
            // against the newly chosen base; the exact label match, trailing space included, skips
            // this when that base is already shown.
            if (!TextUtils.equals("原单价 ", binding.tvJeName.getText().toString())) {
                binding.tvJeName.setText("原单价 ");
                binding.inputViewPrice.setText(binding.inputViewPrice.getText());
            }
        } else if (checkedId == R.id.rb_zj) {
            if (!TextUtils.equals("原小计 ", binding.tvJeName.getText().toString())) {
                binding.tvJeName.setText("原小计 ");
                binding.inputViewPrice.setText(binding.inputViewPrice.getText());
            }
        }
    }

    private void updatePriceUI(String text) {
        String sj = "";
        // The base is the item's yhj when unit price is chosen, otherwise its ssje; the formatted
        // value shown in tvSj is what the discount result multiplies.
        if (binding.rgDiscountMethod.getCheckedRadioButtonId() == R.id.rb_dp) {
            sj = MathUtil.formatNum(selectItem.getYhj());
            binding.tvSj.setText(sj);
        } else {
            sj = MathUtil.formatNum(selectItem.getSsje());
            binding.tvSj.setText(sj);
        }
        // With neither change-method button checked, minValue and its label keep their previous
        // values.
        if (binding.rgChangeMethod.getCheckedRadioButtonId() == R.id.rb_gj) {//改价
            minValue = permission.calculateMinMoney(sj);
            binding.tvMinMoney.setText(String.format("最低改动金额:￥%s", minValue));
        } else if (binding.rgChangeMethod.getCheckedRadioButtonId() == R.id.rb_zk) {//折扣
            minValue = MathUtil.replaceEndZero(permission.getMinDisRate());
            binding.tvMinMoney.setText(String.format("最低改动折扣:%s折", DataUtil.convertDiscountShowText(ObjectUtil.toFloat(minValue))));
        }

        // Empty or null input hides the result line and leaves tvXj unchanged; confirm refuses
        // empty input before reading tvXj.
        if (!TextUtils.isEmpty(text)) {
            if (binding.lineDz.getVisibility() == View.INVISIBLE) {
                binding.lineDz.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(gjType, "gj")) {//改价
                // Price mode shows the entry itself as the new amount, so a price entered with the
                // subtotal base is taken as the new subtotal.
                binding.tvXj.setText(MathUtil.formatNum(text));
            } else {
                // Discount mode multiplies the base shown in tvSj by DataUtil.convertDiscount of
                // the entry, passing 2 as MathUtil.multiply's first argument, and shows the
                // product as a plain string.
                String xjValue = MathUtil.multiply(2, binding.tvSj.getText().toString().trim(),
                        DataUtil.convertDiscount(text)).toPlainString();
                binding.tvXj.setText(xjValue);
            }
        } else {
            if (binding.lineDz.getVisibility() == View.VISIBLE) {
                binding.lineDz.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface Callback {
        void onConfirmUpdatePrice(String price, boolean isDp, double sl);
    }
}
