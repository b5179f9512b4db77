/*
 * Shows a dialog that either reports a member's card as lost or unlocks it, and opType picks
 * which. start sets the member and opType before the dialog is shown. initData fills the title,
 * button text and phone field from them, and bindListener wires cancel, send-code and confirm.
 * Confirm first checks the SMS code. In the same chain it then runs reportLoss or unReportLoss,
 * and on success it closes the dialog and posts "update_member_func_info" on the event bus.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.CommonPresenter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogReportLossOrUnlockBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class ReportLossOrUnlockDialog extends BasicBindingDialogFragment<DialogReportLossOrUnlockBinding> {

    private MemberEntity member;
    private CommonPresenter commonPresenter;
    private MemberUserPresenter memberUserPresenter;
    /**
     * 0 selects report-loss and any other value selects unlock. This one value drives the title,
     * the button text, the validate-code type and which server call confirm makes.
     */
    private int opType = 0;

    /**
     * The member is set straight on the instance and must not be null, because initData and every
     * listener call its getters.
     */
    public static void start(FragmentManager fragmentManager, MemberEntity member, int opType) {
        ReportLossOrUnlockDialog dialog = new ReportLossOrUnlockDialog();
        dialog.member = member;
        dialog.opType = opType;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_report_loss_or_unlock);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(opType == 0 ? "挂失" : "解卡");
        navigationbar.setTitleTextViewShow(true);
        setWidth(425);
        binding.btnConfirm.setText(opType == 0 ? "确认挂失" : "确认解卡");

        memberUserPresenter = new MemberUserPresenter();
        commonPresenter = new CommonPresenter();
        binding.memberInfoView.updateUI(member);
        // This field is only shown to the user. Send-code and confirm both read member.getLxdh()
        // directly, so editing the field changes nothing.
        binding.etPhone.setText(member.getLxdh());
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            onConfirm();
        });

        binding.btnCode.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // The code type follows opType, so the code sent here is the kind that onConfirm
            // validates for the same operation.
            commonPresenter.sendValidateCode(member.getLxdh(), opType == 0 ? RetailType.ValidateCodeType.MEMBER_CARD_LOSS : RetailType.ValidateCodeType.MEMBER_CARD_UN_LOSS)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable disposable) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            // The countdown starts only after a successful send, so after a
                            // failure the button can be pressed again at once.
                            binding.btnCode.startTimer();
                            getUIView().dismissLoading();
                            getUIView().showMsg("获取验证码成功");
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });
    }

    private void onConfirm() {
        // The mapping lambda ignores the Boolean that validateCode emits, so the card call runs
        // whenever validateCode emits any value.
        commonPresenter.validateCode(member.getLxdh(), binding.etCode.getText().toString().trim(), opType == 0 ? RetailType.ValidateCodeType.MEMBER_CARD_LOSS : RetailType.ValidateCodeType.MEMBER_CARD_UN_LOSS)
                .to(aBoolean -> {
                    if (opType == 0) {
                        // toSyncSubscribe(true) runs the card call inside the chain, so onXNext
                        // fires only after it has returned. Note the argument order here is device
                        // number, then store number.
                        memberUserPresenter.reportLoss(member.getHykh(), CTX.get().getCashDevNo(), CTX.get().getStoreNo())
                                .toSyncSubscribe(true);
                    } else {
                        memberUserPresenter.unReportLoss(member.getHykh(), CTX.get().getCashDevNo(), CTX.get().getStoreNo())
                                .toSyncSubscribe(true);
                    }
                    return true;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("操作成功");
                        dismissAllowingStateLoss();
                        // The post comes after dismissing, so listeners for this key can refresh
                        // the member's card state.
                        EventBusUtil.post("update_member_func_info");
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
