/*
 * Shows a full-screen payment prompt with the amount due and a scan hint coloured for the payment
 * method, then waits for a payment code to be scanned into binding.etCode. start fills
 * payDealMethod, money and callback on a fresh instance before showing it, and initData reads all
 * three through updateUI, so they must be set before the dialog is shown. Cancel and a successful
 * scan both dismiss the dialog, but only a scan passes a value (the scanned text) to the callback.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.utils.AnimImageUtil;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfScanPayCodeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;

/**
 *  描述: 自助结算台 - 扫码支付 - 扫描付款码
 *
 */
public class SelfScanPayCodeDialog extends BasicBindingDialogFragment<DialogSelfScanPayCodeBinding> {

    private SimpleCallback<String> callback;
    private String payDealMethod;
    private double money;

    /**
     * payDealMethod must be non-null: updateUI switches on it, and a Java switch on a null String
     * throws NullPointerException.
     */
    public static void start(FragmentManager fragmentManager, String payDealMethod, double money, SimpleCallback<String> callback){
        SelfScanPayCodeDialog dialog = new SelfScanPayCodeDialog();
        dialog.payDealMethod = payDealMethod;
        dialog.money = money;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_self_scan_pay_code);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setOutCancel(false);
        // The dialog or its window can be null, so the background is set only when both exist.
        if(getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }
        updateUI();
    }

    @Override
    public void bindListener() {
        // Cancel dismisses without calling callback, so the caller hears nothing from this dialog
        // on cancellation.
        binding.btnCancel.setOnClickListener(v -> dismiss());

        // Each code read from binding.etCode dismisses the dialog and hands on the raw text, with
        // no check of its format here.
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000L).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public void onScanCodeSuccess(boolean isPWMListener, String text) {
                // Dismissal comes before the callback, so the dialog is already closing even if
                // the callback throws.
                dismiss();
                if(callback != null){
                    callback.onCompleted(text);
                }
            }

            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }
        }).monitor(binding.etCode);
    }

    private void updateUI(){
        //支付金额
        binding.tvPayMoney.setText(
                new SpanUtil()
                        .append("￥").setFontSize(DensityUtil.sp2px(17))
                        .append(MathUtil.formatNum(money))
                        .create()
        );
        String payName = "";
        // Every branch, including default, assigns color, as Java requires before its use in the
        // tip span; in the default case payName stays "".
        int color;
        // Example: a method equal to PayDealMethod.Wechat picks the green colour and its name, so
        // the tip reads "请将" + name + "付款码对准扫描区域" with the name bold and green.
        switch (payDealMethod){
            case PayDealMethod.Alipay:
                payName = "支付宝";
                color = ContextCompat.getColor(getContext(), R.color.blue);
                break;
            case PayDealMethod.Wechat:
                payName = "微信";
                color = ContextCompat.getColor(getContext(), R.color.green);
                break;
            case PayDealMethod.Dd_Sec:
                payName = "多点秒付";
                color = ContextCompat.getColor(getContext(), com.jallevel.cashier.biz.R.color.orange);
                break;
            case "24":
                payName = "会员卡包";
                color = ContextCompat.getColor(getContext(), com.jallevel.cashier.biz.R.color.orange);
                break;
            case PayDealMethod.Crm_Stored:
                payName = "会员储值";
                color = ContextCompat.getColor(getContext(), com.jallevel.cashier.biz.R.color.orange);
                break;
            case "5":
                payName = "翼支付";
                color = ContextCompat.getColor(getContext(), R.color.yellow);
                break;
            case PayDealMethod.Cloud_Flash:
                payName = "云闪付";
                color = ContextCompat.getColor(getContext(), R.color.red);
                break;
            // An unmatched method still gets a tip, just with an empty name in label_text colour,
            // so any code value can be shown.
            default:
                color = ContextCompat.getColor(getContext(), R.color.label_text);

        }
        //对准扫描区域提示
        binding.tvTip.setText(
                new SpanUtil()
                        .append("请将").append(payName).setBold().setForegroundColor(color)
                        .append("付款码对准扫描区域")
                        .create()
        );
        //图片提示
        AnimImageUtil.loadApng(binding.ivTipImage, R.raw.img_scan_paycode);
    }

}
