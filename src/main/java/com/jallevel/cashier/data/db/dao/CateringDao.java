/*
 * Serves as the data-access layer for catering orders. It reads kitchen and takeout orders and
 * attaches their dish lines. It builds the selectable make, spec and taste option groups for a
 * goods code, records orders received from the message queue, and marks dishes as printed. It also
 * routes an order's dish lines to the stalls that should receive them. Stall routing runs in a
 * fixed order on one shared nested map, keyed first by stall code and then by goods code: direct
 * stall-dish links add lines, stall categories add more, then dish exclusions and category
 * exclusions remove entries.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.CateringAttributeEntity;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.jallevel.cashier.data.db.entity.catering.GoodsMake;
import com.jallevel.cashier.data.db.entity.catering.GoodsMake_;
import com.jallevel.cashier.data.db.entity.catering.GoodsSpec;
import com.jallevel.cashier.data.db.entity.catering.GoodsSpec_;
import com.jallevel.cashier.data.db.entity.catering.GoodsTaste;
import com.jallevel.cashier.data.db.entity.catering.GoodsTaste_;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods_;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder_;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle_;
import com.jallevel.cashier.data.db.entity.catering.MenuCate;
import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.jallevel.cashier.data.db.entity.catering.StallCate;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut_;
import com.jallevel.cashier.data.db.entity.catering.StallCate_;
import com.jallevel.cashier.data.db.entity.catering.StallDish;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut_;
import com.jallevel.cashier.data.db.entity.catering.StallDish_;
import com.jallevel.cashier.data.db.entity.catering.Stall_;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.mq.model.OrderNotify;
import com.jallevel.cashier.data.util.CateringOrderUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract; the concrete methods build their queries directly through RoomOperator, and the
 * abstract queries declared below are left for an implementing subclass.
 */
public abstract class CateringDao extends Dao<MenuCate> {

    /**
     * 获取外卖单
     *
     * @param merId       商户编号
     * @param lsdh        流水单号
     * @param isTransfer  打印状态
     * @param search      查询关键字
     * @param pageSize    分页条数
     * @param currentPage 页码
     * @return 查询结果
     */
    public static List<KitchenOrder> findTakeoutOrderListPage(String merId, String lsdh, Boolean isTransfer,
                                                              String search, int pageSize, int currentPage) {
        // The merchant filter and the lsdh filter are always applied; the two optional filters
        // below are added only when their argument is supplied.
        QueryBuilder<KitchenOrder> queryBuilder = RoomOperator.op(KitchenOrder.class).query()
                .equal(KitchenOrder_.mer_id, merId)
                .equal(KitchenOrder_.lsdh, lsdh);

        // A null isTransfer adds no print-state filter, so orders in either state are returned.
        if (isTransfer != null) {
            queryBuilder.equal(KitchenOrder_.is_transfer, isTransfer);
        }

        // A null or empty search adds no filter; otherwise only orders whose id_key contains the
        // text are kept.
        if (ObjectUtil.isNotEmpty(search)) {
            queryBuilder.contains(KitchenOrder_.id_key, search);
        }

        // Ordering by qcdtime is applied before paging, so each page is a slice of that ordering;
        // page takes the size first, then the page number.
        List<KitchenOrder> list = queryBuilder.build().orderBy(KitchenOrder_.qcdtime).page(pageSize, currentPage)
                .find();

        // Issues one extra query per returned order and attaches every dish line of that order,
        // whatever its print state or quantity, unlike findPrintTakeoutOrderListPage.
        for (KitchenOrder kitchenOrder : list) {
            //查询订单菜品
            List<KitchenGoods> kitchenGoods = RoomOperator.op(KitchenGoods.class).query()
                    .equal(KitchenGoods_.mer_id, merId)
                    .equal(KitchenGoods_.id_key, kitchenOrder.getId_key())
                    .build().find();
            kitchenOrder.setGoodsDetails(kitchenGoods);
        }

        return list;
    }

