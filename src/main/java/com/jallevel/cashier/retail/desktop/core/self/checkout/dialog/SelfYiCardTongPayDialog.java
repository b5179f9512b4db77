/*
 * Takes payment by stored-value card. The card number comes from a scan into binding.etCode or, on
 * RETAIL_PDA devices only, from ReadCardUtil's track reader. Both sources feed getCardInfo, which
 * looks the card up through YiCardTongPresenter. On success, toPay works out the discounted amount
 * and the saving, closes the dialog and passes the figures to Callback. The reader is started in
 * initData and stopped after a successful lookup and again in onStop, so it is stopped once the
 * dialog leaves the screen.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.jallevel.cashier.common.utils.AnimImageUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.YiCardTong;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.pay.presenter.YiCardTongPresenter;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfYiCardTongPayBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * desc 自助结算 - 翼卡通
 *
 */
public class SelfYiCardTongPayDialog extends BasicBindingDialogFragment<DialogSelfYiCardTongPayBinding> {

    private String payName;
    private double money;

    private final YiCardTongPresenter presenter = new YiCardTongPresenter();

    private Callback callback;

    /**
     * payName is only shown in the tip text; money is the amount due and the base for the discount
     * in toPay.
     */
    public static void start(FragmentManager fragmentManager, String payName, double money, Callback callback) {
        SelfYiCardTongPayDialog dialog = new SelfYiCardTongPayDialog();
        dialog.payName = payName;
        dialog.money = money;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_yi_card_tong_pay);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.getUIView().setDefaultIsShowLoadingClose(false);
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setOutCancel(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }

        binding.tvPayMoney.setText(
                new SpanUtil()
                        .append("￥").setFontSize(DensityUtil.sp2px(17))
                        .append(MathUtil.formatNum(money))
                        .create()
        );

        binding.tvTip.setText(
                new SpanUtil()
                        .append("等待").append(payName).setBold().setForegroundColor(ContextCompat.getColor(getContext(), R.color.blue))
                        .append("刷卡支付")
                        .create()
        );

        //appType为2时开启磁条卡监听
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            // getCardInfo updates views through the loading indicator, so the reader result is
            // switched onto the UI thread before the lookup.
            ReadCardUtil.startSearch(600, bundle -> runOnUiThread(() -> {
                String cardNo = ReadCardUtil.getTrackCode(bundle);
                getCardInfo(cardNo);
            }));
        }

        AnimImageUtil.loadApng(binding.ivImageTip, R.raw.img_swipe_card);
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(v -> dismiss());

        //读CODE码
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000L).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public void onScanCodeSuccess(boolean isPWMListener, String text) {
                getCardInfo(text);
            }

            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }
        }).monitor(binding.etCode);
    }

    private void getCardInfo(String cardNo) {
        presenter.getCardInfo(cardNo).bindLife(this).toAsyncSubscribe(new XSubscribe<YiCardTong>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(YiCardTong yiCardTong) {
                getUIView().dismissLoading();

                if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
                    // Reading stops only after a card is found; after an error the reader keeps
                    // listening, so another swipe can retry.
                    ReadCardUtil.stopSearch();
                }

                toPay(yiCardTong);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void toPay(YiCardTong yiCardTong) {
        //折扣
        double discount = yiCardTong.getDiscount() <= 0 ? 1 : yiCardTong.getDiscount();
        //折后金额
        double discountMoney = MathUtil.multiply(2, money, discount).doubleValue();
        //优惠金额
        double couponMoney = MathUtil.subtract(2, money, discountMoney).doubleValue();
        // toPay does not compare the card amount from yiCardTong.getMoney() with discountMoney; it
        // only passes both on.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.confirmPay(yiCardTong.getCard(), money, couponMoney, discountMoney, yiCardTong.getMoney());
        }
    }


    @Override
    public void onStop() {
        // Stops the reader when the dialog leaves the screen, which covers cancel and any path
        // that never reached a successful lookup.
        super.onStop();
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            ReadCardUtil.stopSearch(); //停止读卡
        }
    }


    /**
     * Called once for each successful card lookup, after the dialog is dismissed. cardNo is the
     * number returned by the lookup, not the raw scanned text.
     */
    public interface Callback {
        //翼卡通 - 确认支付
        //saleMoney 原价
        //couponMoney 优惠金额
        //discountMoney 折扣后价格
        //cardMoney 卡内金额
        void confirmPay(String cardNo, double saleMoney, double couponMoney, double discountMoney, double cardMoney);
    }
}
