/*
 * Shows a full-screen card-payment dialog for self checkout. It displays the amount due and takes
 * a card number, either from the monitored scan input or, on the PDA device type, from a
 * card-reader search. The number and the goods list go to CardPayPresenter. The returned member
 * card may then require a password. After that the dialog closes and reports the card number and
 * the full amount through Callback. The reader search starts in initData and stops either when a
 * card is found or in onStop.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.jallevel.cashier.common.utils.AnimImageUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.cloud.presenter.CardPayPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfCardPayBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SelfCardPayDialog extends BasicBindingDialogFragment<DialogSelfCardPayBinding> {
    /**
     * The fields are set on the new instance before showSingle, because initData reads money and
     * every lookup reads goodsList and callback.
     */
    public static void start(FragmentManager fragmentManager, String payName, double money, List<GoodsValidateDTO> goodsList, Callback callback) {
        SelfCardPayDialog dialog = new SelfCardPayDialog();
        dialog.payName = payName;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    private final CardPayPresenter presenter = new CardPayPresenter();

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_card_pay);
    }

    private String payName;
    private double money;
    private List<GoodsValidateDTO> goodsList;
    private Callback callback;

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.getUIView().setDefaultIsShowLoadingClose(false);

        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Tapping outside does not close the dialog. It ends through the cancel button or a
        // completed card lookup.
        super.setOutCancel(false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }

        binding.tvPayMoney.setText(new SpanUtil()
                .append("￥")
                .setFontSize(DensityUtil.sp2px(17))
                .append(MathUtil.formatNum(money))
                .create());

        // Only the PDA device type searches for a card reader. Each read is posted to the UI
        // thread before its track code is looked up, because the lookup shows loading and updates
        // views.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            ReadCardUtil.startSearch(600, e -> runOnUiThread(() -> {
                String trackCode = ReadCardUtil.getTrackCode(e);
                getCardInfo(trackCode);
            }));
        }

        AnimImageUtil.loadApng(binding.ivImageTip, R.raw.img_swipe_card);
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismiss());

        // Every scanned value on etCode goes straight to getCardInfo whatever the success flag
        // says. The field is cleared after each scan, repeats are limited to one per 2000 ms, and
        // focus returns to the field for the next scan.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean success, String result) {
                        getCardInfo(result);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.etCode);
    }

    /**
     * Holds the card from the most recent successful lookup. callbackResult reads getHykh() from
     * it, so callbackResult may only run after onXNext has set it.
     */
    private MemberEntity cardInfo;

    /**
     * The dialog is closed before the callback runs. The amount string is rescaled to two decimals
     * by MathUtil.scaleNum before conversion back to double. The voucher argument is always null
     * from this dialog.
     */
    private void callbackResult(String payMoney) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.confirmPay(cardInfo.getHykh(), null, MathUtil.scaleNum(2, payMoney).doubleValue());
        }
    }

    /**
     * 获取卡信息
     */
    private void getCardInfo(String cardNo) {
        // bindLife ties the request to this dialog's lifecycle. Loading is shown on subscribe and
        // is dismissed on both the success path and the error path.
        presenter.getCardInfo(cardNo, goodsList).bindLife(this).toAsyncSubscribe(new XSubscribe<MemberEntity>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(MemberEntity entity) {
                cardInfo = entity;
                getUIView().dismissLoading();

                // Stopping the reader once a card is found keeps a second read from starting
                // another lookup.
                if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
                    ReadCardUtil.stopSearch();
                }

                // A card with a non-empty getCheck_code needs the typed value to match it exactly.
                // A mismatch shows a warning and keeps the input dialog open for another try.
                // Without a code the payment is reported at once. Either way the full money passed
                // to start is reported.
                if (ObjectUtil.isNotEmpty(cardInfo.getCheck_code())) {
                    InputNumDialog.start(getChildFragmentManager(), "请输入密码", (s, dialog) -> {
                        if (StringUtil.equalsValue(s, cardInfo.getCheck_code())) {
                            dialog.dismiss();
                            callbackResult(ObjectUtil.toString(money));
                        } else {
                            getUIView().showWarningMsg("密码不正确");
                        }
                    });
                } else {
                    callbackResult(ObjectUtil.toString(money));
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the PDA reader search whenever the dialog leaves the foreground, whether or not a
        // card was ever read.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) {
            ReadCardUtil.stopSearch();
        }
    }

    public interface Callback {
        /**
         * Receives the card number, a voucher (null from this dialog) and the amount rounded to
         * two decimals.
         */
        void confirmPay(String code, String voucher, double payMoney);
    }
}
