/*
 * Turns a cart order into the stored sale form, builds a refund cart from a stored sale, computes
 * the zero-rounding amount, and writes discount, combo-item, full-refund and ticket-share rows
 * through RoomOperator and the saleOrderDao. The xh item numbers link these steps together.
 * generateGoodsXH and getGoodsMaxXh assign them, convertSale sorts lines by them and copies them
 * into each DisRecord, and the record writers use them to tie child rows to their goods line. Rows
 * appended to an existing sale are numbered after its current highest xh. Refund orders store
 * quantities and amounts with negated signs.
 */
package com.jallevel.cashier.data.util;

import androidx.collection.ArraySet;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.DisGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * 订单工具
 */
public final class OrderUtil {

    /**
     * 更新流水号
     */
    public static void updateSaveSerialNo() {
        // Reads the highest stored serial number for the current merchant, store, user, cash
        // device and shift, and hands it to SP.setSerialNo; convertSale later takes the sale's lsh
        // from SP.getSerialNo.
        SP.setSerialNo(DB.get().saleOrderDao().getMaxLSH(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(), CTX.get().getShiftNo()));
    }

    /**
     * 生成商品明细的商品序号
     * @param cart 购物车
     * @param <T> SaleGoods
     */
    public static <T extends SaleGoods> void generateGoodsXH(List<T> cart){
        // An empty cart is left as is. Otherwise numbering continues after the largest existing
        // xh, so existing numbers are kept. For xh values 3, null, 0 and 5 the maximum is 5, so
        // the null and 0 lines become 6 and 7 in list order.
        if (!ObjectUtil.isEmpty(cart)) {
            long maxXh = getGoodsMaxXh(cart);
            for (T it : cart) {
                if (it.getXh() == null || it.getXh() <= 0) {
                    it.setXh(++maxXh);
                }
            }
        }
    }

    /**
     * A null xh counts as 0, so a list with no numbered lines yields 0 and the first number
     * generateGoodsXH assigns is 1.
     */
    public static <T extends SaleGoods> long getGoodsMaxXh(List<T> cart) {
        long maxXh = 0L;
        for (T it : cart) {
            maxXh = Math.max(ObjectUtil.getOrDefault(it.getXh(), 0L), maxXh);
        }
        return maxXh;
    }

    /**
     * A missing original sale counts as a full refund. Otherwise the sl of the original lines is
     * summed at 3 decimals, skipping xslx "1" lines, and the refund is full only when the order's
     * total quantity equals that sum. For example, lines of 2 and 1.5 plus one xslx "1" line need
     * a total of 3.5.
     */
    public static boolean isFullOrderRefund(ShoppingOrder order, SaleMain saleInfo) {
        if (saleInfo == null) {
            return true;
        } else {
            BigDecimal decimal = BigDecimal.ZERO;
            for (SaleGoods it : saleInfo.getGoodsDetails()) {
                if (StringUtil.equalsValue(it.getXslx(), "1")) {
                    continue;
                }
                decimal = MathUtil.add(3, decimal, it.getSl());
            }
            return order.getTotalNum() == decimal.doubleValue();
        }
    }

