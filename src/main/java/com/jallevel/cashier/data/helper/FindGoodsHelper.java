/*
 * Turns a scanned or typed code into a priced cart line (ShoppingGoods), or into a bare Goods
 * record through findGoods. In findShoppingGoods, two discount-code formats are tried first: one
 * is resolved by a server call and the other is decoded locally. Any other code gets a plain
 * lookup. Each of these paths runs startFindShoppingGoods, which extracts a fresh-label PLU, finds
 * the Goods through startFindGoods and its fallback table queries, rejects unsellable items in
 * checkCanSale, and builds the line in convertFreshGoods or convertToShoppingGoods. Discount-code
 * lines keep their code in memo1, which isExistsForDiscountCodeGoods reads to refuse a second scan
 * of the same code. Without a Callback, the member, id key, line number and duplicate check are
 * skipped.
 */
package com.jallevel.cashier.data.helper;

import android.text.TextUtils;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.dto.PlanQuery;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.calc.util.PlanFindUtil;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.DiscountCodeEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.UseDiscountCodePresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.catering.GoodsStructOther;
import com.jallevel.cashier.data.db.entity.catering.GoodsStructOther_;
import com.jallevel.cashier.data.db.entity.goods.CombGoods;
import com.jallevel.cashier.data.db.entity.goods.CombGoods_;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.Goods_;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode_;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DiscountCodeParser;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.data.util.WeighLabelUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询商品信息
 */
public class FindGoodsHelper {
    /**
     * Optional; when null, lines are built without id key, line number or member pricing, and
     * duplicate discount codes are not detected.
     */
    private Callback callback;
    private final UseDiscountCodePresenter disCodePresenter = new UseDiscountCodePresenter();
    /**
     * Stateful: getShopNo, getGoodsCode, getWeight, getPrice, getStartTime and getEndTime return
     * what the latest successful parse call decoded, so they must only be read after parse returns
     * true for the current code.
     */
    private final DiscountCodeParser discountCodeParser = new DiscountCodeParser();

    /**
     * Supplies cart state from the caller; it is queried at conversion time, so it reflects the
     * cart as it is when each scan is processed.
     */
    public interface Callback {
        /**
         * 获取购物车所有商品（用于判断折扣码商品是否存在及生成商品序号）
         */
        List<ShoppingGoods> getGoodsList();

        /**
         * May return null; CalcUtil.getPlanQuery then builds the fresh-goods plan query without a
         * member.
         */
        MemberEntity getMember();

        /**
         * Copied onto every new line as id_key.
         */
        String getIdKey();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Resolves a code in a fixed order: a 13-character code starting with "58" always takes the
     * server discount-code path and never reaches the local parser or the plain lookup; next, a
     * code the local parser accepts; otherwise a normal lookup with the given quantity. Errors
     * surface as SimpleException through the returned observable.
     */
    public XObservable<ShoppingGoods> findShoppingGoods(String code, double num) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(code)) {
                throw new SimpleException("条码或编码不能为空");
            }

            //如果是折扣码
            if ((code.startsWith("58") && code.length() == 13)) {
                // The duplicate check runs before the server call, so a repeated scan fails
                // without a network request.
                if (isExistsForDiscountCodeGoods(code)) {
                    throw new SimpleException("该折扣码商品在购物车已存在!");
                }
                DiscountCodeEntity entity = disCodePresenter.getDiscountCodeDetail(code, CTX.get().getMerId(),
                        CTX.get().getStoreNo(), CTX.get().getCashDevNo(), CTX.get().getUserId()).toSyncSubscribe(true);

                // The inner lookup is run with toSyncSubscribe, so its result or exception is
                // obtained here inside the outer observable before pricing continues.
                ShoppingGoods goods = startFindShoppingGoods(entity.getGoodsCode(), ObjectUtil.toDouble(entity.getNum())).toSyncSubscribe(true);
                double price = ObjectUtil.toDouble(entity.getFinalPrice());
                //如果是总价折扣码并且不是称重类型的商品
                if (entity.isTotalPrice() && !goods.isWeighType()) {
                    // Bundle case: the line stands for the whole coded quantity at a single count,
                    // e.g. name "Apple" with quantity 4 becomes "Apple x4", sale price 3.50
                    // becomes 14.00, and the discount price is then applied with quantity 1.
                    goods.setSpmc(String.format("%s x%s", goods.getSpmc(), MathUtil.replaceEndZero(entity.getNum())));//商品名称+数量
                    goods.setSj(MathUtil.multiply(2, goods.getSj(), entity.getNum()).doubleValue());
                    handleDiscountCodeGoods(goods, code, price, 1);
                } else {
                    // Weighed goods, or a per-unit discount price, keep the coded quantity as the
                    // line quantity.
                    handleDiscountCodeGoods(goods, code, price, ObjectUtil.toDouble(entity.getNum()));
                }
                return goods;
            }

