/*
 * Shows a full-screen coupon-payment dialog for self checkout. A scanned coupon code is wrapped,
 * together with the amount due and the codes already used, in a TicketInfoEntity. That entity is
 * queried through BackstagePresenter along with the goods list and the dealing method. The first
 * match caps the amount at its usable value. The dialog then closes and reports the match, the
 * code, the method and the capped amount through Callback. payDealMethod also selects the wording
 * of the scan prompt.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketInfoEntity;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.presenter.BackstagePresenter;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfCouponPayBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SelfCouponPayDialog extends BasicBindingDialogFragment<DialogSelfCouponPayBinding> {
    /**
     * The fields are set before showSingle, because initData reads money and payDealMethod, and
     * each query sends usedList and goodsList.
     */
    public static void start(FragmentManager fragmentManager, String payDealMethod, double money, List<String> usedList, List<ShoppingGoods> goodsList, Callback callback) {
        SelfCouponPayDialog dialog = new SelfCouponPayDialog();
        dialog.payDealMethod = payDealMethod;
        dialog.money = money;
        dialog.usedList = usedList;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    private final BackstagePresenter presenter = new BackstagePresenter();

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_coupon_pay);
    }

    private String payDealMethod;
    private double money;
    private List<String> usedList;
    private List<ShoppingGoods> goodsList;
    private Callback callback;

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.getUIView().setDefaultIsShowLoadingClose(false);
        // Tapping outside does not close the dialog. It ends through the cancel button or a
        // successful query.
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

        // Only Fore_Coupon and Back_Coupon supply a label. Any other method leaves text empty, so
        // the prompt's middle segment reads just "券码".
        String text = "";
        switch (payDealMethod) {
            case PayDealMethod.Fore_Coupon:
                text = "前台券";
                break;
            case PayDealMethod.Back_Coupon:
                text = "后台券";
                break;
        }

        binding.tvTextTip.setText(new SpanUtil()
                .append("请将")
                .append(String.format("%s券码", text))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.green))
                .setBold()
                .append("对准扫描区域")
                .create());
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismiss());

        // Every scanned value on etCode is queried whatever the success flag says. The field is
        // cleared after each scan, repeats are limited to one per 2000 ms, and focus returns for
        // the next scan.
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
        // The request carries the amount as text (25.5 becomes "25.5"), the list of already-used
        // codes, and the newly scanned code.
        TicketInfoEntity ticketInfoEntity = new TicketInfoEntity();
        ticketInfoEntity.setKsyje(String.valueOf(money));
        ticketInfoEntity.setUsed(usedList);
        ticketInfoEntity.setUse(code);

        presenter.query(ticketInfoEntity, goodsList, payDealMethod).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TicketShareEntity>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(List<TicketShareEntity> list) {
                getUIView().dismissLoading();

                // A null or empty result shows a warning and leaves the dialog open for another
                // scan.
                if (ObjectUtil.isEmpty(list)) {
                    getUIView().showWarningMsg("未找到该券码");
                    return;
                }
                // Only the first returned entry is used, even when the query returns several.
                TicketShareEntity info = list.get(0);
                // The amount is capped at the coupon's getKsyje(). With money 50 and "30" the
                // payment becomes 30, while with money 20 it stays 20. The money field itself is
                // overwritten.
                if (money > ObjectUtil.toDouble(info.getKsyje())) {
                    money = ObjectUtil.toDouble(info.getKsyje());
                }

                // The dialog is closed before the callback runs, so the caller sees it already
                // dismissed.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.confirmPay(info, code, payDealMethod, money);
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
         * Receives the matched entry, the scanned code, the dealing method passed to start and the
         * amount after capping.
         */
        void confirmPay(TicketShareEntity ticketShareEntity, String code, String payDealMethod, double payMoney);
    }
}