    /**
     * Runs lazily inside an XObservable and fills in and returns the same order object that was
     * passed in, rather than a new one.
     */
    public static XObservable<ShoppingOrder> getRefundGoodsList(ShoppingOrder order, SaleMain saleInfo) {
        return XObservable.create(() -> {
            // A sale without payment records fails with a SimpleException before the order is
            // changed in any way.
            if (ObjectUtil.isEmpty(saleInfo.getPayListDetails())) {
                throw new SimpleException("该订单没有付款记录，不能进行退款");
            }
            order.setOriginPayOrder(saleInfo);
            order.setOriginPayList(saleInfo.getPayListDetails());
            order.setMemberCardNo(saleInfo.getHykh());

            boolean support = true;
            if (ObjectUtil.isNotEmpty(saleInfo.getGoodsDetails())) {
                List<ShoppingGoods> cart = JsonConverter.toObjectList(saleInfo.getGoodsDetails(), ShoppingGoods.class);

                Iterator<ShoppingGoods> iterator = cart.iterator();
                ShoppingGoods goods;
                while (iterator.hasNext()) {
                    goods = iterator.next();
                    // 销售类型为1的商品直接移除
                    if ("1".equals(goods.getXslx())) {
                        // Removing any such line also turns off partial refund for the whole order
                        // through the support flag.
                        iterator.remove();
                        support = false;
                        continue;
                    }
                    // The original quantity is captured here because sl is zeroed at the end of
                    // the loop and each CombEntity below is built from this value.
                    double sl = goods.getSl();
                    // sl is compared with itself rounded up to 0 decimals, so only a whole
                    // quantity other than 1 gets a leftover. For sl 3, ssje 10.00 and yhj 3.33,
                    // the rounded-down product is 9.99, so remainingMoney is 0.01.
                    if (goods.getSl() != 1 && goods.getSl() == MathUtil.scaleNum(0, RoundingMode.UP, goods.getSl()).doubleValue()) {
                        goods.setRemainingMoney(
                                MathUtil.subtract(2, goods.getSsje(), MathUtil.multiply(2, RoundingMode.DOWN, goods.getYhj(), goods.getSl())).doubleValue());
                    }
                    // The old item number moves to oxh and xh is reset to 0, so generateGoodsXH
                    // numbers the refund lines afresh; originNum takes the absolute value of
                    // remainderNum.
                    goods.setOxh(goods.getXh());
                    goods.setXh(0L);
                    goods.setOriginNum(Math.abs(ObjectUtil.toDouble(goods.getRemainderNum())));
                    CalcUtil.reCalcGoodsActualMoney(goods);

                    // When a leftover exists, the line is flagged and originSSJE is the
                    // recalculated ssje plus the leftover; otherwise originSSJE is the
                    // recalculated ssje alone.
                    if (goods.getRemainingMoney() > 0) {
                        goods.setAddRemainingMoney(true);
                        goods.setOriginSSJE(MathUtil.add(2, goods.getSsje(), goods.getRemainingMoney()).doubleValue());
                    } else {
                        goods.setOriginSSJE(goods.getSsje());
                    }

                    if (ObjectUtil.isNotEmpty(goods.getGroupDetails())) {
                        // 《商品套餐子商品记录表》转 组合商品
                        goods.setSubCommodity(new ArrayList<>());
                        // Each stored combo child becomes a CombEntity built from the line's
                        // original quantity, not the zeroed one.
                        for (SaleCombGoods combGoods : goods.getGroupDetails()) {
                            goods.getSubCommodity().add(new CombEntity(combGoods, sl));
                        }
                    }
                    // Each refund line starts with quantity and amount at 0; the original figures
                    // remain in oxh, originNum and originSSJE.
                    goods.setSl(0);
                    goods.setSsje(0);
                }
                order.getGoodsList().addAll(cart);
            }
            order.setSupportPartRefund(support);
            return order;
        });

    }

    /**
     * 自动抹零,且当前需要抹零
     */
    public static double autoSwipeZero(SwipeZeroConfig config, double money) {
        // Returns the amount taken off, which is money minus the rounded value at 2 decimals, not
        // the rounded total. With position JIAO (scale 1), ROUNDING turns 12.36 into 12.4 and
        // returns −0.04, and ONLY_SHE turns it into 12.3 and returns 0.06. When the method is NONE
        // or an unlisted value, money itself is returned.
        if (config.getSwipeZeroMethod() != MType.SwipeZero.Method.NONE) {
            // Building the BigDecimal from String.valueOf keeps the double's printed digits, so
            // 0.1 stays exactly 0.1 instead of its binary expansion.
            BigDecimal decimal = new BigDecimal(String.valueOf(money));
            int scale;
            // Any position other than YUAN or JIAO falls back to scale 2.
            switch (config.getSwipeZeroPosition()) {
                // 抹角
                case MType.SwipeZero.Position.YUAN:
                    scale = 0;
                    break;
                // 抹分
                case MType.SwipeZero.Position.JIAO:
                    scale = 1;
                    break;
                // 抹厘
                default:
                    scale = 2;
                    break;
            }
            switch (config.getSwipeZeroMethod()) {
                // 四舍五入
                case MType.SwipeZero.Method.ROUNDING:
                    decimal = decimal.setScale(scale, RoundingMode.HALF_UP);
                    break;
                // 抹去
                case MType.SwipeZero.Method.ONLY_SHE:
                    decimal = decimal.setScale(scale, RoundingMode.DOWN);
                    break;
                // 进一
                case MType.SwipeZero.Method.ONLY_ENTER:
                    decimal = decimal.setScale(scale, RoundingMode.UP);
                    break;
                default:
                    return money;
            }
            return MathUtil.subtract(2, money, decimal).doubleValue();
        }
        return money;
    }

