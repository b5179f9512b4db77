/*
 * Prints one price label for the current goods as a single CPCL page. The template JSON is
 * checked, parsed into LabelTagParse and sized for CPCL. Each visible template item is then
 * matched by data name to a goods field, turned into text and placed at its scaled position, while
 * the barcode is drawn directly. Price fields go through the weighing-mode conversion and are
 * rounded half-up to the template's price decimals. The page is then closed and its bytes are
 * added to a PrintParams that carries the setting's print count and callback.
 */
package com.jallevel.cashier.biz.printer.label;

import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.PriceLabelPrintBo;
import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.data.cloud.model.LabelTag;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.printer.command.gprinter.CpclCommand;
import com.bribenex.library.printer.command.gprinter.LabelCommand;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.math.RoundingMode;
import java.util.Vector;

public class PriceLabelCPCLPrint extends BasicPriceLabelPrint {

  @Override
  protected PrintParams print(PrinterInfo setting, PriceLabelPrintBo tag) {
    // Rejects a missing template, content that parses to null, and a template without a size
    // before any command is built.
    if (tag.getTemplate() == null) {
      throw new SimpleException("请选择标签打印模板");
    }
    LabelTagParse track = JsonConverter.toObject(tag.getTemplate().getContent(), LabelTagParse.class);
    if (track == null) {
      throw new SimpleException("标签打印模板格式为空");
    }
    if (ObjectUtil.isEmpty(track.getPanleSize())) {
      throw new SimpleException("标签模板未指定宽高");
    }
    PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
    printParams.setPrintNum(setting.getPrintNum());
    printParams.setCallback(getPrintParamsCallback(setting));

    // Must run before addInitializePrinter and getXY, which use the page sizes and paper ratio
    // that parse sets.
    track.parse("CPCL");
    PriceLabelPrintBo.WeighingMode weighingMode = tag.getWeighingMode();
    LabelCommand.DIRECTION direction = LabelCommand.DIRECTION.FORWARD;
    LabelGoods goods = tag.getCurrentGoods();
    CpclCommand cpcl = new CpclCommand();
    // Page height and width come from the CPCL-converted template size; the page is printed as
    // many times as the goods' own print count.
    cpcl.addInitializePrinter(track.getHeight(), goods.getPrintNum());
    cpcl.addPagewidth(track.getWidth());

    // Hidden items are skipped. Items with an unmatched data name, and HJMC, set no text and add
    // nothing.
    for (LabelTag.DataDTO item : track.getData()) {
      if (item.isIshide()) {
        continue;
      }
      String text = null;
      // A null data name becomes "" and case is ignored, so "tm" matches TM.
      String dataName = ObjectUtil.getOrDefault(item.getDataname(), "").toUpperCase();
      switch (dataName) {
        case BasicPriceLabelPrint.LabelType.TM:
          int[] tmXy = track.getXY(item.getLoaction());
          int[] tmSize = track.getTagSize(item.getSize());
          // The Code 128 barcode height is taken from the scaled tag height; the scaled width is
          // not used.
          cpcl.addBarcode(CpclCommand.COMMAND.BARCODE, CpclCommand.CPCLBARCODETYPE.CODE128, tmSize[1], tmXy[0], tmXy[1], goods.getTm());
          break;
        case BasicPriceLabelPrint.LabelType.SPMC:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getSpmc());
          break;
        case BasicPriceLabelPrint.LabelType.SPHH:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getSphh());
          break;
        case BasicPriceLabelPrint.LabelType.SPMS:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getDescribeGoods());
          break;
        case BasicPriceLabelPrint.LabelType.SPBM:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getSpbm());
          break;
        case BasicPriceLabelPrint.LabelType.CSBM:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getCsbm());
          break;
        // With isshowval set, an sj of "30" in ONE_CATTY mode with two price decimals prints
        // 15.00, while non-weighed goods print 30.00.
        case BasicPriceLabelPrint.LabelType.SJ:
          double sjDoubleValue = ObjectUtil.toDouble(getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getSj()));
          text = MathUtil.converterToBigDecimal(priceCalculation(goods.isWeighing(),
                  sjDoubleValue, weighingMode)).setScale(track.getPriceXsw(), RoundingMode.HALF_UP).toPlainString();
          break;
        case BasicPriceLabelPrint.LabelType.KSRQ:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getPlan_date_start());
          break;
        case BasicPriceLabelPrint.LabelType.JSRQ:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getPlan_date_end());
          break;
        case BasicPriceLabelPrint.LabelType.CD:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getSccd());
          break;
        case BasicPriceLabelPrint.LabelType.HYJ:
          double hyjDoubleValue = ObjectUtil.toDouble(getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getHyj()));
          text = MathUtil.converterToBigDecimal(priceCalculation(goods.isWeighing(),
                  hyjDoubleValue, weighingMode)).setScale(track.getPriceXsw(), RoundingMode.HALF_UP).toPlainString();
          break;
        case BasicPriceLabelPrint.LabelType.ZKJ:
          // Uses sjorzk when it is above 0, otherwise sj, and then converts for weight like SJ.
          String zkjOriginal = ObjectUtil.toDouble(goods.getSjorzk()) > 0 ? goods.getSjorzk() : goods.getSj();
          double zkjDoubleValue = ObjectUtil.toDouble(getDefaultName(item.isIsshowval(), item.getDefaultname(), zkjOriginal));
          text = MathUtil.converterToBigDecimal(priceCalculation(goods.isWeighing(),
                  zkjDoubleValue, weighingMode)).setScale(track.getPriceXsw(), RoundingMode.HALF_UP).toPlainString();
          break;
        case BasicPriceLabelPrint.LabelType.JSJ:
          // Prints sj minus sjorzk, e.g. 10 and 8.5 give 1.50, and 0 when no sjorzk above 0 is set.
          // This field is not adjusted for weighing mode.
          double sj = ObjectUtil.toDouble(goods.getSj());
          double sjorzk = ObjectUtil.toDouble(goods.getSjorzk()) > 0 ? ObjectUtil.toDouble(goods.getSjorzk()) : sj;
          String sub = MathUtil.subtract(2, sj, sjorzk).toString();
          text = MathUtil.converterToBigDecimal(getDefaultName(item.isIsshowval(),
                  item.getDefaultname(), sub)).setScale(track.getPriceXsw(), RoundingMode.HALF_UP).toPlainString();
          break;
        case BasicPriceLabelPrint.LabelType.HJMC:
          break;
        case BasicPriceLabelPrint.LabelType.HJBM:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getGzbm());
          break;
        case BasicPriceLabelPrint.LabelType.JLDW:
          // When weighed goods have a mode, getUnit replaces this whole text with the weight unit,
          // caption included.
          String jldw = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getJldw());
          text = getUnit(goods.isWeighing(), jldw, weighingMode);
          break;
        case BasicPriceLabelPrint.LabelType.GGXH:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getGgxh());
          break;
        case BasicPriceLabelPrint.LabelType.KSTIME:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getPlan_time_start());
          break;
        case BasicPriceLabelPrint.LabelType.JTIME:
          text = getDefaultName(item.isIsshowval(), item.getDefaultname(), goods.getPlan_time_end());
          break;
        case BasicPriceLabelPrint.LabelType.DYSJ:
          // Prints the current time rather than a goods field, using the item's date format or
          // "yyyy-MM-dd".
          text = DateUtils.getCurrentTime(ObjectUtil.getValueOrDefault(item.getDateformat(), "yyyy-MM-dd"));
          break;
        case BasicPriceLabelPrint.LabelType.XJ:
          // sjorzk takes priority over sj when it is above 0, with no weighing-mode conversion.
          String xjoriginal = ObjectUtil.toDouble(goods.getSjorzk()) > 0 ? goods.getSjorzk() : goods.getSj();
          text = MathUtil.converterToBigDecimal(getDefaultName(item.isIsshowval(),
                  item.getDefaultname(), xjoriginal)).setScale(track.getPriceXsw(), RoundingMode.HALF_UP).toPlainString();
          break;
      }
      // Empty text, such as after TM or HJMC, adds nothing to the page.
      if (ObjectUtil.isNotEmpty(text)) {
        addText(text, item, track, cpcl);
      }
    }

    // Closes the page form and prints it once all items are placed.
    cpcl.addForm();
    cpcl.addPrint();
    // Unboxes the command bytes into the array that PrintParams takes.
    Vector<Byte> vector = cpcl.getCommand();
    byte[] bytes = new byte[vector.size()];
    for (int i = 0; i < vector.size(); i++) {
      bytes[i] = vector.get(i);
    }
    printParams.add(bytes);
    return printParams;
  }

  /**
   * Places text at the item's scaled position. Fonts whose second size exceeds 12pt use FONT_10,
   * and all others use FONT_24.
   */
  private void addText(String content, LabelTag.DataDTO item, LabelTagParse track, CpclCommand cpcl) {
    int[] xy = track.getXY(item.getLoaction());
    if (track.isBigFont(item.getFont())) {
      cpcl.addText(CpclCommand.TEXT_FONT.FONT_10, xy[0], xy[1], content);
    } else {
      cpcl.addText(CpclCommand.TEXT_FONT.FONT_24, xy[0], xy[1], content);
    }
  }
}
