/*
 * Verifies a member's identity from a scanned code. The code can come from the hardware scanner
 * feeding the monitored input field, or, in portrait only, from the camera scan dialog. Both paths
 * meet in confirmLoginMember, which strips ';' and '?' and looks the code up through
 * MemberPresenter for the current merchant and store. One match goes straight to returnResult,
 * while several matches open MemberSelectDialog, whose pick also goes through returnResult. A
 * member whose status is ISSUE is handed, together with this dialog, to the Callback, which is
 * then responsible for closing it.
 */
package com.jallevel.cashier.biz.member;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogMemberAuthBinding;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.cloud.presenter.member.MemberPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class MemberAuthDialog extends BasicBindingDialogFragment<DialogMemberAuthBinding> {

    /**
     * The callback is set before show so it is present when a result arrives; passing null makes
     * an accepted member simply close the dialog.
     */
    public static void start(FragmentManager fragmentManager, Callback callback) {
        MemberAuthDialog memberAuthKeyboardDialog = new MemberAuthDialog();
        memberAuthKeyboardDialog.setCallback(callback);
        memberAuthKeyboardDialog.show(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_auth);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("会员身份验证");
        navigationbar.setTitleTextViewShow(true);

        // In landscape the camera entry is hidden, so scanning there relies only on the field
        // monitored in bindListener.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
            binding.tvMessage.setText("请用打开摄像头扫描会员码");
            binding.tvOpenCamera.setVisibility(View.VISIBLE);
        } else {
            super.setWidth(400);
            binding.tvMessage.setText("请用扫描设备扫描会员码");
            binding.tvOpenCamera.setVisibility(View.GONE);
        }
        // confirmLoginMember dereferences this presenter, so it must exist before any scan or
        // camera result is handled.
        memberPresenter = new MemberPresenter();
    }

    @Override
    public void bindListener() {
        // Auto-clear empties the field after each scan and auto-regain keeps focus on it, so
        // consecutive scans do not concatenate or get lost.
        ScanCodeUtil.create().setAutoClearValue(true).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }

            @Override
            public void onScanCodeSuccess(boolean isClear, String barcode) {
                confirmLoginMember(barcode);
            }
        }).monitor(binding.etScanCode);

        // The camera result is passed to the same method as scanner input, so both sources get
        // identical cleaning and lookup.
        binding.tvOpenCamera.setOnClickListener(v -> ScanCodeDialog.start(getChildFragmentManager(), MemberAuthDialog.this::confirmLoginMember));
    }

    private Callback callback;
    /**
     * Rejects any status other than ISSUE and keeps the dialog open so another code can be
     * scanned. An accepted member does not dismiss the dialog when a callback exists; the callback
     * gets the dialog to close it.
     */
    private void returnResult(MemberEntity selected) {
        if (selected.getStatus() != MType.MemberState.ISSUE) {
            getUIView().showErrorMsg(String.format("该会员状态为[%s]状态，不可使用", MType.MemberState.getName(selected.getStatus())));
            return;
        }
        if (callback == null) {
            dismissAllowingStateLoss();
            return;
        }
        callback.onResult(this, selected);
    }

    private MemberPresenter memberPresenter;

    private void confirmLoginMember(String barcode) {
        // Null or empty input only shows a prompt and never reaches the network.
        if (TextUtils.isEmpty(barcode)) {
            getUIView().showMsg("请扫描会员码");
            return;
        }
        // Every ';' and '?' is removed, e.g. ";12345?" becomes "12345" before the lookup.
        final String validBarcode = barcode.replace(";", "").replace("?", "");
        memberPresenter.getMember(validBarcode, CTX.get().getMerId(), CTX.get().getStoreNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ResultMemberEntity>() {

                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        // The loading indicator shown here is hidden in onEnd.
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ResultMemberEntity memberEntity) {
                        // More than one match lets the cashier choose; otherwise the first, single
                        // entry is used directly.
                        if (memberEntity.getData() != null && memberEntity.getData().size() > 1) {
                            MemberSelectDialog.start(getChildFragmentManager(), memberEntity, selected -> returnResult(selected));
                            return;
                        }
                        returnResult(memberEntity.getData().get(0));
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Lookup failures only show the message, leaving the dialog open for a
                        // retry.
                        getUIView().showMsg(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the dialog itself so the receiver decides when to dismiss it.
     */
    public interface Callback {

        void onResult(DialogFragment dialog, MemberEntity memberEntity);
    }
}
