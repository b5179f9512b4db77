/*
 * Binds a list of expense entries into cards that show name, price, id and model, and tracks one
 * highlighted row by its index. Clicking a row passes the entry and its index to the registered
 * listener and then rebinds the whole list. The click does not change the highlight itself. It
 * changes only through setSelectPosition or initUi, so a caller that wants the clicked card lit
 * must call setSelectPosition before that rebind runs, for example from inside the listener.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.ExpensesEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemAngerExpensesBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;

public class ExpensesAdapter extends BasicBindingAdapter<ExpensesEntity> {

    private OnItemClickListener<ExpensesEntity> onItemClickListener;

    /**
     * Index into getData() of the highlighted row; -1 means no row is highlighted, and
     * getSelectedItem then returns null instead of reading the list.
     */
    private int selectPosition = -1;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_anger_expenses;
    }

    @Override
    protected void convert(BasicViewHolder helper, ExpensesEntity item, int position) {
        ItemAngerExpensesBinding binding = helper.getBinding();

        binding.tvName.setText(item.getEXPENSE_NAME());
        binding.tvSalePrice.setText(item.getSJ());
        binding.tvNo.setText(item.getEXPENSE_ID());
        binding.tvModel.setText(item.getModel());

        if (selectPosition == position) {
            helper.getRootView().setBackgroundResource(R.mipmap.icon_sell_card_on);
        } else {
            helper.getRootView().setBackgroundResource(R.mipmap.icon_sell_card_un);
        }

        helper.getRootView().setOnClickListener(view -> {
            OnItemClickListener<ExpensesEntity> listener = onItemClickListener;
            if (null != listener) {
                listener.onItemClick(item, position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<ExpensesEntity> listener) {
        onItemClickListener = listener;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public ExpensesEntity getSelectedItem() {
        if (selectPosition != -1) {
            return getData().get(selectPosition);
        }
        return null;
    }

    /**
     * Clears the highlight and rebinds at once, so every card goes back to the unselected
     * background.
     */
    public void initUi(){
        selectPosition = -1;
        notifyDataSetChanged();
    }

}
