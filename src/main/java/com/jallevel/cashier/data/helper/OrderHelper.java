/*
 * Keeps the working state of one catering order on the cashier: the main order, one sub-order per
 * table (or a single tableless one), dishes added but not yet submitted, the member, the remark
 * and the brand number. applyOrder and applySubOrder load the sub-order list. addGoods and
 * deleteGoods edit the new-dish lists of the chosen sub-orders. getGoodsList gathers dishes across
 * sub-orders and batches, and notifyCalculate and convertSaleOrder feed that result into OrderCalc
 * for pricing. The submit builders turn the state into OrderBatch lists for placing or returning
 * dishes, and convertSaleOrder builds the ShoppingOrder used for settlement. One instance is
 * reused across orders: reset clears it, and several methods return shared member lists that the
 * next call overwrites.
 */
package com.jallevel.cashier.data.helper;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.OrderCalc;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.catering.BatchOperateTableResult;
import com.jallevel.cashier.data.cloud.model.catering.TableInfo;
import com.jallevel.cashier.data.cloud.model.catering.dto.GoodsGroupDTO;
import com.jallevel.cashier.data.cloud.model.catering.dto.OpenTableDTO;
import com.jallevel.cashier.data.cloud.model.catering.dto.ReturnDishCountDTO;
import com.jallevel.cashier.data.cloud.model.catering.dto.SubOrderDTO;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderBatch;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderMain;
import com.jallevel.cashier.data.cloud.model.catering.order.SubOrder;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Only notifyCalculate is synchronized; every other method reads and writes the same lists without
 * locking.
 */
public class OrderHelper {

    /**
     * A single pricing engine shared by notifyCalculate and convertSaleOrder; each use calls apply
     * before reCalcPlan.
     */
    private final OrderCalc orderCalc;
    /**
     * Null while no server order is loaded. In that case getMainOrderId returns null, and
     * convertSaleOrder generates a new order number and prices only the new dishes.
     */
    private OrderMain orderMain;
    private MemberEntity memberInfo;
    /**
     * Sub-orders in display order. getGoodsList, the UI builders and the submit builders all walk
     * this list from first to last.
     */
    private final List<SubOrderDTO> subOrderList;
    /**
     * Scratch list that getSelectSubOrderList clears and refills on every addGoods or deleteGoods
     * call.
     */
    private final List<SubOrderDTO> filterSubOrderList;
    /**
     * The list that addGoods returns. It is cleared at the start of the next addGoods call, so
     * callers must copy it if they need to keep it.
     */
    private final List<ShoppingGoods> currentNewAddGoodsList;
    /**
     * Scratch list that notifyCalculate fills through getGoodsList and then hands to OrderCalc.
     */
    private final List<ShoppingGoods> filterGoodsList;
    /**
     * Stock per goods code. Entries are only added or overwritten, until reset clears them.
     */
    private final ArrayMap<String, Float> dishInventoryMap;
    private String orderRemark;
    private String foodBrandNo;

    public OrderHelper() {
        this.orderCalc = new OrderCalc();
        this.subOrderList = new ArrayList<>();
        this.filterSubOrderList = new ArrayList<>();
        this.currentNewAddGoodsList = new ArrayList<>();
        this.filterGoodsList = new ArrayList<>();
        this.dishInventoryMap = new ArrayMap<>();
    }

    /**
     * Empties all order state while keeping the same OrderCalc and list instances, so an old
     * reference to a member list becomes empty rather than stale.
     */
    public void reset() {
        this.orderMain = null;
        this.memberInfo = null;
        this.orderRemark = null;
        this.foodBrandNo = null;
        this.subOrderList.clear();
        this.filterSubOrderList.clear();
        this.currentNewAddGoodsList.clear();
        this.filterGoodsList.clear();
        this.dishInventoryMap.clear();
    }

    /**
     * Rebuilds the sub-order list from a loaded main order. Placed tables are wrapped around their
     * SubOrder first, then the unplaced tables are appended, and the totals are recomputed.
     * Passing null leaves an empty list but keeps the current remark, member and brand number.
     */
    public OrderHelper applyOrder(OrderMain orderMain) {
        this.subOrderList.clear();
        this.orderMain = orderMain;
        if (orderMain != null) {
            // The remark is taken from the server order only here, so an earlier applyRemark is
            // replaced whenever a non-null order is loaded.
            this.orderRemark = orderMain.getBZ();
            // 已下单子订单
            if (ObjectUtil.isNotEmpty(orderMain.getTableSales())) {
                for (SubOrder item : orderMain.getTableSales()) {
                    this.subOrderList.add(new SubOrderDTO(item.getCZH(), item.getCZNAME(), item));
                }
            }
            // 未下单子订单
            if (ObjectUtil.isNotEmpty(orderMain.getNotOrderTables())) {
                this.subOrderList.addAll(orderMain.getNotOrderTables());
            }
        }
        this.notifyCalculate();
        return this;
    }

