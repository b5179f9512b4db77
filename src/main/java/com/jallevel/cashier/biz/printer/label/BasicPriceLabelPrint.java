/*
 * Shared helpers for price-label printers: they rescale a price and swap its unit when goods are
 * sold by weight in one of the weighing modes, build a field's printed text from its caption and
 * value, and convert points to a density-based size. The nested interfaces hold string keys.
 * LabelType codes are the values that an upper-cased template data name is switched on when a
 * printer picks which goods field to print.
 */
package com.jallevel.cashier.biz.printer.label;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.bo.PriceLabelPrintBo;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;

public abstract class BasicPriceLabelPrint extends BasicPrint<PriceLabelPrintBo> {

  /**
   * Non-weighed goods, or goods with no mode, return the price unchanged. Otherwise the price is
   * divided by 2, 4 or 20, so 30 in ONE_CATTY mode gives 15.0, which pairs with the 500g unit from
   * getUnit.
   */
  protected String priceCalculation(boolean isWeighing, double price, PriceLabelPrintBo.WeighingMode weighingMode) {
    if (!isWeighing || ObjectUtil.isEmpty(weighingMode)) {
      return String.valueOf(price);
    }
    switch (weighingMode) {
      case ONE_CATTY:
        price = MathUtil.divide(-1, price, 2D).doubleValue();
        break;
      case HALF_CATTY:
        price = MathUtil.divide(-1, price, 4D).doubleValue();
        break;
      case FIFTY_GRAMS:
        price = MathUtil.divide(-1, price, 20D).doubleValue();
        break;
      default:
        break;
    }
    return String.valueOf(price);
  }

  /**
   * Returns the weight that matches the divisor in priceCalculation, so the printed price and unit
   * stay consistent. Non-weighed goods, or goods with no mode, keep the given unit.
   */
  protected String getUnit(boolean isWeighing, String unit, PriceLabelPrintBo.WeighingMode weighingMode) {
    if (!isWeighing || ObjectUtil.isEmpty(weighingMode)) {
      return unit;
    }
    switch (weighingMode) {
      case ONE_CATTY:
        return "500g";
      case HALF_CATTY:
        return "250g";
      case FIFTY_GRAMS:
        return "50g";
      default:
        break;
    }
    return unit;
  }

  protected String getUnitType(PriceLabelPrintBo.WeighingMode weighingMode) {
    switch (weighingMode) {
      case ONE_CATTY:
        return "市斤价";
      case HALF_CATTY:
        return "半斤价";
      case FIFTY_GRAMS:
        return "50g价";
      default:
        return null;
    }
  }

  /**
   * When isShowVal is true only the bare value is printed; when false, caption and value are
   * joined, so "Price" and "9.9" give "Price:9.9". Null or empty inputs become "" first, so false
   * with both empty yields ":".
   */
  protected String getDefaultName(boolean isShowVal, String defaultName, String value) {
    defaultName = StringUtil.defaultIfEmpty(defaultName, "");
    value = StringUtil.defaultIfEmpty(value, "");
    if (isShowVal) {
      return value;
    } else {
      return String.format("%s:%s", defaultName, value);
    }
  }

  /**
   * Scales the size by densityDpi over 72, so 12pt at 320 dpi gives 53.33.
   */
  protected static float pt2Sp(float pt) {
    return AppContext.get().getResources().getDisplayMetrics().densityDpi / 72f * pt;
  }

  public interface TagSetType {
    // 默认模板
    String DEFAULT_TEMPLATE = "DefaultTemplate";
    // 打印类型
    String PRINT_TYPE = "PrintType";
    // 设备名称
    String DEVICE_NAME = "printerDeviceName";
    // 设备地址
    String DEVICE_ADDRESS = "printerDeviceAddress";
    // 打印方向
    String DIRECTION = "direction";
    // 称重模式
    String WEIGHING_MODE = "weighingMode";
  }

  /**
   * A template item's data name is upper-cased and matched against these codes in
   * PriceLabelCPCLPrint to choose the goods field it prints.
   */
  public interface LabelType {

    String TM = "TM";
    String SPMC = "SPMC";
    String SPHH = "SPHH";
    String SPBM = "SPBM";
    String CSBM = "CSBM";
    String SJ = "SJ";
    String KSRQ = "KSRQ";
    String JSRQ = "JSRQ";
    String CD = "CD";
    String HYJ = "HYJ";
    String ZKJ = "ZKJ";
    String JSJ = "JSJ";
    String HJMC = "HJMC";
    String HJBM = "HJBM";
    String HJY = "HJY";
    String JLDW = "JLDW";
    String GGXH = "GGXH";
    String KSTIME = "KSTIME";
    String JTIME = "JTIME";
    String DYSJ = "DYSJ";
    String XJ = "XJ";
    String SPMS = "SPMS";
  }
}
