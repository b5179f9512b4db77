/*
 * Manages OftenGoodsCate categories, each named and ordered by an int sort value, and the
 * OftenGoods entries filed under them by goods code. Every query is built with RoomOperator's
 * fluent builders and is limited to one merchant id and store number. The two save helpers take
 * those values from CTX.get(), while the other methods receive them as arguments. Most writes then
 * record an event under the tag often_goods_event.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.local.OftenGoods;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate_;
import com.jallevel.cashier.data.db.entity.local.OftenGoods_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.ArrayList;
import java.util.List;

public abstract class OftenGoodsDao extends Dao<OftenGoods> {

    /**
     * With a non-null cate, the given object is edited in place and written through the shared
     * DAO's updateOftenCate, matched by its id under the current merchant and store. With null, a
     * new category for the current merchant and store is built and saved. In both cases cateSort
     * is turned into the int sort value by ObjectUtil.toInt, and the object that was written is
     * returned.
     */
    public OftenGoodsCate saveOftenGoodsCate(OftenGoodsCate cate, String cateName, String cateSort) {
        OftenGoodsCate oftenGoodsCate;
        if (cate != null) {
            //如果是修改操作
            oftenGoodsCate = cate;
            oftenGoodsCate.setCate_name(cateName);
            oftenGoodsCate.setSort(ObjectUtil.toInt(cateSort));
            // Only cate_name and sort are written, so the edited object's id must be non-null;
            // updateOftenCate unboxes it.
            DB.get().oftenGoodsDao().updateOftenCate(CTX.get().getMerId(), CTX.get().getStoreNo(), oftenGoodsCate);
            Log.log("often_goods_event", "saveOftenGoodsCate", "常选商品分类-修改成功", JsonConverter.toJson(oftenGoodsCate));
        } else {
            //新增操作
            oftenGoodsCate = new OftenGoodsCate();
            oftenGoodsCate.setMer_id(CTX.get().getMerId());
            oftenGoodsCate.setStore_no(CTX.get().getStoreNo());
            oftenGoodsCate.setCate_name(cateName);
            oftenGoodsCate.setSort(ObjectUtil.toInt(cateSort));
            RoomOperator.op(OftenGoodsCate.class).save(oftenGoodsCate);
            Log.log("often_goods_event", "saveOftenGoodsCate", "常选商品分类-新增成功", JsonConverter.toJson(oftenGoodsCate));
        }
        return oftenGoodsCate;
    }

    /**
     * Builds one OftenGoods per Goods, using its spbm as goods_code under cateId for the current
     * merchant and store, then saves the whole list in one call. No check for entries that already
     * exist is made here. An empty list saves nothing but is still logged, and a null list throws
     * NullPointerException at the loop.
     */
    public void saveOftenGoodsList(Long cateId, List<Goods> data) {
        List<OftenGoods> newDataList = new ArrayList<>();
        for (Goods goods : data) {
            OftenGoods newOftenGoods = new OftenGoods();
            newOftenGoods.setGoods_code(goods.getSpbm());
            newOftenGoods.setMer_id(CTX.get().getMerId());
            newOftenGoods.setStore_no(CTX.get().getStoreNo());
            newOftenGoods.setOften_goods_cate(cateId);
            newDataList.add(newOftenGoods);
        }
        RoomOperator.op(OftenGoods.class).save(newDataList);
        Log.log("often_goods_event", "saveOftenGoodsList", "常选商品-新增成功", JsonConverter.toJson(newDataList));
    }

    /**
     * 删除一个常选商品分类
     */
    public void deleteOftenCate(String merId, String storeNo, Long cateId) {
        // Both deletes run in one transaction, so the category and its goods are removed together
        // or not at all. cateId is unboxed while the first delete is being built, so a null cateId
        // throws before any row is deleted.
        RoomOperator.runInTx(() -> {
            //删除商品
            RoomOperator.op(OftenGoods.class)
                    .deleteBuilder()
                    .equal(OftenGoods_.mer_id, merId)
                    .equal(OftenGoods_.store_no, storeNo)
                    .equal(OftenGoods_.often_goods_cate, cateId.longValue())
                    .delete();
            //删除分类
            RoomOperator.op(OftenGoodsCate.class)
                    .deleteBuilder()
                    .equal(OftenGoodsCate_.mer_id, merId)
                    .equal(OftenGoodsCate_.store_no, storeNo)
                    .equal(OftenGoodsCate_.id, cateId.longValue())
                    .delete();
        });
        // Logged only after the transaction has returned, together with the current user id from
        // CTX.
        Log.log("often_goods_event", "deleteOftenCate", "删除常选商品分类", String.format("storeNo: %s , userId: %s , oftenCateId: %s", storeNo, CTX.get().getUserId(), cateId));
    }

    /**
     * 删除一个常选商品
     */
    public void deleteOftenGoods(String merId, String storeNo, long goodsCateId, String goodsCode) {
        // All four fields must match, so the same goods code filed under another category stays in
        // place.
        RoomOperator.op(OftenGoods.class)
                .deleteBuilder()
                .equal(OftenGoods_.mer_id, merId)
                .equal(OftenGoods_.store_no, storeNo)
                .equal(OftenGoods_.often_goods_cate, goodsCateId)
                .equal(OftenGoods_.goods_code, goodsCode)
                .delete();
        // No transaction is used because this is a single delete statement.
        Log.log("often_goods_event", "deleteOftenGoods", "删除常选商品", String.format("storeNo: %s , userId: %s , goodsCate: %s , goodsCode: %s", storeNo, CTX.get().getUserId(), goodsCateId, goodsCode));
    }

    /**
     * 修改一个常选商品分类
     */
    public void updateOftenCate(String merId, String storeNo, OftenGoodsCate entity) {
        // The set calls before build() form the SET clause, and the equal calls after it form the
        // WHERE clause. A category with a null id throws NullPointerException when unboxed. Unlike
        // the other writes, this method does not log.
        RoomOperator.op(OftenGoodsCate.class)
                .updateBuilder()
                .set(OftenGoodsCate_.cate_name, entity.getCate_name())
                .set(OftenGoodsCate_.sort, entity.getSort())
                .build()
                .equal(OftenGoodsCate_.mer_id, merId)
                .equal(OftenGoodsCate_.store_no, storeNo)
                .equal(OftenGoodsCate_.id, entity.getId().longValue())
                .update();
    }

    /**
     * 判断常选分类是否已经存在一个相同的分类了
     */
    public boolean isExistsOftenCate(String merId, String storeNo, String cateName) {
        // Names are compared for exact equality within one merchant and store, so the same name in
        // another store does not count.
        return RoomOperator.op(OftenGoodsCate.class)
                .query()
                .equal(OftenGoodsCate_.mer_id, merId)
                .equal(OftenGoodsCate_.store_no, storeNo)
                .equal(OftenGoodsCate_.cate_name, cateName)
                .build().findFirst() != null;
    }

    /**
     * 查询常选分类列表
     */
    public List<OftenGoodsCate> findOftenGoodsCateList(String merId, String storeNo) {
        List<OftenGoodsCate> list = RoomOperator.op(OftenGoodsCate.class)
                .query()
                .equal(OftenGoodsCate_.mer_id, merId)
                .equal(OftenGoodsCate_.store_no, storeNo)
                .build()
                .orderBy(OftenGoodsCate_.sort)
                .find();
        Log.log("often_goods_event", "findOftenGoodsCateList", "查询到常选商品分类数据", String.format("条数为 %s 条", list.size()));
        return list;
    }

    /**
     * 查询是否已经存在商品
     */
    public OftenGoods findOftenGoods(String merId, String storeNo, String goodsCode, long goodsCate) {
        // Returns the first match or null, which shows whether the goods code is already filed
        // under that category for this merchant and store.
        return RoomOperator.op(OftenGoods.class)
                .query()
                .equal(OftenGoods_.mer_id, merId)
                .equal(OftenGoods_.store_no, storeNo)
                .equal(OftenGoods_.goods_code, goodsCode)
                .equal(OftenGoods_.often_goods_cate, goodsCate)
                .build().findFirst();
    }
}
