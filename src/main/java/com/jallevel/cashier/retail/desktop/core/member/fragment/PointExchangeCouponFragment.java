/*
 * Shows the points-for-coupon page as a selectable list. initData creates the adapter, attaches it
 * to srvTop, and fills it with a fixed list of eight identical strings. bindListener attaches
 * nothing, so this fragment reacts to no selection itself.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.PointExchangeCouponSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointExchangeCouponBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

/**
 * 积分兑换优惠券：与积分兑换商品相同，显示一个可选列表
 */
public class PointExchangeCouponFragment extends BasicBindingFragment<FragmentPointExchangeCouponBinding> {

    /**
     * Created in initData and null before it runs.
     */
    private PointExchangeCouponSelectAdapter pointExchangeCouponSelectAdapter;

    public static PointExchangeCouponFragment init() {
        return new PointExchangeCouponFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_point_exchange_coupon);
    }

    @Override
    public void initData() {
        pointExchangeCouponSelectAdapter = new PointExchangeCouponSelectAdapter();
        binding.srvTop.setAdapter(pointExchangeCouponSelectAdapter);
        // List.of builds an immutable list of eight equal "a" entries; the contents do not depend
        // on any member data.
        pointExchangeCouponSelectAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a", "a"), true);
    }

    @Override
    public void bindListener() {

    }
}
