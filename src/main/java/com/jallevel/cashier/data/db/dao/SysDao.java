/*
 * Reads cashier system settings from the local database through RoomOperator query builders:
 * payment methods, ticket print formats and per-terminal parameter maps. Payment method lookups
 * return rows ordered by xh and can fill a caller-supplied map keyed by clfs, where a later row
 * with the same clfs replaces an earlier one. Ticket format lookup joins templates with their
 * schedule plans for today's date, weekday, time and store, and falls back to
 * getDefaultTicketTemplate when nothing usable matches. Both paths parse jsonstr into
 * TicketFormatDTO and strip hidden labels, while the remaining lookups are declared abstract.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.dto.TicketFormatDTO;
import com.jallevel.cashier.data.db.entity.system.CashierParams;
import com.jallevel.cashier.data.db.entity.system.CashierParams_;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.PayMethod_;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate;
import com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan_;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate_;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.condition.PropertyCondition;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Typed on CashierParams for the base Dao; the other entities are reached through RoomOperator.op
 * with their own class.
 */
public abstract class SysDao extends Dao<CashierParams> {

    /**
     * 获取支付方式列表
     *
     * @param merchantId 商户号，非空
     */
    public List<PayMethod> getPayMethodList(String merchantId, ArrayMap<String, PayMethod> outPayMethodMap) {
        // Unlike the overload below, r_state and the ml exclusion are checked in Java rather than
        // in the query, so the loop sees every is_zl = 1 row of the merchant.
        List<PayMethod> list = RoomOperator.op(PayMethod.class)
                .query()
                .equal(PayMethod_.mer_id, merchantId)
                .equal(PayMethod_.is_zl, 1L)
                .build()
                .orderBy(PayMethod_.xh)
                .find();
        List<PayMethod> result = new ArrayList<>();
        for (PayMethod payMethod : list) {
            if (TextUtils.equals(payMethod.getR_state(), "1")
                    && !TextUtils.equals(payMethod.getFkfs_id(), "ml")) {
                result.add(payMethod);
            }
            // The map is filled from all queried rows, including disabled or ml rows left out of
            // result, and it is used without a null check, so callers must pass one.
            if (StringUtil.isNotEmpty(payMethod.getClfs())) {
                outPayMethodMap.put(payMethod.getClfs(), payMethod);
            }
        }
        return result;
    }

    /**
     * 获取支付方式列表
     *
     * @param merchantId         商户id
     * @param isGetEmptyDealWay  true表示只获取没有处理方式的，false表示只获取有处理方式的，null表示没限制
     * @param isQueryCRM         是否展示会员支付
     * @param isQueryCash        是否展示现金支付
     * @param isOnlyPdaShow      是否只显示PDA端支付方式
     */
    public   List<PayMethod> getPayMethodList(String merchantId, Boolean isGetEmptyDealWay,
                                            boolean isQueryCRM, boolean isQueryCash, boolean isOnlyPdaShow,
                                            ArrayMap<String, PayMethod> outPayMethodArrayMap) {
        // These base conditions hold on every call: enabled, same merchant, fkfs_id not ml; each
        // flag-dependent condition below is ANDed onto them.
        QueryBuilder operation = RoomOperator.op(PayMethod.class)
                .query()
                .equal(PayMethod_.r_state, 1L)
                .equal(PayMethod_.mer_id, merchantId)
                .notEqual(PayMethod_.fkfs_id, "ml");


        // Each flag that is false drops its clfs value ("25" or "0"). When isGetEmptyDealWay is
        // true the grouped condition below leaves it out instead, so null clfs rows stay.
        if (!isQueryCRM && !Boolean.TRUE.equals(isGetEmptyDealWay)) {
            operation.notEqual(PayMethod_.clfs, "25");
        }
        if (!isQueryCash && !Boolean.TRUE.equals(isGetEmptyDealWay)) {
            operation.notEqual(PayMethod_.clfs, "0");
        }
        if (isOnlyPdaShow) {
            //只显示PDA端支付方式
            operation.equal(PayMethod_.is_pda, 1L);
        }
        // Null skips any clfs constraint. Example: true with isQueryCRM true and isQueryCash false
        // gives clfs IS NULL OR clfs = "25", so cash rows ("0") drop out while member-pay rows
        // stay.
        if (isGetEmptyDealWay != null) {
            if (isGetEmptyDealWay) {
                PropertyCondition<PayMethod> cond = PayMethod_.clfs.isNull();
                if (isQueryCRM) {
                    cond.or(PayMethod_.clfs.equal("25"));
                }
                if (isQueryCash) {
                    cond.or(PayMethod_.clfs.equal("0"));
                }
                operation.and(cond);
            } else {
                // An empty-string clfs still passes notNull here, but such rows are skipped when
                // the map is filled.
                operation.notNull(PayMethod_.clfs);
            }
        }
        List<PayMethod> list = operation.build().orderBy(PayMethod_.xh).find();
        // The map is optional in this overload; with duplicate clfs values the last row in xh
        // order stays in it.
        if (outPayMethodArrayMap != null) {
            for (PayMethod payMethod : list) {
                if (!StringUtil.isEmpty(payMethod.getClfs())) {
                    outPayMethodArrayMap.put(payMethod.getClfs(), payMethod);
                }
            }
        }
        return list;
    }

