/*
 * Takes payment by coupon in two phases, tracked by the text of the single action button. In the
 * query phase, a scanned or typed code is checked by the backstage presenter against the amount
 * due, the codes already used and the cart goods. On a non-empty result, the first ticket is kept,
 * the amount is capped at what it can pay, the input and keyboard are hidden, and the button
 * switches to pay. Pressing it again closes the dialog and hands the ticket, the stored code, the
 * deal method and the capped amount to Callback.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogCouponPayBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketInfoEntity;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.pay.presenter.BackstagePresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * description: 券支付
 */
public class CouponPayDialog extends BasicBindingDialogFragment<DialogCouponPayBinding> {
    private String payName;
    private double money;
    private Callback callback;
    private BackstagePresenter presenter;
    /**
     * Coupon codes already used in this checkout; they are sent with each query as the used list.
     */
    private List<String> usedList;
    private List<ShoppingGoods> goodsList;

    private TicketShareEntity ticketShareInfo;
    /**
     * The button's current text serves as the phase flag: this text means the query phase, and
     * toPay and the scan callback compare against it.
     */
    private final String queryBtnText = "查询";
    private final String payBtnText = "去支付";
    private String payDealMethod;
    /**
     * Code that was queried; the pay phase uses this stored value rather than the input text,
     * which may have changed since.
     */
    private String scanCode;

    public static void start(FragmentManager fm, String payDealMethod, String title, double money, List<String> usedList, List<ShoppingGoods> goodsList, Callback callback) {
        CouponPayDialog dialog = new CouponPayDialog();
        dialog.payDealMethod = payDealMethod;
        dialog.payName = title;
        dialog.money = money;
        dialog.usedList = usedList;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_coupon_pay);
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

        presenter = new BackstagePresenter();
        binding.numKeyboard.applyInputTextView(binding.edContent);
        binding.bvPay.setText(queryBtnText);
        binding.tvCodeTip.setText("请扫描或手动输入券码");
        binding.bvPay.setBackColor(getResources().getColor(com.bribenex.library.basic.R.color.green));
    }

    @Override
    public void bindListener() {
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000L).setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean autoSubmitForm, String value) {
                        // Scans that arrive after a successful query are ignored, so the coupon
                        // already checked cannot be replaced.
                        if (!TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim())) {
                            return;
                        }
                        toPay(value);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                }
        ).monitor(binding.edContent);

        binding.tvSystemKeyboard.setOnClickListener(v -> {
            FastClickCheck.check(v);
            KeyboardUtil.showSoftInput(binding.edContent);
        });

        // 去支付按钮点击事件
        binding.bvPay.setOnClickListener(view -> {
            FastClickCheck.check(view);
            toPay(binding.edContent.getText().toString().trim());
        });
    }

    /**
     * 查询券信息
     */
    private void getCouponInfo(String coupon) {
        TicketInfoEntity ticketInfoEntity = new TicketInfoEntity();
        // The amount due is sent as a string, for example 12.5 becomes "12.5".
        ticketInfoEntity.setKsyje(String.valueOf(money));
        ticketInfoEntity.setUsed(usedList);
        ticketInfoEntity.setUse(coupon);
        presenter.query(ticketInfoEntity, goodsList, payDealMethod).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TicketShareEntity>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(List<TicketShareEntity> ticketShareEntities) {
                getUIView().dismissLoading();
                // An empty result clears the ticket and leaves the button in the query phase, with
                // no message shown.
                if (ObjectUtil.isEmpty(ticketShareEntities)) {
                    ticketShareInfo = null;
                    return;
                }

                ticketShareInfo = ticketShareEntities.get(0);
                // Example: with 50 due and a coupon able to pay "30", money becomes 30 and the tip
                // shows 30.0; this changes the field itself, so the capped amount is what gets
                // paid.
                if (money > ObjectUtil.toDouble(ticketShareInfo.getKsyje())) money = ObjectUtil.toDouble(ticketShareInfo.getKsyje());

                getUIView().showMsg("查询成功");
                binding.bvPay.setText(payBtnText);
                binding.bvPay.setBackColor(getResources().getColor(com.jallevel.cashier.common.R.color.blue));
                binding.tvCodeTip.setText(String.format("该券可支付金额: ￥%s", money));

                // Hiding the input and keyboard stops further code entry once a coupon has been
                // accepted.
                binding.contentInput.setVisibility(View.GONE);
                binding.numKeyboard.setVisibility(View.GONE);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * 支付
     */
    private void toPay(String coupon) {
        // Query phase: a non-empty code is stored and checked; otherwise, in the pay phase, the
        // stored code is used to pay.
        if (TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim())) {
            // 执行券检查
            if (StringUtil.isEmpty(coupon)) {
                getUIView().showMsg("请填写券码");
                return;
            }

            this.scanCode = coupon;
            getCouponInfo(coupon);
        } else {
            if (StringUtil.isEmpty(scanCode)) {
                getUIView().showMsg("请填写券码");
                return;
            }

            // The dialog closes before the callback is invoked with the first ticket returned, the
            // stored code and the possibly capped amount.
            dismissAllowingStateLoss();
            // 执行最终的业务
            if (this.callback != null) this.callback.confirmPay(ticketShareInfo, scanCode, payDealMethod, money);
        }
    }

    public interface Callback {
        void confirmPay(TicketShareEntity ticketInfo, String code, String payDealMethod, double payMoney);
    }
}
