/*
 * Collects a member code and amount for a CRM balance payment, or a refund code for a refund, and
 * hands them to Callback. In payment mode the input is first looked up through
 * DgMemberPresenter.preparePay. The result is kept in member and lastInputCode, which
 * updateBalanceUI and updateButtonUIState use to show the balance and switch the button between
 * query and pay. Paying may then ask for an SMS code or card password, depending on
 * getPwdValType(), or for a scanned pay code under DataEnv.isHT(). startPay then reads the amount
 * field and closes. Refund mode skips the lookup and sends the entered code straight to startPay.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogCrmBalancePayBinding;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.pay.presenter.DgMemberPresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description : CRM会员余额支付
 */
public class CRMBalancePayDialog extends BasicBindingDialogFragment<DialogCrmBalancePayBinding> {
    private final DgMemberPresenter presenter = new DgMemberPresenter();
    private Callback callback;
    /**
     * queryText and toPayText are shown on the button and also compared against its text in the
     * click handler, so the label itself is the state.
     */
    private final String queryText = "查询";
    private final String toPayText = "去支付";
    private double payMoney;
    private String payOriginTradeNo; // 原支付交易号，退款时使用
    private String payName;
    private boolean isRefund;
    /**
     * Code sent to the last lookup. It is set before the request, cleared when the lookup fails,
     * and compared with the field to decide whether the button shows pay or query.
     */
    private String lastInputCode;
    /**
     * Result of the last successful lookup, or null. The pay branch refuses to proceed while it is
     * null.
     */
    private MemberEntity member;


    /**
     * Copies the inputs onto a fresh dialog before showing it. payOriginTradeNo decides which
     * refund layout initData builds.
     */
    public static void start(FragmentManager manager, boolean isRefund, String payName, double payMoney, String payOriginTradeNo, Callback callback) {
        CRMBalancePayDialog dialog = new CRMBalancePayDialog();
        dialog.isRefund = isRefund;
        dialog.payName = payName;
        dialog.payMoney = payMoney;
        dialog.payOriginTradeNo = payOriginTradeNo;
        dialog.callback = callback;
        dialog.showSingle(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_crm_balance_pay);
    }

    @Override
    public void initData() {
        // 标题栏
        navigationbar.setTitle(payName);
        navigationbar.setTitleTextViewShow(true);

        super.getUIView().setDefaultIsShowLoadingClose(false);
        super.setOutCancel(false);
        // 竖屏设置左右边距，横屏固定宽度
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }

        // 设置支付金额只能输入两位小数
        binding.inputViewPayMoney.setLabelText(isRefund ? "退款金额" : "付款金额");
        binding.inputViewPayMoney.getEditTextView().setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // 退款时不能修改金额
        binding.inputViewPayMoney.getEditTextView().setEnabled(!isRefund);

        // 只有PDA才显示扫码图标
        binding.ibScanCode.setVisibility(DataEnv.isPDA() ? View.VISIBLE : View.GONE);

        // 绑定数字键盘到输入框
        binding.numKeyboard.applyInputTextView(binding.edContent);

