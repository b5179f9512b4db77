/*
 * Shows recharge-order details in two tabs: recharge detail and write-off records. Both are hosted
 * in one container through the child fragment manager. As in the exchange dialog, each page is
 * created on first selection and then only hidden or shown. lastShowFragment tracks the visible
 * page, and checkItem(0) after registering the listener drives the first display.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.fragment.RechargeDetailFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.WriteOffRecordFragment;
import com.jallevel.cashier.retail.desktop.databinding.DialogRechargeOrderDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;

public class RechargeOrderDetailDialog extends BasicBindingDialogFragment<DialogRechargeOrderDetailBinding> {

    private RechargeDetailFragment rechargeDetailFragment;
    private WriteOffRecordFragment writeOffRecordFragment;

    private Fragment lastShowFragment;

    public static void start(FragmentManager fragmentManager){
        new RechargeOrderDetailDialog().showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_recharge_order_detail);
    }

    @Override
    public void initData() {
        setMargin(30, 50);

        navigationbar.setTitle("充值订单明细");
        navigationbar.setTitleTextViewShow(true);
    }

    @Override
    public void bindListener() {
        binding.tbvTab.setOnTabBarCheckedChangeListener((item, position) -> onChangedTab(position));
        binding.tbvTab.checkItem(0);
    }

    /**
     * Position 1 selects the write-off page. Every other value, including 0 or an unexpected index
     * such as 5, falls to default and selects the recharge detail page.
     */
    private void onChangedTab(int position){
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (lastShowFragment!=null)
            fragmentTransaction.hide(lastShowFragment);
        switch (position){
            case 1:{
                // The null check keeps each page from being added twice; later visits reuse the
                // existing instance.
                if (writeOffRecordFragment==null){
                    this.writeOffRecordFragment = WriteOffRecordFragment.init();
                    fragmentTransaction.add(R.id.fragment_container, writeOffRecordFragment);
                }
                lastShowFragment = writeOffRecordFragment;
                break;
            }
            default:{
                if (rechargeDetailFragment==null){
                    this.rechargeDetailFragment = RechargeDetailFragment.init();
                    fragmentTransaction.add(R.id.fragment_container, rechargeDetailFragment);
                }
                lastShowFragment = rechargeDetailFragment;
                break;
            }
        }

        // Both branches assign lastShowFragment, so it is never null here, and this method needs
        // no guard, unlike PointExchangeDialog.
        fragmentTransaction.show(lastShowFragment);
        fragmentTransaction.commit();
    }

}
