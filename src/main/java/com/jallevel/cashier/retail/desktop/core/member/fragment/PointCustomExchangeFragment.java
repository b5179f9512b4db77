/*
 * Shows two tables for custom point exchange, one for coupons and one for goods, and binds no
 * listeners. initData first sets the same scrolling behaviour on both table bodies, then attaches
 * each adapter and loads it with a fixed list of seven identical strings.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CustomExchangeCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CustomExchangeGoodsAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointCustomExchangeBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

public class PointCustomExchangeFragment extends BasicBindingFragment<FragmentPointCustomExchangeBinding> {

    private CustomExchangeCouponAdapter customExchangeCouponAdapter;
    private CustomExchangeGoodsAdapter customExchangeGoodsAdapter;

    public static PointCustomExchangeFragment init() {
        return new PointCustomExchangeFragment();
    }


    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_point_custom_exchange);
    }

    @Override
    public void initData() {
        // Turning nested scrolling on and over-scroll drag off on each table body keeps its
        // scrolling bound to the table's content. The coupon table and the goods table are set up
        // the same way.
        binding.tableViewCoupon.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableViewCoupon.getTableBodyContent().setEnableOverScrollDrag(false);

        binding.tableViewGoods.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableViewGoods.getTableBodyContent().setEnableOverScrollDrag(false);

        customExchangeCouponAdapter = new CustomExchangeCouponAdapter();
        binding.tableViewCoupon.setAdapter(customExchangeCouponAdapter);
        // Both tables get the same fixed seven-item list with the reset flag true, so each opens
        // with exactly seven rows.
        customExchangeCouponAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a"), true);

        customExchangeGoodsAdapter = new CustomExchangeGoodsAdapter();
        binding.tableViewGoods.setAdapter(customExchangeGoodsAdapter);
        customExchangeGoodsAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a"), true);
    }

    /**
     * Nothing is bound, so the tables only display their rows.
     */
    @Override
    public void bindListener() {

    }
}
