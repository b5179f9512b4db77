/*
 * A two-step card payment dialog: a card number from the retail PDA reader, a scanner or the
 * keypad is first looked up through the presenter, and then the same button confirms payment with
 * the card's balance and discount. The pay button's label is the state flag. While it reads "查询",
 * toPay starts a lookup. Once getCardInfo succeeds and changes the label, toPay works out the
 * discounted amounts, closes the dialog and hands them to the callback. Create the dialog through
 * start, which sets the title, amount and callback. On the PDA, card searching starts in initData
 * and stops after a successful lookup or in onStop.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogYiCardTongPayBinding;
import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.YiCardTong;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.pay.presenter.YiCardTongPresenter;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 一卡通支付
 */
public class YiCardTongPayDialog extends BasicBindingDialogFragment<DialogYiCardTongPayBinding> {
    private String payName;
    /**
     * The amount to charge, which getCardInfo can lower to the card balance.
     */
    private double money;
    private YiCardTongPresenter presenter;
    /**
     * Set only by a successful lookup, and read by the payment branch of toPay.
     */
    private YiCardTong cardInfo;
    private Callback callback;
    private String scanCode;

    public static void start(FragmentManager fm, String payName, double money, Callback callback) {
        YiCardTongPayDialog dialog = new YiCardTongPayDialog();
        dialog.payName = payName;
        dialog.money = money;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_yi_card_tong_pay);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(payName);
        navigationbar.setTitleTextViewShow(true);
        super.getUIView().setDefaultIsShowLoadingClose(false);
        // Portrait uses a 15 margin on each side, landscape a fixed width of 400.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }
        presenter = new YiCardTongPresenter();
        // The on-screen keypad types into edContent, so its input reaches toPay through the
        // button.
        binding.numKeyboard.applyInputTextView(binding.edContent);
        binding.tvMoney.setText(String.format("支付金额:%s", MathUtil.formatNum(money)));
        binding.bvPay.setText("查询");
        binding.tvCodeTip.setText("请刷或手动输入卡号");
        binding.bvPay.setBackColor(getResources().getColor(com.jallevel.cashier.common.R.color.green));

        //app type 2 reads the card through the card reader
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA
                && TextUtils.equals("查询", binding.bvPay.getText().toString())) {
            // The reader callback runs on another thread, so it is posted to the UI thread. The
            // label is still "查询" here, so toPay starts a lookup with the track code.
            ReadCardUtil.startSearch(600, bundle -> runOnUiThread(() -> {
                String trackCode = ReadCardUtil.getTrackCode(bundle);
                binding.edContent.setText(trackCode);
                toPay(trackCode);
            }));
        }
    }

    @Override
    public void bindListener() {
        binding.edContent.requestFocus();
        // A scan on edContent goes through the same toPay path as a reader swipe or a button
        // press.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean fromSubView, String scanCode) {
                        toPay(scanCode);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.edContent);

        binding.bvPay.setOnClickListener(v -> {
            FastClickCheck.check(v);
            toPay(binding.edContent.getText().toString().trim());
        });

        binding.tvSystemKeyboard.setOnClickListener(v -> KeyboardUtil.showSoftInput(binding.edContent));
    }

    private void getCardInfo(String code) {
        presenter.getCardInfo(code)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<YiCardTong>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(YiCardTong cardTong) {
                        getUIView().dismissLoading();
                        cardInfo = cardTong;
                        // Caps the charge at the balance: money 50 with balance 30 becomes 30, and
                        // that capped amount is what toPay and the callback use.
                        if (cardTong.getMoney() < money) {
                            money = cardTong.getMoney();
                            binding.tvMoney.setText(String.format("支付金额：%s", MathUtil.formatNum(money)));
                        }
                        // Changing the label moves toPay into its confirm branch.
                        binding.bvPay.setText("去支付");
                        binding.tvCodeTip.setText("卡信息获取成功,确定要继续支付吗?");
                        // Hides the input and keypad and clears the text, since no further card
                        // number is needed.
                        binding.contentInput.setVisibility(View.GONE);
                        binding.numKeyboard.setVisibility(View.GONE);
                        binding.edContent.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.edContent.setTransformationMethod(new PasswordTransformationMethod());
                        binding.edContent.setText("");
                        binding.bvPay.setBackgroundResource(R.drawable.sel_pay_code_btn);
                        binding.tvBalance.setVisibility(View.VISIBLE);
                        // A discount below 1.0 is shown as a fold rate next to the balance. 1.0 or
                        // more shows the balance only.
                        if (cardTong.getDiscount() < 1.0d) {
                            binding.tvBalance.setText(String.format("当前余额：%s , %s折",
                                    MathUtil.formatNum(cardTong.getMoney()),
                                    DataUtil.convertDiscountShowText(ObjectUtil.toFloat(ObjectUtil.toString(cardTong.getDiscount())))));
                        } else {
                            binding.tvBalance.setText(String.format("当前余额：%s", MathUtil.formatNum(cardTong.getMoney())));
                        }

                        // The reader is stopped only on success. After an error it keeps
                        // searching, so another swipe can retry.
                        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
                            ReadCardUtil.stopSearch();
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // An error leaves the label as "查询", so the user can enter the number
                        // again.
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void toPay(String scanCode) {
        if (TextUtils.equals("查询", binding.bvPay.getText().toString())) {
            if (TextUtils.isEmpty(scanCode)) {
                getUIView().showWarningMsg("请刷或手动输入卡号");
                return;
            }
            //根据编码查询卡信息
            this.scanCode = scanCode;
            getCardInfo(scanCode);
            return;
        }

        this.dismissAllowingStateLoss();
        // A discount of zero or less counts as 1.0, meaning no discount. For money 30 and discount
        // 0.9, payMoney is 27 and discountMoney is 3.
        double payMoney = MathUtil.multiply(2, money, cardInfo.getDiscount() <= 0 ? 1.0 : cardInfo.getDiscount()).doubleValue();
        double discountMoney = MathUtil.subtract(2, money, payMoney).doubleValue();
        if (null != callback) {
            // The last argument is the card balance from the lookup, not the amount charged.
            callback.confirmPay(cardInfo.getCard(), money, discountMoney, payMoney, cardInfo.getMoney());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also stops the search if the dialog closes before a successful lookup.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            ReadCardUtil.stopSearch();
        }
    }

    /**
     * The host receives the card number, the capped amount, the discount, the amount to pay and
     * the card balance.
     */
    public interface Callback {
        void confirmPay(String cardNo, double money, double discountMoney, double payMoney, double discardNoReMoney);
    }
}
