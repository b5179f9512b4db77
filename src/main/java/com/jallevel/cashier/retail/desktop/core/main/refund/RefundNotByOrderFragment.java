/*
 * Reuses the touch ordering screen of OrderGoodsTouchFragment for a refund without an original
 * order. getOrderType always reports NOT_BY_ORDER_REFUND, and initData turns the settle button
 * into a red refund button and hides the last-order area. Settling opens RefundDesktopDialog with
 * the current order, and an "order_pay_finish" event finishes the hosting screen. Goods lookups
 * and the attribute menu entry are held back when the order's own type is BY_ORDER_REFUND.
 */
package com.jallevel.cashier.retail.desktop.core.main.refund;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsTouchFragment;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsTouchBinding;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 不按原订单退款
 */
public class RefundNotByOrderFragment extends OrderGoodsTouchFragment {


    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        switch (eventData.getType()) {
            case "order_pay_finish":
                getUIView().showMsg("退款完成");
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // getOrderType is fixed to NOT_BY_ORDER_REFUND, so search, member view and right panel
        // always end up visible here.
        binding.svSearch.setVisibility(getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND ? View.VISIBLE : View.GONE);
        binding.memberView.setVisibility(getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND ? View.VISIBLE : View.GONE);
        binding.contentRight.setVisibility(getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND ? View.VISIBLE : View.GONE);
        binding.contentLastOrder.setVisibility(View.GONE);
        binding.bvSettle.setText("退款 ¥ ");
        binding.bvSettle.setBackColor(ContextCompat.getColor(getContext(), R.color.red));
    }

    @Override
    protected void toSettlement(String amount) {
        // An empty goods list stops settlement with a prompt; otherwise the refund payment dialog
        // opens.
        if (ObjectUtil.isEmpty(getOrder().getGoodsList())) {
            getUIView().showMsg("请先选择商品进行退货");
            return;
        }
        showPayDialog();
    }

    @Override
    protected List<String> getGoodsFuncMenu() {
        List<String> funcList = new ArrayList<>();
        // The attribute entry depends on the order's own type and on the goods-attribute setting;
        // the other four entries are always added in this order.
        if (getOrder().getOrderType() != MType.OrderType.BY_ORDER_REFUND && SP.isOpenGoodsAttr()) {
            funcList.add("属性");
        }
        funcList.add("行清");
        funcList.add("详情");
        funcList.add("备注");
        funcList.add("退出退款");
        return funcList;
    }

    @Override
    protected void findGoods(String isIdkey) {
        // Goods lookup is delegated to the base screen unless the order is already a by-order
        // refund, in which case an error toast is shown.
        if (getOrder().getOrderType() != MType.OrderType.BY_ORDER_REFUND) {
            super.findGoods(isIdkey);
        } else {
            ToastUtil.showError("当前不能进行新增商品操作");
        }
    }

    @Override
    public void showPayDialog() {
        // A quick repeated tap returns early, so a second payment dialog is not opened.
        if (FastClickCheck.check()) return;
        RefundDesktopDialog.start(getChildFragmentManager(), getOrder());
    }

    @Override
    public int getOrderType() {
        return MType.OrderType.NOT_BY_ORDER_REFUND;
    }

}
