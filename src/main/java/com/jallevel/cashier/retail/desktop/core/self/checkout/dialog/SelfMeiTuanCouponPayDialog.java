/*
 * Shows a full-screen coupon-payment dialog for self checkout using a fixed code prompt. Each
 * scanned code is sent to MeiTuanPresenter.couponPrepare with the amount as text, the sale order
 * number and the goods list. On success the amount is capped at the returned usable value, the
 * dialog closes, and the result, code and amount go to Callback. On an error it shows the message
 * and stays open.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.tiktok.TiktokCheckPrepareEntity;
import com.jallevel.cashier.data.cloud.presenter.MeiTuanPresenter;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfMeituanCouponPayBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SelfMeiTuanCouponPayDialog extends BasicBindingDialogFragment<DialogSelfMeituanCouponPayBinding> {
    /**
     * The fields are set before showSingle, because initData reads money and each request sends
     * saleOrderNo and goodsList.
     */
    public static void start(FragmentManager fragmentManager, String saleOrderNo, double money, List<ShoppingGoods> goodsList, Callback callback) {
        SelfMeiTuanCouponPayDialog dialog = new SelfMeiTuanCouponPayDialog();
        dialog.saleOrderNo = saleOrderNo;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    private final MeiTuanPresenter presenter = new MeiTuanPresenter();

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_meituan_coupon_pay);
    }

    private String saleOrderNo;
    private double money;
    private List<ShoppingGoods> goodsList;
    private Callback callback;

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.getUIView().setDefaultIsShowLoadingClose(false);
        // Tapping outside does not close the dialog. It ends through the cancel button or a
        // successful request.
        super.setOutCancel(false);
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }

        binding.tvPayMoney.setText(new SpanUtil()
                .append("￥")
                .setFontSize(DensityUtil.sp2px(17))
                .append(MathUtil.formatNum(money))
                .create());

        String text = "美团券码";

        binding.tvTextTip.setText(new SpanUtil()
                .append("请将")
                .append(text)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.green))
                .setBold()
                .append("对准扫描区域")
                .create());
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismiss());

        // Every scanned value on etCode is sent to getCouponInfo whatever the success flag says.
        // The field is cleared after each scan, repeats are limited to one per 2000 ms, and focus
        // returns for the next scan.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean success, String result) {
                        getCouponInfo(result);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.etCode);
    }

    private void getCouponInfo(String code) {
        // The amount goes out as String.valueOf(money), so 40.0 is sent as "40.0". bindLife ties
        // the request to this dialog's lifecycle.
        presenter.couponPrepare(code, String.valueOf(money), saleOrderNo, goodsList).bindLife(this).toAsyncSubscribe(new XSubscribe<TiktokCheckPrepareEntity>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(TiktokCheckPrepareEntity info) {
                getUIView().dismissLoading();

                // The amount is capped at the result's getKsyje(). With money 40 and "35.5" the
                // payment becomes 35.5, while with money 30 it stays 30. The money field itself is
                // overwritten.
                if (money > ObjectUtil.toDouble(info.getKsyje())) {
                    money = ObjectUtil.toDouble(info.getKsyje());
                }

                // The dialog is closed before the callback runs, so the caller sees it already
                // dismissed.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.confirmPay(info, code, money);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    public interface Callback {
        /**
         * Receives the prepare result, the scanned code and the amount after capping.
         */
        void confirmPay(TiktokCheckPrepareEntity info, String code, double payMoney);
    }
}
