/*
 * Turns table and takeout orders into settlement orders and kitchen display orders, places orders
 * and reacts to order state pushes. generateSaleData and confirmPlaceOrder build XObservable
 * chains whose steps call the shared presenters synchronously. Each step passes its result to the
 * next. confirmPlaceOrder checks CTX's POS transfer flag to decide whether kitchen print tasks are
 * sent. The convertKitchenOrder overloads all end in convertKitchenGoodsList, which expands
 * combination goods into one kitchen line per sub item. handleOrderStateChangeEvent relies on
 * isOperating to show a dialog only when a pushed change hits the order or tables on screen.
 */
package com.jallevel.cashier.data.util;

import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.VerifySoldOut;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderBatch;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderMain;
import com.jallevel.cashier.data.cloud.model.catering.order.SubOrder;
import com.jallevel.cashier.data.cloud.presenter.GoodsPresenter;
import com.jallevel.cashier.data.cloud.presenter.catering.OrderPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.helper.OrderHelper;
import com.jallevel.cashier.data.kitchenprint.KitchenPrintUtil;
import com.jallevel.cashier.data.mq.model.OrderStateNotify;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableConverter;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 餐饮订单工具类
 */
public final class CateringOrderUtil {
    private CateringOrderUtil() {}

    /**
     * Shared by every static method; the class has no other state.
     */
    private static final OrderPresenter orderPresenter = new OrderPresenter();
    private static final GoodsPresenter goodsPresenter = new GoodsPresenter();


    /**
     * 生成结算数据
     *
     * @param orderHelper 订单操作
     * @return
     *          返回结算订单数据，订单为空则抛错
     */
    public static XObservable<ShoppingOrder> generateSaleData(final OrderHelper orderHelper) {
        return XObservable.create(new XObservableOnSubscribe<ShoppingOrder>() {
            @Override
            public ShoppingOrder run() throws Throwable {
                // A new helper is filled from the freshly fetched main order, so settlement uses
                // the order as stored, while remark and member are carried over from the caller's
                // helper.
                OrderHelper helper = new OrderHelper();
                String mainId = orderHelper.getMainOrderId();
                if (ObjectUtil.isNotEmpty(mainId)) {
                    OrderMain orderMain = orderPresenter.getOrderDetail(mainId, null).toSyncSubscribe(true);
                    // Remark and member are applied before the order itself.
                    helper.applyRemark(orderHelper.getOrderRemark());
                    helper.applyMember(orderHelper.getMemberInfo());
                    helper.applyOrder(orderMain);

                    return helper.convertSaleOrder();
                }

                // Without a main order id the caller's helper is converted as it stands.
                return orderHelper.convertSaleOrder();
            }
        }).to(new XObservableConverter<ShoppingOrder, ShoppingOrder>() {
            @Override
            public ShoppingOrder apply(ShoppingOrder data) {
                // An empty goods list, e.g. every dish returned, fails the chain with this message
                // instead of producing a settlement order.
                if (ObjectUtil.isEmpty(data.getGoodsList())) {
                    throw new SimpleException("该订单没有菜品或者已全部退完，不能进行结算");
                }

                return data;
            }
        }).to(new XObservableConverter<ShoppingOrder, ShoppingOrder>() {
            @Override
            public ShoppingOrder apply(ShoppingOrder data) {
                // 有桌号或无网络时不校验沽清
                if (ObjectUtil.isNotEmpty(data.getTableNo()) || !NetUtil.isConnected()) {
                    return data;
                }

                List<VerifySoldOut> verifySoldOutList = new ArrayList<>();
                for (ShoppingGoods shoppingGoods : data.getGoodsList()) {
                    // Each line sends its goods code and its quantity as text, e.g. quantity 2
                    // becomes "2".
                    verifySoldOutList.add(new VerifySoldOut(shoppingGoods.getSpbm(), String.valueOf(shoppingGoods.getSl())));
                }

                // The result is not kept; the order passes on unchanged once the call returns.
                goodsPresenter.verifyGoodsSoldOut(verifySoldOutList).toSyncSubscribe(true);
                return data;
            }
        });
    }

