/*
 * Builds category lookups on GoodsCate rows with the RoomOperator query builder, taking filters
 * from the device parameter QTXSLB held by CTX. findGoodsCateList and findGoodsCateChildList each
 * choose between an explicit code list from that parameter and a rule on bzqsxyj or on the code
 * prefix. Prefix lookups go to the abstract findCateChildList, which the implementing class
 * answers with its own SQL.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate_;
import com.jallevel.cashier.data.db.entity.goods.Goods_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.dao.Dao;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.List;

public abstract class GoodsCateDao extends Dao<GoodsCate> {

    /**
     * With isXT set, a category is kept only if bzqsxyj is present and the correlated Goods query,
     * matched on mer_id and on an lbbm that starts with the category's lbbm, returns a row.
     * page(1, 1) caps that query at one row, so it acts as an existence test.
     */
    public List<GoodsCate> findGoodsCateList(boolean isXT) {
        QueryBuilder<GoodsCate> queryBuilder = RoomOperator.op(GoodsCate.class).query();
        if(isXT) {
            queryBuilder.notNull(GoodsCate_.bzqsxyj);
            // only categories that have at least one goods item on sale
            queryBuilder.notNull(RoomOperator.op(Goods.class)
                    .query(Goods_.spbm)
                    .equal(Goods_.mer_id, GoodsCate_.mer_id)
                    .in(Goods_.spzt, "3", "4", "F")
                    .not()
                    .and(Goods_.is_xs.isNull().or(Goods_.is_xs.notEqual("0")))
                    .startWith(Goods_.lbbm, GoodsCate_.lbbm)
                    .buildChildQuery()
                    .page(1, 1));
        }else{
            // QTXSLB holds category codes separated by '|'; for example, "01|03" gives two codes.
            // When the split yields no codes, categories must instead have a bzqsxyj.
            String[] qtcates = StringUtil.splits(CTX.get().getDevParamsMap().get("QTXSLB"), "\\|");
            if(ObjectUtil.isNotEmpty(qtcates)){
                queryBuilder.in(GoodsCate_.lbbm, qtcates);
            }else {
                queryBuilder.notNull(GoodsCate_.bzqsxyj);
            }
        }

        // Rows are sorted by bzqsxyj ascending. In the QTXSLB branch bzqsxyj may be null, and
        // SQLite sorts NULLs first in ascending order.
        return queryBuilder.build().orderBy(GoodsCate_.bzqsxyj, OrderByType.asc).find();
    }

    public float getGoodsCatePoint(String merId, String lbbm) {
        Float jfje = RoomOperator.op(GoodsCate.class)
                .query(GoodsCate_.jfje)
                .equal(GoodsCate_.mer_id, merId)
                .equal(GoodsCate_.lbbm, lbbm)
                .build().findFirst(Float.class);
        // A missing row and a null jfje both give 0, so a caller cannot tell them apart.
        if(jfje == null) return 0;
        return jfje;
    }

    public List<GoodsCate> findGoodsCateChildList(String merId, String lbbm) {
        List<GoodsCate> list = null;
        //根据类别编码找
        if (!TextUtils.isEmpty(lbbm)) {
            // Children are one level deeper, which means two characters longer. For example, lbbm
            // "01" returns codes such as "0101" and "0102" that start with "01".
            return findCateChildList(merId, lbbm.length() + 2, lbbm);
        }
        String[] qtcates = StringUtil.splits(CTX.get().getDevParamsMap().get("QTXSLB"), "\\|");
        if(ObjectUtil.isNotEmpty(qtcates)){
            // This branch returns exactly the configured codes for merId, ordered by lbbm, with no
            // length or prefix rule. It does not go through findCateChildList, so isHasChild is
            // not derived from the code prefix here.
            return RoomOperator.op(GoodsCate.class)
                        .query()
                        .equal(GoodsCate_.mer_id, merId)
                        .in(GoodsCate_.lbbm, qtcates)
                        .build().orderBy(GoodsCate_.lbbm).find();
        }

        // With no code and no configured list, the top level is every code of length 2. A null
        // root turns off the prefix filter in the SQL.
        list = findCateChildList(merId, 2, null);

        return list;
    }

    public abstract List<GoodsCate> findCateChildList(String merId, int len, String root);


}
