/*
 * Prices a goods-combination promotion whose detail rows name a single item, a category prefix, a
 * brand or a set of goods. calc loads the rows into a map of PlanVal entries keyed by kind and
 * code. getPlanCombList sums the joinable cart quantities under each entry, derives how many whole
 * combinations the cart holds, and turns that count into a per-goods-code allowance. calc then
 * walks the cart from the last index, prices each line within its code's remaining allowance,
 * splits a line that exceeds it, resets lines that do not qualify, and inserts split pieces after
 * the walk.
 */
package com.jallevel.cashier.data.calc.algorithm;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail_;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.RoomOperator;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package: com.jallevel.cashier.data.calc.algorithm
 * @Description: 商品组合促销
 */
public class CombCX extends PlanAlgorithm {

    @Override
    public boolean calc(MemberEntity mem, PlanDTO.Item plan, ShoppingGoods rootGoods, List<ShoppingGoods> list) {
        // Every detail row of the plan takes part; getPlanCombList later requires each one to be
        // matched in the cart.
        List<PlanDetail> detailList = RoomOperator.op(PlanDetail.class)
                .query()
                .equal(PlanDetail_.mer_id, CTX.get().getMerId())
                .equal(PlanDetail_.plan_id, plan.getPlan().getPlan_id())
                .build()
                .find();
        if (ObjectUtil.isEmpty(detailList)) {
            return false;
        }
        ArrayMap<String, PlanVal> planValMap = new ArrayMap<>();
        // For kinds 0 to 2, a later row with the same kind and code replaces the earlier one; rows
        // of any other kind add nothing to the map.
        for (PlanDetail pd : detailList) {
            switch (ObjectUtil.getOrDefault(pd.getBmlx(), "")) {
                // 单品
                case "0":
                    planValMap.put(getDpKey(pd.getSpbm()), new PlanVal(pd));
                    break;
                // 分类
                case "1":
                    planValMap.put(getLbKey(pd.getSpbm()), new PlanVal(pd));
                    break;
                // 品牌
                case "2":
                    planValMap.put(getPpKey(pd.getSpbm()), new PlanVal(pd));
                    break;
                // 集合
                case "3":
                    // A set row expands into its PlanGoods rows, each kept as a PlanGoodsInfo
                    // keyed by goods code.
                    List<PlanGoods> goodsList = RoomOperator.op(PlanGoods.class)
                            .query()
                            .equal(PlanGoods_.mer_id, CTX.get().getMerId())
                            .equal(PlanGoods_.cxjh_bm, pd.getSpbm())
                            .build()
                            .find();
                    if (ObjectUtil.isEmpty(goodsList)) {
                        // This continue moves on to the next detail row, so a set with no goods
                        // rows gets no entry at all.
                        continue;
                    }
                    for (PlanGoods be : goodsList) {
                        // The query filtered on this row's code, so every goods row lands under
                        // the same key; if another row repeats the set code, its goods join the
                        // existing PlanVal, which keeps the first row as its detail.
                        String jhKey = getJhKey(be.getCxjh_bm());
                        PlanVal pv = planValMap.get(jhKey);
                        if (pv == null) {
                            pv = new PlanVal(pd);
                            planValMap.put(jhKey, pv);
                        }
                        pv.getCxJhMap().put(be.getSpbm(), new PlanGoodsInfo(be));
                    }
                    break;
            }
        }
        // Keeps insertion order, which is descending index from the backward loop.
        Map<ShoppingGoods, Integer> addSgMap = new LinkedHashMap<>();
        boolean changed = false;
        // 各商品可按组合价计算的剩余数量
        ArrayMap<String, Double> planCombList = getPlanCombList(plan, list, planValMap);
        for (int i = list.size() - 1; i >= 0; i--) {
            ShoppingGoods g = list.get(i);
            if (!isCanJoin(g, plan)) {
                continue;
            }
            // getPlanVal tries item, category, brand and set in that order, the same lookup
            // getPlanCombList used when counting, so pricing and counting agree on the entry.
            PlanVal pv = getPlanVal(planValMap, g);
            if (pv == null) {
                super.resetUnitPrice(mem, g, plan);
                continue;
            }
            Double goodsSl = planCombList.get(g.getSpbm());
            PlanDetail pd = pv.getDetail();
            // A missing or used-up allowance means the line gets no combination price this time
            // and falls back to its unit price.
            if ((pd == null || goodsSl == null || goodsSl <= 0)) {
                super.resetUnitPrice(mem, g, plan);
                continue;
            }
            double price;
            // Set members use their own PlanGoods sale price; other kinds use the row's fixed cxjg
            // when present, else the base price times sjorzk, each rounded half-up to two places.
            if ("3".equals(pd.getBmlx())) {
                PlanGoodsInfo planGoodsInfo = pv.getCxJhMap().get(g.getSpbm());
                if (planGoodsInfo == null) {
                    super.resetUnitPrice(mem, g, plan);
                    continue;
                }
                price = MathUtil.scaleNum(2, RoundingMode.HALF_UP, planGoodsInfo.getPlanGoods().getSj()).doubleValue();
            } else {
                if (pd.getCxjg() != null) {
                    price = MathUtil.scaleNum(2, RoundingMode.HALF_UP, pd.getCxjg()).doubleValue();
                } else {
                    double basePrice = super.getGoodsBasePrice(mem, g);
                    // 解析计算方式
                    price = MathUtil.multiply(2, RoundingMode.HALF_UP, basePrice, pd.getSjorzk()).doubleValue();
                }
            }
            double xhsl;
            // Example: with allowance 2, a line of 5 splits off 2 units at the combination price;
            // the allowance is then reduced by what was priced, so an earlier line with the same
            // code sees only the rest.
            if (g.getSl() <= goodsSl) {
                super.setGoodsFinalPrice(g, "cxj", plan, price);
                xhsl = g.getSl();
            } else {
                ShoppingGoods n = super.splitGoods(mem, g, goodsSl, plan, list);
                super.setGoodsFinalPrice(n, "cxj", plan, price);
                addSgMap.put(n, i + 1);
                xhsl = n.getSl();
            }
            planCombList.put(g.getSpbm(), MathUtil.subtract(-1, goodsSl, xhsl).doubleValue());
            changed = true;
        }
        // Insertions at higher indices never shift the lower slots still to be used, so each
        // recorded index keeps the meaning it had when it was recorded.
        for (Map.Entry<ShoppingGoods, Integer> e : addSgMap.entrySet()) {
            int j = e.getValue();
            ShoppingGoods n = e.getKey();
            list.add(j, n);
        }
        return changed;
    }