    /**
     * 获取现金支付方式
     */
    public abstract PayMethod getCashPayMethod(String mer_id);

    public abstract PayMethod getPayMethodByPayMethodId(String mer_id, String payMethodId);

    /**
     * 获取打印格式
     *
     * @param merId     商户号，非空
     * @param prnLX     打印格式类型，非空
     * @return 打印格式信息
     */
    public TicketFormatDTO getTicketTemplate(String merId, String storeNo, String prnLX) {
        long currentTime = DateUtils.getCurrentTime();// 当前时间
        String todayWeek = String.valueOf(DateUtils.getWeekIntByTheWest(currentTime));// 获取今天是星期几
        String todayZeroTime = DateUtils.formatTimeStamp("yyyy-MM-dd 00:00:00", currentTime);// 获取今天0:00:00时间
        String todayNowTime = DateUtils.formatTimeStamp("HH:mm:ss", currentTime);// 获取当前时间
        // Raw list because it mixes the plan's cjdd column, aliased to its own name so it is read
        // back under the cjdd key, with every template column, including jsonstr.
        List properties = new ArrayList<>();
        properties.add(TicketTemplatePlan_.cjdd.alias(TicketTemplatePlan_.cjdd.name));
        properties.addAll(TicketTemplate_.allProperties);
        // The inner join pairs each template with plans of the same mer_id and xh. A plan matches
        // when active, its date range covers today's midnight string, its time window covers the
        // current HH:mm:ss and dateset contains today's weekday number. Bounds are compared with
        // the formatted strings built above, so stored values must use the same formats.
        List<JSONObject> list = RoomOperator.op(TicketTemplate.class)
                .innerJoin(TicketTemplatePlan_._instance)
                .equal(TicketTemplatePlan_.mer_id, TicketTemplate_.mer_id)
                .equal(TicketTemplatePlan_.xh, TicketTemplate_.xh)
                .query(properties)
                .equal(TicketTemplatePlan_.mer_id, merId)
                .equal(TicketTemplatePlan_.state, 1L)
                .equal(TicketTemplate_.prn_lx, prnLX)
                .lessOrEqual(TicketTemplatePlan_.date_start, todayZeroTime)
                .greaterOrEqual(TicketTemplatePlan_.date_end, todayZeroTime)
                .lessOrEqual(TicketTemplatePlan_.time_start, todayNowTime)
                .greaterOrEqual(TicketTemplatePlan_.time_end, todayNowTime)
                .contains(TicketTemplatePlan_.dateset, todayWeek)
                .build()
                .find(JSONObject.class);
        if (ObjectUtil.isEmpty(list)) {
            return getDefaultTicketTemplate(merId, prnLX);
        }
        // Rows are tried in query order; the first whose cjdd covers the store and whose jsonstr
        // parses wins. Example: cjdd "A01|B02" matches storeNo "B02", while "C03" skips the row.
        for (JSONObject object : list) {
            String cjdd = object.getString("cjdd");
            cjdd = DataUtil.getValue(cjdd);
            // A row whose cjdd is empty after DataUtil.getValue is skipped rather than treated
            // like "%".
            if (TextUtils.isEmpty(cjdd)) continue;
            // "%" 表示适用于所有门店，否则为以 | 分隔的门店号列表
            if (!"%".equals(cjdd)) {
                List<String> storeNos = Arrays.asList(cjdd.split("\\|"));
                if (storeNos.isEmpty() || !storeNos.contains(storeNo)) {
                    continue;
                }
            }
            // A null parse result moves on to the next row instead of returning.
            TicketFormatDTO formatDTO = JsonConverter.toObject(object.getString("jsonstr"), TicketFormatDTO.class);
            if (formatDTO != null) {
                formatDTO.excludeNotShowLabel();
                return formatDTO;
            }
        }

        // Reached when every joined row was skipped or failed to parse, so the default template
        // still applies.
        return getDefaultTicketTemplate(merId, prnLX);
    }


