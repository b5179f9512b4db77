/*
 * Builds a TSPL label for one goods item from a JSON label template and returns the command bytes
 * inside a PrintParams. The template is checked first: it must be present, must parse, and must
 * give a panel size. The parsed LabelTagParse then supplies the label size, the field list, each
 * field's position and font, and the price decimal places. Each visible template field is mapped
 * by its dataname to a value on the current goods and drawn as text, or as a barcode for TM. The
 * command list ends with the copy count and a buzzer command, and is then flattened into one byte
 * array.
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
import com.bribenex.library.printer.command.gprinter.EscCommand;
import com.bribenex.library.printer.command.gprinter.LabelCommand;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Vector;

public class PriceLabelTSPLPrint extends BasicPriceLabelPrint{
    /**
     * The three checks run in order and each one throws SimpleException, so no command is built
     * for a missing template, unparseable content or missing width and height.
     */
    @Override
    protected PrintParams print(PrinterInfo printerInfo, PriceLabelPrintBo bo) {
        if(bo.getTemplate()==null){
            throw new SimpleException("请选择标签打印模板");
        }
        LabelTagParse obj = JsonConverter.toObject(bo.getTemplate().getContent(), LabelTagParse.class);
        if(obj==null){
            throw new SimpleException("标签打印模板格式为空");
        }
        if(ObjectUtil.isEmpty(obj.getPanleSize())){
            throw new SimpleException("标签模板未指定宽高");
        }
        // The ticket spec is fixed at SPEC_58 whatever the printer's configured spec, because the
        // label is sent as raw command bytes rather than formatted rows.
        PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printerInfo));
        // parse("TSPL") is called before getWidth, getHeight, getXY and getTagSize are read below.
        obj.parse("TSPL");
        PriceLabelPrintBo.WeighingMode weighingMode = bo.getWeighingMode();
        LabelCommand.DIRECTION direction = LabelCommand.DIRECTION.FORWARD; //标签结构位置
        //标签商品数据
        LabelGoods currentGoods = bo.getCurrentGoods();
        //初始化打印指令
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addSize(obj.getWidth(), obj.getHeight()); //纸张宽高
        labelCommand.addGap(3); //定位间隙
        labelCommand.addDirection(direction, LabelCommand.MIRROR.NORMAL); //标签摆放方向
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON); //请求打印机的响应
        labelCommand.addReference(0, 0); //原点坐标
        labelCommand.addDensity(LabelCommand.DENSITY.DNESITY4); //打印标签浓度
        labelCommand.addTear(EscCommand.ENABLE.ON); //进纸后撕纸模式
        // CLS clears the printer's image buffer. It comes after the setup commands and before any
        // field is drawn, so each label starts blank.
        labelCommand.addCls(); //清空

        //遍历标签数据格式
        Iterator<LabelTag.DataDTO> iterator = obj.getData().iterator();
        // Each template entry yields at most one drawing command, and entries flagged hidden are
        // skipped entirely.
        while (iterator.hasNext()){
            LabelTag.DataDTO dataDTO = iterator.next();
            if(dataDTO.isIshide()){
                continue;
            }
            //数据类型
            String dataName = ObjectUtil.getOrDefault(dataDTO.getDataname(), "").toUpperCase();
            String strData = null; //打印内容
            // These locals are reused by several cases and are assigned fresh inside each case
            // that uses them.
            double sj , hyj, zkj;
            switch (dataName){
                case "HJBM": //货架码/柜组码
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getGzbm());
                    break;
                case "SPHH": //商品货号
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getSphh());
                    break;
                case "SPMC": //商品名称
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getSpmc());
                    break;
                case "CSBM": //厂商编码
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getCsbm());
                    break;
                case "JLDW": //计量单位
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getJldw());
                    // The unit text from getDefaultName is passed through getUnit together with
                    // the goods' weighing flag and the weighing mode.
                    strData = getUnit(currentGoods.isWeighing(), strData, weighingMode);
                    break;
                case "JTIME": //结束时间
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getPlan_time_end());
                    break;
                case "KSTIME": //开始时间
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getPlan_time_start());
                    break;
                case "JSRQ": //结束日期
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getPlan_date_end());
                    break;
                case "KSRQ": //开始日期
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getPlan_date_start());
                    break;
                case "SJ": //售价
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getSj());
                    // The chosen text is converted to a double, passed through priceCalculation
                    // with the weighing flag and mode, and rounded HALF_UP to getPriceXsw()
                    // places; for example, 12.345 at 2 places prints "12.35". toPlainString keeps
                    // the result out of exponent notation.
                    sj = ObjectUtil.toDouble(strData);
                    sj = ObjectUtil.toDouble(priceCalculation(currentGoods.isWeighing(), sj, weighingMode));
                    strData = MathUtil.converterToBigDecimal(sj)
                            .setScale(obj.getPriceXsw(), RoundingMode.HALF_UP)
                            .toPlainString();
                    break;
                case "XJ": //现价
                    // The current price is the discount price when one is set (above 0), otherwise
                    // the sale price. It is rounded but not adjusted for weighing mode.
                    String xj = ObjectUtil.toDouble(currentGoods.getSjorzk()) > 0 ? currentGoods.getSjorzk() : currentGoods.getSj();
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), xj);
                    strData = MathUtil.converterToBigDecimal(strData)
                            .setScale(obj.getPriceXsw(), RoundingMode.HALF_UP)
                            .toPlainString();
                    break;
                case "ZKJ": //折扣价
                    // Uses the same fallback as XJ, taking sjorzk when it is above 0 and otherwise
                    // sj; for example, sj 10 and sjorzk 8 give 8. Unlike XJ, the value then goes
                    // through priceCalculation before rounding.
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(),
                            ObjectUtil.toDouble(currentGoods.getSjorzk()) > 0 ? currentGoods.getSjorzk() : currentGoods.getSj());
                    zkj = ObjectUtil.toDouble(strData);
                    zkj = ObjectUtil.toDouble(priceCalculation(currentGoods.isWeighing(), zkj, weighingMode));
                    strData = MathUtil.converterToBigDecimal(zkj)
                            .setScale(obj.getPriceXsw(), RoundingMode.HALF_UP)
                            .toPlainString();
                    break;
                case "HYJ": //会员价
                    // Follows the same pipeline as SJ: getDefaultName, then priceCalculation for
                    // weighing, then HALF_UP rounding to getPriceXsw() places.
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getHyj());
                    hyj = ObjectUtil.toDouble(strData);
                    hyj = ObjectUtil.toDouble(priceCalculation(currentGoods.isWeighing(), hyj, weighingMode));
                    strData = MathUtil.converterToBigDecimal(hyj)
                            .setScale(obj.getPriceXsw(), RoundingMode.HALF_UP)
                            .toPlainString();
                    break;
                case "GGXH": //规格型号
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getGgxh());
                    break;
                case "SPBM": //商品编码
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getSpbm());
                    break;
                case "TM": //打印条码
                    // The barcode is drawn directly as CODE128 from the goods' tm value. strData
                    // stays null, so the text step after the switch skips this entry, and only the
                    // second value returned by getTagSize is used.
                    int[] xy = obj.getXY(dataDTO.getLoaction());
                    int[] size = obj.getTagSize(dataDTO.getSize());
                    labelCommand.add1DBarcode(xy[0], xy[1], LabelCommand.BARCODETYPE.CODE128, size[1], LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, currentGoods.getTm());
                    break;
                case "CD": //产地
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getSccd());
                    break;
                case "SPMS": //商品描述
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), currentGoods.getDescribeGoods());
                    break;
                case "JSJ": //节省价
                    // The saving is sj minus the discount price, computed at 2 places by
                    // MathUtil.subtract and then rescaled to getPriceXsw(). With no discount the
                    // discount price falls back to sj, so the result is 0; for example, sj 10.00
                    // and sjorzk 7.50 give 2.50. No weighing adjustment is applied here.
                    sj = ObjectUtil.toDouble(currentGoods.getSj());
                    zkj = ObjectUtil.toDouble(currentGoods.getSjorzk()) > 0 ? ObjectUtil.toDouble(currentGoods.getSjorzk()) : sj;
                    BigDecimal result = MathUtil.subtract(2, sj, zkj);
                    strData = result.toString();
                    strData = getDefaultName(dataDTO.isIsshowval(), dataDTO.getDefaultname(), strData);
                    strData = MathUtil.converterToBigDecimal(strData)
                            .setScale(obj.getPriceXsw(), RoundingMode.HALF_UP)
                            .toPlainString();
                    break;
                case "DYSJ": //打印时间
                    // Prints the current time using the field's dateformat, defaulting to
                    // yyyy-MM-dd. This case ignores isshowval and defaultname.
                    strData = DateUtils.getCurrentTime(ObjectUtil.getValueOrDefault(dataDTO.getDateformat(), "yyyy-MM-dd"));
                    break;
            }
            // Empty or null values draw nothing. These come from unmatched datanames, from TM, and
            // from getDefaultName results that are empty.
            if(ObjectUtil.isNotEmpty(strData)){
                addText(strData, dataDTO, obj, labelCommand);
            }
        }

        // The goods' own print count is passed to the label PRINT command, while printParams
        // separately carries the printer's print count set above.
        labelCommand.addPrint(1, currentGoods.getPrintNum()); //打印页数
        labelCommand.addSound(2, 100); //设置蜂鸣器
        //获取TSPL指令
        Vector<Byte> datas = labelCommand.getCommand();
        // The library returns boxed bytes in a Vector, so they are copied one by one, in order,
        // into the byte array that printParams sends.
        byte[] command = new byte[datas.size()];
        for (int j = 0; j < datas.size(); j++) {
            command[j] = datas.get(j);
        }
        printParams.add(command);
        return printParams;
    }
    /**
     * Draws one text field at the template's coordinates in the simplified Chinese font with no
     * rotation. isBigFont selects double width and height (MUL_2); otherwise normal size (MUL_1)
     * is used.
     */
    private void addText(String strData, LabelTag.DataDTO dataDTO, LabelTagParse obj, LabelCommand labelCommand){
        //横坐标、纵坐标等数据
        int[] xy = obj.getXY(dataDTO.getLoaction());
        if(obj.isBigFont(dataDTO.getFont())){ //字体大小
            labelCommand.addText(xy[0], xy[1], LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, strData);
        }else{
            labelCommand.addText(xy[0], xy[1], LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strData);
        }
    }
}