    /**
     * 转换为云上，销售主表
      */
    public static SaleMain convertSale(ShoppingOrder order) {
        // 生成商品项序号
        OrderUtil.generateGoodsXH(order.getGoodsList());

        // The context values are read once and reused for every line and for the header.
        String merId = CTX.get().getMerId();
        String storeCode = CTX.get().getStoreNo();
        String userId = CTX.get().getUserId();
        String cashDevNo = CTX.get().getCashDevNo();
        int lsh = SP.getSerialNo();
        String shiftNo = CTX.get().getShiftNo();

        // Sorts lines by ascending xh; this depends on generateGoodsXH above having given every
        // line a positive xh.
        Collections.sort(order.getGoodsList(), ((o1, o2) -> (int) (o1.getXh() - o2.getXh())));
        BigDecimal profit = BigDecimal.ZERO;
        // 商品
        for (ShoppingGoods it : order.getGoodsList()) {
            it.setMer_id(merId);
            it.setId_key(order.getIdKey());
            it.setXslx(StringUtil.defaultIfEmpty(it.getXslx(), "0"));
            // profit sums hsjj × sl before any sign flip, so it is built from positive quantities
            // for sales and refunds alike; only the header negates it for refunds.
            profit = MathUtil.add(2, RoundingMode.UP, profit, MathUtil.multiply(-1, it.getHsjj(), it.getSl()));

            if (order.isRefund()) {
                // 退款单数处理
                it.setSl(MathUtil.scaleNum(3, RoundingMode.HALF_UP, it.getSl()).negate().doubleValue());
                it.setSsje(new BigDecimal(MathUtil.formatNum(it.getSsje())).negate().doubleValue());
                it.setBcjf(MathUtil.scaleNum(2, RoundingMode.HALF_UP, it.getBcjf()).negate().doubleValue());
            } else {
                it.setSl(MathUtil.scaleNum(3, RoundingMode.HALF_UP, it.getSl()).doubleValue());
                it.setSsje(new BigDecimal(MathUtil.formatNum(it.getSsje())).doubleValue());
                it.setBcjf(MathUtil.scaleNum(2, RoundingMode.HALF_UP, it.getBcjf()).doubleValue());
            }
            // 扩展优惠信息
            if (ObjectUtil.isNotEmpty(it.getDisRecordMap())) {
                // Each discount record takes the line's id_key and its final xh, which links it to
                // the line when handleOrderDiscountRecord saves it.
                Collection<DisRecord> records = it.getDisRecordMap().values();
                for (DisRecord record : records) {
                    record.setId_key(it.getId_key());
                    record.setXh(it.getXh());
                }
            }
        }

        SaleMain result = new SaleMain();
        result.setMer_id(merId);
        // 订单唯一主键ID
        result.setId_key(order.getIdKey());
        // 店号
        result.setLsdh(storeCode);
        // 销售日期
        result.setDtime(StringUtil.defaultIfEmpty(order.getOrderTime(), DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        // 收银机号
        result.setSyjh(cashDevNo);
        // 当前流水号
        result.setLsh(ObjectUtil.toString(lsh));
        // 收银员
        result.setSyyh(userId);
        // 当前收银员班号
        result.setBc(shiftNo);
        // 会员卡卡号
        result.setHykh(order.getMemberCardNo());
        // 物品件数
        result.setBs(order.getJs());
        result.setSource(DataEnv.getSource());
        // 备注
        result.setBz(order.getRemark());
        // 取餐号
        result.setQch(order.getTakeCateringNo());
        // 餐桌号
        result.setCzh(order.getTableNo());
        // 菜品料理品牌编号
        result.setNts1(order.getFoodBrandNo());
        // 是否推送厨显
        result.setNts3(order.isPushKds() ? 1 : 0);
        result.setLlt_id(order.getLltIds());
        // 是否传输到云
        result.setUpload(0);
        result.setPay_state(0);
        // 原订单Id_key,这里的openid以及yid_key的指向应该是一样的
        result.setOpenid(order.getOriginPayOrder() != null ? order.getOriginPayOrder().getId_key() : null);
        result.setYid_key(order.getOriginPayOrder() != null ? order.getOriginPayOrder().getId_key() : null);

        if (order.getMember() != null) {
            // 平台会员
            result.setHyk_type(ObjectUtil.toString(order.getMember().getPlatform()));
            result.setMember(order.getMember());
        }

        // Refund headers negate quantity, ysje, ssje and the 2-decimal profit, matching the
        // negated refund lines.
        if (order.isRefund()) {
            // 退单数据处理
            result.setSl(BigDecimal.valueOf(order.getTotalNum()).negate().doubleValue());
            result.setYsje(BigDecimal.valueOf(order.getShouldMoney()).negate().doubleValue());
            result.setSsje(BigDecimal.valueOf(order.getActualMoney()).negate().doubleValue());
            result.setHscbje(profit.setScale(2, RoundingMode.HALF_UP).negate().doubleValue());
        } else {
            result.setSl(order.getTotalNum());
            result.setYsje(order.getShouldMoney());
            result.setSsje(order.getActualMoney());
            result.setHscbje(profit.setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        // The goods details are produced from the cart lines by JSON conversion into SaleGoods.
        result.setGoodsDetails(JsonConverter.toObjectList(order.getGoodsList(), SaleGoods.class));
        return result;
    }

    /**
     * 订单优惠记录
     * @param order 订单
     */
    public static void handleOrderDiscountRecord(ShoppingOrder order) {
        // Any failure in checking or saving is only logged and is never passed to the caller,
        // including the exception that insertQtsyXsmxRecord rethrows.
        try {
            if (order.getGoodsList() == null) {
                return;
            }
            for (ShoppingGoods it : order.getGoodsList()) {
                // 优惠记录为空 不操作
                if (it.getDisRecordMap() == null || it.getDisRecordMap().isEmpty()) {
                    continue;
                }
                Iterator<Integer> keyIterator = it.getDisRecordMap().keySet().iterator();
                BigDecimal dis = null;
                // Sums yhje over the line's non-null records; dis stays null when the map holds no
                // non-null record, and the check below is then skipped.
                while (keyIterator.hasNext()) {
                    Integer key = keyIterator.next();
                    DisRecord record = it.getDisRecordMap().get(key);
                    if (record == null) {
                        continue;
                    }
                    dis = MathUtil.add(2, dis, record.getYhje());
                }

                // The expected discount is (sj + attrPrice) − yhj. For example, sj 10, attrPrice 2
                // and yhj 9 give 3, and the summed yhje must equal it exactly.
                BigDecimal goodsDis = MathUtil.subtract(2, MathUtil.add(2, it.getSj(), it.getAttrPrice()), it.getYhj());

                // 优惠记录金额与销售记录优惠金额不匹配 不操作
                if (dis != null && dis.compareTo(goodsDis) != 0) {
                    // One mismatching line stops the whole order, so no discount record of any
                    // line is saved.
                    Log.save("error_event", "生成优惠记录表失败，优惠记录金额与销售记录优惠金额不匹配");
                    return;
                }
            }
            insertQtsyXsmxRecord(order);
        } catch (Throwable throwable) {
            // 这里不应该影响订单的正常执行，不抛出异常
            Log.errorEvent("生成销售优惠记录Error", throwable.toString());
        }
    }

    /**
     * 生成云上商品销售优惠记录表
     *
     * @param shoppingOrder 购物车订单信息
     */
    private static void insertQtsyXsmxRecord(ShoppingOrder shoppingOrder) {
        try {
            // Gathers every non-null DisRecord of all lines into one list and writes them in a
            // single save; lines without a map are skipped.
            List<DisRecord> qtsyXsmxList = new ArrayList<>();

            for (int i = 0; i < shoppingOrder.getGoodsList().size(); i++) {
                ShoppingGoods goodsItem = shoppingOrder.getGoodsList().get(i);
                if (goodsItem.getDisRecordMap() == null) {
                    continue;
                }
                Iterator<Integer> it = goodsItem.getDisRecordMap().keySet().iterator();
                while (it.hasNext()) {
                    Integer key = it.next();
                    DisRecord qtsyXsmx = goodsItem.getDisRecordMap().get(key);
                    if (qtsyXsmx == null) {
                        continue;
                    }
                    qtsyXsmxList.add(qtsyXsmx);
                }
            }
            RoomOperator.op(DisRecord.class).save(qtsyXsmxList);
        } catch (Exception e) {
            // Logs the save failure and rethrows it, so the caller's catch also receives it.
            Log.save("error_event", String.format("商品销售明细优惠记录数据保存失败:%s", e.getMessage()));
            throw e;
        }
    }

    /**
     * 处理组合商品记录
     */
    public static void handleOrderCombMxGroupRecord(ShoppingOrder order) {
        // For each line with sub-items, builds SaleCombGoods rows under the parent's xh and
        // numbers them xh_dy 1, 2, and so on. It passes each row's sj × sl and the parent ssje to
        // NumItemShareEquallyUtil.calculate, reads each row's shared amount back from the same
        // map, and saves the rows line by line.
        if (ObjectUtil.isEmpty(order.getGoodsList())) {
            return;
        }
        List<SaleCombGoods> saveList;
        long xh;
        // The map is reused and cleared for each line and is keyed by xh_dy as a string, so the
        // TreeMap orders "10" before "2".
        TreeMap<String, Double> data = new TreeMap<>();

        for (ShoppingGoods goods : order.getGoodsList()) {
            if (ObjectUtil.isEmpty(goods.getSubCommodity())) {
                continue;
            }
            saveList = new ArrayList<>();
            xh = 1;
            for (CombEntity combGoods : goods.getSubCommodity()) {
                SaleCombGoods it = new SaleCombGoods();
                it.setMer_id(CTX.get().getMerId());
                it.setId_key(order.getIdKey());
                it.setXh(goods.getXh());
                it.setXh_dy(xh++);
                it.setSpbm(goods.getSpbm());
                it.setSpbm_dy(combGoods.getSpbm());
                it.setSj(combGoods.getSj());
                // Refund orders store the child quantity negated.
                it.setSl(order.isRefund() ? -1 * combGoods.getSl() : combGoods.getSl());
                it.setSpbm_dy_spmc(combGoods.getSpmc());
                saveList.add(it);
            }
            goods.setGroupDetails(saveList);

            data.clear();
            for (SaleCombGoods comb : goods.getGroupDetails()) {
                data.put(String.valueOf(comb.getXh_dy()), MathUtil.multiply(2, comb.getSj(), comb.getSl()).doubleValue());
            }

            // 执行乘算 + 均摊
            NumItemShareEquallyUtil.calculate(goods.getSsje(), data);

            for (SaleCombGoods comb : goods.getGroupDetails()) {
                // A row missing from the map gets 0. yhj is the shared amount divided by sl at 2
                // decimals, so 7.50 over 3 gives 2.50, and ssje is negated for refunds.
                double num = ObjectUtil.getOrDefault(data.get(String.valueOf(comb.getXh_dy())), 0.0);
                // 优惠价
                comb.setYhj(MathUtil.divide(2, num, comb.getSl()).doubleValue());
                comb.setSsje(order.isRefund() ? -num : num);
            }
            RoomOperator.op(SaleCombGoods.class).save(goods.getGroupDetails());
        }
    }

    /**
     * 处理整退时均摊数据
     */
    public static void handFullRefundShare(ShoppingOrder order, String merId) {
        // Runs only when the order is both a refund and a full refund.
        if (!order.isRefund() || !order.isFullRefund()) {
            return;
        }
        List<SaleGoods> addGoodsList = new ArrayList<>();
        List<PayRecord> updatePayRecords = new ArrayList<>();
        try {
            // 原单中销售类型为1的商品
            for (SaleGoods it : order.getOriginPayOrder().getGoodsDetails()) {
                if (StringUtil.equalsValue(it.getXslx(), "1")) {
                    addGoodsList.add(it);
                }
            }
            // 原单中金额为负且处理方式在以下集合内的付款记录
            Set<String> payType = new ArraySet<>(Arrays.asList("20", "22", "26", "25", "37", "32"));

            for (PayRecord it : order.getOriginPayOrder().getPayListDetails()) {
                if (ObjectUtil.getOrDefault(it.getJe(), 0.0) < 0 && payType.contains(it.getClfs())) {
                    updatePayRecords.add(it);
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // Nothing is written unless both lists are non-empty.
        if (!ObjectUtil.isEmpty(addGoodsList) && !ObjectUtil.isEmpty(updatePayRecords)) {
            // 生成当前商品表的序号
            long xh = OrderUtil.getGoodsMaxXh(order.getGoodsList());
            for (SaleGoods it : addGoodsList) {
                it.setId_key(order.getIdKey());
                it.setOxh(it.getXh());
                xh += 1;
                it.setXh(xh);
                it.setSl(0.0);
                it.setSj(Math.abs(it.getSj()));
                it.setYhj(Math.abs(it.getYhj()));
                it.setSsje(Math.abs(it.getSsje()));
            }
            try {
                // 先保存商品
                RoomOperator.op(SaleGoods.class).save(addGoodsList);

                // The selected payment records move to the refund's id_key with positive je and
                // becancel "no". They are then saved through savePayRecord with the current time.
                for (PayRecord it : updatePayRecords) {
                    it.setId_key(order.getIdKey());
                    it.setJe(Math.abs(
                            ObjectUtil.getOrDefault(it.getJe(), 0.0)
                    ));
                    it.setBecancel("no");
                }
                // 保存支付记录
                DB.get().saleOrderDao().savePayRecord(order.getIdKey(), updatePayRecords, DateUtils.getCurrentTime());
                // After the inserts, the ssje of every goods row of this refund for the merchant
                // is summed and written as the actual money, so the added lines are counted.
                double total = RoomOperator.op(SaleGoods.class)
                        .query(SaleGoods_.ssje.sum(2).alias("total"))
                        .equal(SaleGoods_.mer_id, merId)
                        .equal(SaleGoods_.id_key, order.getIdKey())
                        .build()
                        .findFirst(double.class);
                DB.get().saleOrderDao().updateActualMoney(merId, CTX.get().getStoreNo(), order.getIdKey(), total);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.payBiz(order.getIdKey(), "处理整退时分摊逻辑-错误", "error: " + e);
            }

        }
    }

    /**
     * 更新原订单的付款记录
     *
     * @param order 当前订单，原单
     */
    public static void updateTicketShare(ShoppingOrder order, String merId) {
        // Lowers a stored sale's actual money and payment-group amounts by the ticket share
        // amounts, then appends share goods lines and payment rows to it.
        if (ObjectUtil.isEmpty(order.getTicketShareList())) {
            return;
        }
        List<TicketShareEntity> ticketShareList = order.getTicketShareList();
        String idKey = order.getIdKey();
        HashMap<String, String> ticketMap = new HashMap<>();
        String backAmount;
        for (TicketShareEntity it : ticketShareList) {
            // 付款方式ID
            String fkfsId = it.getFKFS_ID();
            // A share's amount is ksyje minus bftje when bftje is set, otherwise ksyje; ksyje 20
            // with bftje 5 gives 15.
            if (StringUtil.isNotEmpty(it.getBftje())) {
                backAmount = MathUtil.subtract(2, it.getKsyje(), it.getBftje()).toPlainString();
            } else {
                backAmount = it.getKsyje();
            }

            // "ALL" keeps a running total over every share.
            if (ticketMap.get("ALL") == null) {
                ticketMap.put("ALL", backAmount);
            } else {
                ticketMap.put("ALL", MathUtil.add(-1, ticketMap.get("ALL"), backAmount).toString());
            }

            // Per-payment totals are kept only for shares where isNotAppendFKFS is false. Two such
            // shares of 15 and 5 with one fkfsId give 20 under that key and under "ALL".
            if (it.isNotAppendFKFS()) {
                continue;
            }
            if (ticketMap.get(fkfsId) == null) {
                ticketMap.put(fkfsId, backAmount);
            } else {
                // 多笔处理
                ticketMap.put(fkfsId, MathUtil.add(-1, ticketMap.get(fkfsId), backAmount).toString());
            }
        }
        if (ticketMap.isEmpty()) {
            return;
        }
        // step1: 更改原单
        double ksyAllAmount = ObjectUtil.toDouble(ticketMap.get("ALL"));
        // The stored sale is loaded by idKey; if it is missing, nothing further is changed.
        SaleMain mainInfoData = DB.get().saleOrderDao().getSaleData(merId, CTX.get().getStoreNo(), idKey);
        if (mainInfoData == null) {
            return;
        }
        // ssje drops by the "ALL" total, for example 100 − 20 = 80, and is written back through
        // updateActualMoney.
        mainInfoData.setSsje(
                MathUtil.subtract(2, mainInfoData.getSsje(), ksyAllAmount).doubleValue()
        );
        DB.get().saleOrderDao().updateActualMoney(merId, CTX.get().getStoreNo(), idKey, mainInfoData.getSsje());
        // Each payment group whose fkfs_id has a total loses that amount, groups without an entry
        // keep their je, and all groups are then saved.
        for (PayRecordGroup it : mainInfoData.getPayDetails()) {
            String originAmount = ticketMap.get(it.getFkfs_id());
            if (StringUtil.isEmpty(originAmount)) {
                continue;
            }
            it.setJe(
                    MathUtil.subtract(2, it.getJe(), originAmount).doubleValue()
            );
        }
        RoomOperator.op(PayRecordGroup.class).save(mainInfoData.getPayDetails());
        // step2: 插入商品
        insertGoodsDetail(mainInfoData.getGoodsDetails(), ticketShareList, idKey);
        // step3: 插入商品支付关联
        insertPayTypelist(mainInfoData.getPayListDetails(), ticketShareList);
    }

    /**
     * 插入均摊的商品
     *
     * @param ticketShareList 均摊列表
     */
    private static void insertGoodsDetail(List<SaleGoods> goodsDetails, List<TicketShareEntity> ticketShareList, String idKey) {
        // Each DisGoods becomes a zero-quantity xslx "1" line whose sj, ssje and yhj are the
        // negated disAmount. The share's payment fields are stored in memo1 as JSON.
        List<SaleGoods> saleGoodsList = new ArrayList<>();
        for (TicketShareEntity it : ticketShareList) {
            if (ObjectUtil.isEmpty(it.getDisGoods())) {
                continue;
            }

            JSONObject json = new JSONObject();
            json.put("fkfs_id", it.getFKFS_ID());
            json.put("fkfs_name", it.getFKFSMC());
            json.put("fkid", it.getFKID());
            json.put("clfs", it.getCLFS());

            for (DisGoods disGoods : it.getDisGoods()) {
                double disAmount = -ObjectUtil.toDouble(disGoods.getDisAmount());
                // For appointed discounts a fresh line is built from goodsInfo, and memo1 is set
                // only when goodsInfo is present.
                if (disGoods.isAppoint()) {
                    DisGoods.GoodsInfo goodsInfo = disGoods.getGoodsInfo();
                    SaleGoods saleGoods = new SaleGoods();
                    saleGoods.setXslx("1");
                    saleGoods.setSl(0.0);
                    saleGoods.setSj(disAmount);
                    saleGoods.setSsje(disAmount);
                    saleGoods.setYhj(disAmount);
                    saleGoods.setMer_id(CTX.get().getMerId());
                    saleGoods.setId_key(idKey);
                    if (goodsInfo != null) {
                        saleGoods.setGgxh(goodsInfo.getGgxh());
                        saleGoods.setSpbm(goodsInfo.getSpbm());
                        saleGoods.setSpmc(goodsInfo.getSpmc());
                        saleGoods.setCsbm(goodsInfo.getCsbm());
                        saleGoods.setLbbm(goodsInfo.getLbbm());
                        saleGoods.setPpbm(goodsInfo.getPpbm());
                        saleGoods.setTm(goodsInfo.getTm());
                        saleGoods.setGzbm(goodsInfo.getGzbm());
                        saleGoods.setJYFS(goodsInfo.getJyfs());
                        saleGoods.setHsjj(goodsInfo.getHsjj());
                        saleGoods.setJxs(goodsInfo.getJxs());
                        saleGoods.setHYJ(goodsInfo.getHyj());
                        saleGoods.setMemo1(json.toJSONString());
                    }
                    saleGoodsList.add(saleGoods);
                } else {
                    // 正常单品优惠
                    for (SaleGoods goodsItem : goodsDetails) {
                        if (StringUtil.equals(disGoods.getSpbm(), goodsItem.getSpbm())) {
                            if (ObjectUtil.toDouble(disGoods.getXh()) != ObjectUtil.toDouble(String.valueOf(goodsItem.getXh()))) {
                                continue;
                            }
                            SaleGoods saleGoods = JsonConverter.toObject(goodsItem, SaleGoods.class);
                            saleGoods.setXslx("1");
                            saleGoods.setSl(0.0);
                            saleGoods.setSj(disAmount);
                            saleGoods.setSsje(disAmount);
                            saleGoods.setYhj(disAmount);
                            saleGoods.setMemo1(json.toJSONString());
                            saleGoods.setMemo2(String.valueOf(goodsItem.getXh()));
                            saleGoodsList.add(saleGoods);
                        }
                    }
                }
            }
        }
        // The new lines are numbered after the sale's highest xh, so a maximum of 4 gives 5, 6 and
        // so on.
        long xh = getGoodsMaxXh(goodsDetails);
        for (int i = 0; i < saleGoodsList.size(); i++) {
            saleGoodsList.get(i).setXh(xh + i + 1);
        }
        RoomOperator.op(SaleGoods.class).save(saleGoodsList);
    }

    /**
     * 支付核销 均摊时，插入均摊的付款记录
     *
     * @param payRecords      付款记录
     * @param ticketShareList 均摊列表
     */
    private static void insertPayTypelist(List<PayRecord> payRecords, List<TicketShareEntity> ticketShareList) {
        // Payment rows are matched to shares on clfs, fkfs_id and xh, then copied with the share
        // amount as a negative je. The amount is |ksyje − bftje| or |ksyje|, so 20 and 5 give −15.
        if (ObjectUtil.isEmpty(payRecords)) {
            return;
        }
        long maxXh = 0;
        for (PayRecord it : payRecords) {
            maxXh = Math.max(ObjectUtil.getOrDefault(it.getXh(), 0L), maxXh);
        }
        List<PayRecord> saveList = new ArrayList<>();

        for (TicketShareEntity it : ticketShareList) {
            if (it.isNotAppendFKFS()) {
                continue;
            }
            for (PayRecord payListDetail : payRecords) {
                if (StringUtil.equalsValue(payListDetail.getClfs(), it.getCLFS())
                        && StringUtil.equalsValue(payListDetail.getFkfs_id(), it.getFKFS_ID())
                        && StringUtil.equalsValue(ObjectUtil.toString(payListDetail.getXh()), it.getXH())
                ) {
                    PayRecord payAssResult = JsonConverter.toObject(payListDetail, PayRecord.class);
                    if (StringUtil.isNotEmpty(it.getBftje())) {
                        payAssResult.setJe(
                                MathUtil.subtract(2, it.getKsyje(), it.getBftje()).abs().negate().doubleValue()
                        );
                    } else {
                        payAssResult.setJe(MathUtil.scaleNum(2, it.getKsyje()).abs().negate().doubleValue());
                    }
                    saveList.add(payAssResult);
                }
            }
        }
        // The copies are renumbered after the highest existing payment xh so they stay apart from
        // the original rows.
        for (int i = 0; i < saveList.size(); i++) {
            saveList.get(i).setXh(maxXh + i + 1L);
        }
        RoomOperator.op(PayRecord.class).save(saveList);
    }


}
