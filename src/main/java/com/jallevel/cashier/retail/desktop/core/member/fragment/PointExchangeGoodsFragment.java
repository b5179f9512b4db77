/*
 * Shows a selectable list for point-exchange goods. initData attaches
 * PointExchangeGoodsSelectAdapter to srvTop and loads it with a fixed list of eight identical
 * strings, and no listeners are bound.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.PointExchangeGoodsSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointExchangeGoodsBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

public class PointExchangeGoodsFragment extends BasicBindingFragment<FragmentPointExchangeGoodsBinding> {

    private PointExchangeGoodsSelectAdapter pointExchangeGoodsSelectAdapter;

    /**
     * Takes no arguments, so unlike NumRechargeFragment nothing is read from a bundle.
     */
    public static PointExchangeGoodsFragment init() {
        return new PointExchangeGoodsFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_point_exchange_goods);
    }

    @Override
    public void initData() {
        pointExchangeGoodsSelectAdapter = new PointExchangeGoodsSelectAdapter();
        binding.srvTop.setAdapter(pointExchangeGoodsSelectAdapter);
        // Eight fixed items are loaded with the reset flag true, replacing any earlier contents.
        pointExchangeGoodsSelectAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a", "a"), true);
    }

    @Override
    public void bindListener() {

    }
}
