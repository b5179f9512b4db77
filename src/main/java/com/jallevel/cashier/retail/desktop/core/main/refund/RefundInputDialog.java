/*
 * Takes the original transaction number, by scanning, typing or the last-sale button, looks that
 * sale up in the cloud sale data and, when it is found, opens RefundByOrderDialog for it and
 * closes itself. The lookup runs off the main thread behind a loading indicator that onEnd hides.
 * Empty input or a missing sale becomes a SimpleException whose message is shown as an error.
 * Other buttons switch to the refund screen that needs no original order or open the order list
 * dialog.
 */
package com.jallevel.cashier.retail.desktop.core.main.refund;

import android.text.InputType;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.data.cloud.presenter.CloudSaleDataPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.order.OrderDialog;
import com.jallevel.cashier.retail.desktop.databinding.DialogRefundInputBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class RefundInputDialog extends BasicBindingDialogFragment<DialogRefundInputBinding> {
    /**
     * Created in initData; findSaleData needs it to be set before any lookup runs.
     */
    private CloudSaleDataPresenter cloudSaleDataPresenter;

    public static void start(FragmentManager fragmentManager) {
        RefundInputDialog refundInputDialog = new RefundInputDialog();
        refundInputDialog.show(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_refund_input);
    }

    @Override
    public void initData() {
        super.setMarginLeftRight(300);
        navigationbar.setTitle("请扫描或手动输入原交易号");
        navigationbar.setTitleTextViewShow(true);
        // The on-screen keyboard types into the same field that the scanner monitors and the query
        // button reads.
        binding.keyboardView.applyInputTextView(binding.edContent);
        // A text input type, so numbers with letters can be typed.
        binding.edContent.setInputType(InputType.TYPE_CLASS_TEXT);

        EditTextUtil.editSelectAllSetFocuse(binding.edContent);

        cloudSaleDataPresenter = new CloudSaleDataPresenter();


    }

    @Override
    public void bindListener() {
        binding.bvLast.setOnClickListener((v) -> {
            // Fills in the last sale order number stored locally for the current merchant, store,
            // shift and user, then selects it all, so the next scan or keystroke replaces it.
            binding.edContent.setText(DB.get().saleOrderDao().getLastSaleOrderNo(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getShiftNo(), CTX.get().getUserId()));
            binding.edContent.setSelection(binding.edContent.length());
            binding.edContent.selectAll();
        });

        binding.bvQuery.setOnClickListener((v) -> {
            // The text is trimmed before lookup, so an input of only spaces counts as empty and
            // triggers the prompt message.
            findSaleData(binding.edContent.getText().toString().trim());
        });

        binding.bvNotByOrderRefund.setOnClickListener((v) -> {
            RefundNotByOrderActivity.start(getContext());
            dismissAllowingStateLoss();
        });

        binding.btnSelectRefund.setOnClickListener((v) -> OrderDialog.start(getChildFragmentManager(), 2, false, false));

        // Scanned codes go straight to findSaleData, the field is cleared after each scan and
        // takes focus back, so the next scan can follow right away.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean fromInput, String code) {
                        findSaleData(code);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.edContent);
    }


    private void findSaleData(String idKey) {
        XObservable.create(new XObservableOnSubscribe<SaleMain>() {
            @Override
            public SaleMain run() throws Throwable {
                if (TextUtils.isEmpty(idKey)) {
                    throw new SimpleException("请扫描或手动输入原交易号");
                }
                // The merchant id comes from the stored user, while store, user and device come
                // from the current context.
                String merId = SP.getUser().getMer_id();
                // Waits synchronously for the cloud lookup; this is allowed because run executes
                // off the main thread.
                SaleMain main = cloudSaleDataPresenter.getSaleData(merId, CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(), idKey).toSyncSubscribe(true);
                if (main == null) {
                    throw new SimpleException("未查到此笔销售数据");
                }
                return main;
            }
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<SaleMain>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(SaleMain saleMain) {

                // The parent fragment manager is used because this dialog is dismissed next, and a
                // child dialog would be removed with it.
                RefundByOrderDialog.start(getParentFragmentManager(), saleMain);
                dismissAllowingStateLoss();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }

            @Override
            public void onEnd() {
                // Runs after either success or error, so the loading indicator is hidden in both
                // cases.
                getUIView().dismissLoading();
            }
        });
    }

}
