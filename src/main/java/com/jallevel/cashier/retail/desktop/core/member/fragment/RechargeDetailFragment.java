/*
 * Shows recharge details in three tables: gifted coupons, gifted goods and payments. initData
 * repeats the same sequence for each table. It enables nested scrolling and disables over-scroll
 * drag on the body, creates the adapter, attaches it to the table's inner RecyclerView, and loads
 * a fixed list of six identical strings. No listeners are bound.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.RechargeGiveCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.RechargeGiveGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.RechargePayAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

public class RechargeDetailFragment extends BasicBindingFragment<FragmentRechargeDetailBinding> {

    private RechargeGiveCouponAdapter rechargeGiveCouponAdapter;
    private RechargeGiveGoodsAdapter rechargeGiveGoodsAdapter;
    private RechargePayAdapter rechargePayAdapter;

    public static RechargeDetailFragment init() {
        return new RechargeDetailFragment();
    }

    @Override
    public void initLayoutView() {

        setContentView(R.layout.fragment_recharge_detail);
    }

    @Override
    public void initData() {
        // The scroll settings are applied before the adapter is attached, and the same order is
        // kept for all three tables.
        binding.tableViewGiveCoupon.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableViewGiveCoupon.getTableBodyContent().setEnableOverScrollDrag(false);
        rechargeGiveCouponAdapter = new RechargeGiveCouponAdapter();
        // The adapter goes on the RecyclerView from getRecyclerView, not on the table view itself
        // as in PointCustomExchangeFragment.
        binding.tableViewGiveCoupon.getRecyclerView().setAdapter(rechargeGiveCouponAdapter);
        rechargeGiveCouponAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a"), true);

        // The gifted-goods table follows the coupon table's steps exactly.
        binding.tableViewGiveGoods.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableViewGiveGoods.getTableBodyContent().setEnableOverScrollDrag(false);
        rechargeGiveGoodsAdapter = new RechargeGiveGoodsAdapter();
        binding.tableViewGiveGoods.getRecyclerView().setAdapter(rechargeGiveGoodsAdapter);
        rechargeGiveGoodsAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a"), true);

        // The payment table uses the same steps, so a change to one table's setup likely needs the
        // same change in all three.
        binding.tableViewPay.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableViewPay.getTableBodyContent().setEnableOverScrollDrag(false);
        rechargePayAdapter = new RechargePayAdapter();
        binding.tableViewPay.getRecyclerView().setAdapter(rechargePayAdapter);
        rechargePayAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a"), true);
    }

    /**
     * No listeners, so the three tables are display-only.
     */
    @Override
    public void bindListener() {

    }
}