    /**
     * Replaces the sub-orders without touching orderMain and without recalculating, so
     * notifyCalculate has to be called separately if totals matter.
     */
    public OrderHelper applySubOrder(List<SubOrderDTO> subOrderList) {
        this.subOrderList.clear();
        if (ObjectUtil.isNotEmpty(subOrderList)) {
            this.subOrderList.addAll(subOrderList);
        }
        return this;
    }

    public OrderHelper applyWaiter(List<String> waiters) {
        return this;
    }

    public OrderHelper applyMember(MemberEntity info) {
        this.memberInfo = info;
        return this;
    }

    public OrderHelper applyRemark(String remark) {
        this.orderRemark = remark;
        return this;
    }

    public OrderHelper applyFoodBrandNo(String foodBrandNo) {
        this.foodBrandNo = foodBrandNo;
        return this;
    }

    /**
     * Prices only an order that is either absent or has R_STATE 0. It passes both new dishes and
     * dishes from placed PLACE_ORDER batches to OrderCalc, then writes the totals back onto
     * orderMain.
     */
    public synchronized void notifyCalculate() {
        if (this.orderMain != null) {
            if (this.orderMain.getR_STATE() != 0) {
                return;
            }
        }
        // The batch-type filter applies only to placed batches; new dishes are always included
        // because filterNewAdd is null.
        this.getGoodsList(MType.BatchType.PLACE_ORDER, null, null, this.filterGoodsList);
        // With no dishes at all, the method returns early and any totals already on orderMain stay
        // as they were.
        if (ObjectUtil.isEmpty(this.filterGoodsList)) {
            return;
        }
        this.orderCalc.apply(this.getMainOrderId(), this.getMemberInfo(), this.filterGoodsList);
        // The recalculation is awaited synchronously before the totals are read, because
        // calculateGoodsTotal reads the goods that OrderCalc has just worked on.
        this.orderCalc.reCalcPlan().toSyncSubscribe(false);
        if (this.orderMain != null) {
            this.updateOrderMain(CalcUtil.calculateGoodsTotal(this.filterGoodsList, new OrderGoodsTotalResult()));
        }
    }

    /**
     * An empty stock string is ignored, so an earlier value for that code stays in place.
     */
    public void putInventoryMap(String goodCode, String inventoryNum) {
        if (ObjectUtil.isEmpty(inventoryNum)){
            return;
        }
        this.dishInventoryMap.put(goodCode, ObjectUtil.toFloat(inventoryNum));
    }

    /**
     * Returns -1 for a code that has no entry, which tells callers that the stock is unknown.
     */
    public float getInventory(String goodCode) {
        Float num = this.dishInventoryMap.get(goodCode);
        return num == null ? -1F : num;
    }

    /**
     * 是否是操作订单
     *
     * @return
     */
    public boolean isOperateOrder() {
        // True once any sub-order exists, including the tableless one that addGoods creates when
        // nothing is open.
        return ObjectUtil.isNotEmpty(this.subOrderList);
    }

    /**
     * 是否是桌台单
     *
     * @return
     */
    public boolean isTableOrder() {
        // Only a sub-order with a non-empty table number counts, so a list that holds just the
        // tableless sub-order from addGoods gives false.
        if (!isOperateOrder()) {
            return false;
        }
        for (SubOrderDTO item : this.subOrderList) {
            if (!ObjectUtil.isNotEmpty(item.getTableNo())) {
                continue;
            }
            return true;
        }
        return false;
    }

    public String getMainOrderId() {
        return this.orderMain == null ? null : this.orderMain.getID();
    }

    public OrderMain getOrderMain() {
        return orderMain;
    }

    public MemberEntity getMemberInfo() {
        return memberInfo;
    }

    public List<SubOrderDTO> getSubOrderList() {
        return subOrderList;
    }

    /**
     * Matches only placed sub-orders by their ID_KEY. Entries without a SubOrder are never
     * returned, and a null key returns null.
     */
    public SubOrderDTO getSubOrderDTO(String idKey) {
        if (ObjectUtil.isEmpty(this.subOrderList) || idKey == null) {
            return null;
        }
        for (SubOrderDTO item : this.subOrderList) {
            if (item.getSubOrder() == null) {
                continue;
            }
            if (!StringUtil.equalsValue(item.getSubOrder().getID_KEY(), idKey)) {
                continue;
            }
            return item;
        }
        return null;
    }

