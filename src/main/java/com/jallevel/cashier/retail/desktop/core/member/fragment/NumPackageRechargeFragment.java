/*
 * Shows a member the count-card packages they can recharge and sends the chosen one to settlement.
 * Categories load first into a selectable list; picking one, typing a search, pulling to refresh
 * or scrolling to the end reloads the package list eight rows per page, filtered by store,
 * category code and search text. Tapping a package fills the lower table with its items. The
 * settle button fills the shared handler with a new order number, price, member, package and sales
 * person, then opens the settlement dialog with it.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import android.os.Bundle;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.NumRechargeSettleHandler;
import com.jallevel.cashier.retail.desktop.core.member.adapter.ItemSelectAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.NumPackageRechargeAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.NumCardCate;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.NumCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumPackageRechargeBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class NumPackageRechargeFragment extends BasicBindingFragment<FragmentNumPackageRechargeBinding> {

    private ItemSelectAdapter<NumCardCate> cateAdapter;
    private NumPackageRechargeAdapter packageAdapter;
    private NumCardPresenter presenter;
    /**
     * Next page to request: reset to 1 on a refresh and advanced only after a page comes back with
     * data.
     */
    private int pageNo = 1;

    private MemberEntity member;
    /**
     * Category filter sent with each package request; null when nothing is picked or the picked
     * entry carries no data.
     */
    private String selectedCateCode;

    /**
     * One handler for the fragment's whole life; each settle click overwrites its order and
     * parameters before the dialog opens.
     */
    private final NumRechargeSettleHandler settleHandler = new NumRechargeSettleHandler();

    /**
     * The member goes into the arguments bundle rather than a field, so initData can read it back
     * from the arguments.
     */
    public static NumPackageRechargeFragment init(final MemberEntity member) {
        final NumPackageRechargeFragment fragment = new NumPackageRechargeFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_num_package_recharge);
    }

    @Override
    public void initData() {
        // Reads back the Serializable member stored by init; a fragment built without init has no
        // arguments here.
        member = ObjectUtil.toT(getArguments().getSerializable("member"));
        presenter = new NumCardPresenter();

        // 项目列表
        cateAdapter = new ItemSelectAdapter<>();
        binding.srvProject.setAdapter(cateAdapter);

        // 套餐列表
        packageAdapter = new NumPackageRechargeAdapter();
        binding.refreshLayoutPackage.setAdapter(packageAdapter);
    }

    @Override
    public void bindListener() {
        // 搜索
        binding.searchView.setCallback((used, searchText) -> updatePackageListUI(true));

        // 取消
        binding.btnCancel.setOnClickListener(v -> {
            // Closes this screen without placing any order.
            FastClickCheck.check(v);
            finish();
        });

        // 结算
        binding.btnSettle.setOnClickListener(v -> {
            FastClickCheck.check(v);
            FastClickCheck.check(v);

            // Settling needs a package picked in the list; with none, a warning is shown and no
            // order is built.
            final NumCardPackage selectItem = packageAdapter.getSelectItem();
            if (selectItem == null) {
                getUIView().showWarningMsg("请选择次卡套餐项目");
                return;
            }

            // Builds the order first: a fresh order number, a title made of a fixed prefix plus
            // the card name, and the package's off-market price as the amount.
            settleHandler.applyOrder(IdGenerator.getOrderNo(),
                    String.format("计次充值-%s", selectItem.getCardName()),
                    ObjectUtil.toDouble(selectItem.getOffMarketPrice()),
                    false, null, null);
            // Runs after applyOrder and before the dialog, so the dialog receives a handler that
            // already knows the member, the package and the trimmed sales person text.
            settleHandler.setParams(member, null, selectItem, binding.etSalePerson.getText().toString().trim());
            SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
        });

        // 项目切换事件
        cateAdapter.setCallback(data -> {
            // The picked entry's data may be null; that case clears the filter instead of calling
            // getClaCode on null.
            if (data.get(0).getData() == null) {
                selectedCateCode = null;
            } else {
                selectedCateCode = data.get(0).getData().getClaCode();
            }
            // A category change restarts paging at page 1 so earlier pages from another category
            // are replaced.
            updatePackageListUI(true);
        });

        // 套餐点击事件
        packageAdapter.setOnItemClickListener((item, position) -> binding.tableView.updateSimpleData(item.getItems(), true));

        // 列表视图下拉刷新与加载更多
        binding.refreshLayoutPackage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updatePackageListUI(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current pageNo, which already points past the last page that
                // returned data.
                updatePackageListUI(false);
            }
        });

        // 套餐项目表格
        binding.tableView.setSimpleBindValue((NumCardPackage.Item item, int position, String[] cells) -> {
            // Column 0 is a 1-based row number: position 0 shows "1".
            cells[0] = String.valueOf(position + 1);
            cells[1] = item.getItemCode();
            cells[2] = item.getItemName();
            cells[3] = RetailType.NumCardType.getName(item.getItemType());
            // The count column is always "1" for every item.
            cells[4] = "1";
            cells[5] = MathUtil.formatNum(item.getOffMarketPrice());
            // Column 6 passes -1, quantity and gift quantity to MathUtil.add and strips trailing
            // zeros from the result for display.
            cells[6] = MathUtil.replaceEndZero(MathUtil.add(-1, item.getQuantity(), item.getGiftQuantity()));
        });

        // 加载数据
        updateCateListUI();
    }

    private void updatePackageListUI(final boolean isRefresh) {
        // Only a refresh resets the page; e.g. after two filled pages pageNo is 3, so load-more
        // asks for page 3 while a refresh asks for page 1 again.
        pageNo = isRefresh ? 1 : pageNo;
        presenter.getNumCardPackageList(CTX.get().getStoreNo(),
                selectedCateCode,
                binding.searchView.getText(),
                pageNo,
                8)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<NumCardPackage>>() {
                    @Override
                    public void onXSubscribe(final Disposable d) {
                        // The pull-refresh or load-more header already shows progress, so the
                        // full-screen loading view appears only for searches, category switches
                        // and the first load.
                        if (!binding.refreshLayoutPackage.isRefreshing()
                                && !binding.refreshLayoutPackage.isLoading()) {
                            getUIView().showLoading();
                        }
                    }

                    @Override
                    public void onXNext(final List<NumCardPackage> data) {
                        getUIView().dismissLoading();
                        // An empty or null page leaves pageNo unchanged, so the next load-more
                        // asks for the same page again.
                        pageNo = ObjectUtil.isNotEmpty(data) ? pageNo + 1 : pageNo;
                        // isRefresh tells the adapter to replace its rows (refresh) or append them
                        // (load-more).
                        packageAdapter.completeLoad(data, isRefresh);
                        binding.refreshLayoutPackage.completeLoading();
                    }

                    @Override
                    public void onXError(final Throwable tr) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(tr.getMessage());
                        binding.refreshLayoutPackage.completeLoading();
                    }
                });
    }

    private void updateCateListUI() {
        // Loads the category list once, when listeners are bound.
        presenter.getNumCardPackageCateList()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ItemDTO<NumCardCate>>>() {
                    @Override
                    public void onXSubscribe(final Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(final List<ItemDTO<NumCardCate>> data) {
                        getUIView().dismissLoading();
                        cateAdapter.completeLoad(data, true);
                        // Selects the first category after loading; no package request is made
                        // directly on this path.
                        cateAdapter.setSelectedItem(0, true);
                    }

                    @Override
                    public void onXError(final Throwable tr) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(tr.getMessage());
                        // On failure the package list is still loaded, with selectedCateCode left
                        // at null.
                        updatePackageListUI(true);
                    }
                });
    }
}
