/*
 * Looks up a stored-value card and lists its records page by page. A search runs queryCardInfo
 * through SellCardPresenter. On success the card is kept in cardInfo, the pager is reset,
 * queryDetailList loads records through SellCardDetailPresenter into the adapter, and updateUi
 * shows the card summary. Page changes reuse cardInfo's card number, and tapping a row opens
 * SellCardDetailDialog. An adapter observer keeps the row count in step with the rows the adapter
 * holds.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.fragment;

import android.view.View;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.SellCardDetailAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.dialog.SellCardDetailDialog;
import com.jallevel.cashier.retail.desktop.core.expenses.model.MemberInfoEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.model.QrChangeDetailResultEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardDetailPresenter;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCardDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class SellCardDetailFragment extends BasicBindingFragment<FragmentCardDetailBinding> {

    /**
     * Fetches record pages; presenter only fetches the card itself.
     */
    private SellCardDetailPresenter detailPresenter;
    private SellCardPresenter presenter;

    private SellCardDetailAdapter adapter;
    /**
     * The last card found by a successful lookup. Until one exists, page changes are ignored.
     */
    private MemberInfoEntity cardInfo;

    public static SellCardDetailFragment init() {
        return new SellCardDetailFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_card_detail);
    }

    @Override
    public void initData() {
        detailPresenter = new SellCardDetailPresenter();
        presenter = new SellCardPresenter();
        adapter = new SellCardDetailAdapter();
        binding.refreshLayout.setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        // 扫码枪事件监听
        ScanCodeUtil.create().setLimitFreqTime(2000).setClickShowKeyboard(true)
                .monitor(binding.include.searchView.getEditText());

        binding.include.searchView.setCallback((type, s) -> {
            queryCardInfo(s);
        });

        // pageSize is not used; the presenter receives only the card number and the page number.
        binding.fpGoodsPage.setCallback((pageNo, pageSize) -> {
            if (cardInfo == null) {
                return;
            }

            queryDetailList(cardInfo.getHykh(), pageNo);
        });

        adapter.setOnItemClickListener((dto, position) -> {
            // The dialog is shown on the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            SellCardDetailDialog.start(getChildFragmentManager(), dto);
        });


        // 数据变化时更新总条数
        adapter.registerAdapterDataObserver(observer);
    }

    /**
     * Blanks the card summary and the search text, hides the sale price, and passes no rows to the
     * adapter before refocusing the search field.
     */
    public void initUi() {
        updateUi(null);
        binding.include.searchView.getEditText().setText("");
        binding.include.include.tvSalePrice.setVisibility(View.GONE);
        adapter.completeLoad(null, true);
        EditTextUtil.editSelectAllSetFocuse(binding.include.searchView.getEditText());
    }

    /**
     * Empty input shows a prompt and sends no request.
     */
    private void queryCardInfo(String s) {
        if (StringUtil.isEmpty(s)) {
            getUIView().showMsgDialog("请输入卡号");
            return;
        }
        presenter.queryCardInfo(s)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<MemberInfoEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("查询中...");
                    }

                    @Override
                    public void onXNext(MemberInfoEntity memberInfoEntity) {
                        // cardInfo must be set before queryDetailList reads its card number. The
                        // pager is reset first so the new card's records start from the pager's
                        // page after reset, not from the page left over from the previous card.
                        cardInfo = memberInfoEntity;
                        binding.fpGoodsPage.reset();
                        queryDetailList(cardInfo.getHykh(), binding.fpGoodsPage.getPageNo());
                        updateUi(cardInfo);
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

    private void queryDetailList(String hykh, int pageNo) {
        // Unlike the card lookup, this shows no loading indicator. Each successful page passes its
        // rows with true to completeLoad, and errors appear in a message dialog.
        detailPresenter.getSellCardDetailList(hykh, pageNo)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<QrChangeDetailResultEntity>() {
                    @Override
                    public void onXNext(QrChangeDetailResultEntity qrChangeDetailResultEntity) {
                        adapter.completeLoad(qrChangeDetailResultEntity.getRows(), true);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        getUIView().showMsgDialog(t.getMessage());

                    }
                });
    }

    /**
     * Uses the same placeholder logic as SellCardBalanceFragment.updateUi, but writes into the
     * nested include views: each field defaults to "--" and is replaced only by a non-null entity.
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

        binding.include.include.bvState.setText(state);
        binding.include.include.tvName.setText(kdjmc);
        // An empty amount is shown as "0.0"; "--" is not empty, so it is shown as is.
        binding.include.include.tvSalePrice.setText(StringUtil.defaultIfEmpty(amount, "0.0"));
        binding.include.include.tvCardName.setText(xm);

        SpanUtil.with(binding.include.include.tvCardCode).append("储值卡编码  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(hykh).setForegroundColor(AppContext.getColor(R.color.text)).create();

        SpanUtil.with(binding.include.include.tvCardPhone).append("手机号码  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(RegexUtil.replaceWithStar(lxdh)).setForegroundColor(AppContext.getColor(R.color.text)).create();

        SpanUtil.with(binding.include.include.tvCardBalance).append("储值卡余额  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(dqye).setForegroundColor(AppContext.getColor(R.color.text)).create();

        SpanUtil.with(binding.include.include.tvCardTime).append("到期时间  ").setForegroundColor(AppContext.getColor(R.color.label_text))
                .append(yxdTime).setForegroundColor(AppContext.getColor(R.color.text)).create();
    }

    /**
     * The count is drawn at font size 26 in the blue colour, between the two fixed words.
     */
    private void updateTotalUi(String total) {
        SpanUtil.with(binding.tvTotal).append("共 ").append(total).setFontSize(26)
                .setForegroundColor(AppContext.getColor(R.color.blue)).append("条")
                .create();
    }

    /**
     * Initialised together with the fragment object, so it is non-null when bindListener registers
     * it, even though it is declared after the methods.
     */
    private final SimpleAdapterDataChangeObserver observer = new SimpleAdapterDataChangeObserver() {

        @Override
        public void onDataChanged() {
            // The count is the size of adapter.getData(), so it reflects the rows loaded; for
            // example, one page of 10 rows gives 10.
            updateTotalUi(String.valueOf(adapter.getData().size()));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the fragment is destroyed before initData has
        // created the adapter.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
    }
}