    /**
     * 获取总分类插销商品组合
     *
     * @param detailMap key -> 计划所用商品集合
     */
    private ArrayMap<String, Double> getPlanCombList(PlanDTO.Item plan, List<ShoppingGoods> goodsList,
                                                     ArrayMap<String, PlanVal> detailMap) {
        // 返回结果
        ArrayMap<String, Double> result = new ArrayMap<>();
        // The result maps a goods code to the quantity that may take the combination price; an
        // empty result means the plan does not apply to this cart.
        if (ObjectUtil.isEmpty(goodsList) || detailMap.isEmpty()) {
            return result;
        }
        for (ShoppingGoods g : goodsList) {
            if (!isCanJoin(g, plan)) {
                continue;
            }
            PlanVal pv = getPlanVal(detailMap, g);
            if (pv == null) {
                continue;
            }
            PlanDetail pd = pv.getDetail();
            // Each case re-checks the match for its kind, adds the line quantity to the entry's
            // num and records the goods code; a set also adds it to the member's own num, which
            // bounds the combination count per member.
            switch (pv.getDetail().getBmlx()) {
                case "0":
                    if (StringUtil.equalsValue(g.getSpbm(), pd.getSpbm())) {
                        pv.setNum(MathUtil.add(-1, pv.getNum(), g.getSl()).doubleValue());
                        ArraySet<String> ggbmSet = pv.getGoodsCodeSet();
                        ggbmSet.add(g.getSpbm());
                    }
                    break;
                case "1":
                    // A category row matches any category code that starts with its code, so one
                    // prefix covers its sub-categories.
                    if (StringUtil.startsWith(g.getLbbm(), pd.getSpbm())) {
                        pv.setNum(MathUtil.add(-1, pv.getNum(), g.getSl()).doubleValue());
                        ArraySet<String> ggbmSet = pv.getGoodsCodeSet();
                        ggbmSet.add(g.getSpbm());
                    }
                    break;
                case "2":
                    if (StringUtil.equalsValue(g.getPpbm(), pd.getSpbm())) {
                        pv.setNum(MathUtil.add(-1, pv.getNum(), g.getSl()).doubleValue());
                        ArraySet<String> ggbmSet = pv.getGoodsCodeSet();
                        ggbmSet.add(g.getSpbm());
                    }
                    break;
                case "3":
                    if (pv.getCxJhMap().containsKey(g.getSpbm())) {
                        pv.setNum(MathUtil.add(-1, pv.getNum(), g.getSl()).doubleValue());
                        ArraySet<String> ggbmSet = pv.getGoodsCodeSet();
                        ggbmSet.add(g.getSpbm());
                        PlanGoodsInfo pgi = pv.getCxJhMap().get(g.getSpbm());
                        if (pgi != null) {
                            pgi.setNum(MathUtil.add(-1, pgi.getNum(), g.getSl()).doubleValue());
                        }
                    }
                    break;
            }
        }
        // 计算组合倍数
        int bs = 0;
        // Every entry must have a positive quantity, so each detail row is a required part of the
        // combination; bs ends as the smallest whole count any part allows.
        for (Map.Entry<String, PlanVal> entry : detailMap.entrySet()) {
            PlanDetail pd = entry.getValue().getDetail();
            PlanVal pv = entry.getValue();
            double num = pv.getNum();
            if (num <= 0) {
                // 说明购物车中不存该条件商品
                return new ArrayMap<>();
            } else if ("3".equals(pd.getBmlx())) {
                // 集合
                Collection<PlanGoodsInfo> pgis = pv.getCxJhMap().values();
                if (ObjectUtil.isEmpty(pgis)) {
                    return new ArrayMap<>();
                }
                // Set members with no quantity in the cart are skipped, so each member present
                // must cover its share, while absent members do not block.
                for (PlanGoodsInfo pgi : pgis) {
                    if (pgi.getNum() <= 0) {
                        continue;
                    }
                    bs = getMinBs(pd, pgi.getPlanGoods(), pgi.getNum(), bs);
                    if (bs <= 0) {
                        return new ArrayMap<>();
                    }
                }
            } else {
                // 单品、品牌、分类
                double entrySl = num;
                // Example: an item row needing 2 with 5 in the cart gives 2, and a category row
                // needing 3 with 4 in the cart gives 1, so bs becomes 1.
                bs = getMinBs(pd, null, entrySl, bs);
                if (bs <= 0) {
                    return new ArrayMap<>();
                }
            }
        }
        // 处理商品
        if (bs <= 0) {
            return new ArrayMap<>();
        }
        // Each code found under an entry gets the full allowance of zhsl times bs, further
        // multiplied by the member's sl for sets; continuing the example, the item code gets 2 and
        // each matched category code gets 3.
        for (Map.Entry<String, PlanVal> entry : detailMap.entrySet()) {
            PlanDetail pd = entry.getValue().getDetail();
            PlanVal pv = entry.getValue();
            for (String ggbm : pv.getGoodsCodeSet()) {
                String bmlx = pd.getBmlx();
                if ("3".equals(bmlx)) {
                    // 集合
                    PlanGoodsInfo pgi = pv.getCxJhMap().get(ggbm);
                    if (pgi == null) {
                        continue;
                    }
                    // 商品ID占用数量
                    double pgjz = MathUtil.multiply(3, MathUtil.multiply(3, pd.getZhsl(), pgi.getPlanGoods().getSl())
                            .doubleValue(), bs).doubleValue();
                    result.put(ggbm, pgjz);
                } else {
                    double goodsZl = MathUtil.multiply(3, pd.getZhsl(), bs).doubleValue();
                    result.put(ggbm, goodsZl);
                }
            }
        }
        return result;
    }

