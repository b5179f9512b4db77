/*
 * Shows the cards picked for a sale, numbered from 1, with a delete button on each row, and
 * derives totals from whatever the list holds when asked. Removing a row rebinds the list so the
 * numbers close up. getAllPrice and getCardNoAndAmount read getData() directly, so their results
 * reflect any deletions already made.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemAngerSellCardBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;

public class SellCardAdapter extends BasicBindingAdapter<AngerSellCardEntity.LstCardDTO> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_anger_sell_card;
    }

    @Override
    protected void convert(BasicViewHolder helper, AngerSellCardEntity.LstCardDTO item, int position) {
        ItemAngerSellCardBinding binding = helper.getBinding();

        binding.tvName.setText(item.getExpenseName());
        binding.tvSalePrice.setText(item.getDecAmount());
        binding.tvCardNo.setText(item.getStrCardNo());
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.ivDelete.setOnClickListener(view -> {
            FastClickCheck.check(view);
            getData().remove(position);
            // The full rebind renumbers the remaining rows, because each row's number comes from
            // its position.
            notifyDataSetChanged();
        });
    }


    /**
     * Adds every row's amount through MathUtil.add and carries the running total as a plain
     * decimal string between steps; an empty list returns "0".
     */
    public String getAllPrice() {
        String amount = "0";
        for (int i = 0; i < getData().size(); i++) {
            amount = MathUtil.add(2, amount, getData().get(i).getDecAmount()).toPlainString();
        }
        return amount;
    }

    /**
     * Joins each row as cardNo:amount followed by a pipe, so cards A1 at 10 and B2 at 5 give
     * "A1:10|B2:5|", trailing pipe included, and an empty list gives an empty string.
     */
    public String getCardNoAndAmount() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            AngerSellCardEntity.LstCardDTO lstCardDTO = getData().get(i);
            stringBuilder.append(lstCardDTO.getStrCardNo());
            stringBuilder.append(":");
            stringBuilder.append(lstCardDTO.getDecAmount());
            stringBuilder.append("|");
        }
        return stringBuilder.toString();
    }


}
