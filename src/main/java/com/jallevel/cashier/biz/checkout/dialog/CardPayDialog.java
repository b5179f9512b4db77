/*
 * Runs card payment at checkout: a card number comes from a hardware reader on the PDA device
 * type, from a scan or typed input, or from the query button, and each route calls getCardInfo. A
 * successful lookup stores the card in cardInfo, fills the card, balance, limit and
 * available-amount fields, and may lower the pay amount. The pay button then requires cardInfo and
 * an amount, asks for a password when the card carries a check code, and finally hands the card
 * number and amount to Callback through callbackResult. One on-screen keyboard is shared between
 * the card and amount fields and is rebound to whichever one has focus.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogCardPayBinding;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.cloud.presenter.CardPayPresenter;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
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

import java.util.List;

/**
 * description: 卡支付
 */
public class CardPayDialog extends BasicBindingDialogFragment<DialogCardPayBinding> {
    private String payName;
    /**
     * Amount due passed in by start; it fills the amount field and is the limit that the card's
     * available amount is checked against after a lookup.
     */
    private double money;
    private Callback callback;
    private List<GoodsValidateDTO> goodsList;
    private CardPayPresenter presenter;

    /**
     * Last successfully looked-up card; null until a lookup succeeds, and the pay button refuses
     * to continue while it is null.
     */
    private MemberEntity cardInfo;

    /**
     * Values are assigned to fields before showSingle so they are in place when initData later
     * reads them.
     */
    public static void start(FragmentManager fm, String title, double money, List<GoodsValidateDTO> goodsList, CardPayDialog.Callback callback) {
        CardPayDialog dialog = new CardPayDialog();
        dialog.payName = title;
        dialog.money = money;
        dialog.goodsList = goodsList;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_card_pay);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(payName);
        navigationbar.setTitleTextViewShow(true);