    /**
     * 获取当次最小组合倍数
     */
    private int getMinBs(PlanDetail pd, PlanGoods be, double num, int min) {
        // Returns how many whole combinations num covers, capped by min; a min of 0 means no cap
        // yet, which happens only on the first call because callers stop as soon as bs falls to 0.
        double zhsl = ObjectUtil.toDouble(pd.getZhsl());
        // For a set member, the units per combination are zhsl times the member's sl, with 1 as
        // the default passed for sl; a set with no member row yields 0.
        if ("3".equals(pd.getBmlx())) {
            if (be == null) {
                return 0;
            }
            // 集合促销，一个商品ID占N个商品
            zhsl = MathUtil.multiply(-1, zhsl, ObjectUtil.toDouble(be.getSl(), 1d)).doubleValue();
        }
        // 本次商品数量可组成的组合倍数
        int bs = MathUtil.divide(0, RoundingMode.DOWN, num, zhsl).intValue();
        if (min == 0) {
            return bs;
        }
        return Math.min(min, bs);
    }

    /**
     * 获取参与该商品的购买方案
     */
    private PlanVal getPlanVal(ArrayMap<String, PlanVal> pvMap, ShoppingGoods g) {
        // 单品
        PlanVal pv = pvMap.get(getDpKey(g.getSpbm()));
        // Lookup order sets precedence: item first, then category prefixes from shortest to
        // longest, then brand, then the first set entry listing the code, so a goods code matched
        // by several rows is counted under only one.
        if (pv != null) {
            return pv;
        }
        List<String> flList = splitGoodsCateCode(g.getLbbm());
        for (String fl : flList) {
            pv = pvMap.get(getLbKey(fl));
            if (pv != null) {
                return pv;
            }
        }
        pv = pvMap.get(getPpKey(g.getPpbm()));
        if (pv != null) {
            return pv;
        }
        // 集合
        for (PlanVal v : pvMap.values()) {
            if (!"3".equals(v.getDetail().getBmlx())) {
                continue;
            }
            if (ObjectUtil.isEmpty(v.getCxJhMap())) {
                continue;
            }
            if (!v.getCxJhMap().containsKey(g.getSpbm())) {
                continue;
            }
            return v;
        }
        return null;
    }

