/*
 * Reprints a past sale's cashier ticket from a code that is typed or scanned. The spinner picks
 * ticket-number mode (position 0) or a mode that also needs the shift number. In ticket mode a
 * checkbox moves the lookup from the local database to the cloud presenter. Confirm, also fired by
 * a finished scan, passes the field values to onConfirm, which validates them, finds the SaleMain,
 * prints it as a REPRINT and reports progress or errors. A second button opens OrderDialog.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.presenter.CloudSaleDataPresenter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.order.OrderDialog;
import com.jallevel.cashier.retail.desktop.databinding.DialogReprintBinding;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class ReprintDialog extends BasicBindingDialog<DialogReprintBinding> {

    /**
     * Used only when cbFwq is checked, to fetch the sale from the cloud rather than the local
     * database.
     */
    private final CloudSaleDataPresenter cloudSaleDataPresenter = new CloudSaleDataPresenter();


    public ReprintDialog(Context context) {
        super(context);
    }

    public static void start(Context context) {
        ReprintDialog dialog = new ReprintDialog(context);
        dialog.show();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_reprint);
    }

    @Override
    public void initData() {
        // Portrait screens keep a 15 margin on each side, while landscape uses a fixed width of
        // 500.
        if (AppContext.isScreenPortrait()) {
            setMarginLeftRight(15);
        } else {
            setWidth(500);
        }
        // The shift field is prefilled with the current shift from CTX, so most non-ticket lookups
        // need only the code.
        binding.etShfitNo.setText(CTX.get().getShiftNo());
    }

    @Override
    public void bindListener() {
        binding.navigationBar.getRightImageView().setOnClickListener(v -> dismiss());
        binding.etCode.requestFocus();
        // A finished scan clicks the confirm button, so scanning and tapping both go through
        // onConfirm.
        ScanCodeUtil.create()
                .setClickShowKeyboard(true)
                .setEnteredSelectAll(true)
                .setWhenShowKeyboardSelectAll(true)
                .setCallback((type, code) -> binding.btnConfirm.performClick())
                .monitor(binding.etCode);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides llBc and offers cbFwq. Any other position shows llBc, then
                // unchecks and hides cbFwq, so a cloud lookup can only happen in ticket-number
                // mode.
                if (position == 0) {
                    binding.llBc.setVisibility(View.GONE);
                    binding.cbFwq.setVisibility(View.VISIBLE);
                } else {
                    binding.llBc.setVisibility(View.VISIBLE);
                    binding.cbFwq.setChecked(false);
                    binding.cbFwq.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // The ticket-number flag is true only for spinner position 0, and both the code and
            // the shift are trimmed before they are checked.
            onConfirm(
                    binding.cbFwq.isChecked(),
                    binding.spinnerType.getSelectedItemPosition() == 0,
                    binding.etCode.getText().toString().trim(),
                    binding.etShfitNo.getText().toString().trim()
            );
        });
        binding.btnSelectPrint.setOnClickListener(view -> {
            FastClickCheck.check(view);
            OrderDialog.start(getFragmentManager(), 2, false, true);
        });
    }

    /**
     * Validation, lookup and printing run in one pipeline, so any SimpleException thrown here
     * reaches onXError and its message is shown. For example, with a non-ticket position, code
     * "123" and an empty shift, it fails on the shift prompt before any query runs.
     */
    private void onConfirm(boolean isCloud, boolean isTicketNo, String code, String shiftNo) {
        XObservable.create(() -> {
            if (TextUtils.isEmpty(code)) {
                throw new SimpleException(String.format("请输入%s", isTicketNo ? "小票交易号" : "流水号"));
            }
            if (!isTicketNo && TextUtils.isEmpty(shiftNo)) {
                throw new SimpleException("请输入班次号");
            }
            SaleMain saleMain;
            // The cloud lookup uses only the code. Both local queries are limited to the merchant
            // and store from CTX, and the second one is also limited to shiftNo.
            if (isCloud) {
                saleMain = cloudSaleDataPresenter.getReprintSaleData(code).toSyncSubscribe(true);
            } else {
                if (isTicketNo) {
                    saleMain = DB.get().saleOrderDao().getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), code);
                } else {
                    saleMain = DB.get().saleOrderDao().getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), code, shiftNo);
                }
            }
            // The not-found error covers both sources, whether a null came from the cloud or from
            // the database.
            if (saleMain == null) {
                throw new SimpleException("未找到该销售订单");
            }
            return saleMain;
        })
                .to(saleMain -> {
                    OrderPrintBo printBo = new OrderPrintBo();
                    printBo.setType(OrderPrintBo.Type.REPRINT);
                    printBo.setSaleMain(saleMain);
                    printBo.setMember(saleMain.getMember());
                    // The print is subscribed synchronously, so the loading view closes only after
                    // printing finishes. A print failure reaches onXError just as a lookup failure
                    // does.
                    PrintHelper.get().printCashierTicket(printBo).toSyncSubscribe(true);
                    return saleMain;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SaleMain>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading("打印中");
                    }

                    @Override
                    public void onXNext(SaleMain saleMain) {
                        getUIView().dismissLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

}
