/*
 * Shows a full-screen prompt for a scanned coupon code, looks the code up through TiktokPresenter
 * against the order number and goods list, and on success closes and hands the result to Callback.
 * start sets saleOrderNo, money, goodsList and callback on a new instance before it is shown.
 * initData only renders money, while the other fields are read when a code arrives. A failed
 * lookup shows the error message and leaves the dialog open for another scan.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.pay.model.TiktokCoupon;
import com.jallevel.cashier.data.pay.presenter.TiktokPresenter;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfTiktokCouponPayBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * desc 自助结算台 - 抖音券核销支付
 *
 */
public class SelfTiktokCouponPayDialog extends BasicBindingDialogFragment<DialogSelfTiktokCouponPayBinding> {

    /**
     * One presenter per dialog, used for every lookup made while it is open.
     */
    private final TiktokPresenter presenter = new TiktokPresenter();

    private List<ShoppingGoods> goodsList;
    private String saleOrderNo;
    private double money;
    private Callback callback;

    public static void start(FragmentManager fragmentManager, String saleOrderNo, double money, List<ShoppingGoods> goodsList, Callback callback) {
        SelfTiktokCouponPayDialog dialog = new SelfTiktokCouponPayDialog();
        dialog.saleOrderNo = saleOrderNo;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_tiktok_coupon_pay);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.getUIView().setDefaultIsShowLoadingClose(false);
        super.setOutCancel(false);
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }

        binding.tvPayMoney.setText(
                new SpanUtil()
                        .append("￥").setFontSize(DensityUtil.sp2px(17))
                        .append(MathUtil.formatNum(money))
                        .create()
        );

        binding.tvTextTip.setText(
                new SpanUtil()
                        .append("请将").append("抖音券码").setForegroundColor(ContextCompat.getColor(getContext(), R.color.blue)).setBold()
                        .append("对准扫描区域")
                        .create()
        );
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(v -> dismiss());

        // Each code read from binding.etCode starts its own lookup through getCouponInfo.
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000L).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public void onScanCodeSuccess(boolean isPWMListener, String text) {
                getCouponInfo(text);
            }

            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }
        }).monitor(binding.etCode);
    }

    private void getCouponInfo(String couponCode) {
        // bindLife(this) ties the request to this dialog. The loading indicator is shown on
        // subscribe and cleared on both success and error.
        presenter.query(saleOrderNo, couponCode, goodsList).bindLife(this).toAsyncSubscribe(new XSubscribe<TiktokCoupon>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(TiktokCoupon tiktokCoupon) {
                getUIView().dismissLoading();
                // dismissAllowingStateLoss lets the dialog close even if the host's state was
                // already saved when the async result arrives. The callback then gets the coupon,
                // the scanned code as payCodeNo, and the original money unchanged.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.confirmPay(tiktokCoupon, couponCode, money);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                // The dialog stays open, so the customer can scan another code.
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * Implemented by the caller. confirmPay runs once for each successful lookup, after the dialog
     * has been dismissed.
     */
    public interface Callback {
        void confirmPay(TiktokCoupon data, String payCodeNo, double money);
    }
}
