/*
 * Builds product queries for one merchant with the RoomOperator fluent builder. findGoodsPageList
 * adds optional joins and filters onto a single QueryBuilder, then sorts and pages the built
 * Query. getBarcodeScaleGoods joins goods to their extra barcodes and returns short-barcode items
 * priced by weight or count as PluGoods rows. Several filters read the device parameter map and
 * the manufacturer code from CTX, so the same arguments can return different rows in different
 * contexts. getGoods and updateGoodsSaleState are declared abstract.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.catering.GoodsInventory_;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.Goods_;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode_;
import com.jallevel.cashier.data.db.entity.local.OftenGoods;
import com.jallevel.cashier.data.db.entity.local.OftenGoods_;
import com.jallevel.cashier.data.dto.PluGoods;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.JoinBuilder;
import com.bribenex.room.operator.api.builder.OpBuilder;
import com.bribenex.room.operator.api.builder.Query;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.condition.PropertyCondition;
import com.bribenex.room.operator.api.dao.Dao;
import com.bribenex.room.operator.api.type.JoinType;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.ArrayList;
import java.util.List;

public abstract class GoodsDao extends Dao<Goods> {

    public abstract Goods getGoods(String merId, String goodsCode);

    /**
     * Every filter below is ANDed onto the same QueryBuilder. The flags decide which joins are
     * made, and the often-goods case also changes the sort order.
     */
    public List<Goods> findGoodsPageList(String merId, String cateCode, String manufacturerCode, Integer cateCodeType,
                                         String searchKeyword, Integer searchGoodsType, Integer pageNo, Integer pageSize,
                                         boolean isCateringUsed, boolean excludeOftenSelectedGoods,
                                         boolean searchShowInStoreMer) {
        OpBuilder opBuilder = RoomOperator.op(Goods.class);
        // Stays null outside catering, so query(columns) gets no explicit column list; in catering
        // it is every Goods column plus the inventory quantity.
        List columns = null;
        if (isCateringUsed) {
            columns = new ArrayList<>(Goods_.allProperties);
            // The left outer join on goods code and merchant keeps goods that have no inventory
            // row; the quantity is aliased so it can fill an inventoryNum result property.
            columns.add(GoodsInventory_.sl.alias("inventoryNum"));
            opBuilder.join(new JoinBuilder(JoinType.leftOuterJoin, opBuilder, GoodsInventory_._instance)
                    .equal(Goods_.spbm, GoodsInventory_.spbm)
                    .equal(Goods_.mer_id, GoodsInventory_.mer_id));
        }
        boolean asOftenSelectedGoods = false;
        // The inner join keeps only goods listed under cateCode in the often-goods table, and the
        // flag later switches sorting to the often-goods code.
        if (cateCodeType != null && cateCodeType == MType.CateCodeType.OFTEN && !TextUtils.isEmpty(cateCode)) {
            asOftenSelectedGoods = true;
            opBuilder.join(new JoinBuilder(JoinType.innerJoin, opBuilder, OftenGoods_._instance)
                    .equal(Goods_.spbm, OftenGoods_.goods_code)
                    .equal(Goods_.mer_id, OftenGoods_.mer_id)
                    .equal(OftenGoods_.often_goods_cate, cateCode));
        }
        QueryBuilder<Goods> qb = opBuilder.query(columns)
                .equal(Goods_.mer_id, merId);

        //如果不是餐饮系统，只显示类别编码以参数QTXSLB中任一前缀开头的商品
        if (!isCateringUsed) {
            // QTXSLB is split on "|" and each piece becomes an ORed prefix test on lbbm, so
            // "01|03" keeps categories starting with "01" or "03". When the split yields no
            // pieces, no category limit is added.
            String qtxslbStr = CTX.get().getDevParamsMap().get("QTXSLB");
            String[] orSplits = StringUtil.splits(qtxslbStr, "\\|");
            if (ObjectUtil.isNotEmpty(orSplits)) {
                PropertyCondition baseBoolExpression = null;
                for (String orSplit : orSplits) {
                    if (baseBoolExpression == null) {
                        baseBoolExpression = Goods_.lbbm.startWith(orSplit);
                    } else {
                        baseBoolExpression = baseBoolExpression.or(Goods_.lbbm.startWith(orSplit));
                    }
                }
                qb.and(baseBoolExpression);
            }
        }
        // Only types 1 and 2 add a condition here; any other value, including the often-goods type
        // already handled by the join, adds nothing.
        if (cateCodeType != null && !TextUtils.isEmpty(cateCode)) {
            switch (cateCodeType) {
                case 1:
                    //商品类目
                    qb.startWith(Goods_.lbbm, cateCode);
                    break;
                // Matching at the start or right after a "|" finds cateCode at any level, so "05"
                // matches both "05..." and "01|05...".
                case 2:
                    //商品结构类目，用竖线｜分割
                    PropertyCondition expression = Goods_.stru_lbbm.startWith(cateCode)
                            .or(Goods_.stru_lbbm.contains("|" + cateCode));
                    qb.and(expression);
                    break;
            }
        }
        //按照厂家来过滤
        if (StringUtil.isNotEmpty(CTX.get().getManuCode()) && searchShowInStoreMer) {
            qb.equal(Goods_.gzbm, CTX.get().getManuCode());
        }
        //只查询在售商品
        qb.in(Goods_.spzt, "3", "4", "F").not()
                .and(Goods_.is_xs.isNull().or(Goods_.is_xs.notEqual("0")));
        if (StringUtil.isNotEmpty(manufacturerCode)) {
            qb.equal(Goods_.csbm, manufacturerCode);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            // A null Integer in a switch would throw, so null is mapped to -1 first.
            int valueType = searchGoodsType == null ? -1 : searchGoodsType;
            switch (valueType) {
                case MType.SearchGoodsType.NAME: //商品名称
                    qb.and(Goods_.spmc.contains(searchKeyword));
                    break;
                case MType.SearchGoodsType.BARCODE: //条形码
                    // A keyword matches either the main barcode tm or a goods code found through
                    // this merchant's extra barcodes whose tm contains the keyword.
                    qb.and(Goods_.tm.contains(searchKeyword)
                            .or(Goods_.spbm.in(RoomOperator.op(MulBarcode.class)
                                    .query(MulBarcode_.spbm)
                                    .equal(MulBarcode_.mer_id, merId)
                                    .contains(MulBarcode_.tm, searchKeyword)
                                    .buildChildQuery()
                                    .page(1, 1)
                            )));
                    break;
                case MType.SearchGoodsType.GOODS_CODE: //商品编码
                    qb.and(Goods_.spbm.contains(searchKeyword));
                    break;
                case MType.SearchGoodsType.PYM: //助记符
                    qb.and(Goods_.pym.contains(searchKeyword));
                    break;
                case MType.SearchGoodsType.PRICE: //售价
                    // Price is an exact match of the keyword text, not a partial match like the
                    // other fields.
                    qb.and(Goods_.sj.equal(searchKeyword));
                    break;
                default: //默认 售价、商品名称、商品编码、助记符、条码都找
                    qb.and(Goods_.sj.equal(searchKeyword)
                            .or(Goods_.spmc.contains(searchKeyword))
                            .or(Goods_.spbm.contains(searchKeyword))
                            .or(Goods_.pym.contains(searchKeyword))
                            .or(Goods_.tm.contains(searchKeyword))
                            .or(Goods_.spbm.in(RoomOperator.op(MulBarcode.class)
                                    .query(MulBarcode_.spbm)
                                    .equal(MulBarcode_.mer_id, merId)
                                    .contains(MulBarcode_.tm, searchKeyword)
                                    .buildChildQuery()
                                    .page(1, 1)
                            )));
                    break;
            }
        }

        //排除已添加的常用商品
        if (excludeOftenSelectedGoods) {
            // This correlated subquery finds an often-goods row for the outer spbm, and isNull
            // keeps only goods that have no such row.
            qb.isNull(RoomOperator.op(OftenGoods.class)
                    .query(OftenGoods_.mer_id)
                    .equal(OftenGoods_.mer_id, merId)
                    .equal(OftenGoods_.goods_code, Goods_.spbm)
                    .buildChildQuery()
                    .page(1, 1)
            );
        }

        Query<Goods> query = qb.build();
        if (asOftenSelectedGoods) {
            query.orderBy(OftenGoods_.goods_code, OrderByType.asc);
        } else {
            query.orderBy(Goods_.spbm, OrderByType.desc);
        }

        // Paging needs both values and passes size first; if either is null, every matching row is
        // returned.
        if (pageNo != null && pageSize != null) {
            query.page(pageSize, pageNo);
        }
        return query.find();
    }

    public abstract int updateGoodsSaleState(String merId, List<String> goodsCodeList, boolean isSale);

    /**
     * The inner join gives one row per extra barcode of at most 6 characters, so a product with
     * two short codes appears twice. When usedGoodsCodeList is non-empty it limits results to
     * those goods codes.
     */
    public List<PluGoods> getBarcodeScaleGoods(String merId, String classifyCode, List<String> usedGoodsCodeList) {
        // The builder is typed on Goods, but the aliased columns are read into PluGoods by
        // find(PluGoods.class), so the cast only changes the generic type.
        QueryBuilder<PluGoods> queryBuilder = (QueryBuilder<PluGoods>) RoomOperator.op(Goods.class)
                .innerJoin(MulBarcode_._instance)
                .equal(Goods_.mer_id, MulBarcode_.mer_id)
                .equal(Goods_.spbm, MulBarcode_.spbm)
                .query(Goods_.spmc.alias("goodsName"),
                        Goods_.spbm.alias("goodsCode"),
                        MulBarcode_.tm.alias("barcode"),
                        Goods_.sj.alias("salePrice"),
                        Goods_.sddz_sj.alias("promotionPrice"),
                        Goods_.sxjjfs.alias("priceMethod"))
                .equal(Goods_.mer_id, merId)
                .lessOrEqual(MulBarcode_.tm.length(), 6L)
                .startWith(Goods_.lbbm, classifyCode)
                .in(Goods_.sxjjfs, MType.PriceMethod.WEIGH, MType.PriceMethod.NUM);
        if (ObjectUtil.isNotEmpty(usedGoodsCodeList)) {
            queryBuilder.in(Goods_.spbm, usedGoodsCodeList);
        }
        return queryBuilder.build().find(PluGoods.class);
    }
}