    /**
     * Adds up the quantity of unsubmitted dishes with the given spbm across all sub-orders,
     * skipping non-positive quantities. The int cast truncates each line, so quantities 2 and 1.5
     * give 2 + 1 = 3.
     */
    public int getNewAddTotalNum(String spbm) {
        if (!isOperateOrder()) {
            return 0;
        }
        int num = 0;
        List<ShoppingGoods> details = getGoodsList(null, null, true, null);
        for (ShoppingGoods item : details) {
            if (item.getSl() <= 0) {
                continue;
            }
            if (!StringUtil.equalsValue(item.getSpbm(), spbm)) {
                continue;
            }
            num += (int) item.getSl();
        }
        return num;
    }

    /**
     * Sums each sub-order's people count; an empty list gives 0.
     */
    public int getPeopleCount() {
        if (ObjectUtil.isEmpty(this.getSubOrderList())) {
            return 0;
        }
        int people = 0;
        for (SubOrderDTO item : this.getSubOrderList()) {
            people += item.getPeopleCount();
        }
        return people;
    }

    /**
     * Skips only null table numbers. Empty strings are kept, unlike isTableOrder, which treats
     * them as having no table.
     */
    public List<String> getTableNo() {
        List<String> tableNo = new ArrayList<>();
        if (ObjectUtil.isEmpty(this.getSubOrderList())) {
            return tableNo;
        }
        for (SubOrderDTO item : this.getSubOrderList()) {
            if (item.getTableNo() == null) {
                continue;
            }
            tableNo.add(item.getTableNo());
        }
        return tableNo;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getFoodBrandNo() {
        return foodBrandNo;
    }

    /**
     * The list passed in is cleared, refilled with the checked sub-orders and returned as the same
     * object; a new list is made only when null is passed.
     */
    public List<SubOrderDTO> getSelectSubOrderList(List<SubOrderDTO> subOrderDTOList) {
        if (subOrderDTOList == null) {
            subOrderDTOList = new ArrayList<>();
        }
        subOrderDTOList.clear();
        for (SubOrderDTO item : this.subOrderList) {
            if (!item.isChecked()) {
                continue;
            }
            subOrderDTOList.add(item);
        }
        return subOrderDTOList;
    }

    /**
     * Collects dish references without copying them. A given subOrderDTO limits the scan to that
     * one sub-order, otherwise every sub-order in subOrderList is read. filterNewAdd null takes
     * both new and placed dishes, true only new dishes, false only placed ones. batchType, when
     * set, filters placed batches only. The goodsList passed in is cleared and reused.
     */
    public List<ShoppingGoods> getGoodsList(Integer batchType, SubOrderDTO subOrderDTO, Boolean filterNewAdd, List<ShoppingGoods> goodsList) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.clear();
        int start = 0;
        // The body runs at least once. With no subOrderDTO and an empty subOrderList, dto stays
        // null and the loop breaks before get would be called on an empty list.
        do {
            SubOrderDTO dto = null;
            if (subOrderDTO != null) {
                dto = subOrderDTO;
            } else {
                if (ObjectUtil.isNotEmpty(this.subOrderList)) {
                    dto = this.subOrderList.get(start);
                }
            }
            if (dto == null) {
                break;
            }
            if (filterNewAdd == null || filterNewAdd) {
                if (ObjectUtil.isNotEmpty(dto.getAddGoodsList())) {
                    goodsList.addAll(dto.getAddGoodsList());
                }
            }
            // 获取已下单商品
            if (filterNewAdd == null || !filterNewAdd) {
                if (dto.getSubOrder() != null) {
                    if (ObjectUtil.isNotEmpty(dto.getSubOrder().getLotOrders())) {
                        for (OrderBatch item : dto.getSubOrder().getLotOrders()) {
                            if (batchType != null && item.getBATCH_TYPE() != batchType) {
                                continue;
                            }
                            goodsList.addAll(item.getConvertGoodsList());
                        }
                    }
                }
            }
        } while (subOrderDTO == null && ++start < this.subOrderList.size());
        return goodsList;
    }

    /**
     * Moves the first sub-order on table czh to table cznId with name cznName, and carries the new
     * number into its SubOrder and into every batch still marked with the old table. Only the
     * first match is changed.
     */
    public void changeTable(String czh, String cznId, String cznName) {
        if (ObjectUtil.isEmpty(this.getSubOrderList())) {
            return;
        }
        // 子订单桌号、桌名修改
        for (SubOrderDTO item : this.getSubOrderList()) {
            if (!StringUtil.equalsValue(item.getTableNo(), czh)) {
                continue;
            }
            item.setTableNo(cznId);
            item.setTableName(cznName);
            // A table with no placed SubOrder has nothing further to update, so the method ends
            // after renaming the sub-order entry.
            if (ObjectUtil.isEmpty(item.getSubOrder())) {
                return;
            }
            item.getSubOrder().setCZH(cznId);
            item.getSubOrder().setCZNAME(cznName);
            if (ObjectUtil.isEmpty(item.getSubOrder().getLotOrders())) {
                return;
            }
            for (OrderBatch dto : item.getSubOrder().getLotOrders()) {
                if (StringUtil.equalsValue(dto.getCZH(), czh)) {
                    dto.setCZH(cznId);
                }
            }
            return;
        }
    }

