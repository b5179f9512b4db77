/*
 * Lists a member's count cards page by page, filtered by a card-type tab and the search text, and
 * writes off a chosen number of uses on the selected card. Tab changes, searches and
 * pull-to-refresh reload from page 1, while load-more continues from pageNo. Confirm asks for a
 * count with InputNumDialog, and confirmWriteOff then sends an NumCardHxReq through
 * NumCardPresenter. It prints a ticket from the response, and on success reloads the first page so
 * remaining counts are current.
 */
package com.jallevel.cashier.retail.desktop.core.member.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.NumCardPrintBo;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.NumWriteOffCardAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.UserNumCard;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.NumCardHxReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.NumCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumWriteOffBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.TabBarView;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NumWriteOffActivity extends BasicBindingActivity<ActivityNumWriteOffBinding> {

    private MemberEntity member;

    private NumWriteOffCardAdapter numCardAdapter;
    private NumCardPresenter presenter;

    /**
     * null when the "全部" tab is chosen, because that tab item carries no data; it is passed as is
     * to the list request.
     */
    private Integer selectedCardType;   //所选择的卡号类型

    /**
     * The next page to request, 1-based; a refresh resets it to 1.
     */
    private int pageNo = 1;

    public static void start(Context context, MemberEntity member) {
        Intent intent = new Intent(context, NumWriteOffActivity.class);
        intent.putExtra("member", member);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_num_write_off);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("计次核销");
        navigationbar.setTitleTextViewShow(true);
        member = ObjectUtil.toT(getIntent().getSerializableExtra("member"));
        presenter = new NumCardPresenter();
        numCardAdapter = new NumWriteOffCardAdapter();
        binding.refreshLayout.setAdapter(numCardAdapter);
        // updateTabListUI checks the first tab, and the first page is then loaded explicitly with
        // isRefresh true.
        updateTabListUI();
        updateNumCardListUI(true);
    }

    @Override
    public void bindListener() {
        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // The selected card is captured once, so the dialog callback writes off this card even
            // if the selection changes while the dialog is open.
            UserNumCard selectItem = numCardAdapter.getSelectItem();
            if (selectItem == null) {
                getUIView().showWarningMsg("请选择要核销的次卡");
                return;
            }
            InputNumDialog.start(getSupportFragmentManager(), "次卡核销", "请输入核销次数", 0, (value, dialog) -> {
                dialog.dismissAllowingStateLoss();
                // The entered text is converted with ObjectUtil.toInt before it is sent as the
                // write-off count.
                confirmWriteOff(selectItem, ObjectUtil.toInt(value));
            });
        });

        binding.btnCancel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            finish();
        });

        binding.searchView.setCallback((hasFocus, text) -> updateNumCardListUI(true));

        binding.tbvTab.setOnTabBarCheckedChangeListener((item, i) -> {
            // The tab's data is the card-type code from updateTabListUI; changing tabs restarts
            // paging at page 1.
            selectedCardType = (Integer) item.getData();
            updateNumCardListUI(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updateNumCardListUI(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                updateNumCardListUI(false);
            }
        });
    }

    private void confirmWriteOff(UserNumCard card, int writeOffNum) {
        NumCardHxReq req = new NumCardHxReq();
        req.setLsdh(CTX.get().getStoreNo());
        req.setSyjh(CTX.get().getCashDevNo());
        req.setHykh(member.getHykh());
        // The same id_key is reused for the print ticket, so request and receipt carry one number.
        req.setId_key(IdGenerator.getOrderNo());
        // Exactly one item is sent: the selected card's getsCardNo with the entered count.
        req.setUseSecondaryCards(
                List.of(new NumCardHxReq.Item(card.getsCardNo(), writeOffNum))
        );
        // Printing runs inside the mapping after the server answers and waits for toSyncSubscribe,
        // so the success message shows only after the print call returns; the stream then emits
        // true.
        presenter.writeOffNumCard(req).to(res -> {
            NumCardPrintBo printBo = new NumCardPrintBo();
            printBo.setWriteOff(new NumCardPrintBo.WriteOff(req.getId_key(), member, res));
            PrintHelper.get().printNumCardTicket(printBo)
                    .toSyncSubscribe(true);
            return true;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("核销中", false);
            }

            @Override
            public void onXNext(Boolean aBoolean) {
                getUIView().dismissLoading();
                getUIView().showMsg("核销成功");
                // Reloads from page 1 so the list shows the card's new remaining counts.
                NumWriteOffActivity.this.updateNumCardListUI(true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showMsgDialog(String.format("核销失败: %s", e.getMessage()));
            }
        });
    }

    private void updateNumCardListUI(boolean isRefresh) {
        // Example: a refresh sets pageNo to 1; if page 1 comes back non-empty, pageNo becomes 2
        // and the next load-more asks for 2. An empty page leaves pageNo as it was, so a later
        // load-more requests that same page again.
        pageNo = isRefresh ? 1 : pageNo;
        // Pages hold 8 cards, filtered by the current search text and selectedCardType; the two
        // nulls are passed through as they are.
        presenter.getUserNumCardList(
                member.getHykh(),
                pageNo, 8,
                null,
                null,
                binding.searchView.getText(),
                selectedCardType
        )
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<UserNumCard>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        // The full-screen spinner appears only for loads not started by a pull
                        // gesture, so it never doubles the refresh layout's own indicator.
                        if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
                            getUIView().showLoading();
                        }
                    }

                    @Override
                    public void onXNext(List<UserNumCard> data) {
                        getUIView().dismissLoading();
                        pageNo = ObjectUtil.isNotEmpty(data) ? pageNo + 1 : pageNo;
                        // isRefresh tells the adapter whether the data starts a fresh first page
                        // or continues the current list.
                        numCardAdapter.completeLoad(data, isRefresh);
                        binding.refreshLayout.completeLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // The refresh layout is stopped on error too, otherwise its pull or load
                        // indicator would keep spinning.
                        binding.refreshLayout.completeLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void updateTabListUI() {
        List<TabBarView.Item> list = new ArrayList<>();
        list.add(new TabBarView.Item("全部"));
        // The integers are the type codes sent as selectedCardType; the tab order differs from the
        // code order, with 半年卡 mapped to 5 and 年卡 to 4.
        list.add(new TabBarView.Item("普通卡", 1));
        list.add(new TabBarView.Item("月卡", 2));
        list.add(new TabBarView.Item("季卡", 3));
        list.add(new TabBarView.Item("半年卡", 5));
        list.add(new TabBarView.Item("年卡", 4));
        binding.tbvTab.setData(list);
        binding.tbvTab.checkItem(0);
    }

}