            // Local format: the parsed code carries its own store, goods code, weight, price and
            // validity window, and each is checked below before the line is accepted.
            if (discountCodeParser.parse(code)) {
                if (isExistsForDiscountCodeGoods(code)) {
                    throw new SimpleException("该折扣码商品在购物车已存在!");
                }
                if (!StringUtil.equalsValue(CTX.get().getStoreNo(), discountCodeParser.getShopNo())) {
                    throw new SimpleException("该折扣码不能在本店使用");
                }

                ShoppingGoods goods = startFindShoppingGoods(discountCodeParser.getGoodsCode(), ObjectUtil.toDouble(discountCodeParser.getWeight())).toSyncSubscribe(true);
                // Guards against the lookup resolving through a secondary barcode or a PLU to a
                // different item than the code names.
                if (!StringUtil.equalsValue(goods.getSpbm(), discountCodeParser.getGoodsCode())) {
                    throw new SimpleException("该折扣码对应商品不正确!");
                }
                // Both bounds are compared to the current time, so a code is usable from its start
                // time through its end time inclusive.
                long nowTime = DateUtils.getCurrentTime();
                if (discountCodeParser.getStartTime() > nowTime) {
                    throw new SimpleException("该折扣码没有开始使用!");
                }
                if (discountCodeParser.getEndTime() < nowTime) {
                    throw new SimpleException("该折扣码已经过期!");
                }
                handleDiscountCodeGoods(goods, code, ObjectUtil.toDouble(discountCodeParser.getPrice()),
                        ObjectUtil.toDouble(discountCodeParser.getWeight()));
                return goods;
            }