    /**
     * Adds a dish to the target sub-orders and returns the dishes actually added. Sub-orders with
     * a non-zero R_STATE are skipped, so the result can be empty.
     */
    public List<ShoppingGoods> addGoods(ShoppingGoods shoppingGoods) {
        if (!isOperateOrder()) {
            // 未开单时，直接新增一个无桌台新开单标识
            SubOrderDTO dto = new SubOrderDTO(null, "", -1);
            dto.setChecked(true);
            getSubOrderList().add(dto);
        }
        this.currentNewAddGoodsList.clear();
        List<SubOrderDTO> selectSubOrderList = null;
        // A lone sub-order is used whether or not it is checked; with several sub-orders only the
        // checked ones receive the dish.
        if (getSubOrderList().size() <= 1) {
            selectSubOrderList = getSubOrderList();
        } else {
            selectSubOrderList = getSelectSubOrderList(this.filterSubOrderList);
        }
        if (ObjectUtil.isEmpty(selectSubOrderList)) {
            return this.currentNewAddGoodsList;
        }
        if (selectSubOrderList.size() == 1) {
            SubOrderDTO target = selectSubOrderList.get(0);
            if (target.getSubOrder() != null) {
                if (target.getSubOrder().getR_STATE() != 0) {
                    return this.currentNewAddGoodsList;
                }
            }
            // With one target the caller's own object is stored, so later edits to it show up in
            // the order.
            shoppingGoods.setTableName(selectSubOrderList.get(0).getTableName());
            selectSubOrderList.get(0).getAddGoodsList().add(shoppingGoods);
            this.currentNewAddGoodsList.add(shoppingGoods);
            return this.currentNewAddGoodsList;
        }
        for (SubOrderDTO item : selectSubOrderList) {
            if (item.getSubOrder() != null) {
                if (item.getSubOrder().getR_STATE() != 0) {
                    continue;
                }
            }
            // With several targets each one gets its own JSON copy, so a change on one table does
            // not change the others. For example, adding one dish to open tables A and B stores
            // two copies, named A and B, and returns both.
            ShoppingGoods goods = JsonConverter.toObject(shoppingGoods, ShoppingGoods.class);
            goods.setTableName(item.getTableName());
            item.getAddGoodsList().add(goods);
            this.currentNewAddGoodsList.add(goods);
        }
        return this.currentNewAddGoodsList;
    }

    /**
     * Removes the dish from the first checked sub-order that holds it, looking first in its new
     * dishes and then in its placed batches. Unlike addGoods, a lone unchecked sub-order is not
     * searched. Matching uses ShoppingGoods equality.
     */
    public void deleteGoods(ShoppingGoods shoppingGoods) {
        List<SubOrderDTO> selectSubOrderList = getSelectSubOrderList(this.filterSubOrderList);
        if (ObjectUtil.isEmpty(selectSubOrderList)) {
            return;
        }
        for (SubOrderDTO item : selectSubOrderList) {
            if (item.getAddGoodsList().remove(shoppingGoods)) {
                break;
            }
            if (item.getSubOrder() == null) {
                continue;
            }
            if (ObjectUtil.isEmpty(item.getSubOrder().getLotOrders())) {
                continue;
            }
            boolean isRemove = false;
            for (OrderBatch orderBatch : item.getSubOrder().getLotOrders()) {
                if (!ObjectUtil.isNotEmpty(orderBatch.getConvertGoodsList())) {
                    continue;
                }
                if (orderBatch.getConvertGoodsList().remove(shoppingGoods)) {
                    // When a placed dish is removed, the SaleGoods detail with the same Xh and
                    // RAN_ID is dropped too, so the converted list and the details stay in step.
                    for (SaleGoods good : orderBatch.getGoodsDetails()) {
                        if (Objects.equals(shoppingGoods.getXh(), good.getXh())
                                && StringUtil.equalsValue(shoppingGoods.getRAN_ID(), good.getRAN_ID())) {
                            orderBatch.getGoodsDetails().remove(good);
                            // Breaking right after the removal keeps the for-each from going on
                            // over a list that was changed while being iterated.
                            break;
                        }
                    }
                    isRemove = true;
                    break;
                }
            }
            if (isRemove) {
                break;
            }
        }
    }

    /**
     * Copies the category count, quantity, amount due and amount paid into orderMain. The counts
     * pass through MathUtil.replaceEndZero and the amounts through MathUtil.formatNum. Nothing
     * happens when no order is loaded.
     */
    public void updateOrderMain(
            OrderGoodsTotalResult result
    ) {
        if (this.orderMain == null) {
            return;
        }
        this.orderMain.setBS(MathUtil.replaceEndZero(result.getTotalCateNum()));
        this.orderMain.setSL(MathUtil.replaceEndZero(result.getTotalNum()));
        this.orderMain.setYSJE(MathUtil.formatNum(result.getShouldMoney()));
        this.orderMain.setSSJE(MathUtil.formatNum(result.getActualMoney()));
    }