    /**
     * Returns true as soon as the goods code has a make row, then a spec row, then a taste row,
     * checked in that order. Later tables are queried only when the earlier ones have none.
     * page(1, 1) keeps each count to at most one row.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean isHasGoodsAttr(String merId, String spbm) {

        if (RoomOperator.op(GoodsMake.class).query().equal(GoodsMake_.mer_id, merId)
                .equal(GoodsMake_.spbm, spbm).build().page(1, 1).count() > 0) {
            return true;
        }

        if (RoomOperator.op(GoodsSpec.class).query().equal(GoodsSpec_.mer_id, merId).
                equal(GoodsSpec_.spbm, spbm).build().page(1, 1).count() > 0) {
            return true;
        }

        return RoomOperator.op(GoodsTaste.class).query().equal(GoodsTaste_.mer_id, merId)
                .equal(GoodsTaste_.spbm, spbm).build().page(1, 1).count() > 0;
    }

    /**
     * Builds the option groups shown for one goods code in this order: one make group, one spec
     * group, then one group per taste name. param is a JSON object whose values are arrays of
     * objects carrying a "key" field; those keys decide which options are preselected. When param
     * yields no JSON object, attrKeys stays null and make and taste defaults come from each row's
     * def flag instead.
     */
    public List<CateringAttributeEntity> getCaterAtt(String mid, String spbm, String param) {
        JSONObject paramJson = JsonConverter.toJSONObject(param);
        ArrayList<String> attrKeys = null;
        List<CateringAttributeEntity> items = new ArrayList<>();
        // Example: {"x":[{"key":"P1_Large_2"}]} gives attrKeys ["P1_Large_2"]. Values that are not
        // arrays, null array entries and entries without "key" are skipped.
        if (paramJson != null) {
            attrKeys = new ArrayList<>();
            for (String key : paramJson.keySet()) {
                JSONArray jsonArray = paramJson.getJSONArray(key);
                if (jsonArray == null) {
                    continue;
                }
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (jsonArray.getJSONObject(i) != null) {
                        Object value = jsonArray.getJSONObject(i).get("key");
                        if (value != null) {
                            attrKeys.add(value.toString());
                        }
                    }
                }
            }
        }
        List<GoodsMake> makes = RoomOperator.op(GoodsMake.class).query()
                .equal(GoodsMake_.mer_id, mid)
                .equal(GoodsMake_.spbm, spbm)
                .build().orderBy(GoodsMake_.xh).find();
        // The make group is only created when at least one make row exists. It is added to items
        // before its option list is filled, and the list is attached after the loop.
        if (!makes.isEmpty()) {
            CateringAttributeEntity makeEntity = new CateringAttributeEntity();
            makeEntity.setTitle("做法");
            makeEntity.setParentName("做法");
            items.add(makeEntity);
            List<CateringAttributeEntity.Att> atts = new ArrayList<>();
            for (GoodsMake make : makes) {
                // Keys use the form spbm_name_xh; for example, spbm "P1", name "Large" and xh 2
                // give "P1_Large_2". All three groups use this form, so keys passed in param must
                // match it exactly.
                String key = String.format("%s_%s_%s", make.getSpbm(), make.getName(), make.getXh());
                CateringAttributeEntity.Att att = new CateringAttributeEntity.Att();
                att.setKey(key);
                att.setName(make.getName());
                att.setPrice(make.getUp_sj());
                att.setObject(make);
                att.setId(make.getLlt_id());
                att.setXH(String.valueOf(make.getXh()));
                atts.add(att);
                // Without param, rows whose def is "1" are preselected; with param, only listed
                // keys are preselected. If several rows match, the last one in xh order wins,
                // because setSelectAtt overwrites.
                if (attrKeys == null) {
                    if (TextUtils.equals("1", make.getDef())) {
                        makeEntity.setSelectAtt(att);
                    }
                } else {
                    if (attrKeys.contains(key)) {
                        makeEntity.setSelectAtt(att);
                    }
                }
            }
            makeEntity.setList(atts);
        }
        List<GoodsSpec> spec = RoomOperator.op(GoodsSpec.class).query().equal(GoodsSpec_.mer_id, mid)
                .equal(GoodsSpec_.spbm, spbm)
                .build().orderBy(GoodsSpec_.xh).find();
        // The spec group sets singleCancel to false and, unlike makes and tastes, has no def-based
        // default. Without param, no spec is preselected.
        if (!spec.isEmpty()) {
            CateringAttributeEntity makeEntity = new CateringAttributeEntity();
            makeEntity.setTitle("规格");
            makeEntity.setParentName("规格");
            makeEntity.setSingleCancel(false);
            items.add(makeEntity);
            List<CateringAttributeEntity.Att> atts = new ArrayList<>();
            for (GoodsSpec make : spec) {
                String key = String.format("%s_%s_%s", make.getSpbm(), make.getName(), make.getXh());
                CateringAttributeEntity.Att att = new CateringAttributeEntity.Att();
                att.setKey(key);
                att.setName(make.getName());
                // A null sale price becomes 0, while the member price is passed through as stored.
                att.setPrice(ObjectUtil.getOrDefault(make.getUp_sj(), 0d));
                att.setMemberPrice(make.getUp_hyj());
                att.setId(make.getLlt_id());
                att.setObject(make);
                att.setXH(String.valueOf(make.getXh()));
                atts.add(att);
                if (attrKeys != null && attrKeys.contains(key)) {
                    makeEntity.setSelectAtt(att);
                }
            }
            makeEntity.setList(atts);
        }
        List<GoodsTaste> tastes = RoomOperator.op(GoodsTaste.class).query()
                .equal(GoodsTaste_.mer_id, mid)
                .equal(GoodsTaste_.spbm, spbm)
                .build().orderBy(GoodsTaste_.xh).find();
        // Taste rows are grouped by their name. Each distinct name becomes its own group titled
        // with that name under parent "口味", each option shows opt as its label, and the option
        // price is always 0.
        if (tastes != null && tastes.size() > 0) {

            ArrayMap<String, CateringAttributeEntity> tasteEntitys = new ArrayMap<>();
            for (GoodsTaste taste : tastes) {
                // The key is built from the group name and xh, not from the option label opt.
                String key = String.format("%s_%s_%s", taste.getSpbm(), taste.getName(), taste.getXh());
                CateringAttributeEntity.Att att = new CateringAttributeEntity.Att();
                att.setName(taste.getOpt());
                att.setPrice(0);
                att.setObject(taste);
                att.setId(taste.getLlt_id());
                att.setKey(key);
                att.setXH(String.valueOf(taste.getXh()));
                // The first row seen for a name creates its group with an empty list. Later rows
                // with that name append to the same group.
                CateringAttributeEntity entity = tasteEntitys.get(taste.getName());
                if (entity == null) {
                    entity = new CateringAttributeEntity();
                    entity.setTitle(taste.getName());
                    entity.setParentName("口味");
                    entity.setList(new ArrayList<>());
                    tasteEntitys.put(taste.getName(), entity);
                }
                // A matched taste is both set as selectAtt and put into the group's map. The map
                // can hold several selected options, while selectAtt keeps only the last one.
                if (attrKeys == null) {
                    if (TextUtils.equals("1", taste.getDef())) {
                        entity.setSelectAtt(att);
                        entity.getMap().put(att.getKey(), att);
                    }
                } else {
                    if (attrKeys.contains(key)) {
                        entity.setSelectAtt(att);
                        entity.getMap().put(att.getKey(), att);
                    }
                }
                entity.getList().add(att);
            }
            // Taste groups follow the make and spec groups. Their order follows ArrayMap's
            // internal key ordering, which need not match xh order.
            for (int i = 0; i < tasteEntitys.size(); i++) {
                items.add(tasteEntitys.valueAt(i));
            }
        }

