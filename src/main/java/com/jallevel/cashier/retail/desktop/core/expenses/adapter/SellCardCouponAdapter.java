/*
 * Lists the cards attached to a coupon sale, each with a 1-based row number, amount and card
 * number, and lets any row be deleted. From the current rows it computes the total amount and a
 * packed card-to-amount string. It binds the same row layout as the sale card list and computes
 * these values the same way.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemAngerSellCardBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;

public class SellCardCouponAdapter extends BasicBindingAdapter<AngerSellCardEntity.LstCardDTO> {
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
            // A full rebind after removal shifts every later row's number down by one, since the
            // number is taken from the position.
            notifyDataSetChanged();
        });
    }


    /**
     * The total starts at "0", and each amount is added through MathUtil.add and turned back into
     * text with toPlainString, so it stays in plain notation rather than exponent form; no rows
     * means "0".
     */
    public String getAllPrice() {
        String amount = "0";
        for (int i = 0; i < getData().size(); i++) {
            amount = MathUtil.add(2, amount, getData().get(i).getDecAmount()).toPlainString();
        }
        return amount;
    }

    /**
     * Produces cardNo:amount| for each row in list order, so C7 at 20.00 yields "C7:20.00|"; the
     * last entry keeps its pipe.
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