        // Refund mode hides the card info and fixes the amount to payMoney. With an original trade
        // number, the code field is pre-filled with it, so pressing "确定" passes payOriginTradeNo
        // to startPay as the refund code.
        if (isRefund) {
            binding.contentCardInfo.setVisibility(View.GONE);
            binding.inputViewPayMoney.setText(MathUtil.formatNum(payMoney));
            if (!TextUtils.isEmpty(payOriginTradeNo)) {
                // 有原交易号时隐藏输入界面，直接原路退款
                binding.contentInput.setVisibility(View.GONE);
                binding.numKeyboard.setVisibility(View.GONE);
                binding.tvCodeTip.setText("确定要原路退款吗？");
                binding.edContent.setText(payOriginTradeNo);
            } else {
                binding.tvCodeTip.setText("请扫描或手动输入顾客的退款码");
            }
        } else {
            // Payment mode starts with no member: card number and balance show "-", and
            // lastInputCode is cleared so the button reads query.
            updateBalanceUI(null);
        }
        // 刷新按钮状态
        updateButtonUIState("");
    }

    @Override
    public void bindListener() {
        binding.ibScanCode.setOnClickListener(v -> {
            // The camera scan dialog's result goes through the same handleToPay path as gun scans
            // and button presses.
            ScanCodeDialog.start(getChildFragmentManager(), this::handleToPay);
        });

        // 监听扫码枪扫码事件
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isAutoComplete, String code) {
                        handleToPay(code);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.edContent);

        // 输入码输入框获得焦点时切换为数字键盘
        binding.edContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.numKeyboard.applyInputTextView(binding.edContent);
                binding.numKeyboard.setKeyBoardType(KeyboardView.ONLY_NUM);
                binding.numKeyboard.updateKeyBoard();
            }
        });
        // 支付金额输入框获得焦点时切换为小数键盘
        binding.inputViewPayMoney.getEditTextView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The shared on-screen keyboard is re-targeted on each focus change, so only the
                // focused field receives its keys.
                binding.numKeyboard.applyInputTextView(binding.inputViewPayMoney.getEditTextView());
                binding.numKeyboard.setKeyBoardType(KeyboardView.FLOAT_NUM);
                binding.numKeyboard.updateKeyBoard();
            }
        });
        // 获取输入的动态内容，判断按钮状态
        binding.edContent.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-evaluates the button, so changing the looked-up code puts it back
                // to query.
                updateButtonUIState(s.toString().trim());
            }
        });
        binding.tvSystemKeyboard.setOnClickListener(v -> {
            KeyboardUtil.showSoftInput(binding.edContent);
        });

        // 按钮处理
        binding.bvPay.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Refunds and the query state both send the trimmed field text through handleToPay.
            // Only the pay state reaches the member checks below.
            if (isRefund || queryText.equals(binding.bvPay.getText().toString())) {
                handleToPay(binding.edContent.getText().toString().trim());
            } else {
                if (member == null) {
                    getUIView().showWarningMsg("请扫描或手动输入会员码/付款码/卡号/手机号");
                    return;
                }

                // A missing getPwdValType() becomes "" and falls to default. For "1" and "2", the
                // method returns after opening the input dialog. Payment then continues in that
                // dialog's callback, with getTempIdCode() as the pay code and the entered text as
                // the password.
                String pwdType = ObjectUtil.getOrDefault(member.getPwdValType(), "");
                switch (pwdType) {
                    case "1": {
                        InputNumDialog.start(getChildFragmentManager(), "请输入短信验证码",
                                String.format("当前余额：%s", MathUtil.formatNum(member.getDqje())), 0, (content, dialog) -> {
                                    dialog.dismiss();
                                    startPay(member.getTempIdCode(), content);
                                });
                        return;
                    }
                    case "2": {
                        InputNumDialog.start(getChildFragmentManager(), "请输入卡密码",
                                String.format("当前余额：%s", MathUtil.formatNum(member.getDqje())), 0, (content, dialog) -> {
                                    dialog.dismiss();
                                    startPay(member.getTempIdCode(), content);
                                });
                        return;
                    }
                    default: {
                        // do nothing
                    }
                }
                // Reached for any other getPwdValType(). Under DataEnv.isHT() the pay code comes
                // from a scan dialog; otherwise getTempIdCode() is used with no password.
                if (DataEnv.isHT()) {
                    // 弹窗扫码获取会员付款码
                    ScanCodeSelectDialog.start(getChildFragmentManager(), "请扫描会员付款码", code -> startPay(code, null));
                } else {
                    // 使用会员临时识别码支付
                    startPay(member.getTempIdCode(), null);
                }
            }
        });
    }

    /**
     * Cases are checked in order, and refund always shows "确定". Example: after looking up "888"
     * with a member found, an empty field shows pay, "888" shows pay, and "889" shows query. When
     * lastInputCode is set, the input is empty and member is null, the button keeps its current
     * state.
     */
    private void updateButtonUIState(String inputCode) {
        if (isRefund) {
            binding.bvPay.setText("确定");
            binding.bvPay.setBackColor(getResources().getColor(
                    com.jallevel.cashier.common.R.color.blue));
        } else if (!TextUtils.isEmpty(lastInputCode) && TextUtils.isEmpty(inputCode)) {
            if (member != null) {
                // 清空输入码时显示去支付
                binding.bvPay.setText(toPayText);
                binding.bvPay.setBackColor(getResources().getColor(
                        com.jallevel.cashier.common.R.color.blue));
            }
        } else if (!TextUtils.isEmpty(lastInputCode) && StringUtil.equalsValue(lastInputCode, inputCode)) {
            // 输入码与上次查询的相同
            binding.bvPay.setText(toPayText);
            binding.bvPay.setBackColor(getResources().getColor(
                    com.jallevel.cashier.common.R.color.blue));
        } else {
            // 输入码尚未查询过时显示查询
            binding.bvPay.setText(queryText);
            binding.bvPay.setBackColor(getResources().getColor(
                    com.jallevel.cashier.common.R.color.green));
        }
    }

    private void updateBalanceUI(MemberEntity member) {
        this.member = member;
        // 查询成功后余额有可能小于支付金额
        double showMoney = payMoney;
        // Shows the lower of payMoney and a positive getDqje(). For example, payMoney 50 with
        // getDqje() 30 shows 30, while getDqje() 0 or 80 shows 50. Only the editable field
        // changes; payMoney keeps its value.
        if (member != null && member.getDqje() > 0 && member.getDqje() < payMoney) {
            showMoney = member.getDqje();
        }
        binding.inputViewPayMoney.setText(MathUtil.formatNum(showMoney));
        binding.contentCardInfo.setVisibility(View.VISIBLE);
        binding.tvCardNo.setText(String.format("卡号: %s", member != null ? member.getHykh() : "-"));
        binding.tvBalance.setText(String.format("当前余额: %s", member != null ? MathUtil.formatNum(member.getDqje()) : "-"));

        // A failed or empty lookup clears lastInputCode, so the button falls back to query.
        if (member == null) {
            lastInputCode = null;
        }
        updateButtonUIState(lastInputCode);
        // Clears the code field after each lookup result, so a fresh entry can follow.
        binding.edContent.setText("");
    }

    private void handleToPay(String content) {
        if (isRefund) {
            // Refund codes skip the member lookup and go straight to startPay without a password.
            if (ObjectUtil.isEmpty(content)) {
                getUIView().showMsg("退款码不能为空！");
            } else {
                startPay(content, null);
            }
        } else {
            if (ObjectUtil.isEmpty(content)) {
                getUIView().showMsg("会员码/付款码/卡号/手机号不能为空！");
            } else {
                // Set before the request so updateBalanceUI can compare it with later input once
                // the result arrives.
                lastInputCode = content;
                presenter.preparePay(content)
                        .bindLife(this)
                        .toAsyncSubscribe(new XSubscribe<MemberEntity>() {
                            @Override
                            public void onXSubscribe(Disposable d) {
                                getUIView().showLoading();
                            }

                            @Override
                            public void onXNext(MemberEntity entity) {
                                getUIView().dismissLoading();
                                getUIView().showMsg("查询成功");
                                updateBalanceUI(entity);
                            }

                            @Override
                            public void onXError(Throwable e) {
                                getUIView().dismissLoading();
                                getUIView().showMsgDialog(e.getMessage());
                                // On failure member and lastInputCode are reset, so the next
                                // attempt starts from query.
                                updateBalanceUI(null);
                            }
                        });
            }
        }
    }

    private void startPay(String payCode, String password) {
        // The amount comes from the editable field, not from payMoney, so user edits and the
        // balance cap apply. An empty field only warns. Otherwise the dialog closes before the
        // callback runs, and the text is passed through MathUtil.scaleNum with scale 2.
        if (TextUtils.isEmpty(binding.inputViewPayMoney.getText())) {
            getUIView().showWarningMsg(String.format("%s金额", isRefund ? "退款" : "付款"));
        } else {
            dismissAllowingStateLoss();
            if (callback != null) {
                // isBurstScanOrder is always false from this dialog.
                callback.confirmPay(false, payCode, password,
                        MathUtil.scaleNum(2, binding.inputViewPayMoney.getText()).doubleValue());
            }
        }
    }

    /**
     * payCode is the refund code, the original trade number, the temporary id code or a scanned
     * code. password stays null unless an SMS or card-password dialog supplied one.
     */
    public interface Callback {
        void confirmPay(boolean isBurstScanOrder, String payCode, String password, double payMoney);
    }
}
