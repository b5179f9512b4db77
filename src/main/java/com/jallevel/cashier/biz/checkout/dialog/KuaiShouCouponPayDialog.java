/*
 * Takes payment with a coupon code in two steps. The first step reads a code from the scanner or
 * the keypad and queries it through KuaiShouCouponPresenter; on success the dialog keeps the
 * result, hides the input and relabels the button. The second press dismisses the dialog and hands
 * the stored result, code and amount to Callback. The active step is read back from the pay
 * button's text, and scanCode and prepareInfo carry state from the first step to the second.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogKuaiShouCouponPayBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.pay.model.KuaiShouCoupon;
import com.jallevel.cashier.data.pay.presenter.KuaiShouCouponPresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class KuaiShouCouponPayDialog extends BasicBindingDialogFragment<DialogKuaiShouCouponPayBinding> {

    /**
     * In this method payName comes before saleOrderNo in the parameter order.
     */
    public static void start(FragmentManager fManager, String payName,String saleOrderNo, double money, List<ShoppingGoods> goodsList,Callback callback) {
        KuaiShouCouponPayDialog dialog = new KuaiShouCouponPayDialog();
        dialog.payName = payName;
        dialog.saleOrderNo = saleOrderNo;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;

        dialog.showSingle(fManager);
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
        }
        else {
            super.setWidth(400);
        }

        presenter = new KuaiShouCouponPresenter();

        // The on-screen keypad types into edContent, the same field the scanner watches and the
        // button reads.
        binding.numKeyboard.applyInputTextView(binding.edContent);

        // The dialog starts in the query step; the button text doubles as the step marker checked
        // by toPay and the scan callback.
        binding.bvPay.setText(queryBtnText);
        binding.tvCodeTip.setText("请扫描或手动输入券码");
        binding.bvPay.setBackColor(getResources().getColor(com.bribenex.library.basic.R.color.green));
    }

    private List<ShoppingGoods> goodsList;
    private KuaiShouCouponPresenter presenter;
    private KuaiShouCoupon prepareInfo;//查询后，返回预支付信息解析
    private String saleOrderNo;//支付单号
    private String payName;//标题
    private double money;
    private Callback callback;
    /**
     * Step checks compare these strings with the trimmed button text, so any other text on bvPay
     * makes toPay treat the dialog as being in the pay step.
     */
    private final String queryBtnText = "查询";
    private final String payBtnText = "去支付";


    @Override
    public void bindListener() {

        // Scans only drive the query step. In the pay step only the button confirms the stored
        // scanCode.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2*1000L)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }

                    @Override
                    public void onScanCodeSuccess(boolean isFrequently, String code) {
                        if (!TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim())) {
                            return;
                        }
                        toPay(code);
                    }
                })
                .monitor(binding.edContent);

        // Opens the system soft keyboard on edContent as an alternative to the on-screen keypad.
        binding.tvSystemKeyboard.setOnClickListener(v->{
            FastClickCheck.check(v);
            KeyboardUtil.showSoftInput(binding.edContent);
        });

        binding.bvPay.setOnClickListener(v->{
            FastClickCheck.check(v);
            // In the pay step this text is ignored, because toPay then uses the stored scanCode.
            String code = binding.edContent.getText().toString().trim();
            toPay(code);
        });
    }

    /**
     * Set from the query-step input just before each query, so after a success it holds the code
     * that query accepted.
     */
    private String scanCode;

    private void getCouponInfo(String scanCode) {
        presenter.query(saleOrderNo, scanCode, goodsList)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<KuaiShouCoupon>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        // The loading shown here is dismissed in both onXNext and onXError.
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(KuaiShouCoupon data) {
                        getUIView().dismissLoading();

                        prepareInfo = data;

                        getUIView().showMsg("查询成功");
                        binding.bvPay.setText(payBtnText);
                        binding.bvPay.setBackColor(getResources().getColor(com.jallevel.cashier.common.R.color.blue));
                        // Shows the money given to start; nothing in data changes it here.
                        binding.tvCodeTip.setText(String.format("该券可支付金额: ￥%s",money));

                        // Hiding the input and keypad leaves the relabelled button as the only
                        // action.
                        binding.contentInput.setVisibility(View.GONE);

                        binding.numKeyboard.setVisibility(View.GONE);

                    }

                    @Override
                    public void onXError(Throwable e) {
                        // The button keeps the query text, so the user can enter or scan another
                        // code and query again.
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void toPay(String content) {
        boolean isQuery = TextUtils.equals(queryBtnText, binding.bvPay.getText().toString().trim());

        // In the query step an empty code only shows a prompt; otherwise it is stored and queried.
        if (isQuery) {
            if (StringUtil.isEmpty(content)) {
                getUIView().showMsg("请填写券码");
                return;
            }
            scanCode = content;
            getCouponInfo(scanCode);
        }
        else {
            if (StringUtil.isEmpty(scanCode)) {
                getUIView().showMsg("请填写券码");
                return;
            }

            // The dialog is dismissed before the callback runs, and with a null callback the press
            // only closes it.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.confirmPay(prepareInfo,scanCode,money);
            }
        }

    }


    public interface Callback {

        void confirmPay(KuaiShouCoupon prepareInfo,String scanCode,double money);
    }


}