            // Plain scan: num becomes the line quantity unless the code is a fresh label or the
            // item has a minimum order quantity.
            return startFindShoppingGoods(code, num).toSyncSubscribe(true);
        });
    }

    /**
     * Same lookup and sale checks as a cart scan, including PLU extraction and checksum
     * validation, but returns the stored Goods without building or pricing a line.
     */
    public XObservable<Goods> findGoods(String code) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(code)) {
                throw new SimpleException("条码或编码不能为空");
            }

            return startFindGoods(code, WeighLabelUtil.parsePLU(code)).toSyncSubscribe(true);
        });
    }

    /**
     * weight is used only for ordinary goods; for fresh-label codes the quantity comes from the
     * label itself in convertFreshGoods.
     */
    private XObservable<ShoppingGoods> startFindShoppingGoods(String barcode, double weight) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(barcode)) {
                throw new SimpleException("条码或编码不能为空");
            }

            //解析生鲜条码中的PLU
            String plu = WeighLabelUtil.parsePLU(barcode);
            //执行查询商品
            Goods goods = startFindGoods(barcode, plu).toSyncSubscribe(true);

            if (!TextUtils.isEmpty(plu)) {   //生鲜条码商品
                // A non-empty PLU marks a fresh label, whose price and weight are decoded from the
                // barcode rather than taken from weight.
                return convertFreshGoods(goods, barcode, callback != null ? callback.getMember() : null);
            } else {  //普通商品
                return convertToShoppingGoods(goods, weight, barcode, null);
            }
        });
    }

    /**
     * Looks the item up by PLU when present, else by the raw code, then falls back through
     * secondary barcodes, the goods code and the raw barcode; the first match wins and is then
     * checked by checkCanSale.
     */
    private XObservable<Goods> startFindGoods(String barcode, String plu) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(barcode)) {
                throw new SimpleException("条码或编码不能为空");
            }

            //是否需要校验条码
            if (ObjectUtil.isNotEmpty(plu)) {
                // Only fresh-label codes of length 13 or 18 are checksum-validated; other lengths,
                // including 24, skip this check.
                switch (barcode.length()) {
                    case 13:
                        if (!check13Barcode(barcode)) {
                            throw new SimpleException(String.format("该【%s】商品13位生鲜条码校验失败!", barcode));
                        }
                        break;
                    case 18:
                        if (!check18Barcode(barcode)) {
                            throw new SimpleException(String.format("该【%s】商品18位生鲜条码校验失败!", barcode));
                        }
                        break;
                }
            }
            //先从商品表中查
            Goods goods = RoomOperator.op(Goods.class).query()
                    .equal(Goods_.mer_id, CTX.get().getMerId())
                    .equal(Goods_.tm, ObjectUtil.getValueOrDefault(plu, barcode))
                    .in(Goods_.spzt, 3, 4)//商品状态 3-已停销 4-已淘汰
                    .not()
                    .build().findFirst();

            //如果为空，则去副码表中查
            if (goods == null) {
                // The secondary-barcode table maps an extra barcode to a goods code, which is then
                // looked up in the goods table.
                MulBarcode mulBarcode = RoomOperator.op(MulBarcode.class).query()
                        .equal(MulBarcode_.mer_id, CTX.get().getMerId())
                        .equal(MulBarcode_.tm, ObjectUtil.getValueOrDefault(plu, barcode))
                        .build().findFirst();
                if (mulBarcode != null) {
                    // Unlike the first query, this and the later fallbacks do not exclude status 3
                    // or 4, so such items are found here and then rejected by the status checks in
                    // checkCanSale with a specific message.
                    goods = RoomOperator.op(Goods.class).query()
                            .equal(Goods_.mer_id, CTX.get().getMerId())
                            .equal(Goods_.spbm, mulBarcode.getSpbm())
                            .build().findFirst();
                }
            }
            //如果为空，查商品编码
            if (goods == null) {
                // Lets a cashier type the internal goods code instead of scanning a barcode.
                goods = RoomOperator.op(Goods.class).query()
                        .equal(Goods_.mer_id, CTX.get().getMerId())
                        .equal(Goods_.spbm, barcode)
                        .build().findFirst();
            }
            //如果为空，查条码
            if (goods == null) {
                // When a PLU was used above, this retries with the full barcode as the stored
                // barcode.
                goods = RoomOperator.op(Goods.class).query()
                        .equal(Goods_.mer_id, CTX.get().getMerId())
                        .equal(Goods_.tm, barcode)
                        .build().findFirst();
            }

            // Throws when nothing matched, so callers never receive a null Goods.
            checkCanSale(goods, barcode);

            return goods;
        });
    }

    /**
     * 根据条码获取 【生鲜商品】 计算价格
     */
    private ShoppingGoods convertFreshGoods(Goods goods, String barcode, MemberEntity member) {
        //先查询出普通的【称重商品】计价方式
        PlanQuery planQuery = CalcUtil.getPlanQuery(member);
        // Only the two single-item plan types are kept, so only those rules can change the
        // per-unit price of a fresh item.
        planQuery.setPlanType(List.of(PlanContract.Type.TJ_DP, PlanContract.Type.ZK_DP));//重新设置计价方式

        // Quantity starts at 1, or at the minimum order quantity; the label-derived weight
        // replaces it for 13, 18 and 24-character codes below.
        ShoppingGoods shoppingGoods = convertToShoppingGoods(goods, 1, barcode, goods.getTm());
        shoppingGoods.setFreshBarcode(true);

        // The amount printed on the label is the total for the whole item, not a per-unit price.
        double codePrice = WeighLabelUtil.parseMoney(barcode);  //条码上的总价
        PlanFindUtil.setGoodsPlan(shoppingGoods, planQuery);  //先去找该商品的计价规则

        // 商品最终成交价
        double finalPrice = shoppingGoods.getSj();  //默认是售价
        // Stays null when no plan with a price or rate applies; the line is then priced under the
        // "none" type instead of "cxj".
        PlanDTO.Item item = null;
        // Only the first plan with a non-empty price-or-rate value is used, in the map's iteration
        // order.
        if (ObjectUtil.isNotEmpty(shoppingGoods.getPlanDTO().getPlanMap())) {
            for (PlanDTO.Item i : shoppingGoods.getPlanDTO().getPlanMap().values()) {
                if (ObjectUtil.isEmpty(i.getDetail().getSjorzk())) {
                    continue;
                }

                item = i;
                if (i.getPlan().getType().getCalc_method() == PlanContract.CalcMethod.ZKL) {
                    // Rate plans multiply the sale price, e.g. a rate of 0.8 on a sale price of
                    // 10.00 gives 8.00; other plans take the stored value as the price itself.
                    finalPrice = MathUtil.multiply(-1, i.getDetail().getSjorzk(), shoppingGoods.getSj()).doubleValue();
                } else {
                    finalPrice = ObjectUtil.toDouble(i.getDetail().getSjorzk());
                }
                break;
            }
        }

        // The label length decides how quantity and price are recovered from the code.
        switch (barcode.length()) {
            case 13:
                //计算出称重商品的重量（kg）
                shoppingGoods.setSl(MathUtil.divide(3, RoundingMode.HALF_UP, codePrice, finalPrice).doubleValue());

                //如果是10进制的，按金额计价，流程与18位生鲜条码一致，并且只有无计价优惠的情况下才进入
                if (MType.PriceMethod.NUM.equals(shoppingGoods.getSxjjfs()) && finalPrice == shoppingGoods.getSj()) {
                    // 商品销售价格，即非计价优惠标识
                    finalPrice = MathUtil.divide(2, RoundingMode.HALF_UP, codePrice, shoppingGoods.getSl()).doubleValue();
                    // With no plan price in effect, the unit price is re-derived from the rounded
                    // weight, e.g. 10.00 / 3.333 gives 3.00, so the sale price matches the label
                    // total for that weight.
                    shoppingGoods.setSj(MathUtil.scaleNum(2, RoundingMode.HALF_UP, finalPrice).doubleValue());
                }
                //单独计算成交价
                if (item != null) {
                    // Prices per unit here, because the quantity was already derived from the
                    // total.
                    CalcUtil.setGoodsFinalPrice(shoppingGoods, "cxj", item, finalPrice);
                } else {
                    CalcUtil.setGoodsFinalPrice(shoppingGoods, "none", null, finalPrice);
                }
                break;
            // 18 and 24-character labels carry the weight, which is decoded according to the
            // item's pricing method.
            case 18:
            case 24:
                // The parsed weight replaces the provisional quantity of 1.
                shoppingGoods.setSl(WeighLabelUtil.parseWeigh(barcode, shoppingGoods.getSxjjfs()));//称重商品的重量（kg）
                //如果是10进制的，按金额计价
                if (MType.PriceMethod.NUM.equals(shoppingGoods.getSxjjfs()) && finalPrice == shoppingGoods.getSj()) {
                    // 商品销售价格，即非计价优惠标识
                    finalPrice = MathUtil.divide(2, RoundingMode.HALF_UP, codePrice, shoppingGoods.getSl()).doubleValue();
                    // Same re-derivation as the 13-character case, so the label total stays
                    // consistent with the decoded weight.
                    shoppingGoods.setSj(MathUtil.scaleNum(2, RoundingMode.HALF_UP, finalPrice).doubleValue());
                    if (item != null) {
                        CalcUtil.setGoodsFinalPrice(shoppingGoods, "cxj", item, finalPrice);
                    } else {
                        CalcUtil.setGoodsFinalPrice(shoppingGoods, "none", null, finalPrice);
                    }
                } else {
                    if (item != null) {
                        // When a plan applies, or the item is not priced by amount, the label
                        // total is kept as the line total.
                        CalcUtil.setGoodsFinalTotalPrice(shoppingGoods, "cxj", item, codePrice);
                    } else {
                        CalcUtil.setGoodsFinalTotalPrice(shoppingGoods, "none", null, codePrice);
                    }
                }
                break;
            // Any other label length keeps quantity 1, or the minimum order quantity, and takes
            // the label total as the line total.
            default:
                if (item != null) {
                    CalcUtil.setGoodsFinalTotalPrice(shoppingGoods, "cxj", item, codePrice);
                } else {
                    CalcUtil.setGoodsFinalTotalPrice(shoppingGoods, "none", null, codePrice);
                }
                break;
        }

        // Weighed items record the label total; other items record the resolved unit price.
        if (shoppingGoods.isWeighType()) {
            shoppingGoods.setFreshCodeMoney(codePrice);
        } else {
            shoppingGoods.setFreshCodeMoney(finalPrice);
        }

        return shoppingGoods;
    }

    /**
     * Builds an unpriced line from a Goods record; sale, member, cost and tax-inclusive cost
     * prices are rounded half-up to two, two, four and four places before actual money is
     * calculated.
     */
    private ShoppingGoods convertToShoppingGoods(Goods goods, double weight, String barcode, String plu) {
        ShoppingGoods shoppingGoods = new ShoppingGoods();

        shoppingGoods.setMer_id(CTX.get().getMerId());
        if (callback != null) {
            // The line number is one more than the highest in the cart, so each new line gets a
            // number above all existing ones.
            shoppingGoods.setId_key(callback.getIdKey());
            //生成商品序号
            shoppingGoods.setXh(OrderUtil.getGoodsMaxXh(callback.getGoodsList()) + 1);
        }
        // Falls back to the stored barcode when no code was scanned, e.g. when the lookup was by
        // internal goods code.
        shoppingGoods.setTm(StringUtil.defaultIfBlank(barcode, goods.getTm()));
        shoppingGoods.setPlu(plu);
        shoppingGoods.setSpbm(goods.getSpbm());
        shoppingGoods.setCsbm(goods.getCsbm());
        shoppingGoods.setGzbm(goods.getGzbm());
        shoppingGoods.setXslx("0");
        shoppingGoods.setSl(weight);
        shoppingGoods.setJldw(goods.getJldw());
        shoppingGoods.setGgxh(goods.getGgxh());
        shoppingGoods.setSj(MathUtil.scaleNum(2, RoundingMode.HALF_UP, ObjectUtil.toDouble(goods.getSj())).doubleValue());
        // The original sale price is recorded as the "none" price before any plan or discount
        // changes sj.
        shoppingGoods.setYhj(shoppingGoods.getSj());//原价设置成原始售价
        shoppingGoods.setHYJ(MathUtil.scaleNum(2, RoundingMode.HALF_UP, ObjectUtil.toDouble(goods.getHyj())).doubleValue());
        shoppingGoods.setJj(MathUtil.scaleNum(4, RoundingMode.HALF_UP, ObjectUtil.toDouble(goods.getWsjj())).doubleValue());
        shoppingGoods.setHsjj(MathUtil.scaleNum(4, RoundingMode.HALF_UP, ObjectUtil.toDouble(goods.getHsjj())).doubleValue());
        // Snapshots the two cost prices so later changes to the working values can be compared
        // with or restored from them.
        shoppingGoods.setOriginalHSJJ(shoppingGoods.getHsjj());
        shoppingGoods.setORIGIN_JJ(shoppingGoods.getJj());

        // Runs after price and quantity are set; the later start-quantity override does not repeat
        // this calculation.
        CalcUtil.reCalcGoodsActualMoney(shoppingGoods);//重新计算商品实际金额

        shoppingGoods.setLbbm(goods.getLbbm());
        shoppingGoods.setPpbm(goods.getPpbm());
        shoppingGoods.setJxs(goods.getJxs());
        shoppingGoods.setSpmc(goods.getSpmc());
        shoppingGoods.setSxjjfs(goods.getSxjjfs());
        shoppingGoods.setJYFS(goods.getJyfs());
        shoppingGoods.setZDSP(goods.getZdsp());
        shoppingGoods.setIsqtzk(goods.getIsqtzk());
        shoppingGoods.setIsqtgj(goods.getIsqtgj());
        shoppingGoods.setPriceType("none");
        // Records the undiscounted price under the default price type, matching the "none" type
        // set just above.
        shoppingGoods.getPriceRecordMap().put("none", shoppingGoods.getYhj());
        //设置商品起订规则
        GoodsStructOther structOther = RoomOperator.op(GoodsStructOther.class).query()
                .equal(GoodsStructOther_.mer_id, CTX.get().getMerId())
                .equal(GoodsStructOther_.spbm, shoppingGoods.getSpbm())
                .build().findFirst();
        // A minimum order quantity above 1 overrides the quantity passed in; values of 1 or less
        // are ignored.
        if (structOther != null && ObjectUtil.isNotEmpty(structOther.getStart_sl()) &&
                ObjectUtil.toDouble(structOther.getStart_sl()) > 1) {
            shoppingGoods.setStartSaleNum(ObjectUtil.toDouble(structOther.getStart_sl()));
            shoppingGoods.setSl(shoppingGoods.getStartSaleNum());
        }

        // For a combination item, each component goods code listed under this item's goods code is
        // loaded; components missing from the goods table are left out of the sub-item list.
        if (MType.GoodsType.BINDING.equals(goods.getSplx())) {//组合商品
            List<CombGoods> combGoodsList = RoomOperator.op(CombGoods.class).query()
                    .equal(CombGoods_.mer_id, goods.getMer_id())
                    .equal(CombGoods_.spbm_z, goods.getSpbm())
                    .build().find();
            if (ObjectUtil.isNotEmpty(combGoodsList)) {
                List<CombEntity> combs = new ArrayList<>();
                for (CombGoods combGoods : combGoodsList) {
                    Goods itemGoods = RoomOperator.op(Goods.class).query()
                            .equal(Goods_.mer_id, CTX.get().getMerId())
                            .equal(Goods_.spbm, combGoods.getSpbm_m())
                            .build().findFirst();
                    if (itemGoods == null) continue;
                    CombEntity combEntity = new CombEntity(itemGoods, combGoods);
                    combs.add(combEntity);
                }
                shoppingGoods.setSubCommodity(combs);
            }
        }

        return shoppingGoods;
    }

    /**
     * Throws on the first failed rule; the order is not found, category allowed on this register
     * (retail only), stopped, eliminated, missing operation mode, not sellable in this store, then
     * shelf life for 24-character codes.
     */
    private void checkCanSale(Goods goods, String barcode) {
        if (goods == null) {
            throw new SimpleException(String.format("未获取到该商品【%s】的信息，请重新扫描!", barcode));
        }
        if (DataEnv.isRetail()) {
            //QTXSLB 允许销售的类别前缀，多个以|分隔
            String QTXSLB = CTX.get().getDevParamsMap().get("QTXSLB");
            // The device parameter holds category prefixes separated by "|"; if it yields no
            // entries, every category is allowed.
            String[] qtxslbs = StringUtil.splits(QTXSLB, "\\|");
            if (ObjectUtil.isNotEmpty(qtxslbs)) {
                boolean flag = true;
                for (String s : qtxslbs) {
                    // Prefix match, so a prefix of "01" allows categories "01", "0102" and so on.
                    if (StringUtil.startsWith(goods.getLbbm(), s)) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {//不允许销售
                    throw new SimpleException(String.format("该类别【%s】下的商品【%s】在当前收银机不允许售卖!", goods.getLbbm(), barcode));
                }
            }
        }
        // Status 3 and 4 items can still arrive here through the secondary-barcode or goods-code
        // fallbacks.
        if ("3".equals(goods.getSpzt())) {
            throw new SimpleException(String.format("该商品【%s】已停销，不允许售卖!", barcode));
        }
        if ("4".equals(goods.getSpzt())) {
            throw new SimpleException(String.format("该商品【%s】已淘汰，不允许售卖!", barcode));
        }
        if (TextUtils.isEmpty(goods.getJyfs())) {
            throw new SimpleException(String.format("该商品【%s】经营方式为空，不允许售卖!", barcode));
        }
        if (!"1".equals(goods.getIs_xs())) {
            throw new SimpleException(String.format("该商品【%s】在当前门店不允许售卖!", barcode));
        }
        // 过保期校验（生鲜商品日期校验）
        if (barcode.length() == 24) {
            // The six characters before the last one are read as a yyMMdd date; the item is
            // rejected when the days from that date to today exceed its shelf-life days, e.g. 3
            // days against a shelf life of 2.
            long betweenDateTotalDay = DateUtils.getBetweenDateTotalDay(DateUtils.getMillis(barcode.substring(barcode.length() - 7, barcode.length() - 1), "yyMMdd")
                    , DateUtils.getMillis(DateUtils.getCurrentTime("yyMMdd"), "yyMMdd"));
            if (betweenDateTotalDay > ObjectUtil.toLong(goods.getBzqts())) {
                throw new SimpleException(String.format("该商品【%s】已过保质期，不允许售卖!", barcode));
            }
        }
    }

    /**
     * 是否已存在同一个折扣码商品
     */
    private boolean isExistsForDiscountCodeGoods(String discountCode) {
        // Duplicates are identified by the code stored in memo1 by handleDiscountCodeGoods.
        List<ShoppingGoods> goodsList = callback != null ? callback.getGoodsList() : null;
        if (ObjectUtil.isEmpty(goodsList)) return false;

        for (ShoppingGoods goods : goodsList) {
            if (discountCode.equals(goods.getMemo1())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the last digit of a 13-digit code: digits at odd 0-based indexes are weighted 3, and
     * the check digit is 10 minus the last digit of the sum, with 10 becoming 0. For example,
     * 690123456789 gives 34×3 + 26 = 128, so the check digit is 2 and 6901234567892 passes. A
     * non-digit character throws NumberFormatException.
     */
    private boolean check13Barcode(String code) {
        // 获取校验码
        String checkDigit = code.substring(code.length() - 1);

        int an = 0;
        int bn = 0;

        for (int i = 0; i < code.length() - 1; i++) {
            // 获取单位数字
            int nowNumber = Integer.parseInt(code.substring(i, i + 1));
            // 判断是否偶数位
            if ((code.length() - i) % 2 == 0) {
                an += nowNumber;
            } else {
                // 判断是否最后一位
                if (code.length() - i == 1) {

                } else {
                    bn += nowNumber;
                }
            }
        }

        // 算出a*3
        an = an * 3;

        // 获取加和个位数
        String addNumber = String.valueOf(an + bn);

        // 获取个位数
        String unitNumber = addNumber.substring(addNumber.length() - 1);

        // 获取校验码
        int parity = 10 - Integer.parseInt(unitNumber);

        if (parity == 10) {
            parity = 0;
        }

        // 校验
        return TextUtils.equals(checkDigit, String.valueOf(parity));
    }

    /**
     * Same rule as check13Barcode, except here digits at even 0-based indexes get weight 3; for 18
     * digits this weights indexes 0, 2, through 16.
     */
    private boolean check18Barcode(String code) {
        // 获取校验码
        String checkDigit = code.substring(code.length() - 1);

        int an = 0;
        int bn = 0;

        for (int i = 0; i < code.length() - 1; i++) {
            // 获取单位数字
            int nowNumber = Integer.parseInt(code.substring(i, i + 1));
            // 判断是否偶数位
            if (i % 2 == 0) {
                an += nowNumber;
            } else {
                bn += nowNumber;
            }
        }

        // 算出a*3
        an = an * 3;

        // 获取加和个位数
        String addNumber = String.valueOf(an + bn);

        // 获取个位数
        String unitNumber = addNumber.substring(addNumber.length() - 1);

        //检验数为用10减去加和的个位数，最后若得到结果刚好为10，则检验位变为0。
        int parity = 10 - Integer.parseInt(unitNumber);

        if (parity == 10) {
            parity = 0;
        }

        // 校验
        return TextUtils.equals(checkDigit, String.valueOf(parity));
    }

    /**
     * 处理【折扣码】商品
     *
     * @param goods       商品
     * @param discountMsg 【折扣码】信息
     * @param finalPrice  成交价
     * @param weight      重量
     */
    private void handleDiscountCodeGoods(ShoppingGoods goods, String discountMsg, double finalPrice, double weight) {
        goods.setDisCodeMoney(finalPrice);
        goods.setSl(weight);
        // memo1 is what isExistsForDiscountCodeGoods compares against to block a second scan of
        // this code.
        goods.setMemo1(discountMsg);

        if (goods.isWeighType()) {
            CalcUtil.setGoodsFinalPrice(goods, "zkm", null,
                    MathUtil.divide(2, finalPrice, weight).doubleValue());
        } else {
            CalcUtil.setGoodsFinalPrice(goods, "zkm", null, finalPrice);
        }
    }
}
