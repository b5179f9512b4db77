/*
 * Builds the category list inside an XObservable. In catering mode each DishCate is wrapped as a
 * GoodsCate; otherwise the goods category query result is used. When asked, often-used categories
 * are then placed at the front, each marked with setOften(true).
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;

public abstract class BizDao {
    /**
     * 商品栏下的分类列表
     */
    public XObservable<List<GoodsCate>> getGoodsCateList(boolean isGetOftenGoods) {
        return XObservable.<List<GoodsCate>>create(() -> {
            if (DataEnv.isCatering()){
                List<GoodsCate> list = new ArrayList<>();
                List<DishCate> dishCateList = DB.get().cateringDao().findDishCateList(CTX.get().getMerId());
                for (DishCate dishCate : dishCateList) {
                    GoodsCate goodsCate = new GoodsCate(dishCate);
                    list.add(goodsCate);
                }
                return list;
            }
            else{
                // This branch runs only when DataEnv.isCatering() is false, so the argument passed
                // here is always false.
                return DB.get().goodsCateDao().findGoodsCateList(DataEnv.isCatering());
            }

        }).to(list -> {
            if (isGetOftenGoods){
                List<OftenGoodsCate> oftenGoodsCateList = DB.get().oftenGoodsDao().findOftenGoodsCateList(CTX.get().getMerId(), CTX.get().getStoreNo());
                List<GoodsCate> oftenCateList = new ArrayList<>();
                for (OftenGoodsCate oftenGoodsCate : oftenGoodsCateList) {
                    GoodsCate goodsCate = new GoodsCate();
                    goodsCate.setLbmc(oftenGoodsCate.getCate_name());
                    // The often category's numeric id is stored as text in lbbm, so id 12 becomes
                    // "12".
                    goodsCate.setLbbm(String.valueOf(oftenGoodsCate.getId()));
                    goodsCate.setMer_id(oftenGoodsCate.getMer_id());
                    goodsCate.setOften(true);
                    oftenCateList.add(goodsCate);
                }
                // Inserting at index 0 keeps the often categories in query order and puts all of
                // them before the regular ones.
                list.addAll(0, oftenCateList);
                return list;
            }else {
                return list;
            }
        });
    }
}
