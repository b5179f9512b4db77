/*
 * Dialog showing a consumption order's detail as a goods table and a payment list. It receives no
 * order arguments, and initData fills the goods adapter with eleven identical strings and the
 * payment adapter with seven.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CostOrderGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CostOrderPayAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogCostOrderDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;

import java.util.List;

public class CostOrderDetailDialog extends BasicBindingDialogFragment<DialogCostOrderDetailBinding> {
    private CostOrderGoodsAdapter costOrderGoodsAdapter;
    private CostOrderPayAdapter costOrderPayAdapter;


    public static void start(FragmentManager fm) {
        CostOrderDetailDialog costOrderDetailDialog = new CostOrderDetailDialog();
        costOrderDetailDialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_cost_order_detail);
    }

    @Override
    public void initData() {
        // The dialog is sized by margins here, not by the fixed 530 width that the member action
        // dialogs set.
        setMargin(30, 50);
        navigationbar.setTitle("消费订单详情");
        navigationbar.setTitleTextViewShow(true);

        costOrderGoodsAdapter = new CostOrderGoodsAdapter();
        // The goods adapter goes on the table view's inner RecyclerView, while the payment adapter
        // is set directly on srvPay.
        binding.tableView.getRecyclerView().setAdapter(costOrderGoodsAdapter);
        costOrderGoodsAdapter.completeLoad(List.of("a", "a", "a", "a", "a", "a", "a", "a", "a", "a", "a"), true);

        costOrderPayAdapter = new CostOrderPayAdapter();
        binding.srvPay.setAdapter(costOrderPayAdapter);
        costOrderPayAdapter.completeLoad(List.of("a", "a", "a", "a", "a", "a", "a"), true);
    }

    @Override
    public void bindListener() {

    }

}
