/*
 * Shows a dialog listing the merchant's payment methods so a refund amount can be recorded by hand
 * against one of them. The static start sets the amount and the callback. initData sizes the
 * dialog, shows the amount and creates the list adapter, then loads the methods from the local
 * database. bindListener wires item clicks on that same adapter, so it depends on initData having
 * run first. Picking a method closes the dialog, marks the method as forced and hands it to the
 * callback.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.adapter.PaymentSelectHolder;
import com.jallevel.cashier.biz.databinding.DialogRefundErrorHandleBinding;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

public class RefundErrorHandleDialog extends BasicBindingDialogFragment<DialogRefundErrorHandleBinding> {
    private PaymentSelectHolder paymentSelectAdapter;
    private double refundMoney;
    private SimpleCallback<PayMethod> callback;


    /**
     * The fields are set on the new instance before showSingle, so initData and bindListener can
     * read them; refundMoney is used only for the tip text.
     */
    public static void start(FragmentManager fragmentManager, double refundMoney, SimpleCallback<PayMethod> callback) {
        RefundErrorHandleDialog dialog = new RefundErrorHandleDialog();
        dialog.refundMoney = refundMoney;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }


    @Override
    public void initLayoutView() {
        super.setContentView(R.layout.dialog_refund_error_handle);
    }

    @Override
    public void initData() {
        super.navigationbar.setTitle("退款异常补录");
        super.navigationbar.setTitleTextViewShow(true);
        // Portrait keeps a margin of 15 on each side, while landscape uses a fixed width of 450
        // instead.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(450);
        }
        super.binding.srvView.setEmptyView(super.binding.emptyView);
        // The tip joins a fixed label with the amount formatted by MathUtil.formatNum, styled red
        // through SpanUtil.
        super.binding.tvTip.setText(new SpanUtil().append("补录退款金额 ￥").append(MathUtil.formatNum(refundMoney)).setForegroundColor(Color.RED).create());
        this.paymentSelectAdapter = new PaymentSelectHolder();
        super.binding.srvView.setAdapter(paymentSelectAdapter);

        loadPayMethodList();
    }


    @Override
    public void bindListener() {
        //点击支付方式后关闭弹框，并回调所选支付方式
        this.paymentSelectAdapter.setOnItemClickListener((item, pos) -> {
            dismissAllowingStateLoss();
            item.setForce(true);
            if (callback != null) {
                callback.onCompleted(item);
            }
        });
    }


    private void loadPayMethodList() {
        // The DAO query runs inside the XObservable lambda, and bindLife ties the work to this
        // dialog. A result list is handed to the adapter, and srvView was given emptyView in
        // initData. An error only shows its message and leaves the list as it was.
        XObservable.create(() -> DB.get().sysParamsDao().getPayMethodList(CTX.get().getMerId(), true, false, true, false, null))
                .bindLife(this)

                .toAsyncSubscribe(new XSubscribe<List<PayMethod>>() {
                    @Override
                    public void onXNext(List<PayMethod> list) {
                        paymentSelectAdapter.completeLoad(list, true);
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        getUIView().showErrorMsg(throwable.getMessage());
                    }
                });
    }

}
