/*
 * Shows a dialog that pairs a list of expense items, loaded through SellCardPresenter and shown by
 * ExpensesAdapter, with a SellCardFragment hosted in the dialog's right-hand container. initData
 * builds the presenter, adapter and child fragment and starts the first load. bindListener then
 * wires pull-to-refresh, item selection and the fragment's callback, so it depends on initData
 * having run first. Tapping an item highlights it in the adapter and hands it to the fragment,
 * unless the fragment reports that a card is already added. When the fragment calls back, both
 * sides reset and the list reloads.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.ExpensesEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.ExpensesAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.SellCardFragment;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogAngerExpensesListBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

public class ExpensesDialog extends BasicBindingDialogFragment<DialogAngerExpensesListBinding> {

    /**
     * Read in initData to decide whether the navigation bar is visible or gone; it stays true
     * unless set through init.
     */
    private boolean isShowNavigationBar=true;

    private ExpensesAdapter adapter;
    private SellCardPresenter angerExpensesHelper;
    private SellCardFragment fragment;


    /**
     * Only builds the dialog and does not show it, so the caller must show it.
     */
    public static ExpensesDialog init(boolean s) {
        ExpensesDialog fragment = new ExpensesDialog();
        fragment.isShowNavigationBar=s;
        return fragment;
    }
    /**
     * Uses the default flag, so the navigation bar is shown.
     */
    public static void start(FragmentManager fragmentManager) {
        new ExpensesDialog().showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_anger_expenses_list);
    }

    @Override
    public void initData() {
        super.setMargin(150,10);
        navigationbar.setTitle("费用列表");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setVisibility(isShowNavigationBar?View.VISIBLE:View.GONE);
        angerExpensesHelper = new SellCardPresenter();
        adapter = new ExpensesAdapter();
        binding.refreshLayout.setAdapter(adapter);

        // The fragment must exist before bindListener runs, because that method registers
        // listeners on it.
        initFragment();
        getExpensesList(true);

    }

    @Override
    public void bindListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getExpensesList(true));

        // Selection is locked once the fragment reports an added card, so the highlighted row and
        // the fragment's data stay matched.
        adapter.setOnItemClickListener((entity, position) -> {
              if (fragment.isAddCard()){
                  ToastUtil.showError("已经添加卡不能改变费用项");
                  return;
              }
            adapter.setSelectPosition(position);
            fragment.setData(entity);

        });

        // Whatever entity the fragment passes back is ignored, and only a full reset and refresh
        // follow.
        fragment.setCallBack(entity -> initUi());
    }

    public void initUi(){
        adapter.initUi();
        fragment.initUI();
        getExpensesList(true);

    }

    /**
     * Each call also replaces the grid layout manager, so the row count follows the size of the
     * latest response.
     */
    public void getExpensesList(boolean isRefresh) {

        angerExpensesHelper
                .requestExpenses(isRefresh)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ExpensesEntity>>() {
                    @Override
                    public void onXNext(List<ExpensesEntity> entities) {
                        // On a null list, completeLoading is not reached.
                        if (entities == null) return;
                        //one row for short lists, three rows once there are 13 or more items
                        if (entities.size() <13) {
                            binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                        }else {
                            binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false));
                        }
                        adapter.completeLoad(entities, isRefresh);
                        binding.refreshLayout.completeLoading();

                    }
                });
    }

    private void initFragment(){
        fragment=SellCardFragment.init();
        FragmentUtil.add(getChildFragmentManager(),fragment,R.id.content_right);
    }



}
