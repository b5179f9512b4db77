/*
 * Lets a cashier pick a count card for a member, filtered by card type, category and search text,
 * and passes the chosen card to a settlement dialog. initData reads the member from the arguments
 * and attaches three adapters. bindListener wires the filters, paging and buttons, then starts the
 * category load. Every filter change, refresh or load-more goes through updateNumCardListUI, which
 * shares pageNo, selectedNumCardType and selectedCateCode with those callbacks. Settling fills the
 * single settleHandler with an order and the member's parameters, then opens SettleDesktopDialog
 * with it.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import android.os.Bundle;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.member.NumCard;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.NumRechargeSettleHandler;
import com.jallevel.cashier.retail.desktop.core.member.adapter.ItemSelectAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.NumCardAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.NumCardCate;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.NumCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumRechargeBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NumRechargeFragment extends BasicBindingFragment<FragmentNumRechargeBinding> {

    private MemberEntity member;
    /**
     * One handler lives as long as the fragment, so each settle click overwrites its order and
     * parameters before the dialog receives it.
     */
    private final NumRechargeSettleHandler settleHandler = new NumRechargeSettleHandler();

    private NumCardPresenter presenter;
    private ItemSelectAdapter<Integer> cardTypeSelectAdapter;
    private ItemSelectAdapter<NumCardCate> cateAdapter;
    private NumCardAdapter numCardAdapter;

    /**
     * Null until a card type is chosen; the first card-type entry carries null data, so choosing
     * it also stores null here.
     */
    private Integer selectedNumCardType;
    private String selectedCateCode;
    /**
     * The next page to request: reset to 1 for a fresh query and advanced only after a page
     * returns data.
     */
    private int pageNo = 1;

    /**
     * The member is stored under the same "member" key that initData reads, so the fragment must
     * be created here or getArguments in initData is null.
     */
    public static NumRechargeFragment init(MemberEntity memberEntity) {
        NumRechargeFragment fragment = new NumRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", memberEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_num_recharge);
    }

    @Override
    public void initData() {
        member = ObjectUtil.toT(getArguments().getSerializable("member"));
        presenter = new NumCardPresenter();

        // card type
        cardTypeSelectAdapter = new ItemSelectAdapter<>();
        binding.srvCardType.setAdapter(cardTypeSelectAdapter);
        // The card types are built locally and loaded at once, while categories arrive later from
        // the presenter.
        cardTypeSelectAdapter.completeLoad(generatorCardTypeList(), true);

        // item code
        cateAdapter = new ItemSelectAdapter<>();
        binding.srvProject.setAdapter(cateAdapter);

        numCardAdapter = new NumCardAdapter();
        binding.refreshLayout.setAdapter(numCardAdapter);
    }

    @Override
    public void bindListener() {
        // Any search callback restarts paging from page 1, using the current search text.
        binding.searchView.setCallback((hasFocus, text) -> updateNumCardListUI(true));
        binding.btnCancel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            finish();
        });
        binding.btnSettle.setOnClickListener(v -> {
            FastClickCheck.check(v);
            NumCard numCard = numCardAdapter.getSelectItem();
            // Settling needs a selected card; without one a warning is shown and no order is
            // built.
            if (numCard == null) {
                getUIView().showWarningMsg("请选择次卡项目");
                return;
            }

            // The order title joins a fixed prefix with the card's item name, and the price is
            // getOffMarketPrice converted to a double. applyOrder and setParams both run before
            // the dialog starts, so the handler is complete when the dialog gets it.
            settleHandler.applyOrder(IdGenerator.getOrderNo(), String.format("计次充值-%s", numCard.getItemName()),
                    ObjectUtil.toDouble(numCard.getOffMarketPrice()), false,
                    null, null);
            settleHandler.setParams(member, numCard, null,
                    binding.etSalePerson.getText().toString().trim());
            SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
        });

        cardTypeSelectAdapter.setCallback(items -> {
            // Only the first selected item is read, so the callback expects a non-empty selection
            // list.
            this.selectedNumCardType = items.get(0).getData();
            updateNumCardListUI(true);
        });
        cateAdapter.setCallback(items -> {
            // A category entry whose data is null clears the category filter instead of passing a
            // code.
            if (items.get(0).getData() == null) {
                this.selectedCateCode = null;
            } else {
                this.selectedCateCode = items.get(0).getData().getClaCode();
            }
            updateNumCardListUI(true);
        });

        // Tapping a card copies its gift quantity into the give-count field.
        numCardAdapter.setOnItemClickListener((item, position) ->
                binding.etGiveCount.setText(item.getGiftQuantity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateNumCardListUI(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateNumCardListUI(false);
            }
        });

        // Runs after every callback above is registered, so the default selections made when
        // categories arrive go through those callbacks.
        updateItemCodeListUI();
    }

    private void updateNumCardListUI(boolean isReset) {
        // Load-more keeps the current pageNo, while a reset goes back to page 1.
        pageNo = isReset ? 1 : pageNo;
        // Requests pages of 8 cards for the current store, filtered by category code, search text
        // and card type.
        presenter.getNumCardList(CTX.get().getStoreNo(), selectedCateCode, binding.searchView.getText(),
                        pageNo, 8, selectedNumCardType)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<NumCard>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        // The full loading indicator appears only when the refresh layout is not
                        // already showing its own refresh or load-more state.
                        if(!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()){
                            getUIView().showLoading();
                        }
                    }

                    @Override
                    public void onXNext(List<NumCard> data) {
                        getUIView().dismissLoading();

                        // Example: page 1 returns eight cards, so pageNo becomes 2 and the next
                        // load-more asks for page 2. An empty result leaves pageNo unchanged, so
                        // the same page is requested again.
                        pageNo = ObjectUtil.isNotEmpty(data) ? pageNo + 1 : pageNo;
                        numCardAdapter.completeLoad(data, isReset);
                        // The refresh layout is ended on success and on error alike, so its pull
                        // or load state does not stay active.
                        binding.refreshLayout.completeLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());

                        binding.refreshLayout.completeLoading();
                    }
                });
    }

    /**
     * The categories are loaded first. On success the card list is not requested directly here,
     * but on error it is, so cards still load without categories.
     */
    private void updateItemCodeListUI() {
        presenter.getNumCardCateList()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ItemDTO<NumCardCate>>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(List<ItemDTO<NumCardCate>> data) {
                        getUIView().dismissLoading();

                        cateAdapter.completeLoad(data, true);

                        cardTypeSelectAdapter.setSelectedItem(0, true);
                        cateAdapter.setSelectedItem(0, false);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                        updateNumCardListUI(true);
                    }
                });
    }

    /**
     * Six entries: the first has null data, and each other entry carries a RetailType.NumCardType
     * constant that becomes the type filter.
     */
    private List<ItemDTO<Integer>> generatorCardTypeList() {
        List<ItemDTO<Integer>> list = new ArrayList<>();
        list.add(new ItemDTO<>("全部", null, null));
        list.add(new ItemDTO<>("普通卡", null, RetailType.NumCardType.NORMAL));
        list.add(new ItemDTO<>("月卡", null, RetailType.NumCardType.MONTH));
        list.add(new ItemDTO<>("季卡", null, RetailType.NumCardType.QUARTER));
        list.add(new ItemDTO<>("半年卡", null, RetailType.NumCardType.HALF_YEAR));
        list.add(new ItemDTO<>("年卡", null, RetailType.NumCardType.YEAR));
        return list;
    }
}
