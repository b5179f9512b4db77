/*
 * Selects the Plan rows that apply to one goods item at a given store, date, time and weekday. It
 * also looks up the detail, exclusion and rebate rows that belong to a single plan. getPlanList
 * builds an OR condition over PlanDetail from the item's codes. It then filters Plan on state,
 * schedule, store and hymode, and keeps only plans that have a matching detail and no exclusion.
 * Finally it drops any plan whose plan_lx has no PlanType row. The other concrete methods each
 * pick one PlanDetail or PlanExclude within one plan.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.annotation.Nullable;

import com.jallevel.cashier.data.calc.dto.PlanQuery;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.jallevel.cashier.data.db.entity.local.PlanType_;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail_;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude_;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods_;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.db.entity.plan.Plan_;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.condition.PropertyCondition;
import com.bribenex.room.operator.api.dao.Dao;
import com.bribenex.room.operator.api.statement.element.Expression;
import com.bribenex.room.operator.api.type.ExpressionType;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.Iterator;
import java.util.List;

@androidx.room.Dao
public abstract class PlanDao extends Dao<Plan> {

    public List<Plan> getPlanList(String spbm, String lbbm, String ppbm, String csbm, PlanQuery query) {

        // The condition starts with an equality on the literal "%", and each non-empty code adds
        // an OR branch, so empty arguments only narrow the set of branches.
        PropertyCondition planDetailCondition = PlanDetail_.spbm.equal("%");
        if (StringUtil.isNotEmpty(spbm)) {
            planDetailCondition = planDetailCondition.or(PlanDetail_.spbm.equal(spbm)); //单品
        }
        if (StringUtil.isNotEmpty(lbbm)) {
            planDetailCondition = planDetailCondition.or(PlanDetail_.spbm.startWith(lbbm).reverse());//类别
        }
        if (StringUtil.isNotEmpty(ppbm)) {
            planDetailCondition = planDetailCondition.or(PlanDetail_.spbm.equal(ppbm)); //品牌
        }
        if (StringUtil.isNotEmpty(csbm)) {
            planDetailCondition = planDetailCondition.or(PlanDetail_.spbm.equal(csbm)); //厂商
        }
        if (StringUtil.isNotEmpty(spbm)) {
            // This second branch for spbm also admits details whose spbm is a cxjh_bm listed in
            // PlanGoods for this item and merchant.
            planDetailCondition = planDetailCondition.or(PlanDetail_.spbm.in(RoomOperator.op(PlanGoods.class).query(PlanGoods_.cxjh_bm)
                    .equal(PlanGoods_.spbm, spbm).equal(PlanGoods_.mer_id, query.getMerId()).buildChildQuery()));
        }

        QueryBuilder<Plan> builder;
        // A non-empty plan-type list takes precedence over plan categories. Both of those paths
        // join PlanType on plan_lx; when both lists are empty, Plan is queried alone.
        if(ObjectUtil.isNotEmpty(query.getPlanType())){
            builder = RoomOperator.op(Plan.class).innerJoin(PlanType_._instance)
                    .equal(PlanType_.plan_lx, Plan_.plan_lx)
                    .in(PlanType_.plan_lx, query.getPlanType())
                    .query(Plan_.allProperties);
        }else if(ObjectUtil.isNotEmpty(query.getPlanCate())){
            builder = RoomOperator.op(Plan.class).innerJoin(PlanType_._instance)
                    .equal(PlanType_.plan_lx, Plan_.plan_lx)
                    .in(PlanType_.cate, query.getPlanCate())
                    .query(Plan_.allProperties);
        }else{
            builder = RoomOperator.op(Plan.class).query(Plan_.allProperties);
        }
        // The date and time bounds are inclusive at both ends. The weekday must appear in
        // plan_dateset, and the store number must be one of the '|'-separated codes in cjdd.
        builder.equal(Plan_.state, "1").equal(Plan_.mer_id, query.getMerId())
                .and(Plan_.isonline.isNull().or(Plan_.isonline.in("1", "3")))//isonline 为空或者为 1、3；排除 2
                .lessOrEqual(Plan_.plan_date_start, query.getDate()).greaterOrEqual(Plan_.plan_date_end, query.getDate()).lessOrEqual(Plan_.plan_time_start, query.getTime()).greaterOrEqual(Plan_.plan_time_end, query.getTime())
                .contains(Plan_.plan_dateset, ObjectUtil.toString(query.getWeek()))
                .and(Plan_.cjdd.equal(query.getStoreNo()).or(Plan_.cjdd.startWith(query.getStoreNo() + "|"))
                        .or(Plan_.cjdd.endWith("|" + query.getStoreNo())).or(Plan_.cjdd.contains("|" + query.getStoreNo() + "|")));
        // A null hyMode becomes "", which matches no case and adds no condition. For "0", "1" or
        // "2", a plan passes if its hymode equals that value or "0". Only "1" also checks hylx: a
        // null hylx, or one that contains hyType, passes. For example, hyMode "2" keeps plans with
        // hymode "2" or "0" and drops those with "1".
        switch (ObjectUtil.getOrDefault(query.getHyMode(), "")) {
            case "1":
                builder.and(Plan_.hymode.equal(query.getHyMode()).or(Plan_.hymode.equal("0")));
                if (ObjectUtil.isNotEmpty(query.getHyType())) {
                    builder.and(Plan_.hylx.isNull().or(Plan_.hylx.contains(query.getHyType())));
                }
                break;
            case "0":
            case "2":
                builder.and(Plan_.hymode.equal(query.getHyMode()).or(Plan_.hymode.equal("0")));
                break;
        }

        // Keeps plans that have a detail row for this merchant meeting the item condition and no
        // PlanExclude row with the same plan_id, spbm and merchant. page(1, 1) limits the inner
        // lookup to one row, so isNull means that no such row exists.
        builder.in(Plan_.plan_id, RoomOperator.op(PlanDetail.class).query(PlanDetail_.plan_id).and(planDetailCondition).equal(PlanDetail_.mer_id, query.getMerId())
                .isNull(RoomOperator.op(PlanExclude.class).query(PlanExclude_.xh).equal(PlanExclude_.plan_id, PlanDetail_.plan_id)
                        .equal(PlanExclude_.spbm, spbm).equal(PlanExclude_.mer_id, query.getMerId()).buildChildQuery().page(1, 1)).buildChildQuery());

        // Newest gdtime comes first, and plans with equal gdtime are ordered by the larger
        // plan_id.
        List<Plan> result = builder.build().orderBy(new Property[]{Plan_.gdtime, Plan_.plan_id},
                new OrderByType[]{OrderByType.desc, OrderByType.desc}).find();
        // Each plan costs one PlanType lookup by plan_lx. iterator.remove lets the list shrink
        // while it is being walked, and the remaining plans carry their type.
        Iterator<Plan> iterator = result.iterator();
        while(iterator.hasNext()){
            Plan temp = iterator.next();
            PlanType type = RoomOperator.op(PlanType.class).findById(temp.getPlan_lx());
            if(type == null){
                iterator.remove();
            }else {
                temp.setType(type);
            }
        }
        return result;
    }

    @Nullable
    public abstract PlanDetail getPlanDetailByGoodsCode(String merId, String cxjh_bm, String goodsCode);


    @Nullable
    public abstract PlanDetail getPlanDetailByCateCode(String merId, String cxjh_bm, String cateCode);

    public PlanDetail getPlanDetailByComb(String merId, String cxjh_bm, String goodsCode,
                                          String cateCode, String parentCateCode) {
        // bmlx decides how spbm is compared: 0 with the goods code, 1 with the category code
        // through startWith and reverse, 2 with the parent category code. For 3, spbm is a plan
        // code whose PlanGoods rows must include goodsCode, tested as a not-null sub-select. The
        // first row found is returned.
        return RoomOperator.op(PlanDetail.class).query().equal(PlanDetail_.mer_id, merId).equal(PlanDetail_.plan_id, cxjh_bm)
                .and(PlanDetail_.bmlx.equal(0L).and(PlanDetail_.spbm.equal(goodsCode))
                        .or(PlanDetail_.bmlx.equal(1L).and(PlanDetail_.spbm.startWith(cateCode).reverse()))
                        .or(PlanDetail_.bmlx.equal(2L).and(PlanDetail_.spbm.equal(parentCateCode)))
                        .or(PlanDetail_.bmlx.equal(3L).and(new PropertyCondition(new Expression(RoomOperator.op(PlanGoods.class).query(PlanGoods_.cxjh_bm)
                                .equal(PlanGoods_.mer_id, merId).equal(PlanGoods_.cxjh_bm, PlanDetail_.spbm).equal(PlanGoods_.spbm, goodsCode)
                                .buildChildQuery().page(1, 1).getSql(), ExpressionType.notNull))))).build().findFirst();
    }

    public abstract List<PlanRebate> findPlanRebateByPlanId(String merId, String cxjhBm);

    public PlanExclude getMatchNthPlanExclude(String merId, String planId, double sl) {
        // Picks the exclusion with the largest sl that is not above the given quantity. For
        // example, rows with sl 2, 5 and 8 and an sl argument of 6 give the row with 5.
        return RoomOperator.op(PlanExclude.class).query().equal(PlanExclude_.mer_id, merId)
                .equal(PlanExclude_.plan_id, planId).lessOrEqual(PlanExclude_.sl, sl)
                .build().orderBy(PlanExclude_.sl, OrderByType.desc).findFirst();
    }

    public abstract PlanDetail getPlanDetailByPlanId(String merId, String planId);
}
