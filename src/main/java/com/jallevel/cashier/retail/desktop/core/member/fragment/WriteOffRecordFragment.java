/*
 * Shows a table of recharge write-off records. initData attaches RechargeWriteOffRecordAdapter to
 * the table's inner RecyclerView and loads it with a fixed list of eight identical strings, and no
 * listeners are bound.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.RechargeWriteOffRecordAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentWriteOffRecordBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;

import java.util.List;

public class WriteOffRecordFragment extends BasicBindingFragment<FragmentWriteOffRecordBinding> {

    private RechargeWriteOffRecordAdapter rechargeWriteOffRecordAdapter;

    public static WriteOffRecordFragment init() {
        return new WriteOffRecordFragment();
    }


    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_write_off_record);
    }

    @Override
    public void initData() {
        rechargeWriteOffRecordAdapter = new RechargeWriteOffRecordAdapter();
        // Unlike the table fragments above, the body's nested-scroll and over-scroll settings are
        // left unchanged before the adapter is attached.
        binding.tableView.getRecyclerView().setAdapter(rechargeWriteOffRecordAdapter);
        rechargeWriteOffRecordAdapter.completeLoad(List.of(
                "a", "a", "a", "a", "a", "a", "a", "a"), true);
    }

    /**
     * Nothing is bound, so the record table only displays its rows.
     */
    @Override
    public void bindListener() {

    }
}
