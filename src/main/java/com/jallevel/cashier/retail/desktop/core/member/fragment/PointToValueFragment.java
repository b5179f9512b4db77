/*
 * Shows the points-to-cash page as a selectable list. initData creates the adapter, attaches it to
 * srvTop, and loads a fixed list of eight identical strings. bindListener attaches nothing, so
 * selection is not handled here.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.PointToValueSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointToValueBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

/**
 * 积分抵现：与积分兑换商品相同，显示一个可选列表
 */
public class PointToValueFragment extends BasicBindingFragment<FragmentPointToValueBinding> {

    /**
     * Created in initData and null before it runs.
     */
    private PointToValueSelectAdapter pointToValueSelectAdapter;

    public static PointToValueFragment init() {
        return new PointToValueFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_point_to_value);
    }

    @Override
    public void initData() {
        pointToValueSelectAdapter = new PointToValueSelectAdapter();
        binding.srvTop.setAdapter(pointToValueSelectAdapter);
        pointToValueSelectAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a", "a"), true);
    }

    @Override
    public void bindListener() {

    }
}
