/*
 * Room DAO over AdPlan that picks the ads to show for a merchant, store and ad type.
 * findValidAdList joins active plans to their resources, filters them by date range, time-of-day
 * window and weekday, then checks the plan's store list, and expands each resource's pic_addr JSON
 * into ValidAdDTO items with a display time. When nothing qualifies, it falls back to
 * findDefaultAdList, which reads type 1 resources with r_state 1 and applies no schedule or store
 * check.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.dto.ValidAdDTO;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.ad.AdPlan;
import com.jallevel.cashier.data.db.entity.ad.AdPlan_;
import com.jallevel.cashier.data.db.entity.ad.AdResource;
import com.jallevel.cashier.data.db.entity.ad.AdResource_;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@com.bribenex.room.operator.api.bean.Dao
public abstract class AdDao extends Dao<AdPlan> {

    /**
     * 查询当前门店、当前时段内有效的广告
     * @param merId
     * @param storeNo
     * @param adType
     * @return
     */
    public List<ValidAdDTO> findValidAdList(String merId, String storeNo, int adType) {
        List<ValidAdDTO> validAdList = new ArrayList<>();
        long now = DateUtils.getCurrentTime();
        String week = String.valueOf(DateUtils.getWeekIntByTheWest(now));
        // Dates and times are compared as text, which works only because these fixed-width,
        // zero-padded formats sort in time order; stored date_start, date_end, time_start and
        // time_end must use the same formats.
        String nowYMD = DateUtils.formatTimeStamp("yyyy-MM-dd 00:00:00", now);
        String nowHMS = DateUtils.formatTimeStamp("HH:mm:ss", now);
        // Raw list because it mixes the aliased plan column with every AdResource property; the
        // alias lets the row be read back by the name "cjdd".
        List groups = new ArrayList<>();
        groups.add(AdPlan_.cjdd.alias("cjdd"));
        groups.addAll(AdResource_.allProperties);
        // Both ends of the date and time ranges are inclusive, so a window whose time_start is
        // later than its time_end never matches; type 0 limits the join to scheduled resources.
        List<JSONObject> resultList = RoomOperator.op(AdResource.class).innerJoin(AdPlan_._instance)
                .equal(AdPlan_.mer_id, AdResource_.mer_id)
                .equal(AdPlan_.prog_id, AdResource_.prog_id)
                .query(groups)
                .equal(AdPlan_.mer_id, merId)
                .equal(AdPlan_.state, 1L)
                .equal(AdResource_.lx, adType)
                .equal(AdResource_.type, 0L)
                .lessOrEqual(AdPlan_.date_start, nowYMD)
                .greaterOrEqual(AdPlan_.date_end, nowYMD)
                .lessOrEqual(AdPlan_.time_start, nowHMS)
                .greaterOrEqual(AdPlan_.time_end, nowHMS)
                .contains(AdPlan_.dateset, week)
                .build().find(JSONObject.class);
        if(resultList == null || resultList.isEmpty()) {
            // 若无可用广告，则使用默认广告
            validAdList.addAll(findDefaultAdList(merId, adType));
            return validAdList;
        }
        for(JSONObject jsonObject : resultList) {
            String cjdd = DataUtil.getValue(jsonObject.getString("cjdd"));
            // An empty store list means the plan applies to no store.
            if(TextUtils.isEmpty(cjdd)) {
                // 门店不适用
                continue;
            }
            // "%" applies the plan to all stores; otherwise cjdd is a pipe-separated list that
            // needs an exact entry, so "S01|S02" matches store "S02" but not "S0".
            if(!"%".equals(cjdd)) {
                List<String> stores = Arrays.asList(cjdd.split("\\|"));
                // Java's split drops trailing empty strings, so a value such as "|" yields an
                // empty list.
                if(stores.isEmpty()) {
                    // 门店不适用
                    continue;
                }
                if(!stores.contains(storeNo)) {
                    // 门店不适用
                    continue;
                }
            }
            String pic_addr = jsonObject.getString("pic_addr");
            if(TextUtils.isEmpty(pic_addr)) {
                continue;
            }
            // One resource can carry a JSON array of several ads, and each becomes its own DTO.
            List<ValidAdDTO> validAdDTOS = JsonConverter.toObjectList(pic_addr, ValidAdDTO.class);
            if(validAdDTOS == null || validAdDTOS.isEmpty()) {
                continue;
            }
            for(ValidAdDTO validAdDTO : validAdDTOS) {
                // Every DTO from the same row gets that row's disp_time, or 5 when the column is
                // null.
                Long disp_time = jsonObject.getLong(AdResource_.disp_time.name);
                validAdDTO.setDisp_time(ObjectUtil.toInt(String.valueOf(disp_time == null ? 5 : disp_time)));
            }
            validAdList.addAll(validAdDTOS);
        }
        // All rows were rejected by the store or pic_addr checks, so the defaults are used just as
        // when the query finds nothing.
        if(ObjectUtil.isEmpty(validAdList)) {
            // 若无可用广告，则使用默认广告
            validAdList.addAll(DB.get().adDao().findDefaultAdList(merId, adType));
            return validAdList;
        }
        return validAdList;
    }

    /**
     * 查询默认轮播广告
     * @param merId
     * @param adType
     * @return
     */
    public List<ValidAdDTO> findDefaultAdList(String merId, int adType) {
        List<ValidAdDTO> validAdList = new ArrayList<>();
        // Defaults are type 1 resources with r_state 1; no date, time, weekday or store filter
        // applies here.
        List<AdResource> adResources = RoomOperator.op(AdResource.class).query()
                .equal(AdResource_.mer_id, merId)
                .equal(AdResource_.lx, adType)
                .equal(AdResource_.type, 1L)
                .equal(AdResource_.r_state, 1L)
                .build().find();
        for(AdResource adResource : adResources) {
            if(TextUtils.isEmpty(adResource.getPic_addr())) {
                continue;
            }
            List<ValidAdDTO> validAdDTOS = JsonConverter.toObjectList(adResource.getPic_addr(), ValidAdDTO.class);
            if(validAdDTOS == null || validAdDTOS.isEmpty()) {
                continue;
            }
            for(ValidAdDTO validAdDTO : validAdDTOS) {
                // A null disp_time becomes 2 here, not the 5 used for scheduled ads.
                validAdDTO.setDisp_time(ObjectUtil.getOrDefault(adResource.getDisp_time(), 2).intValue());
            }
            validAdList.addAll(validAdDTOS);
        }
        return validAdList;
    }

}