        return items;
    }

    /**
     * Gets the orders from the subclass query and loads only each order's unprinted lines
     * (is_printed 0) with quantity above 0. That list is passed through
     * CateringOrderUtil.excludeNotValidDish before it is attached to the order.
     */
    public List<KitchenOrder> findPrintTakeoutOrderListPage(String merId, String storeNo,
                                                            long nowTime, long takeTime, long proTime,
                                                            int pageSize, int currentPage) {
        List<KitchenOrder> kitchenOrderList = findKitchenOrderList(merId, storeNo,
                nowTime, takeTime, proTime,
                pageSize, currentPage);
        for (KitchenOrder kitchenOrder : kitchenOrderList) {
            //查询订单未打印的菜品
            List<KitchenGoods> kitchenGoods = RoomOperator.op(KitchenGoods.class).query()
                    .equal(KitchenGoods_.mer_id, merId)
                    .equal(KitchenGoods_.id_key, kitchenOrder.getId_key())
                    .equal(KitchenGoods_.is_printed, 0)
                    .greater(KitchenGoods_.sl, 0)
                    .build().find();
            CateringOrderUtil.excludeNotValidDish(kitchenGoods);
            kitchenOrder.setGoodsDetails(kitchenGoods);
        }
        return kitchenOrderList;
    }

    /**
     * Implemented by a subclass; it supplies the orders that findPrintTakeoutOrderListPage then
     * fills with unprinted dish lines.
     */
    public abstract List<KitchenOrder> findKitchenOrderList(String merId, String storeNo,
                                                            long nowTime, long takeTime, long proTime,
                                                            int pageSize, int currentPage);


    public abstract List<Goods> findMenuGoodsList(String merId, String storeNo, String dkbm, String lbbm,
                                                  int pageSize, String search,
                                                  String sort, int sortType, int currentPage);

    /**
     * The lookup by merchant id and id_key runs before the transaction. The order row is inserted
     * only when none exists, but its dish lines are saved whenever present, even if the order was
     * already stored.
     */
    public void saveMQOrder(KitchenOrder kitchenOrder) {
        KitchenOrder order = getKitchenOrder(kitchenOrder.getMer_id(), kitchenOrder.getId_key());
        RoomOperator.runInTx(() -> {
            if (order == null) {
                RoomOperator.op(KitchenOrder.class).save(kitchenOrder);
            }
            if (ObjectUtil.isNotEmpty(kitchenOrder.getGoodsDetails())) {
                RoomOperator.op(KitchenGoods.class).save(kitchenOrder.getGoodsDetails());
            }
        });
    }

    /**
     * Returns null when no order matches. Otherwise it returns the first match with all its dish
     * lines attached, whatever their print state.
     */
    public KitchenOrder getKitchenOrder(String mid, String orderNo) {
        KitchenOrder order = RoomOperator.op(KitchenOrder.class).query()
                .equal(KitchenOrder_.mer_id, mid)
                .equal(KitchenOrder_.id_key, orderNo)
                .build()
                .findFirst();

        if (order == null) {
            return null;
        }
        List<KitchenGoods> detail = RoomOperator.op(KitchenGoods.class).query()
                .equal(KitchenGoods_.mer_id, mid)
                .equal(KitchenGoods_.id_key, orderNo)
                .build()
                .find();
        order.setGoodsDetails(detail);
        return order;
    }

    /**
     * A null or empty dish list returns early, so the order's transfer flag is not set either. The
     * order is updated only when its in-memory flag is false, and the passed objects themselves
     * are not changed.
     */
    public void updateKitchenPrintedState(KitchenOrder kitchenOrder, List<KitchenGoods> kitchenGoods) {
        if (ObjectUtil.isEmpty(kitchenGoods)) {
            return;
        }

        if (!kitchenOrder.isIs_transfer()) {
            RoomOperator.op(KitchenOrder.class)
                    .updateBuilder()
                    .set(KitchenOrder_.is_transfer, 1)
                    .build()
                    .equal(KitchenOrder_.mer_id, kitchenOrder.getMer_id())
                    .equal(KitchenOrder_.id_key, kitchenOrder.getId_key())
                    .update();
        }

        // One update per line, matched by merchant id, order id_key, rand_id and xh, so only those
        // exact lines are flagged as printed.
        for (KitchenGoods goods : kitchenGoods) {
            RoomOperator.op(KitchenGoods.class)
                    .updateBuilder()
                    .set(KitchenGoods_.is_printed, 1)
                    .build()
                    .equal(KitchenGoods_.mer_id, goods.getMer_id())
                    .equal(KitchenGoods_.id_key, goods.getId_key())
                    .equal(KitchenGoods_.rand_id, goods.getRand_id())
                    .equal(KitchenGoods_.xh, goods.getXh())
                    .update();
        }

    }

    public abstract List<DishCate> findDishCateList(String merId);


    /**
     * True when a handle row exists for this command type, merchant and order id whose batch_id is
     * either null or equal to the push's ran_id. A row with a null batch_id therefore matches
     * every batch of that order. Only the id column is selected.
     */
    public boolean isMQOrderHandled(int type, String mid, OrderNotify push) {
        return RoomOperator.op(MQOrderHandle.class).query(MQOrderHandle_.id)
                .equal(MQOrderHandle_.cmd_type, type)
                .equal(MQOrderHandle_.mer_id, mid)
                .equal(MQOrderHandle_.id_key, push.getId_key())
                .and(MQOrderHandle_.batch_id.isNull().or(MQOrderHandle_.batch_id.equal(push.getRan_id())))
                .build().findFirst() != null;
    }

    public abstract List<MenuCate> findMenuLBList(String mid, String stallCode, String dkbm, String lbbm, String search, int level);


    public abstract long getMenuCodeCount(String merId, String stallCode);

    public abstract List<KitchenPrinter> findKitchenPrintList(String merId, String storeNo, List<String> mac);


    public abstract List<KitchenPrinter> findKitchenPrintList(String merId, String storeNo, int state);

    /**
     * Returns each stall with the dish lines routed to it; a line can appear under several stalls.
     * Stalls that end up with no goods codes are left out.
     */
    public ArrayMap<Stall, List<KitchenGoods>> getStallValidDishMap(String merId, String storeNo, List<KitchenGoods> dish) {
        ArrayMap<Stall, List<KitchenGoods>> result = new ArrayMap<>();

        //按商品编码分组菜品
        ArrayMap<String, List<KitchenGoods>> dishMap = new ArrayMap<>();
        // Lines that share a goods code are kept in one list, so later steps work per goods code.
        for (KitchenGoods goods : dish) {
            List<KitchenGoods> list = dishMap.get(goods.getSpbm());
            if (list == null) {
                list = new ArrayList<>();
                dishMap.put(goods.getSpbm(), list);
            }
            list.add(goods);
        }
        //key 档口编码，key 商品编码
        ArrayMap<String, ArrayMap<String, List<KitchenGoods>>> stallValidDishMap = new ArrayMap<>();

        // Both additions must run before both exclusions; otherwise an excluded goods code or
        // category could be added back. The category step relies on containsSame to skip lines the
        // direct-link step already placed under the same stall and goods code.
        getStallDishByDish(merId, storeNo, dishMap, stallValidDishMap);
        getStallDishByCate(merId, storeNo, dishMap, stallValidDishMap);
        excludeDishByDish(merId, storeNo, stallValidDishMap);
        excludeDishByCate(merId, storeNo, stallValidDishMap);
        if (!stallValidDishMap.isEmpty()) {
            // Only stalls of this merchant and store whose codes survived routing are loaded. The
            // active-state filter was already applied when entries were added.
            List<Stall> stalls = RoomOperator.op(Stall.class).query()
                    .equal(Stall_.mer_id, merId)
                    .equal(Stall_.cwbm, storeNo)
                    .in(Stall_.dkbm, new ArrayList<>(stallValidDishMap.keySet()))
                    .build()
                    .find();
            for (Stall stall : stalls) {
                ArrayMap<String, List<KitchenGoods>> stallDishMap = stallValidDishMap.get(stall.getDkbm());
                // Stalls whose goods codes were all removed by excludeDishByDish are skipped here.
                if (stallDishMap == null || stallDishMap.isEmpty()) {
                    continue;
                }
                Collection<List<KitchenGoods>> values = stallDishMap.values();
                if (ObjectUtil.isEmpty(values)) {
                    continue;
                }
                // Category exclusion can leave empty lists under a goods code. If every list is
                // empty, the stall is still put into the result with an empty list.
                List<KitchenGoods> valueList = new ArrayList<>();
                for (List<KitchenGoods> value : values) {
                    if (ObjectUtil.isEmpty(value)) {
                        continue;
                    }
                    valueList.addAll(value);
                }
                result.put(stall, valueList);
            }
        }
        return result;
    }

    /**
     * Joins stall-dish links to active stalls (r_state 1) of this merchant and store, restricted
     * to the goods codes present in dishMap. Each link puts all lines of its goods code under that
     * stall in a new list, so later removals affect only that stall.
     */
    private void getStallDishByDish(String merId, String storeNo, ArrayMap<String, List<KitchenGoods>> dishMap, ArrayMap<String, ArrayMap<String, List<KitchenGoods>>> stallValidDishMap) {
        List<StallDish> dish = RoomOperator.op(StallDish.class)
                .innerJoin(Stall_._instance)
                .equal(Stall_.r_state, 1)
                .equal(StallDish_.mer_id, Stall_.mer_id)
                .equal(StallDish_.dkbm, Stall_.dkbm)
                .equal(Stall_.mer_id, merId)
                .equal(Stall_.cwbm, storeNo)
                .query(StallDish_.allProperties)
                .in(StallDish_.spbm, new ArrayList<>(dishMap.keySet()))
                .build().find();
        for (StallDish d : dish) {
            ArrayMap<String, List<KitchenGoods>> spbmMap = stallValidDishMap.get(d.getDkbm());
            if (spbmMap == null) {
                spbmMap = new ArrayMap<>();
                stallValidDishMap.put(d.getDkbm(), spbmMap);
            }
            String spbm = d.getSpbm();
            List<KitchenGoods> kitchenGoods = spbmMap.get(spbm);
            if (kitchenGoods == null) {
                kitchenGoods = new ArrayList<>();
                spbmMap.put(spbm, kitchenGoods);
            }
            List<KitchenGoods> details = dishMap.get(spbm);
            if (ObjectUtil.isEmpty(details)) {
                continue;
            }
            kitchenGoods.addAll(details);
        }
    }

    /**
     * 获取档口分类里面的菜，key档口，key商品
     */
    private void getStallDishByCate(String merId, String storeNo, ArrayMap<String, List<KitchenGoods>> dishMap, ArrayMap<String, ArrayMap<String, List<KitchenGoods>>> stallValidDishMap) {
        List<StallCate> cates = RoomOperator.op(StallCate.class)
                .innerJoin(Stall_._instance)
                .equal(Stall_.r_state, 1)
                .equal(StallCate_.mer_id, Stall_.mer_id)
                .equal(StallCate_.dkbm, Stall_.dkbm)
                .equal(Stall_.mer_id, merId)
                .equal(Stall_.cwbm, storeNo)
                .query()
                .build().find();
        for (int i = 0; i < dishMap.size(); i++) {
            List<KitchenGoods> details = dishMap.valueAt(i);
            if (ObjectUtil.isEmpty(details)) {
                continue;
            }
            for (KitchenGoods dish : details) {
                // Lines without an online category cannot match any stall category and are
                // skipped.
                if (TextUtils.isEmpty(dish.getOnline_lbbm())) {
                    continue;
                }
                for (StallCate cate : cates) {
                    String dkbm = cate.getDkbm();
                    String lbbm = cate.getLbbm();
                    if (TextUtils.isEmpty(lbbm)) {
                        continue;
                    }
                    // The category matches as a prefix or after a "|" separator. For example,
                    // online_lbbm "01|0203" matches lbbm "01" by prefix and "02" through "|02",
                    // but not "03". A prefix match also lets a short code like "0" match "01".
                    if (dish.getOnline_lbbm().startsWith(lbbm) || dish.getOnline_lbbm().contains(String.format("|%s", lbbm))) {
                        ArrayMap<String, List<KitchenGoods>> spbmMap = stallValidDishMap.get(dkbm);
                        if (spbmMap == null) {
                            spbmMap = new ArrayMap<>();
                            stallValidDishMap.put(dkbm, spbmMap);
                        }
                        String spbm = dish.getSpbm();
                        List<KitchenGoods> kitchenGoods = spbmMap.get(spbm);
                        if (kitchenGoods == null) {
                            kitchenGoods = new ArrayList<>();
                            spbmMap.put(spbm, kitchenGoods);
                        }
                        // This check stops a line from being added twice when a direct link or
                        // another matching category of the same stall already placed it.
                        if (!containsSame(kitchenGoods, dish)) {
                            kitchenGoods.add(dish);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares references, not field values, so only the very same line object counts as already
     * present.
     */
    private static boolean containsSame(List<KitchenGoods> list, KitchenGoods goods) {
        for (KitchenGoods g : list) {
            if (g == goods) {
                return true;
            }
        }
        return false;
    }

    /**
     * 剔除档口排除的菜品
     */
    private void excludeDishByDish(String merId, String storeNo, ArrayMap<String, ArrayMap<String, List<KitchenGoods>>> stallValidDishMap) {
        for (int i = 0; i < stallValidDishMap.size(); i++) {
            String dkbm = stallValidDishMap.keyAt(i);
            ArrayMap<String, List<KitchenGoods>> spbmMap = stallValidDishMap.valueAt(i);
            List<StallDishOut> dishOutList = RoomOperator.op(StallDishOut.class)
                    .innerJoin(Stall_._instance)
                    .equal(Stall_.r_state, 1)
                    .equal(StallDishOut_.mer_id, Stall_.mer_id)
                    .equal(StallDishOut_.dkbm, Stall_.dkbm)
                    .equal(Stall_.dkbm, dkbm)
                    .equal(Stall_.mer_id, merId)
                    .equal(Stall_.cwbm, storeNo)
                    .query()
                    .in(StallDishOut_.spbm, new ArrayList<>(spbmMap.keySet()))
                    .build().find();
            // Removing by goods code drops every line of that code, but only from this stall's
            // map.
            for (StallDishOut out : dishOutList) {
                spbmMap.remove(out.getSpbm());
            }
        }
    }

    /**
     * 剔除在排除小类里面的菜
     */
    private void excludeDishByCate(String merId, String storeNo, ArrayMap<String, ArrayMap<String, List<KitchenGoods>>> stallValidDishMap) {
        // Runs one query per stall for its excluded categories; stalls without any are left
        // untouched.
        for (int i = 0; i < stallValidDishMap.size(); i++) {
            String dkbm = stallValidDishMap.keyAt(i);
            List<StallCateOut> cateOuts = RoomOperator.op(StallCateOut.class)
                    .innerJoin(Stall_._instance)
                    .equal(Stall_.r_state, 1)
                    .equal(StallCateOut_.mer_id, Stall_.mer_id)
                    .equal(StallCateOut_.dkbm, Stall_.dkbm)
                    .equal(Stall_.dkbm, dkbm)
                    .equal(Stall_.mer_id, merId)
                    .equal(Stall_.cwbm, storeNo)
                    .query()
                    .build().find();
            if (ObjectUtil.isEmpty(cateOuts)) {
                continue;
            }
            ArrayMap<String, List<KitchenGoods>> spbmMap = stallValidDishMap.get(dkbm);
            if (spbmMap == null || spbmMap.isEmpty()) {
                continue;
            }
            for (int j = 0; j < spbmMap.size(); j++) {
                List<KitchenGoods> dish = spbmMap.valueAt(j);
                if (ObjectUtil.isEmpty(dish)) {
                    continue;
                }
                // Removes lines through the iterator while walking the list. The goods code key
                // stays even when its list becomes empty.
                Iterator<KitchenGoods> iterator = dish.iterator();
                while (iterator.hasNext()) {
                    KitchenGoods details = iterator.next();
                    if (TextUtils.isEmpty(details.getOnline_lbbm())) {
                        continue;
                    }
                    for (StallCateOut out : cateOuts) {
                        String lbbm = out.getLbbm();
                        if (TextUtils.isEmpty(lbbm)) {
                            continue;
                        }
                        // Uses the same prefix-or-"|" rule as getStallDishByCate, and stops at the
                        // first matching category so each line is removed only once.
                        if (details.getOnline_lbbm().startsWith(lbbm) || details.getOnline_lbbm().contains(String.format("|%s", lbbm))) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

}