    /**
     * Flattens the placed batches into one list for display, putting a group header before each
     * place-order or return batch. Batches of other types add their dishes without a header. New,
     * unsubmitted dishes are not included.
     */
    public List<ShoppingGoods> getOrderDetailListUIData(SubOrderDTO subOrderDTO) {
        List<ShoppingGoods> goodsList = new ArrayList<>();
        List<SubOrderDTO> list = new ArrayList<>();
        if (subOrderDTO != null) {
            list.add(subOrderDTO);
        } else {
            list.addAll(this.getSubOrderList());
        }
        if (ObjectUtil.isEmpty(list)) {
            return goodsList;
        }
        for (SubOrderDTO it : list) {
            if (it.getSubOrder() == null) {
                continue;
            }
            if (ObjectUtil.isEmpty(it.getSubOrder().getLotOrders())) {
                continue;
            }
            for (OrderBatch item : it.getSubOrder().getLotOrders()) {
                if (ObjectUtil.isEmpty(item.getConvertGoodsList())) {
                    continue;
                }
                switch (item.getBATCH_TYPE()) {
                    case MType.BatchType.PLACE_ORDER:
                        ShoppingGoods goods = new ShoppingGoods();
                        goods.setItemType(MType.GoodsItemType.PLACE_ORDER_GROUP);
                        // The header carries the batch time formatted as month-day and time, plus
                        // the orderer name, source and remark of the batch.
                        goods.setItemGroup(new GoodsGroupDTO(DateUtils.formatDate("MM-dd HH:mm:ss", item.getDTIME()), item.getXDRMC(), item.getSOURCE(), item.getBZ()));
                        goodsList.add(goods);
                        break;
                    case MType.BatchType.RETURN:
                        ShoppingGoods returnGoods = new ShoppingGoods();
                        returnGoods.setItemType(MType.GoodsItemType.RETURN_GOODS_GROUP);
                        returnGoods.setItemGroup(new GoodsGroupDTO(DateUtils.formatDate("MM-dd HH:mm:ss", item.getDTIME()), item.getXDRMC(), item.getSOURCE(), item.getBZ()));
                        goodsList.add(returnGoods);
                        break;
                }
                goodsList.addAll(item.getConvertGoodsList());
            }
        }
        return goodsList;
    }

    /**
     * Builds the return-dish choices from placed PLACE_ORDER batches only. Each batch gets a
     * header with count 0, followed by each dish with a positive returnable quantity.
     */
    public List<ReturnDishCountDTO> getReturnDishListUIData(SubOrderDTO subOrderDTO) {
        List<ReturnDishCountDTO> returnDishList = new ArrayList<>();
        List<SubOrderDTO> list = new ArrayList<>();
        if (subOrderDTO != null) {
            list.add(subOrderDTO);
        } else {
            list.addAll(this.getSubOrderList());
        }
        if (ObjectUtil.isEmpty(list)) {
            return returnDishList;
        }
        for (SubOrderDTO it : list) {
            if (it.getSubOrder() == null) {
                continue;
            }
            if (ObjectUtil.isEmpty(it.getSubOrder().getLotOrders())) {
                continue;
            }
            for (OrderBatch item : it.getSubOrder().getLotOrders()) {
                if (item.getBATCH_TYPE() != MType.BatchType.PLACE_ORDER) {
                    continue;
                }
                if (ObjectUtil.isEmpty(item.getConvertGoodsList())) {
                    continue;
                }
                ShoppingGoods goods = new ShoppingGoods();
                goods.setItemType(MType.GoodsItemType.PLACE_ORDER_GROUP);
                goods.setItemGroup(new GoodsGroupDTO(DateUtils.formatDate("MM-dd HH:mm:ss", item.getDTIME()), item.getXDRMC(), item.getSOURCE(), item.getBZ()));
                returnDishList.add(new ReturnDishCountDTO(goods, item, 0.0));
                boolean hasGoods = false;
                for (ShoppingGoods salesDish : item.getConvertGoodsList()) {
                    double maxReturnNum = getMaxReturnDishNum(salesDish);
                    if (maxReturnNum <= 0) {
                        continue;
                    }
                    hasGoods = true;
                    returnDishList.add(new ReturnDishCountDTO(salesDish, item, maxReturnNum));
                }
                if (!hasGoods) {
                    // If no dish in the batch qualified, the header is the last element added and
                    // is removed. For example, a batch whose dishes are all at quantity 0 leaves
                    // no trace in the result.
                    returnDishList.remove(returnDishList.size() - 1);
                }
            }
        }
        return returnDishList;
    }

