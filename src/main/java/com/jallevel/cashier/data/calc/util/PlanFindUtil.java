/*
 * Finds the promotion plans that apply to one shopping item and stores them on the item in
 * priority order. setGoodsPlan resets the item's PlanDTO and narrows the plan categories on the
 * caller's query object. It then loads candidate plans by the item's codes and resolves a detail
 * row for each plan through getPlanDetail. It attaches rebates, sorts with sortPlan, and fills
 * planMap keyed by plan id. Because planMap is a LinkedHashMap filled after sorting, iterating it
 * gives plans in priority order.
 */
package com.jallevel.cashier.data.calc.util;

import android.text.TextUtils;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.dto.PlanQuery;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlanFindUtil {


    /**
     * 为ShoppingGoods查询促销计划
     * 1 查询可用促销列表 （按分类查询）
     * 2 查询促销详情
     * 3 按优先级排序后写入商品的促销计划
     *
     * @param goods
     */
    public static void setGoodsPlan(ShoppingGoods goods, PlanQuery paramsQuery) {
        // 1 初始化促销计划
        goods.setPlanDTO(new PlanDTO());
        // Insertion-ordered maps are needed so the sort order survives when the item later
        // iterates its plans.
        goods.getPlanDTO().setPlanMap(new LinkedHashMap<>());
        // The joined-reduce map starts empty here and is not filled by this method.
        goods.getPlanDTO().setJoinedReducePlanMap(new LinkedHashMap<>());
        // 2 确定查询范围
        if (goods.isFreshBarcode() && !CTX.get().isFreshDiscount()) {
            // Fresh-barcode items are searched only in category JM when the context's
            // fresh-discount flag is off. The chosen category list is written into paramsQuery
            // itself, so the caller's query object keeps it.
            paramsQuery.setPlanCate(List.of(PlanContract.Cate.JM));
        } else {
            paramsQuery.setPlanCate(List.of(PlanContract.Cate.TJ, PlanContract.Cate.ZK, PlanContract.Cate.RH, PlanContract.Cate.JM));
        }
        // Candidate plans are matched on the item's spbm, lbbm, ppbm and csbm codes together with
        // the query's categories.
        List<Plan> planList = DB.get()
                .planDao()
                .getPlanList(
                        goods.getSpbm(),
                        goods.getLbbm(),
                        goods.getPpbm(),
                        goods.getCsbm(),
                        paramsQuery
                );
        List<PlanDTO.Item> itemList = new ArrayList<>();
        for (Plan plan : planList) {

            // A plan with no detail row matching this item is dropped, so it never reaches the
            // sort or the map.
            PlanDetail planDetail = getPlanDetail(goods, plan);
            if (null == planDetail) {
                continue;
            }
            PlanDTO.Item item = new PlanDTO.Item();
            item.setPlan(plan);
            item.setDetail(planDetail);
            // Rebates are looked up separately for each kept plan, by merchant id and plan id.
            item.setRebateList(DB.get().planDao().findPlanRebateByPlanId(plan.getMer_id(), plan.getPlan_id()));

            itemList.add(item);

        }

        // Sorting must come before filling the map, since map order is fixed by insertion order.
        sortPlan(itemList);


        for (PlanDTO.Item item : itemList) {
            // If two items share a plan id, the later one replaces the value but keeps the first
            // one's position.
            goods.getPlanDTO().getPlanMap().put(item.getPlan().getPlan_id(), item);
        }
    }

    /**
     * Chooses how to look up the plan's detail from its bmlx. "0" loads by plan id alone, and "5"
     * matches on spbm, lbbm and ppbm together. "2" matches on lbbm, while "1", "3" and "4" look up
     * by the item's spbm, ppbm or csbm respectively. Any other bmlx returns null.
     */
    private static PlanDetail getPlanDetail(ShoppingGoods goods, Plan plan) {
        String spbm = null;
        switch (plan.getType().getBmlx()) {
            case "0":

                return DB.get().planDao().getPlanDetailByPlanId(plan.getMer_id(), plan.getPlan_id());
            case "1":
                spbm = goods.getSpbm();

                break;
            case "3":
                spbm = goods.getPpbm();
                break;
            case "4":
                spbm = goods.getCsbm();
                break;
            case "5":
                return DB.get().planDao().getPlanDetailByComb(plan.getMer_id(), plan.getPlan_id(), goods.getSpbm(), goods.getLbbm(), goods.getPpbm());
            case "2":
                return DB.get().planDao().getPlanDetailByCateCode(plan.getMer_id(), plan.getPlan_id(), goods.getLbbm());
        }
        // A null or empty code for the chosen bmlx means no detail, so the plan is skipped by the
        // caller.
        if (!TextUtils.isEmpty(spbm)) {
            return DB.get().planDao().getPlanDetailByGoodsCode(plan.getMer_id(), plan.getPlan_id(), spbm);

        }
        return null;
    }

    /**
     * 按促销分类及编码类型排序，同优先级按生效时间、计划编号倒序
     * BMLX : 0 全场  1 单品  2 品类 3 品牌 5 组合
     *
     * @param itemList
     */
    public static void sortPlan(List<PlanDTO.Item> itemList) {
        // TJ is in this list but is handled before contains is checked, so only ZK and RH get rank
        // 1 from it.
        List<Integer> orderCate = List.of(PlanContract.Cate.TJ, PlanContract.Cate.ZK, PlanContract.Cate.RH);
        // Lower ranks sort first. Within one category, bmlx sets the rank: "2" gives 1, "0" gives
        // 2, "3" gives 3, "4" gives 4, "5" gives 5, and any other value gives 0. Plan type TJ_DP
        // overrides the rank to -1. For example, bmlx "2" against "0" gives 1 - 2 = -1, so the "2"
        // plan comes first.
        itemList.sort((m, n) -> {
            Plan mPlan = m.getPlan();
            Plan nPlan = n.getPlan();
            if (mPlan.getType().getCate() == nPlan.getType().getCate()) {
                int mPrice = 0;
                switch (ObjectUtil.getOrDefault(mPlan.getType().getBmlx(), "")) {
                    case "4":
                        mPrice = 4;
                        break;
                    case "3":
                        mPrice = 3;
                        break;
                    case "2":
                        mPrice = 1;
                        break;
                    case "5":
                        mPrice = 5;
                        break;
                    case "0":
                        mPrice = 2;
                        break;
                }
                if (PlanContract.Type.TJ_DP.equals(mPlan.getPlan_lx())) {
                    // 0011 类型优先
                    mPrice = -1;
                }
                int nPrice = 0;
                switch (ObjectUtil.getOrDefault(nPlan.getType().getBmlx(), "")) {
                    case "4":
                        nPrice = 4;
                        break;
                    case "3":
                        nPrice = 3;
                        break;
                    case "2":
                        nPrice = 1;
                        break;
                    case "5":
                        nPrice = 5;
                        break;
                    case "0":
                        nPrice = 2;
                        break;
                }
                if (PlanContract.Type.TJ_DP.equals(nPlan.getPlan_lx())) {
                    // 0011 类型优先
                    nPrice = -1;
                }

                if (mPrice == nPrice) {
                    // 同规则优先时效
                    if (!StringUtil.equalsValue(mPlan.getGdtime(), nPlan.getGdtime())) {
                        // Compares n against m, so the plan with the greater gdtime string sorts
                        // first.
                        return nPlan.getGdtime().compareTo(mPlan.getGdtime());
                    } else {
                        // When gdtime ties, the larger plan_id string sorts first.
                        return nPlan.getPlan_id().compareTo(mPlan.getPlan_id());
                    }
                } else {
                    return mPrice - nPrice;
                }

            } else {
                // Across categories, the ranks are TJ 0 (or -1 for TJ_DP), ZK and RH 1, and
                // anything else (such as JM) 2. For example, a plain TJ plan against a ZK plan
                // gives 0 - 1 = -1, so TJ comes first. bmlx plays no part here.
                int mPrice = 0;
                int nPrice = 0;
                if (mPlan.getType().getCate() == PlanContract.Cate.TJ) {
                    if (PlanContract.Type.TJ_DP.equals(mPlan.getPlan_lx())) {
                        mPrice = -1;
                    }
                } else {
                    mPrice = orderCate.contains(mPlan.getType().getCate()) ? 1 : 2;
                }
                if (nPlan.getType().getCate() == PlanContract.Cate.TJ) {
                    if (PlanContract.Type.TJ_DP.equals(nPlan.getPlan_lx())) {
                        nPrice = -1;
                    }
                } else {
                    nPrice = orderCate.contains(nPlan.getType().getCate()) ? 1 : 2;
                }
                return mPrice - nPrice;
            }
        });
    }
}
