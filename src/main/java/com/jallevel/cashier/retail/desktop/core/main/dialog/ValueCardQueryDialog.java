/*
 * Looks up a stored-value card and shows its holder's details. The number comes either from a
 * scan, whose data goes straight to findCardInfo, or from confirm, which reads the trimmed field
 * filled by the numeric pad. findCardInfo trims a delimiter from each end and asks
 * CardPayPresenter for the card. Its result goes to updateUI, which fills in or blanks the six
 * text views.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.presenter.CardPayPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogValueCardQueryBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class ValueCardQueryDialog extends BasicBindingDialogFragment<DialogValueCardQueryBinding> {

    public static void start(FragmentManager fragmentManager) {
        new ValueCardQueryDialog()
                .showSingle(fragmentManager);
    }

    /**
     * Created in initData. The scan and click callbacks set in bindListener only use it once they
     * fire.
     */
    private CardPayPresenter presenter;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_value_card_query);
    }

    @Override
    public void initData() {
        super.setWidth(400);
        navigationbar.setTitle("储值卡查询");
        navigationbar.setTitleTextViewShow(true);
        presenter = new CardPayPresenter();
        // Keys pressed on the numeric pad are entered into the card-number field.
        binding.numInputView.applyInputTextView(binding.etCardNo);
    }

    @Override
    public void bindListener() {
        binding.etCardNo.requestFocus();
        ScanCodeUtil
                .create()
                .setAutoClearValue(true)
                .setCallback((type, data) -> findCardInfo(data))
                .monitor(binding.etCardNo);
        binding.bvConfirm.setOnClickListener(v -> findCardInfo(binding.etCardNo.getText().toString().trim()));
    }


    private void findCardInfo(String data) {
        // Empty input shows the swipe prompt and sends no request.
        if (TextUtils.isEmpty(data)) {
            getUIView().showMsg("请刷卡");
            return;
        }
        String cardNo = data;
        // At most one leading semicolon and one trailing question mark are removed, in half-width
        // or full-width form. For example, ";123456?" becomes "123456", while "123456" is sent
        // unchanged.
        if (cardNo.startsWith(";") || cardNo.startsWith("；")) {
            cardNo = cardNo.substring(1);
        }
        if (cardNo.endsWith("?") || cardNo.endsWith("？")) {
            cardNo = cardNo.substring(0, cardNo.length() - 1);
        }
        presenter.getCardInfo(cardNo, null)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<MemberEntity>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        // The confirm button shows its own loading state during the request. On
                        // error updateUI is not called, so the previous result stays on screen.
                        binding.bvConfirm.showLoading("获取中");
                    }

                    @Override
                    public void onXNext(MemberEntity memberEntity) {
                        binding.bvConfirm.hideLoading();
                        updateUI(memberEntity);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        binding.bvConfirm.hideLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void updateUI(MemberEntity memberEntity) {
        // A null member sets all six fields to "-".
        if (memberEntity == null) {
            binding.tvName.setText("-");
            binding.tvBalance.setText("-");
            binding.tvBalanceGive.setText("-");
            binding.tvState.setText("-");
            binding.tvCardNo.setText("-");
            binding.tvValidTime.setText("-");
        } else {
            binding.tvName.setText(memberEntity.getXm());
            binding.tvBalance.setText(MathUtil.formatNum(memberEntity.getDqbjye()));
            binding.tvBalanceGive.setText(MathUtil.formatNum(memberEntity.getDqzsye()));
            // The card number is shown through RegexUtil.replaceWithStar instead of as plain text.
            binding.tvCardNo.setText(RegexUtil.replaceWithStar(memberEntity.getHykh()));
            // A getYxrq of "0" shows the permanent-validity text. Any other value shows a "start -
            // end" range built from getSydtime and getYxdtime.
            if ("0".equals(memberEntity.getYxrq())) {
                binding.tvValidTime.setText("永久有效");
            } else {
                binding.tvValidTime.setText(String.format("%s - %s", memberEntity.getSydtime(), memberEntity.getYxdtime()));
            }
            // The numeric status is turned into display text by MType.MemberState.getName.
            binding.tvState.setText(MType.MemberState.getName(memberEntity.getStatus()));
        }
    }



}