    /**
     * Works like getReturnDishListUIData but returns plain dishes. When waitCallState is given, it
     * keeps only dishes whose Dq_state equals it, and drops headers left with no dish.
     */
    public List<ShoppingGoods> getValidDishList(SubOrderDTO subOrderDTO, Integer waitCallState) {
        List<ShoppingGoods> goodsList = new ArrayList<>();
        List<SubOrderDTO> dtoList = new ArrayList<>();
        if (subOrderDTO != null) {
            dtoList.add(subOrderDTO);
        } else {
            dtoList.addAll(this.getSubOrderList());
        }
        if (ObjectUtil.isEmpty(dtoList)) {
            return goodsList;
        }
        for (SubOrderDTO it : dtoList) {
            if (it.getSubOrder() == null) {
                continue;
            }
            if (ObjectUtil.isEmpty(it.getSubOrder().getLotOrders())) {
                continue;
            }
            for (OrderBatch item : it.getSubOrder().getLotOrders()) {
                if (item.getBATCH_TYPE() != MType.BatchType.PLACE_ORDER) {
                    continue;
                }
                if (ObjectUtil.isEmpty(item.getConvertGoodsList())) {
                    continue;
                }
                ShoppingGoods goods = new ShoppingGoods();
                goods.setItemType(MType.GoodsItemType.PLACE_ORDER_GROUP);
                goods.setItemGroup(new GoodsGroupDTO(DateUtils.formatDate("MM-dd HH:mm:ss", item.getDTIME()), item.getXDRMC(), item.getSOURCE(), item.getBZ()));
                goodsList.add(goods);
                boolean hasGoods = false;
                for (ShoppingGoods salesDish : item.getConvertGoodsList()) {
                    double maxReturnNum = getMaxReturnDishNum(salesDish);
                    if (maxReturnNum <= 0) {
                        continue;
                    }
                    if (waitCallState != null && salesDish.getDq_state() != waitCallState) {
                        continue;
                    }
                    hasGoods = true;
                    goodsList.add(salesDish);
                }
                if (!hasGoods) {
                    goodsList.remove(goodsList.size() - 1);
                }
            }
        }
        return goodsList;
    }