    /**
     * 拆分商品分类编码
     */
    private List<String> splitGoodsCateCode(String cateCode) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(cateCode)) {
            return result;
        }
        // 编码总长度
        int len = cateCode.length();
        // Builds prefixes in steps of two characters and always ends with the whole code: 010203
        // gives 01, 0102 and 010203, and 01020 gives 01, 0102 and 01020.
        for (int i = 0; i < len; ) {
            i += 2;
            result.add(cateCode.substring(0, Math.min(i, len)));
        }
        return result;
    }

    /**
     * 获取单品 key
     */
    private String getDpKey(String spbm) {
        // The prefixes keep the four kinds apart in one map, so an item and a category that share
        // a code do not collide.
        return String.format("dp_%s", spbm);
    }

    /**
     * 获取类别 key
     */
    private String getLbKey(String lbbm) {
        return String.format("lb_%s", lbbm);
    }

    /**
     * 获取品牌 key
     */
    private String getPpKey(String ppbm) {
        return String.format("pp_%s", ppbm);
    }

    /**
     * 获取集合 key
     */
    private String getJhKey(String jeCode) {
        return String.format("jh_%s", jeCode);
    }

    /**
     * 商品插销集合数据
     */
    private static class PlanVal implements Serializable {

        /**
         * 当次购买数量
         */
        private double num;

        /**
         * 当前购物车商品ID集合
         */
        private ArraySet<String> goodsCodeSet;

        /**
         * 组合商品数据
         */
        private ArrayMap<String, PlanGoodsInfo> cxJhMap;

        /**
         * 当前插销方案
         */
        private PlanDetail detail;

        /**
         * num starts at zero, and the map holding these objects is rebuilt on every calc; both
         * collections start empty and are filled by calc and getPlanCombList.
         */
        public PlanVal(PlanDetail detail) {
            this.cxJhMap = new ArrayMap<>();
            this.goodsCodeSet = new ArraySet<>();
            this.detail = detail;
        }

        public PlanDetail getDetail() {
            return detail;
        }

        public void setDetail(PlanDetail detail) {
            this.detail = detail;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public ArraySet<String> getGoodsCodeSet() {
            return goodsCodeSet;
        }

        public void setGoodsCodeSet(ArraySet<String> goodsCodeSet) {
            this.goodsCodeSet = goodsCodeSet;
        }

        public ArrayMap<String, PlanGoodsInfo> getCxJhMap() {
            return cxJhMap;
        }

        public void setCxJhMap(ArrayMap<String, PlanGoodsInfo> cxJhMap) {
            this.cxJhMap = cxJhMap;
        }
    }

    /**
     * Pairs one set member's PlanGoods row with the cart quantity summed for its goods code; the
     * row's sj gives the price, and its sl scales the units needed per combination.
     */
    private static class PlanGoodsInfo implements Serializable {

        /**
         * 当次购买数量
         */
        private double num;

        /**
         * 组合商品数据
         */
        private PlanGoods planGoods;

        public PlanGoodsInfo(PlanGoods planGoods) {
            this.planGoods = planGoods;
        }

        public PlanGoods getPlanGoods() {
            return planGoods;
        }

        public void setPlanGoods(PlanGoods planGoods) {
            this.planGoods = planGoods;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }
    }

}
