/*
 * Runs a two-step coupon dialog: the cashier scans or types a coupon code, the presenter queries
 * it with the order number and goods list, and a second press of the same button passes the result
 * back through Callback. The button's current label is the only record of which step the dialog is
 * in, so the scan handler, the button handler and the query result all read or change that label.
 * The code entered in the query step is kept in scanCode and reused in the pay step, after the
 * input area is hidden.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogKuaiShouCouponPayBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.pay.model.TiktokCoupon;
import com.jallevel.cashier.data.pay.presenter.TiktokPresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class TiktokCouponPayDialog extends BasicBindingDialogFragment<DialogKuaiShouCouponPayBinding> {

    private String payName;
    private String saleOrderNo;
    private double money;
    private List<ShoppingGoods> goodsList;
    private TiktokPresenter presenter;
    private Callback callback;


    /**
     * Both labels double as step markers: toPay and the scan handler compare the trimmed button
     * text with queryBtnText, so changing either string, or setting the label anywhere else,
     * changes the flow.
     */
    private final String queryBtnText = "查询";
    private final String payBtnText = "去支付";
    /**
     * Set only when a non-empty code passes the query-step check, before the query runs; a failed
     * query leaves it holding that code while the button stays in the query step.
     */
    private String scanCode;
    /**
     * Holds the last successful query result and is passed unchanged to confirmPay; it stays null
     * until onXNext runs.
     */
    private TiktokCoupon prepareInfo;

    /**
     * Fields are assigned directly on the new instance before showSingle, so payName and money are
     * already set when initData reads them.
     */
    public static void start(FragmentManager fragmentManager, String payName, String saleOrderNo, double money, List<ShoppingGoods> goodsList, Callback callback) {
        TiktokCouponPayDialog dialog = new TiktokCouponPayDialog();
        dialog.payName = payName;
        dialog.saleOrderNo = saleOrderNo;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_kuai_shou_coupon_pay);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(payName);
        navigationbar.setTitleTextViewShow(true);
        super.setOutCancel(false);
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }
        presenter = new TiktokPresenter();

        binding.numKeyboard.applyInputTextView(binding.edContent);
        binding.bvPay.setText(queryBtnText);
        binding.tvCodeTip.setText("请扫描或手动输入券码");
        binding.bvPay.setBackColor(getResources().getColor(com.bribenex.library.basic.R.color.green));
    }

    @Override
    public void bindListener() {
        // Attaches the scan handler to edContent, so scanned codes reach onScanCodeSuccess while
        // typed text is read by the button instead.
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }

            @Override
            public void onScanCodeSuccess(boolean shiftInputKeyFail, String sm) {
                // Scans only drive the query step. In the pay step only the button confirms the
                // stored scanCode.
                if (!TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim())) {
                    return;
                }
                toPay(sm);
            }
        }).monitor(binding.edContent);
        binding.tvSystemKeyboard.setOnClickListener(v -> {
            FastClickCheck.check(v);
            KeyboardUtil.showSoftInput(binding.edContent);
        });
        // Reads the typed code on each press; in the pay step toPay ignores this value and uses
        // the stored scanCode.
        binding.bvPay.setOnClickListener(v -> {
            FastClickCheck.check(v);
            String sm = binding.edContent.getText().toString().trim();
            toPay(sm);

        });
    }

    private void getCouponInfo(String sm) {

        presenter.query(saleOrderNo, sm, goodsList).bindLife(this).toAsyncSubscribe(new XSubscribe<TiktokCoupon>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(TiktokCoupon result) {
                getUIView().dismissLoading();
                prepareInfo = result;
                getUIView().showMsg("查询成功");
                // Switches the dialog into the pay step: this label is what routes the next toPay
                // call to confirmPay, and the input and keypad are hidden below so the code can no
                // longer change.
                binding.bvPay.setText(payBtnText);
                binding.bvPay.setBackColor(getResources().getColor(com.jallevel.cashier.common.R.color.blue));
                // The amount shown is the money passed to start, not a figure taken from the query
                // result.
                binding.tvCodeTip.setText(String.format("该券可支付金额: ￥%s", money));
                binding.contentInput.setVisibility(View.GONE);
                binding.numKeyboard.setVisibility(View.GONE);
            }

            @Override
            public void onXError(Throwable ex) {
                // On failure the label stays queryBtnText, so the cashier can scan or type another
                // code and query again.
                getUIView().dismissLoading();
                getUIView().showErrorMsg(ex.getMessage());
            }
        });
    }

    private void toPay(String sm) {
        // With the button showing the query label, an empty code is refused and a non-empty one is
        // stored and queried; with any other label the stored code is confirmed.
        if (TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim())) {
            if (StringUtil.isEmpty(sm)) {
                getUIView().showMsg("请填写券码");
                return;
            }
            scanCode = sm;
            getCouponInfo(scanCode);
        } else {
            if (StringUtil.isEmpty(scanCode)) {
                getUIView().showMsg("请填写券码");
                return;
            }
            // Dismisses before calling back; confirmPay receives the stored result, the code from
            // the query step and the order money.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.confirmPay(prepareInfo, scanCode, money);
            }
        }
    }

    public interface Callback {
        void confirmPay(TiktokCoupon tkFastPrepare, String sm, double money);
    }
}
