/*
 * Pages through one merchant's manufacturers with the RoomOperator query builder: rows must match
 * the given mer_id and have r_state 1, and an optional keyword narrows them further.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer_;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.List;

@androidx.room.Dao
public abstract class ManufacturerDao extends Dao<Manufacturer> {

    public List<Manufacturer> findManufacturerPage(String merId,int pageNo,int pageSize, String keyword) {
        QueryBuilder query = RoomOperator.op(Manufacturer.class)
                .query()
                .equal(Manufacturer_.mer_id, merId)
                .equal(Manufacturer_.r_state,1L);
        // A null or empty keyword skips the search; otherwise a row passes if any of csbm, csmc,
        // csjc or pym contains it.
        if (!TextUtils.isEmpty(keyword)) {
            query.and(Manufacturer_.csbm.contains(keyword)
                    .or(Manufacturer_.csmc.contains(keyword))
                    .or(Manufacturer_.csjc.contains(keyword))
                    .or(Manufacturer_.pym.contains(keyword))
            );
        }

        // page takes pageSize first, then pageNo.
        return query.build().page(pageSize, pageNo).find();
    }
}
