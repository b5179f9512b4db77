/*
 * Runs the cashier shift handover from a password dialog. onClickConfirmShift checks the typed
 * password against the logged-in user, then builds the shift report and ticket text in the
 * observable chain. If sales are still waiting to upload, uploadSale sends them and calls
 * onClickConfirmShift again. Otherwise showPrintShiftTicketConfirmDialog lets the user hand over
 * with or without printing. sendShiftRequest then calls ShiftPresenter and passes to
 * printShiftTicket when a report was chosen. The report object is handed from step to step as a
 * parameter. The callback receives true only after the shift request has succeeded.
 */
package com.jallevel.cashier.biz.shift;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogShiftHandoverBinding;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.ticket.ShiftPrint;
import com.jallevel.cashier.data.cloud.model.dto.ShiftReportDTO;
import com.jallevel.cashier.data.cloud.presenter.ExpensePresenter;
import com.jallevel.cashier.data.cloud.presenter.ShiftPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.SaleUploadUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class ShiftHandoverDialog extends BasicBindingDialogFragment<DialogShiftHandoverBinding> {
    private SimpleCallback<Boolean> callback;
    /**
     * One presenter per dialog; it is used only by sendShiftRequest.
     */
    private final ShiftPresenter shiftPresenter = new ShiftPresenter();

    public static void start(FragmentManager fragmentManager, SimpleCallback<Boolean> callback) {
        ShiftHandoverDialog dialog = new ShiftHandoverDialog();
        dialog.callback = callback;
        dialog.show(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_shift_handover);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("交班");
        navigationbar.setTitleTextViewShow(true);
        // In portrait the password field takes system input and the on-screen keyboard view is
        // hidden. In landscape the field is made non-focusable, the keyboard view is shown and the
        // side margins widen to 320.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
            binding.etPassword.setFocusableInTouchMode(true);
            binding.etPassword.setFocusable(true);
            binding.uKeyboardView.setVisibility(View.GONE);
        } else {
            binding.etPassword.setFocusable(false);
            binding.uKeyboardView.setVisibility(View.VISIBLE);
            setMarginLeftRight(320);
        }
        // Bound in both orientations, even while the keyboard view is hidden.
        binding.uKeyboardView.setEditText(binding.etPassword);
    }

    @Override
    public void bindListener() {
        // Passes this dialog to the binding as its event handler.
        binding.setEvent(this);
    }

    public void onClickConfirmShift() {
        // Trimmed first, so input made only of spaces counts as empty.
        String password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            getUIView().showMsg("请输入密码");
            return;
        }

        // Compared as plain text with the password of the user stored in SP; a mismatch stops
        // before any report work.
        if (!password.equals(SP.getUser().getUser_pass())) {
            getUIView().showMsg("密码不正确");
            return;
        }

        // keeps the report built in the background for the callbacks below
        AtomicReference<ShiftReportDTO> reportDTO = new AtomicReference<>();
        // The report is queried for the current store, user and shift number from SP and CTX.
        XObservable.create(() -> DB.get().saleOrderDao().getShiftReportData(SP.getStore(), SP.getUser(), CTX.get().getShiftNo()))
                .to(dto -> {
                    // The expense sums are fetched synchronously inside the mapping step, so a
                    // failure there reaches onXError just as a failed report query does.
                    dto.setExpenseList(new ExpensePresenter().getExpenseShiftSum(CTX.get().getShiftNo(), SP.getStore().getCwbm(), SP.getUser().getUser_id(), SP.getCashierDev().getSyjh()).toSyncSubscribe(true));
                    reportDTO.set(dto);
                    // The ticket text is rendered at the 58 mm spec and is used only as the
                    // preview in the confirm dialog; the DTO itself travels on through reportDTO.
                    return ShiftPrint.getShiftTicketContent(new PrintParams(TicketSpec.SPEC_58), dto).toString();
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {
                    @Override
                    public void onXNext(String ticketContent) {
                        // An empty pending-sale list goes straight to the confirm dialog;
                        // otherwise the user must upload first or cancel.
                        if (ObjectUtil.isEmpty(reportDTO.get().getNotUploadSaleOrderNoList())) {
                            showPrintShiftTicketConfirmDialog(reportDTO.get(), ticketContent);
                        } else {
                            new PromptDialog.Builder(getContext()).setTitle("提示").setMessage("当前班次存在未上传的销售，请先上传").setLeftBtn("取消", null)
                                    .setRightBtn("立即上传", (dialog, which) -> {
                                        dialog.dismiss();
                                        uploadSale(reportDTO.get(), ticketContent);
                                    }).create().show();
                        }

                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e);
                        // The handover can still go ahead without a report: the preview is empty,
                        // and "打印并交班" passes null, so nothing is printed.
                        showPrintShiftTicketConfirmDialog(null, null);
                    }
                });
    }

    private void uploadSale(ShiftReportDTO dto, String shiftReportContent) {
        XObservable.create(() -> {
            // Sales are uploaded one after another, each waiting for the previous upload to
            // finish.
            for (String saleNo : dto.getNotUploadSaleOrderNoList()) {
                SaleUploadUtil.uploadSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), saleNo, true).toSyncSubscribe(true);
            }
            return true;
        })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("上传成功");
                        // Restarts the whole flow, which rereads the password field and rebuilds
                        // the report; if sales are still pending, the upload prompt appears again.
                        onClickConfirmShift();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(String.format("上传销售失败\n%s", e.getMessage()));
                        // After an upload failure the user may still hand over, using the report
                        // and ticket text built before the upload.
                        showPrintShiftTicketConfirmDialog(dto, shiftReportContent);
                    }
                });
    }

    private void showPrintShiftTicketConfirmDialog(ShiftReportDTO reportDTO, String ticketContent) {
        // getOrDefault turns a null ticket text into an empty preview.
        new PromptDialog.Builder(getContext()).setTitle("交班").setMessage(String.format("是否打印交班报表小票?\n\n%s", ObjectUtil.getOrDefault(ticketContent, "")), false).setMessageGravity(Gravity.NO_GRAVITY)
                .setLeftBtn("仅交班", (dialog, which) -> {
                    dialog.dismiss();
                    // Passing null means the dialog closes right after the shift request succeeds,
                    // with no printing.
                    sendShiftRequest(null);
                }).setCenterBtn("打印并交班", (dialog, which) -> {
                    dialog.dismiss();
                    sendShiftRequest(reportDTO);
                }).setRightBtn("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void sendShiftRequest(ShiftReportDTO shiftReportDTO) {
        // The merchant id comes from the SP user, while store, user, device and shift number come
        // from CTX.
        shiftPresenter.shift(SP.getUser().getMer_id(), CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(), CTX.get().getShiftNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("交班中");
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        // A non-null report means printing was chosen, so the dialog stays open
                        // until the print subscription finishes.
                        if (shiftReportDTO != null) {
                            printShiftTicket(shiftReportDTO);
                        } else {
                            if (callback != null) callback.onCompleted(true);
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // On failure the dialog stays open and the callback is not called, so the
                        // user can press confirm again.
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void printShiftTicket(ShiftReportDTO dto) {
        PrintHelper.get().printShiftTicket(dto)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        // The shift request has already succeeded at this point, so true is
                        // reported here, while any print error is shown separately in onXError.
                        if (callback != null) callback.onCompleted(true);
                        dismissAllowingStateLoss();
                    }
                });
    }
}
