/*
 * Runs a two-step card payment or refund: a first entry looks up the card, then a second entry
 * confirms it. The entry can be typed, scanned by a gun, or read by the PDA card reader. The pay
 * button's text doubles as the step flag. While it reads "查询", every entry goes to getCardInfo.
 * After a successful lookup it reads "去支付" or "去退款", so the next entry goes to the callback. The
 * first entry is kept in scanCode, so confirmPay receives both the lookup code and the second
 * code.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogAngerCardPayBinding;
import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.AngerCardPayPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * @Description : 安格卡支付
 */
public class AngerCardPayDialog extends BasicBindingDialogFragment<DialogAngerCardPayBinding> {
    private Callback callback;
    private String payName;
    private boolean isRefund;
    private String saleOrderNo;
    private List<ShoppingGoods> goodsList;
    /**
     * Requested amount. In payment mode it is lowered to the card's getDqje() when that is
     * smaller, and the lowered value is what confirmPay receives.
     */
    private double money;
    private AngerCardPayPresenter presenter;
    private MemberEntity cardInfo;
    /**
     * Code used for the card lookup, kept so confirmPay can report it alongside the later
     * verification code.
     */
    private String scanCode;

    /**
     * Copies the inputs onto a fresh dialog before showing it, since initData and toPay read these
     * fields directly.
     */
    public static void start(FragmentManager manager, boolean isRefund, String payName, double money,
            String saleOrderNo, List<ShoppingGoods> goodsList, Callback callback) {
        AngerCardPayDialog dialog = new AngerCardPayDialog();
        dialog.isRefund = isRefund;
        dialog.payName = payName;
        dialog.money = money;
        dialog.saleOrderNo = saleOrderNo;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_anger_card_pay);
    }

    @Override
    public void initData() {
        // 标题栏
        navigationbar.setTitle(payName);
        navigationbar.setTitleTextViewShow(true);
        super.getUIView().setDefaultIsShowLoadingClose(false);

        // 竖屏设置左右边距，横屏固定宽度
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }

        presenter = new AngerCardPayPresenter();

        // 绑定数字键盘到输入框
        binding.numKeyboard.applyInputTextView(binding.edContent);
        binding.tvMoney.setText(String.format("%s金额:%s",
                isRefund ? "退款" : "支付", MathUtil.formatNum(money)));
        binding.tvCodeTip.setText("请扫描或手动输入卡号");
        binding.bvPay.setText("查询");
        binding.bvPay.setBackColor(getResources().getColor(
                com.jallevel.cashier.common.R.color.green));

        // On the PDA device type, each track code from the card reader takes the same path as
        // typed input. The callback hops to the UI thread before touching views. The reader is
        // stopped once a lookup succeeds or the dialog stops.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA && TextUtils.equals("查询", binding.bvPay.getText().toString())) {
            ReadCardUtil.startSearch(600, data -> runOnUiThread(() -> {
                String code = ReadCardUtil.getTrackCode(data);
                binding.edContent.setText(code);
                toPay(code);
            }));
        }
    }

    @Override
    public void bindListener() {
        binding.edContent.requestFocus();
        // 监听扫码枪扫码事件
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isAutoComplete, String code) {
                        // Strips a leading ';' and a trailing '?' from the scanned text, so
                        // ";123456?" becomes "123456". A code without them passes through
                        // unchanged.
                        if (code.startsWith(";")) {
                            code = code.substring(1);
                        }
                        if (code.endsWith("?")) {
                            code = code.substring(0, code.length() - 1);
                        }
                        toPay(code);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.edContent);

        // 确认支付按钮
        binding.bvPay.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Button presses send the trimmed field text through the same toPay path as scans, so
            // the button acts as query or confirm depending on its current text.
            toPay(binding.edContent.getText().toString().trim());
        });
        binding.tvSystemKeyboard.setOnClickListener(v -> {
            KeyboardUtil.showSoftInput(binding.edContent);
        });
    }

    private void getCardInfo(String queryCode) {
        // Sends the code with the order number and the validated goods list. Loading shows while
        // the call runs, and bindLife ties the subscription to this dialog.
        presenter.queryCard(queryCode, saleOrderNo, DataUtil.getGoodsValidateList(goodsList))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<MemberEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(MemberEntity cardInfo) {
                        getUIView().dismissLoading();
                        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
                            ReadCardUtil.stopSearch();
                        }
                        // Keeps the looked-up card so toPay can pass it to confirmPay in the
                        // second step.
                        AngerCardPayDialog.this.cardInfo = cardInfo;
                        binding.tvMoney.setText(String.format("%s金额:%s",
                                isRefund ? "退款" : "支付", MathUtil.formatNum(money)));

                        binding.bvPay.setBackgroundResource(R.drawable.sel_pay_code_btn);
                        if (isRefund) {
                            binding.tvBalance.setVisibility(View.GONE);
                            binding.bvPay.setText("去退款");
                            getUIView().showMsg("查询成功");
                        } else {
                            // Caps the charge at the card's value: with money 100 and getDqje()
                            // 60, money becomes 60 and the label shows 60. The refund branch above
                            // keeps the original amount.
                            if (cardInfo.getDqje() < money) {
                                money = cardInfo.getDqje();
                            }
                            binding.tvMoney.setText(String.format("%s金额:%s",
                                    "支付", MathUtil.formatNum(money)));
                            // The same field now takes the verification code, so it is masked and
                            // cleared to keep the card number from being submitted as the code.
                            binding.edContent.setInputType(
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            binding.edContent.setTransformationMethod(new PasswordTransformationMethod());
                            binding.edContent.setText("");
                            binding.tvBalance.setVisibility(View.VISIBLE);
                            binding.tvBalance.setText(String.format("当前余额：%s", MathUtil.formatNum(cardInfo.getSjye())));
                            binding.tvCodeTip.setText("请输入校验码");
                            binding.bvPay.setText("去支付");
                            getUIView().showMsg("查询成功,请输入校验码后支付");
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // On failure the button stays on "查询", so the next entry retries the
                        // lookup.
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void toPay(String scanCode) {
        if (TextUtils.equals("查询", binding.bvPay.getText().toString().trim())) {
            // Remembers the first-step code, because the second step overwrites the field and only
            // its own entry reaches toPay.
            this.scanCode = scanCode;
            getCardInfo(scanCode);
        } else {
            // A refund confirms even with an empty second entry, while a payment needs a non-empty
            // verification code. An empty payment entry only shows a toast and keeps the dialog
            // open.
            if (isRefund || !TextUtils.isEmpty(scanCode)) {
                dismissAllowingStateLoss();
                if (callback != null) {
                    // this.scanCode is the lookup code from the first step, and scanCode is the
                    // second entry.
                    callback.confirmPay(this.scanCode, scanCode, money, cardInfo);
                }
            } else {
                ToastUtil.show("请输入密码");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the PDA reader when the dialog stops, since initData started it.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            ReadCardUtil.stopSearch();
        }
    }

    /**
     * Receives the lookup code, the second entry (possibly empty for refunds), the final amount
     * and the card returned by the lookup.
     */
    public interface Callback {
        void confirmPay(String queryCode, String payCode, double money, MemberEntity memberEntity);
    }

}
