/*
 * Looks up a stored-value card by the number typed or scanned into the search field, then shows
 * its status, holder, masked phone, balance and expiry. The search callback calls queryCardInfo,
 * which fetches a MemberInfoEntity asynchronously through SellCardPresenter and passes it to
 * updateUi. The hosting activity calls initUi when this tab is shown, and initUi blanks the form
 * through the same updateUi, passing null.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.fragment;

import android.view.View;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.model.MemberInfoEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCardBalanceBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class SellCardBalanceFragment extends BasicBindingFragment<FragmentCardBalanceBinding> {

    private SellCardPresenter presenter;

    public static SellCardBalanceFragment init() {
        return new SellCardBalanceFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_card_balance);
    }

    @Override
    public void initData() {
        this.presenter = new SellCardPresenter();
    }

    @Override
    public void bindListener() {
        // 扫码枪事件监听
        ScanCodeUtil.create().setLimitFreqTime(2000).setClickShowKeyboard(true)
                .monitor(binding.searchView.getEditText());

        // The callback's type argument is ignored; whatever text is in the field is sent as the
        // card number.
        binding.searchView.setCallback((type, s) -> {
            queryCardInfo(s);
        });
    }

    public void initUi() {
        binding.searchView.getEditText().setText(null);
        binding.include.tvSalePrice.setVisibility(View.GONE);
        EditTextUtil.editSelectAllSetFocuse(binding.searchView.getEditText());
        // Passing null keeps all eight values at the "--" placeholder, so the previous card's
        // details disappear.
        updateUi(null);
    }

    /**
     * An empty or missing number stops here with a prompt, and no request is made.
     */
    private void queryCardInfo(String s) {
        if (StringUtil.isEmpty(s)) {
            getUIView().showMsgDialog("请输入卡号");
            return;
        }
        // The loading indicator opened in onXSubscribe is closed in onEnd. On error only the
        // exception message is shown; updateUi is not called, so the fields keep whatever they
        // showed before.
        presenter.queryCardInfo(s)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<MemberInfoEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("查询中...");
                    }

                    @Override
                    public void onXNext(MemberInfoEntity memberInfoEntity) {
                        updateUi(memberInfoEntity);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        getUIView().showMsgDialog(t.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    /**
     * Every value starts as "--" and is replaced only when an entity is given. Getter results are
     * used as returned, so a null field ends up as null text. Labels are drawn in the label_text
     * colour and values in the text colour.
     */
    private void updateUi(MemberInfoEntity detailEntity) {
        String state = "--", kdjmc = "--", amount = "--", xm = "--", hykh = "--", lxdh = "--", dqye = "--", yxdTime = "--";
        if (detailEntity != null) {
            state = detailEntity.getCardStatus();
            kdjmc = detailEntity.getKdjmc();
            amount = detailEntity.getAmount();
            xm = detailEntity.getXm();
            hykh = detailEntity.getHykh();
            lxdh = detailEntity.getLxdh();
            dqye = detailEntity.getDqye();
            yxdTime = detailEntity.getYxdtime();
        }

        binding.include.bvState.setText(state);
        binding.include.tvName.setText(kdjmc);
        // defaultIfEmpty turns an empty amount into "0.0". With no entity the amount is "--",
        // which is not empty, so "--" is shown.
        binding.include.tvSalePrice.setText(StringUtil.defaultIfEmpty(amount, "0.0"));
        binding.include.tvCardName.setText(xm);

        SpanUtil.with(binding.include.tvCardCode).append("储值卡编码  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(hykh).setForegroundColor(AppContext.getColor(R.color.text)).create();

        // The phone value, including the "--" placeholder, goes through RegexUtil.replaceWithStar
        // before it is displayed.
        SpanUtil.with(binding.include.tvCardPhone).append("手机号码  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(RegexUtil.replaceWithStar(lxdh)).setForegroundColor(AppContext.getColor(R.color.text)).create();

        SpanUtil.with(binding.include.tvCardBalance).append("储值卡余额  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(dqye).setForegroundColor(AppContext.getColor(R.color.text)).create();

        SpanUtil.with(binding.include.tvCardTime).append("到期时间  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(yxdTime).setForegroundColor(AppContext.getColor(R.color.text)).create();
    }
}
