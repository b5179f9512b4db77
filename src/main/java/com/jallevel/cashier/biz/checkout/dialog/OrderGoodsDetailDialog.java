/*
 * Shows a read-only list of the given shopping goods in a titled dialog sized for portrait or
 * landscape. start hands the list to a new instance and shows it; initData passes it unchanged to
 * the goods list view with the discount flag enabled, and no listeners are bound.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogOrderGoodsDetailBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.context.AppContext;

import java.util.List;

public class OrderGoodsDetailDialog extends BasicBindingDialogFragment<DialogOrderGoodsDetailBinding> {

    private List<ShoppingGoods> goodsList;

    public static void start(FragmentManager fm, List<ShoppingGoods> list) {
        OrderGoodsDetailDialog dialog = new OrderGoodsDetailDialog();
        dialog.goodsList = list;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_order_goods_detail);
    }

    @Override
    public void initData() {
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setTitle("商品明细");
        if (AppContext.isScreenPortrait()) {
            setMarginLeftRight(15);
        } else {
            setWidth(450);
        }

        // The flag is set before updateUI so it applies to the rows built from goodsList.
        binding.goodsListView.setCanShowDisFlag(true);
        binding.goodsListView.updateUI(goodsList);
    }

    @Override
    public void bindListener() {

    }
}