    /**
     * 通过收银台对订单进行下单操作
     *
     * @param orderHelper
     *              订单操作
     * @return
     *              返回是否下单成功
     */
    public static XObservable<Boolean> confirmPlaceOrder(final OrderHelper orderHelper) {
        return XObservable.create(new XObservableOnSubscribe<List<OrderBatch>>() {
            @Override
            public List<OrderBatch> run() throws Throwable {
                // The batches to submit come from the helper when the chain runs, not when
                // confirmPlaceOrder is called.
                return orderHelper.getPlaceOrderSubmitData();
            }
        }).to(new XObservableConverter<List<OrderBatch>, List<KitchenOrder>>() {
            @Override
            public List<KitchenOrder> apply(List<OrderBatch> data) {
                // The placed order comes back as kitchen orders, which the next step prints.
                return orderPresenter.placeOrder(orderHelper.getMainOrderId(), orderHelper.getOrderRemark(), data).toSyncSubscribe(true);
            }
        }).to(new XObservableConverter<List<KitchenOrder>, Boolean>() {
            @Override
            public Boolean apply(List<KitchenOrder> data) {
                // 更新/刷新界面
                EventBusUtil.post("update_table_list");

                // Without POS transfer the device does not print kitchen tickets, and placing the
                // order alone counts as success.
                if (!CTX.get().isPosTransfer()) {
                    return true;
                }

                for (KitchenOrder kitchenOrder : data) {
                    // A print failure only shows an error toast; it does not stop the loop or
                    // change the true result.
                    KitchenPrintUtil.submitPrintKitchenTask("点菜下单", null, MType.KitTicketType.PLACE_ORDER, kitchenOrder, kitchenOrder.getGoodsDetails(), true).toSyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXError(Throwable e) {
                            ToastUtil.showError(ToastUtil.getErrorText(e, e.toString()));
                        }

                        @Override
                        public void onXNext(Boolean data) {}
                    });
                }

                return true;
            }
        });
    }

    /**
     * 转换为厨显单
     *
     * @param orderMain
     *              主订单
     * @param subOrder
     *              子订单
     * @return
     *              厨显订单
     */
    public static KitchenOrder convertKitchenOrder(OrderMain orderMain, SubOrder subOrder) {
        // Passing null makes the three-argument form take goods from the sub order's own batches.
        return convertKitchenOrder(orderMain, subOrder, null);
    }

    /**
     * Parameters come in sub order, main order, batches order; the goods are taken only from the
     * given batches. A null or empty list yields an empty non-null list, so the sub order's
     * batches are not used here.
     */
    public static KitchenOrder convertKitchenOrder(SubOrder subOrder, OrderMain orderMain, List<OrderBatch> lotOrderList) {
        List<ShoppingGoods> goodsList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(lotOrderList)) {
            for (OrderBatch batchOrder : lotOrderList) {
                goodsList.addAll(batchOrder.getConvertGoodsList());
            }
        }

        return convertKitchenOrder(orderMain, subOrder, goodsList);
    }

    /**
     * 转换为厨显单
     *
     * @param orderMain
     *              主订单
     * @param subOrder
     *              子订单，订单的数据
     * @param goodsList
     *              商品数据，为null时取子订单批次中的商品
     * @return
     *              厨显订单
     */
    public static KitchenOrder convertKitchenOrder(OrderMain orderMain, SubOrder subOrder, List<ShoppingGoods> goodsList) {
        // Type 1 marks orders built from a main and sub order; the ShoppingOrder form below uses
        // type 0.
        KitchenOrder kitchenOrder = new KitchenOrder();
        kitchenOrder.setMer_id(subOrder.getMER_ID());
        kitchenOrder.setId_key(subOrder.getID_KEY());
        kitchenOrder.setMid(orderMain.getID());
        kitchenOrder.setType(1);
        kitchenOrder.setCzh(subOrder.getCZH());
        kitchenOrder.setCzname(subOrder.getCZNAME());
        kitchenOrder.setLsdh(orderMain.getLSDH());
        kitchenOrder.setBz(orderMain.getBZ());
        kitchenOrder.setOrd_bz(subOrder.getRemark());
        // Every kitchen order built here is marked dine-in.
        kitchenOrder.setPsfs(MType.DeliveryMethod.DINE_IN);
        kitchenOrder.setPsfs_desc(MType.DeliveryMethod.getName(MType.DeliveryMethod.DINE_IN));
        kitchenOrder.setDtime(orderMain.getDTIME());

        List<KitchenGoods> kitchenGoodsList = new ArrayList<>();
        // The list is attached before it is filled, so the kitchen order and this method share the
        // same list.
        kitchenOrder.setGoodsDetails(kitchenGoodsList);

        // Only null triggers the fallback to the sub order's batches; an empty list is kept empty.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
            if (ObjectUtil.isNotEmpty(subOrder.getLotOrders())) {
                for (OrderBatch batchOrder : subOrder.getLotOrders()) {
                    goodsList.addAll(batchOrder.getConvertGoodsList());
                }
            }
        }

        if (ObjectUtil.isNotEmpty(goodsList)) {
            kitchenGoodsList.addAll(convertKitchenGoodsList(goodsList));
        }

        return kitchenOrder;
    }

    public static KitchenOrder convertKitchenOrder(ShoppingOrder shoppingOrder) {
        KitchenOrder kitchenOrder = new KitchenOrder();
        kitchenOrder.setMer_id(CTX.get().getMerId());
        kitchenOrder.setId_key(shoppingOrder.getIdKey());
        // The order key fills both id_key and mid, since a shopping order has no separate main
        // order.
        kitchenOrder.setMid(shoppingOrder.getIdKey());
        kitchenOrder.setType(0);
        kitchenOrder.setNts1(shoppingOrder.getFoodBrandNo());
        kitchenOrder.setQch(shoppingOrder.getTakeCateringNo());
        // Holds the store number, as lsdh does in the other overload.
        kitchenOrder.setLsdh(CTX.get().getStoreNo());
        kitchenOrder.setOrd_bz(shoppingOrder.getRemark());
        // The order time must match this pattern; the parsed date becomes both the take-meal time
        // and the order time.
        Date shoppingTime = DateUtils.stringToDate(shoppingOrder.getOrderTime(), "yyyy-MM-dd HH:mm:ss");
        kitchenOrder.setQcdtime(shoppingTime);
        kitchenOrder.setDtime(shoppingTime);
        kitchenOrder.setPsfs(MType.DeliveryMethod.DINE_IN);
        kitchenOrder.setPsfs_desc(MType.DeliveryMethod.getName(MType.DeliveryMethod.DINE_IN));

        kitchenOrder.setGoodsDetails(convertKitchenGoodsList(shoppingOrder.getGoodsList()));
        return kitchenOrder;
    }

    private static List<KitchenGoods> convertKitchenGoodsList(List<ShoppingGoods> goodsList) {
        // Null or empty input gives a new empty list.
        if (ObjectUtil.isEmpty(goodsList)) {
            return new ArrayList<>();
        }

        List<KitchenGoods> kitchenGoodsList = new ArrayList<>();
        for (ShoppingGoods shoppingGoods : goodsList) {
            KitchenGoods kitchenGoods = new KitchenGoods();
            kitchenGoods.setMer_id(shoppingGoods.getMer_id());
            kitchenGoods.setId_key(shoppingGoods.getId_key());
            kitchenGoods.setXh(shoppingGoods.getXh());
            kitchenGoods.setSpbm(shoppingGoods.getSpbm());
            kitchenGoods.setSpmc(shoppingGoods.getSpmc());
            kitchenGoods.setSl(shoppingGoods.getSl());
            kitchenGoods.setLbbm(shoppingGoods.getLbbm());
            kitchenGoods.setOnline_lbbm(shoppingGoods.getOnline_lbbm());
            kitchenGoods.setMemo2(shoppingGoods.getMemo2());
            kitchenGoods.setJldw(shoppingGoods.getJldw());
            kitchenGoods.setFtl(shoppingGoods.getFtl());
            kitchenGoods.setBz(shoppingGoods.getBZ());
            kitchenGoods.setDq_state(shoppingGoods.getDq_state());

            // For combination goods the filled kitchenGoods is dropped and replaced by one line
            // per sub item, so one set with three items gives three lines.
            if (ObjectUtil.isEmpty(shoppingGoods.getSubCommodity())) {
                kitchenGoodsList.add(kitchenGoods);
            } else {
                kitchenGoodsList.addAll(splitCombGoodsList(shoppingGoods));
            }
        }

        return kitchenGoodsList;
    }

    /**
     * 拆分组合商品
     *
     * @param goodsInfo
     *              组合商品实体
     * @return
     *              返回拆单后的出单数据
     */
    private static List<KitchenGoods> splitCombGoodsList(SaleGoods goodsInfo) {
        // Each line keeps the parent's merchant and key but the sub item's code, quantity,
        // category and unit; fields like xh and bz are left unset.
        List<KitchenGoods> goodsList = new ArrayList<>();
        if (ObjectUtil.isEmpty(goodsInfo.getSubCommodity())) {
            return new ArrayList<>();
        }

        for (CombEntity subGoods : goodsInfo.getSubCommodity()) {
            KitchenGoods kitchenGoods = new KitchenGoods();
            kitchenGoods.setMer_id(goodsInfo.getMer_id());
            kitchenGoods.setId_key(goodsInfo.getId_key());
            kitchenGoods.setSpbm(subGoods.getSpbm());
            // The name joins parent and sub item, e.g. parent "Set" and item "Cola" give
            // "Set_Cola".
            kitchenGoods.setSpmc(String.format("%s_%s", goodsInfo.getSpmc(), subGoods.getSpmc()));
            kitchenGoods.setSl(subGoods.getSl());
            kitchenGoods.setOnline_lbbm(subGoods.getStru_lbbm());
            kitchenGoods.setJldw(subGoods.getJldw());

            goodsList.add(kitchenGoods);
        }

        return goodsList;
    }


    /**
     * 排除未点的菜品
     *
     * @param goodsList
     *          总列表
     */
    public static void excludeNotValidDish(List<KitchenGoods> goodsList) {
        // Works in place on the caller's list; nothing is returned.
        if (ObjectUtil.isEmpty(goodsList)) {
            return;
        }

        // Removal goes through the iterator, which lets items be dropped while the list is being
        // walked.
        Iterator<KitchenGoods> it = goodsList.iterator();
        while (it.hasNext()) {
            KitchenGoods item = it.next();
            // Only a quantity of exactly zero is dropped; any other value stays.
            if (item.getSl() == 0) {
                it.remove();
            }
        }
    }

    /**
     * 处理订单状态改变事件
     *
     * @param curMId
     *          当前操作的订单id
     * @param curTableList
     *          当前操作的桌位
     * @param notify
     *          订单状态通知
     */
    public static void handleOrderStateChangeEvent(String curMId, List<String> curTableList, OrderStateNotify notify,
                                                   UIView uiView, final PromptDialog.OnDialogClickListener clickListener) {
        // Ignores null pushes, states other than paid and cancelled, and pushes for orders not
        // open on this screen.
        if (notify == null) {
            return;
        }

        if (notify.getState() != MType.OrderState.PAYED && notify.getState() != MType.OrderState.CANCEL) {
            return;
        }

        if (!isOperating(curMId, curTableList, notify.getMid(), notify.getCzh_list())) {
            return;
        }

        StringBuilder msg = new StringBuilder();
        // Only scan order and cash device pushes start with the operator and a role mark; other
        // sources start straight with "在".
        switch (notify.getSource()) {
            case MType.BatchSource.SCAN_ORDER:
                msg.append(ObjectUtil.getOrDefault(notify.getOper(), "")).append("(顾客)");
                break;

            case MType.BatchSource.CASH_DEVICE:
                msg.append(ObjectUtil.getOrDefault(notify.getOper(), "")).append("(收银员)");
                break;

            default:
                break;
        }

        // A cashier paying from a cash device gives operator, cashier mark, "在", the source name
        // and the paid text.
        msg.append("在").append(MType.BatchSource.getName(notify.getSource()));
        switch (notify.getState()) {
            case MType.OrderState.PAYED:
                msg.append("已结算了该订单");
                break;

            case MType.OrderState.CANCEL:
                msg.append("已取消了该订单");
                break;
        }

        uiView.showMsgDialog("订单提示", msg.toString(), clickListener);
    }

    /**
     * 判断当前操作的订单是否一致
     *
     * @param curMId
     *              当前操作的订单id
     * @param curTableList
     *              当前操作的桌位
     * @param pushMId
     *              推送过来的订单id
     * @param pushTableList
     *              推送过来的桌位
     * @return
     *              操作同一张订单，返回true，否则返回false
     */
    public static boolean isOperating(String curMId, List<String> curTableList, String pushMId, List<String> pushTableList) {
        // With nothing to match on either side the orders cannot be the same.
        if (ObjectUtil.isEmpty(pushMId) && ObjectUtil.isEmpty(pushTableList)) {
            return false;
        }

        if (ObjectUtil.isEmpty(curMId) && ObjectUtil.isEmpty(curTableList)) {
            return false;
        }

        // A matching main order id wins at once, whatever the tables.
        if (ObjectUtil.isNotEmpty(curMId) && curMId.equals(pushMId)) {
            return true;
        }

        if (ObjectUtil.isNotEmpty(curTableList) && ObjectUtil.isNotEmpty(pushTableList)) {
            // Any shared table counts, e.g. current tables A1 and A2 with pushed table A2 gives
            // true.
            for (String table : pushTableList) {
                if (curTableList.contains(table)) {
                    return true;
                }
            }
        }

        return false;
    }
}
