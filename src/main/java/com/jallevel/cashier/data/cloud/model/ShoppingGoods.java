/*
 * Extends the SaleGoods line with the state a checkout needs while pricing an item: a PlanDTO of
 * joined promotions, an ordered map from price type to unit price, and a map of DisRecord price
 * changes. It also holds fields for attributes, fresh and discount codes, catering, remaining
 * money and AI matching. resetPriceRecordMap seeds or prunes the price records. getDiscountFlag
 * and getDiscountDetail read the same map in insertion order, look up plan names in planDTO for
 * the "cxj" and "jm" keys, and skip those keys when planDTO holds no matching plan.
 */
package com.jallevel.cashier.data.cloud.model;

import android.text.TextUtils;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.type.CalcType;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.catering.dto.GoodsGroupDTO;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShoppingGoods extends SaleGoods {

  /**
   * Starts as an empty PlanDTO, so the discount text methods can query it without building one.
   * setPlanDTO replaces it outright.
   */
  private PlanDTO planDTO = new PlanDTO();

  /**
   * Defaults to "none", the same key that resetPriceRecordMap seeds as the base price entry.
   */
  private String priceType = "none"; // 商品收银类型
  /**
   * Insertion order matters here, because the discount text methods list entries in the order
   * price types were put in. A put on a key that already exists keeps that key's original
   * position.
   */
  private LinkedHashMap<String, Double> priceRecordMap = new LinkedHashMap<>(); // <目前使用的价格类型，该类型下当前的单价>，该商品的全部与价格相关的操作记录
  private String attrDesc;

  private double attrPrice;

  //餐饮专用
  private String ZDSP;

  //鲜码
  private boolean freshBarcode;
  private double freshCodeMoney;

  private int itemType;

  private double disCodeMoney;

  private double originNum = -1;

  private double originSSJE = -1;

  private double startSaleNum = 1.0;

  /**
   * Insertion-ordered. clearDisRecord empties it in place, so the same map instance stays attached
   * to the item.
   */
  private LinkedHashMap<Integer, DisRecord> disRecordMap = new LinkedHashMap<>();

  private GoodsGroupDTO itemGroup;

  private double remainingMoney;
  private boolean isAddRemainingMoney;
  private int crmBalanceState;

  //AI使用的字段
  private int aiIndex;
  private Long aiTargetId;
  private String aiMatchId;
  private String tableName;

  /**
   * 重置收银已使用的活动数据
   */
  public void resetPriceRecordMap() {
    // With an empty map this seeds the base entries: "none" at getSj(), then "goods_manual_zk" at
    // getYhj() when getYhlx() is "x", then "give" at 0 when getGive_is() is 1. Otherwise it only
    // prunes: "zkj", "none" and "goods_manual_zk" stay, "give" goes when getGive_is() is 0, and
    // every other key goes. Nothing is re-added on this path, so a "give" missing from a non-empty
    // map stays missing. Example: {none=10, zkj=8, cxj=7, give=0} with getGive_is() 0 becomes
    // {none=10, zkj=8}.
    if (ObjectUtil.isEmpty(priceRecordMap)) {
      priceRecordMap.put("none", getSj());
      if ("x".equals(getYhlx())) {
        priceRecordMap.put("goods_manual_zk", getYhj());
      }
      if (getGive_is() == 1) {
        priceRecordMap.put("give", 0D);
      }
    } else {
      // Removal goes through the iterator because removing from the map inside the loop would
      // throw ConcurrentModificationException.
      Iterator<Map.Entry<String, Double>> iterator = priceRecordMap.entrySet().iterator();
      while (iterator.hasNext()) {
        String recordType = iterator.next().getKey();
        switch (recordType) {
          case "zkj":
          case "none":
          case "goods_manual_zk":
            // 保留
            break;
          case "give":
            if (getGive_is() == 0) {
              iterator.remove();
            }
            break;
          default:
            // 默认移除
            iterator.remove();
        }
      }
    }
  }

  public String getRemainderNum() {
    // Takes getFtl() from getSl() through MathUtil.subtract and passes the result through
    // MathUtil.replaceEndZero. Any zero or negative result becomes "0", so no negative remainder
    // is shown. Example: getSl() 3 and getFtl() 1.5 give "1.5", while getFtl() 4 gives "0".
    String remainNum = MathUtil.replaceEndZero(MathUtil.subtract(-1, getSl(), getFtl()));
    if (ObjectUtil.toDouble(remainNum) <= 0) {
      return "0";
    } else {
      return remainNum;
    }
  }

  /**
   * 属性描述
   */
  public String getAttrDesc() {
    // The description is computed once from getMemo2() and cached in attrDesc. Later changes to
    // memo2 are not picked up, and a null result is simply recomputed on the next call.
    if (attrDesc != null) {
      return attrDesc;
    }
    return attrDesc = DataUtil.getDishAttrDesc(getMemo2(), false);
  }

  /**
   * 餐饮商品
   */
  public boolean isCyGood() {
    // TextUtils.equals is null-safe, so an unset ZDSP reads as not a catering item instead of
    // throwing.
    return TextUtils.equals("1", getZDSP());
  }

  /**
   * 清除该商品的价格改变记录
   */
  public void clearDisRecord() {
    // The null check is needed because setDisRecordMap accepts null.
    if (getDisRecordMap() != null) {
      getDisRecordMap().clear();
    }
  }

  /**
   * 添加到价格改变记录
   *
   * @param disType   改变类型
   * @param lastPrice 该次改变前价格
   * @param curPrice  改变后价格
   */
  public void addDisRecord(int disType, String disNo, Double lastPrice, Double curPrice) {
    // Delegates entirely to CalcUtil.addGoodsDisRecord, passing this item; nothing is recorded
    // here directly.
    CalcUtil.addGoodsDisRecord(this, disType, disNo, lastPrice, curPrice);
  }

  /**
   * 已参与过的多重优惠
   */
  public String getDiscountFlag() {
    // Joins one label per price record with "、" and skips "none". "cxj" gives the joined plan's
    // name, "jm" gives each joined reduce plan's name, and any other key gives
    // CalcType.Price.getName(key). A "cxj" or "jm" key with no matching plan in planDTO adds
    // nothing. Example: records {none, zkj, cxj} with joined plan "A" give the zkj label, then
    // "、A".
    if (ObjectUtil.isEmpty(priceRecordMap)) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, Double> recordEntry : priceRecordMap.entrySet()) {
      if ("none".equals(recordEntry.getKey())) {
        continue;
      }
      switch (recordEntry.getKey()) {
        case "cxj":
          if (planDTO.getJoinedPlan() != null) {
            builder.append(planDTO.getJoinedPlan().getPlan().getPlan_name()).append("、");
          }
          break;
        case "jm":
          if (ObjectUtil.isNotEmpty(planDTO.getJoinedReducePlanMap())) {
            for (PlanDTO.Item item : planDTO.getJoinedReducePlanMap().values()) {
              builder.append(item.getPlan().getPlan_name()).append("、");
            }
          }
          break;
        default:
          builder.append(CalcType.Price.getName(recordEntry.getKey())).append("、");
      }
    }
    // Drops the trailing "、" left by the last label. An empty builder, as when only "none" is
    // present, returns "".
    if (builder.length() > 0) {
      return builder.substring(0, builder.length() - 1);
    }
    return "";
  }

  /**
   * 优惠明细。
   */
  public String getDiscountDetail() {
    // Builds one line per ordinary price record in the form "label: " followed by the value
    // formatted with MathUtil.formatNum. For "cxj" and "jm" it writes a header line, then the plan
    // id and plan name separated by a tab, and the "jm" header repeats for each reduce plan. A
    // blank line goes before a plan section only when text already precedes it. Example: {none=10,
    // zkj=8} yields the zkj label, ": ", and then 8 formatted.
    if (ObjectUtil.isEmpty(priceRecordMap)) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, Double> recordEntry : priceRecordMap.entrySet()) {
      if ("none".equals(recordEntry.getKey())) {
        continue;
      }
      switch (recordEntry.getKey()) {
        case "cxj":
          if (planDTO.getJoinedPlan() != null) {
            if (builder.length() > 0) {
              builder.append("\n");
            }
            builder.append("促销活动如下:").append("\n");
            builder.append(planDTO.getJoinedPlan().getPlan().getPlan_id()).append("\t");
            builder.append(planDTO.getJoinedPlan().getPlan().getPlan_name()).append("\n");
          }
          break;
        case "jm":
          if (ObjectUtil.isNotEmpty(planDTO.getJoinedReducePlanMap())) {
            if (builder.length() > 0) {
              builder.append("\n");
            }
            for (PlanDTO.Item item : planDTO.getJoinedReducePlanMap().values()) {
              builder.append("满省活动如下:").append("\n");
              builder.append(item.getPlan().getPlan_id()).append("\t");
              builder.append(item.getPlan().getPlan_name()).append("\n");
            }
          }
          break;
        default:
          builder.append(CalcType.Price.getName(recordEntry.getKey())).append(": ");
          builder.append(MathUtil.formatNum(recordEntry.getValue())).append("\n");
      }
    }
    // Removes the final "\n" so the text ends on its last line.
    if (builder.length() > 0) {
      return builder.substring(0, builder.length() - 1);
    }
    return "";
  }

  public PlanDTO getPlanDTO() {
    return planDTO;
  }

  public void setPlanDTO(PlanDTO planDTO) {
    this.planDTO = planDTO;
  }

  public String getPriceType() {
    return priceType;
  }

  public void setPriceType(String priceType) {
    this.priceType = priceType;
  }

  public LinkedHashMap<String, Double> getPriceRecordMap() {
    return priceRecordMap;
  }

  public void setPriceRecordMap(LinkedHashMap<String, Double> priceRecordMap) {
    this.priceRecordMap = priceRecordMap;
  }

  public double getAttrPrice() {
    return attrPrice;
  }

  public void setAttrPrice(double attrPrice) {
    this.attrPrice = attrPrice;
  }

  public String getZDSP() {
    return ZDSP;
  }

  public void setZDSP(String ZDSP) {
    this.ZDSP = ZDSP;
  }

  public boolean isFreshBarcode() {
    return freshBarcode;
  }

  public void setFreshBarcode(boolean freshBarcode) {
    this.freshBarcode = freshBarcode;
  }

  public double getFreshCodeMoney() {
    return freshCodeMoney;
  }

  public void setFreshCodeMoney(double freshCodeMoney) {
    this.freshCodeMoney = freshCodeMoney;
  }

  public double getDisCodeMoney() {
    return disCodeMoney;
  }

  public void setDisCodeMoney(double disCodeMoney) {
    this.disCodeMoney = disCodeMoney;
  }

  public double getOriginNum() {
    return originNum;
  }

  public void setOriginNum(double originNum) {
    this.originNum = originNum;
  }

  public double getOriginSSJE() {
    return originSSJE;
  }

  public void setOriginSSJE(double originSSJE) {
    this.originSSJE = originSSJE;
  }

  public double getStartSaleNum() {
    return startSaleNum;
  }

  public void setStartSaleNum(double startSaleNum) {
    this.startSaleNum = startSaleNum;
  }

  public LinkedHashMap<Integer, DisRecord> getDisRecordMap() {
    return disRecordMap;
  }

  public void setDisRecordMap(LinkedHashMap<Integer, DisRecord> disRecordMap) {
    this.disRecordMap = disRecordMap;
  }

  public int getItemType() {
    return itemType;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public GoodsGroupDTO getItemGroup() {
    return itemGroup;
  }

  public void setItemGroup(GoodsGroupDTO itemGroup) {
    this.itemGroup = itemGroup;
  }

  public double getRemainingMoney() {
    return remainingMoney;
  }

  public void setRemainingMoney(double remainingMoney) {
    this.remainingMoney = remainingMoney;
  }

  public boolean isAddRemainingMoney() {
    return isAddRemainingMoney;
  }

  public void setAddRemainingMoney(boolean addRemainingMoney) {
    isAddRemainingMoney = addRemainingMoney;
  }

  public int getCrmBalanceState() {
    return crmBalanceState;
  }

  public void setCrmBalanceState(int crmBalanceState) {
    this.crmBalanceState = crmBalanceState;
  }

  public int getAiIndex() {
    return aiIndex;
  }

  public void setAiIndex(int aiIndex) {
    this.aiIndex = aiIndex;
  }

  public Long getAiTargetId() {
    return aiTargetId;
  }

  public void setAiTargetId(Long aiTargetId) {
    this.aiTargetId = aiTargetId;
  }

  public String getAiMatchId() {
    return aiMatchId;
  }

  public void setAiMatchId(String aiMatchId) {
    this.aiMatchId = aiMatchId;
  }

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }
}