        super.getUIView().setDefaultIsShowLoadingClose(false);
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }

        presenter = new CardPayPresenter();

        // The keyboard starts bound to the card field, which matches the focus requested on that
        // field in bindListener.
        binding.numKeyboard.applyInputTextView(binding.inputViewBrashCard.getEditTextView());
        binding.inputViewBrashCard.getEditTextView().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_right_round_stroke_focus);

        binding.inputViewPayMoney.getEditTextView().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_right_round_stroke_focus);
        binding.inputViewPayMoney.getEditTextView().setFilters(new DecimalInputFilter[]{new DecimalInputFilter(2)});
        binding.inputViewPayMoney.setText(MathUtil.formatNum(money));

        // Only the PDA device type starts the reader search; the result is handled on the UI
        // thread because it writes into views, and the track code is both shown and looked up at
        // once.
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA)
            // 读卡器寻卡
            ReadCardUtil.startSearch(600, bundle -> runOnUiThread(() -> {
                String trackCode = ReadCardUtil.getTrackCode(bundle);

                binding.inputViewBrashCard.getEditTextView().setText(trackCode);
                getCardInfo(trackCode);
            }));

    }

    @Override
    public void bindListener() {
        binding.inputViewBrashCard.getEditTextView().requestFocus();
        // A scanned value goes straight to the lookup without pressing the query button.
        ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000L)
                .setCallback((autoSubmitForm, value) -> getCardInfo(value))
                .monitor(binding.inputViewBrashCard.getEditTextView());

        // 查询按钮点击事件
        binding.btnQuery.setOnClickListener(view -> {
            FastClickCheck.check(view);

            String cardNo = binding.inputViewBrashCard.getText();
            if (TextUtils.isEmpty(cardNo)) {
                getUIView().showWarningMsg("请刷卡或输入卡号获取卡信息");
                return;
            }

            getCardInfo(cardNo);
        });
        // Focusing the card field rebinds the shared keyboard to it in integer-only mode; the
        // amount field's listener below switches it to decimal mode.
        binding.inputViewBrashCard.getEditTextView().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.numKeyboard.applyInputTextView(binding.inputViewBrashCard.getEditTextView());
                binding.numKeyboard.setKeyBoardType(KeyboardView.ONLY_NUM);
                binding.numKeyboard.updateKeyBoard();
            }
        });
        binding.inputViewPayMoney.getEditTextView().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.numKeyboard.applyInputTextView(binding.inputViewPayMoney.getEditTextView());
                binding.numKeyboard.setKeyBoardType(KeyboardView.FLOAT_NUM);
                binding.numKeyboard.updateKeyBoard();
            }});

        // 去支付按钮点击事件
        binding.bvPay.setOnClickListener(view -> {
            FastClickCheck.check(view);

            if (cardInfo == null) {
                getUIView().showWarningMsg("请刷卡或输入卡号获取卡信息");
                return;
            }
            String editMoney = binding.inputViewPayMoney.getText();
            if (TextUtils.isEmpty(editMoney)) {
                getUIView().showWarningMsg("请输入付款金额");
                return;
            }
            // When the card has a check code, the typed password is compared with it as a plain
            // string; a mismatch shows a warning and leaves the password dialog open, and only a
            // match dismisses it and pays.
            if (ObjectUtil.isNotEmpty(cardInfo.getCheck_code())) {
                InputNumDialog.start(getChildFragmentManager(), "请输入密码", (value, dialog) -> {
                    if (!StringUtil.equalsValue(value, cardInfo.getCheck_code())) {
                        getUIView().showWarningMsg("密码不正确");
                        return;
                    }

                    dialog.dismiss();
                    callbackResult(editMoney);
                });
                return;
            }

            callbackResult(editMoney);
        });

        binding.tvSystemKeyboard.setOnClickListener(v -> KeyboardUtil.showSoftInput(binding.inputViewBrashCard.getEditTextView()));
    }

    /**
     * 回调支付结果
     */
    private void callbackResult(String payMoney) {
        // The dialog closes before the callback runs; the callback receives the looked-up card
        // number, a null password and the typed amount scaled to two decimals.
        dismissAllowingStateLoss();
        if (this.callback != null) {
            this.callback.confirmPay(cardInfo.getHykh(), null, MathUtil.scaleNum(2, payMoney).doubleValue());
        }
    }

    /**
     * 查询卡信息
     */
    private void getCardInfo(String cardNo) {
        // The request is bound to this dialog's lifecycle; loading shows on subscribe and is
        // hidden on either success or error.
        presenter.getCardInfo(cardNo, goodsList)
                .bindLife(this).toAsyncSubscribe(new XSubscribe<MemberEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(MemberEntity memberEntity) {
                        cardInfo = memberEntity;
                        getUIView().dismissLoading();
                        getUIView().showMsg("查询成功");

                        // 一般做自动填写即可
                        if (memberEntity.getDqje() < money) {
                            binding.inputViewPayMoney.setText(MathUtil.formatNum(memberEntity.getDqje()));
                        }
                        // Selecting the whole amount with focus lets the cashier type a new value
                        // straight over it.
                        EditTextUtil.editSelectAllSetFocuse(binding.inputViewPayMoney.getEditTextView());

                        // 卡信息
                        binding.inputViewBrashCard.getEditTextView().setText("");
                        binding.inputViewCardNo.setText(memberEntity.getHykh());
                        binding.inputViewBalance.setText(MathUtil.formatNum(memberEntity.getCrad_dqye()));
                        binding.inputViewLimitPrice.setText(MathUtil.formatNum(memberEntity.getSamedaypaylimit()));
                        binding.inputViewValidBalance.setText(MathUtil.formatNum(memberEntity.getDqje()));

                        // 盒子端查询后结束读卡
                        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) ReadCardUtil.stopSearch();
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
        // Stopping here also ends a search started in initData when no lookup ever succeeded.
        super.onStop();
        // 停止寻卡
        if (DataEnv.getAppType() == MType.DevType.RETAIL_PDA) ReadCardUtil.stopSearch();
    }

    public interface Callback {
        void confirmPay(String cardNo, String cardPass, double payMoney);
    }
}