    /**
     * True when any sub-order holds at least one dish that has not been submitted.
     */
    public boolean isNewAddDish() {
        if (!isOperateOrder()) {
            return false;
        }
        for (SubOrderDTO it : this.getSubOrderList()) {
            if (ObjectUtil.isEmpty(it.getAddGoodsList())) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds one PLACE_ORDER batch for each sub-order that has new dishes. Placed sub-orders with
     * no new dishes are skipped. A sub-order that has neither a SubOrder nor new dishes, meaning a
     * table opened without ordering, stops the whole submit with an exception.
     */
    public List<OrderBatch> getPlaceOrderSubmitData() {
        List<OrderBatch> orderBatchList = new ArrayList<>();
        String submitSum = "0"; // 取当前提交商品数量之和
        for (SubOrderDTO target : this.getSubOrderList()) {
            if (target.getSubOrder() == null && ObjectUtil.isEmpty(target.getAddGoodsList())) {
                throw new SimpleException(String.format("桌台为[%s]未点菜", target.getTableName()));
            }
            if (target.getSubOrder() != null && ObjectUtil.isEmpty(target.getAddGoodsList())) {
                // 没有新增商品，忽略
                continue;
            }
            // The sum is reset for each sub-order so that each batch counts only its own dishes.
            submitSum = "0";
            List<SaleGoods> detailList = new ArrayList<>();
            for (ShoppingGoods item : target.getAddGoodsList()) {
                // The literal text "null" is turned into a real null before the dish is converted.
                if ("null".equals(item.getIsqtgj())) {
                    item.setIsqtgj(null);
                }
                if ("null".equals(item.getIsqtzk())) {
                    item.setIsqtzk(null);
                }
                // A weighed dish counts as one item, whatever its weight. For example, 2 portions
                // plus a weighed 0.5 plus 1 portion give SL "4".
                if (item.isWeighType()) {
                    submitSum = MathUtil.add(0, submitSum, 1).toPlainString();
                } else {
                    submitSum = MathUtil.add(0, submitSum, item.getSl()).toPlainString();
                }
                detailList.add(JsonConverter.toObject(item, SaleGoods.class));
            }
            OrderBatch orderBatch = new OrderBatch();
            // A table that has not been placed has no SubOrder, so its batch goes out without
            // MER_ID and ID_KEY.
            if (target.getSubOrder() != null) {
                orderBatch.setMER_ID(target.getSubOrder().getMER_ID());
                orderBatch.setID_KEY(target.getSubOrder().getID_KEY());
            }
            // A remark entered for the unconfirmed table takes precedence over the remark of the
            // placed sub-order.
            if (ObjectUtil.isNotEmpty(target.getNotConfirmTableRemark())) {
                orderBatch.setBZ(target.getNotConfirmTableRemark());
            } else {
                if (target.getSubOrder() != null) {
                    orderBatch.setBZ(target.getSubOrder().getRemark());
                }
            }
            orderBatch.setSL(submitSum);
            orderBatch.setSOURCE(MType.BatchSource.CASH_DEVICE);
            orderBatch.setXDRMC(CTX.get().getUserName());
            orderBatch.setXDRID(CTX.get().getUserId());
            orderBatch.setXDDEV(CTX.get().getCashDevNo());
            orderBatch.setCZH(target.getTableNo());
            orderBatch.setBATCH_TYPE(MType.BatchType.PLACE_ORDER);
            orderBatch.setGoodsDetails(detailList);
            orderBatchList.add(orderBatch);
        }
        return orderBatchList;
    }

    /**
     * Builds a single RETURN batch for one placed sub-order, with each chosen dish converted into
     * a negative line. An empty selection returns an empty list and no batch.
     */
    public List<OrderBatch> getReturnDishSubmitData(
            SubOrder operateOrder,
            List<ReturnDishCountDTO> countDTOList
    ) {
        List<OrderBatch> orderBatchList = new ArrayList<>();
        if (ObjectUtil.isEmpty(countDTOList)) {
            return orderBatchList;
        }
        List<SaleGoods> detailList = new ArrayList<>();
        String returnSum = "0"; // 取当前退菜数量之和
        for (ReturnDishCountDTO item : countDTOList) {
            returnSum = MathUtil.addNoScale(returnSum, item.getNum()).toPlainString();
            SaleGoods good = JsonConverter.toObject(item.getData(), SaleGoods.class);
            // Each line points back to its source through the origin batch RAN_ID and the original
            // Xh. Its own Xh is set to 0 and its RAN_ID cleared, and its quantity is negated. For
            // example, returning 2 and 1 gives lines of -2 and -1 with SL "3".
            good.setORAN_ID(item.getOriginBatch().getRAN_ID());
            good.setXh(0L);
            good.setRAN_ID(null);
            good.setSl(-item.getNum());
            good.setOxh(item.getData().getXh());
            detailList.add(good);
        }
        OrderBatch orderBatch = new OrderBatch();
        orderBatch.setMER_ID(operateOrder.getMER_ID());
        orderBatch.setID_KEY(operateOrder.getID_KEY());
        orderBatch.setSL(returnSum);
        // The return batch uses the order-level remark, not the sub-order's own remark.
        orderBatch.setBZ(this.orderRemark);
        orderBatch.setSOURCE(MType.BatchSource.CASH_DEVICE);
        orderBatch.setXDRMC(CTX.get().getUserName());
        orderBatch.setXDRID(CTX.get().getUserId());
        orderBatch.setXDDEV(CTX.get().getCashDevNo());
        orderBatch.setCZH(operateOrder.getCZH());
        orderBatch.setBATCH_TYPE(MType.BatchType.RETURN);
        orderBatch.setGoodsDetails(detailList);
        orderBatchList.add(orderBatch);
        return orderBatchList;
    }

    /**
     * One entry for each sub-order, holding its table number and people count, in list order.
     */
    public static List<OpenTableDTO> getOpenTableSubmitData(List<SubOrderDTO> subOrderList) {
        List<OpenTableDTO> list = new ArrayList<>();
        for (SubOrderDTO it : subOrderList) {
            list.add(new OpenTableDTO(it.getTableNo(), it.getPeopleCount()));
        }
        return list;
    }

    /**
     * The returnable amount is the dish quantity, so callers treat a dish with quantity 0 or less
     * as not returnable.
     */
    public static double getMaxReturnDishNum(ShoppingGoods goods) {
        return goods.getSl();
    }

    /**
     * Tables with R_STATE 1 use the three-argument SubOrderDTO constructor with CZRS_E; all others
     * also pass JCRS.
     */
    public static List<SubOrderDTO> convertSubOrderDTO(
            List<TableInfo> tableList
    ) {
        List<SubOrderDTO> list = new ArrayList<>();
        for (TableInfo item : tableList) {
            if (item.getR_STATE() == 1) {
                list.add(new SubOrderDTO(item.getCZH(), item.getCZNAME(), item.getCZRS_E()));
            } else {
                list.add(new SubOrderDTO(item.getCZH(), item.getCZNAME(), item.getJCRS(), item.getCZRS_E()));
            }
        }
        return list;
    }

    /**
     * 转换为销售订单
     *
     * @return
     */
    public ShoppingOrder convertSaleOrder() {
        // The KDS flag is set only when KDS transfer is enabled and no main order exists yet.
        boolean isPushKds = CTX.get().isKDSTransfer() && TextUtils.isEmpty(this.getMainOrderId());
        // With no main order, only the new dishes are priced. Otherwise only the dishes from
        // placed PLACE_ORDER batches are priced. Either way the goods are JSON copies, so the loop
        // below does not change the dishes held in the sub-orders.
        List<ShoppingGoods> goodsList = JsonConverter
                .toObjectList(this.getGoodsList(MType.BatchType.PLACE_ORDER, null, TextUtils.isEmpty(this.getMainOrderId()), null), ShoppingGoods.class);
        String orderNo = TextUtils.isEmpty(this.getMainOrderId()) ? IdGenerator.getOrderNo() : this.getMainOrderId();
        for (Iterator<ShoppingGoods> it = goodsList.iterator(); it.hasNext(); ) {
            ShoppingGoods item = it.next();
            // Lines with quantity 0 or less are dropped. A positive line still waiting to be
            // called ends settlement with an exception before any pricing runs.
            if (item.getSl() > 0) {
                if (item.getDq_state() == MType.DishWakeState.WAIT_WAKE) {
                    throw new SimpleException(String.format("[%s]处于等叫中，不能进行结算", item.getSpmc()));
                }
            } else {
                it.remove();
                continue;
            }
            // Every kept line is stamped with the sale order number, and its Xh is set to 0.
            item.setId_key(orderNo);
            item.setXh(0L);
        }
        this.orderCalc.apply(this.getMainOrderId(), this.getMemberInfo(), goodsList);
        this.orderCalc.reCalcPlan().toSyncSubscribe(false);
        OrderGoodsTotalResult result = CalcUtil.calculateGoodsTotal(goodsList, null);
        List<String> llts = new ArrayList<>();
        List<String> tableNo = new ArrayList<>();
        List<String> tableName = new ArrayList<>();
        // Table numbers and names come only from sub-orders that have them. LLT ids come only from
        // placed sub-orders.
        if (ObjectUtil.isNotEmpty(this.getSubOrderList())) {
            for (SubOrderDTO item : this.getSubOrderList()) {
                if (ObjectUtil.isNotEmpty(item.getTableNo())) {
                    tableNo.add(item.getTableNo());
                }
                if (ObjectUtil.isNotEmpty(item.getTableName())) {
                    tableName.add(item.getTableName());
                }
                if (ObjectUtil.isNotEmpty(item.getSubOrder())) {
                    llts.add(item.getSubOrder().getLLT_ID());
                }
            }
        }
        ShoppingOrder saleOrder = new ShoppingOrder();
        saleOrder.setIdKey(orderNo);
        saleOrder.setOrderTime(this.orderMain == null || this.orderMain.getDTIME() == null ? null :
                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", this.orderMain.getDTIME()));
        saleOrder.setPushKds(isPushKds);
        saleOrder.setRemark(this.orderRemark);
        saleOrder.setFoodBrandNo(this.foodBrandNo);
        saleOrder.setTableNo(StringUtil.concatBySplit(tableNo, ","));
        saleOrder.setTableNames(StringUtil.concatBySplit(tableName, "、"));
        saleOrder.setLltIds(StringUtil.concatBySplit(llts, ","));
        saleOrder.setJs(result.getTotalCateNum());
        saleOrder.setTotalNum(result.getTotalNum());
        saleOrder.setShouldMoney(result.getShouldMoney());
        saleOrder.setActualMoney(result.getActualMoney());
        if (!this.isTableOrder()) {
            // 获取流水号
            saleOrder.setTakeCateringNo(DataUtil.getTakeCateringNo());
        }
        saleOrder.setMember(this.getMemberInfo());
        saleOrder.setGoodsList(goodsList);
        return saleOrder;
    }

    /**
     * Keeps one entry for each sub-order, including null table numbers, unlike getTableNo.
     */
    public static List<String> getTableNoList(List<SubOrderDTO> list) {
        List<String> result = new ArrayList<>();
        for (SubOrderDTO it : list) {
            result.add(it.getTableNo());
        }
        return result;
    }

    /**
     * Returns true when nothing failed. Otherwise, for each failed table it removes the first
     * entry with that table number from the caller's list, leaving the entries that succeeded, and
     * returns false.
     */
    public static boolean handleBatchTableOperate(
            BatchOperateTableResult operateResult,
            List<SubOrderDTO> batchOperateList
    ) {
        if (ObjectUtil.isEmpty(operateResult.getFail())) {
            return true;
        }
        for (BatchOperateTableResult.Item item : operateResult.getFail()) {
            for (SubOrderDTO dto : batchOperateList) {
                if (!StringUtil.equalsValue(dto.getTableNo(), item.getCzh())) {
                    continue;
                }
                // Breaking right after the removal keeps the inner for-each from going on over the
                // list it has just changed.
                batchOperateList.remove(dto);
                break;
            }
        }
        return false;
    }

}