    /**
     * 获取默认打印格式
     */
    public TicketFormatDTO getDefaultTicketTemplate(String merId, String prnLX) {
        TicketTemplate ticketTemplate = null;
        // With a printer number set on the current device, a "收银条" request first tries the
        // template whose xh equals that number; other prnLX values go straight to the default
        // lookup.
        if (ObjectUtil.isNotEmpty(CTX.get().getDev().getPrn_xh())) {
            if (StringUtil.equalsValue("收银条", prnLX)) {
                ticketTemplate = RoomOperator.op(TicketTemplate.class)
                        .query()
                        .equal(TicketTemplate_.mer_id, merId)
                        .equal(TicketTemplate_.prn_lx, prnLX)
                        .equal(TicketTemplate_.state, 1L)
                        .equal(TicketTemplate_.xh, CTX.get().getDev().getPrn_xh().intValue())
                        .build()
                        .findFirst();
            }
        }
        if (ticketTemplate == null) {
            // Fallback: the active template flagged def = 1 for this merchant and type; findFirst
            // takes one row if several are flagged.
            ticketTemplate = RoomOperator.op(TicketTemplate.class)
                    .query()
                    .equal(TicketTemplate_.mer_id, merId)
                    .equal(TicketTemplate_.prn_lx, prnLX)
                    .equal(TicketTemplate_.state, 1L)
                    .equal(TicketTemplate_.def, 1L)
                    .build()
                    .findFirst();
        }
        // Returns null when no template exists or it has no JSON, so callers of both this method
        // and getTicketTemplate must handle a null format.
        if (ticketTemplate == null
                || TextUtils.isEmpty(ticketTemplate.getJsonstr())) {
            return null;
        }
        TicketFormatDTO formatDTO = JsonConverter.toObject(ticketTemplate.getJsonstr(), TicketFormatDTO.class);
        if (formatDTO != null) {
            // A null from the converter is returned unchanged, without the label filtering.
            formatDTO.excludeNotShowLabel();
        }
        return formatDTO;

    }

    /**
     * 获取本地设置项
     */
    public ArrayMap<String, String> getCashierDevParams(String merId, String modalId) {
        // Only var_id and var_value are loaded; a repeated var_id keeps the value of the last row
        // returned.
        List<CashierParams> paramsList = RoomOperator.op(CashierParams.class)
                .query(CashierParams_.var_id, CashierParams_.var_value)
                .equal(CashierParams_.mer_id, merId)
                .equal(CashierParams_.modal_id, modalId)
                .build()
                .find();
        ArrayMap<String, String> params = new ArrayMap<>();
        for (CashierParams param : paramsList) {
            params.put(param.getVar_id(), param.getVar_value());
        }
        return params;
    }

    /**
     * 根据reservePage查询修改的原因列表
     *
     * @param reservePage 修改原因分类
     * @return 修改原因列表
     */
    public abstract List<Reason> findOrderRepairReasonList(String mer_id, String reservePage);

    /**
     * 根据reservePage查询退货原因列表
     *
     * @param reservePage 退货原因分类
     * @return 退货原因列表
     */
    public abstract List<Reason> findOrderRefundReasonList(String mer_id, String reservePage);
}
