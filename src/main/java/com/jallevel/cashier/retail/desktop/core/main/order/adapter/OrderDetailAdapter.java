/*
 * Renders each sale order as a detail card holding three nested lists: payments, goods and
 * descriptive info lines. convert fills the payment list and collector header first, then the
 * goods list, the item count and quantity, and finally the info lines. Each of these steps builds
 * a fresh child adapter for its nested RecyclerView on every bind and loads it with reset set.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderDetailsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BasicBindingAdapter<SaleMain> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_details;
    }

    @Override
    protected void convert(BasicViewHolder holder, SaleMain data, int position) {
        ItemOrderDetailsBinding binding = holder.getBinding();
        setPayList(binding, data);
        setGoodList(binding.srvGoods, data);
        binding.tvZjs.setText(String.format("总件数 : %s", data.getBs()));
        binding.tvSl.setText(MathUtil.formatNum("0.000", data.getSl()));
        setOrderList(binding.srvInfo, data);
    }

    private void setPayList(ItemOrderDetailsBinding binding, SaleMain data) {
        OrderPayListAdapter adapter = new OrderPayListAdapter();
        binding.srvPay.setAdapter(adapter);

        // The collector name and paid total are shown only when the order has payment details;
        // otherwise the header falls back to an empty name and 0.00.
        if (data.getPayDetails() != null) {
            binding.tvSkr.setText(String.format("收款人: %s", data.getSyyh()));
            binding.tvPayMoney.setText(MathUtil.formatNum(data.getSsje()));
        } else {
            binding.tvSkr.setText("收款人:");
            binding.tvPayMoney.setText("0.00");
        }

        // Replacing a null list with an empty one lets the copy below be built, since the
        // ArrayList copy constructor throws on null; the empty list is written back into the order
        // itself.
        if (data.getPayDetails() == null) {
            data.setPayDetails(new ArrayList<>());
        }
        // The 应收 row carries the order total. It is inserted at index 0 of a copy of the order's
        // payDetails list, so it heads the payment list.
        PayRecordGroup payRecordGroup = new PayRecordGroup();
        payRecordGroup.setPayname("应收");
        payRecordGroup.setJe(data.getSsje());
        List<PayRecordGroup> payList = new ArrayList<>(data.getPayDetails());
        payList.add(0, payRecordGroup);

        adapter.completeLoad(payList, true);
    }

    private void setGoodList(RecyclerView view, SaleMain data) {
        OrderGoodsListAdapter adapter = new OrderGoodsListAdapter();
        view.setAdapter(adapter);

        adapter.completeLoad(data.getGoodsDetails(), true);
    }

    private void setOrderList(RecyclerView view, SaleMain data) {
        OrderDesListAdapter adapter = new OrderDesListAdapter();
        view.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        // Order number, source and time always appear; the member card and points lines are added
        // only when the card number is non-empty.
        list.add("订单号 : " + data.getId_key());
        list.add("订单来源 : " + data.getSource());
        list.add("订单时间 : " + data.getDtime());
        if (!TextUtils.isEmpty(data.getHykh())) {
            list.add("会员卡号 : " + data.getHykh());
            list.add("本单积分 : " + data.getBcjf());
        }
        list.add("订单应收 : " + MathUtil.formatNum(data.getSsje()));
        if (!TextUtils.isEmpty(data.getBz())) {
            // The label follows the sign of the total: an amount of 0 or more gives 备注, and a
            // negative amount such as -8.00 gives 退货原因.
            list.add(String.format("%s : %s", data.getSsje() >= 0 ? "备注" : "退货原因", data.getBz()));
        }

        adapter.completeLoad(list, true);
    }
}
