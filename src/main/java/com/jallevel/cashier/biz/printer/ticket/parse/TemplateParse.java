/*
 * Turns a stored ticket template into printer commands for one print job. A subclass's parse first
 * calls createPrintParams, which loads the template into the template field and creates the
 * PrintParams with the current callback. It then loops over the template blocks, handling its own
 * block types and handing the rest to parseCommonFormat. The row builders read field text through
 * the subclass's getText and map the template's font and picture settings through getFontSize,
 * isBoldFont and the size switches. setCallback must run before createPrintParams, because the
 * callback is copied into the parameters only when they are created.
 */
package com.jallevel.cashier.biz.printer.ticket.parse;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.cloud.model.dto.TicketFormatDTO;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;
import com.bribenex.library.printer.utils.QRCodeUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * T is the print data record a subclass formats; it is held in printInfo for that subclass's
 * getText and block helpers.
 */
public abstract class TemplateParse<T> {
    protected final PrinterInfo printer;
    protected final T printInfo;
    /**
     * Null until createPrintParams has run; the block helpers reached from parse read it only
     * after that.
     */
    protected TicketFormatDTO template;
    /**
     * Copied into the print parameters only when createPrintParams builds them, so a later change
     * does not reach parameters already created.
     */
    protected PrintParams.Callback callback;

    public TemplateParse(PrinterInfo printer, T printInfo) {
        this.printer = printer;
        this.printInfo = printInfo;
    }

    public abstract PrintParams parse();

    public void setCallback(PrintParams.Callback callback) {
        this.callback = callback;
    }

    /**
     * 根据模板名称，创建打印参数对象
     *
     * @param templateName 模板名称
     * @return 打印参数对象
     */
    protected PrintParams createPrintParams(String templateName) {
        // The template is looked up by merchant id and store number from the current context, plus
        // the given template name.
        template = DB.get().sysParamsDao().getTicketTemplate(CTX.get().getMerId(), CTX.get().getStoreNo(), templateName);
        if (template == null) return null;

        // Only the 58 and 80 page types are accepted; a null or other value throws, with the
        // unrecognised value in the message.
        switch (ObjectUtil.getOrDefault(template.getPageType(), "")) {
            case "58":
            case "80":
                break;
            default:
                throw new SimpleException(String.format("无法识别收银小票模板%s规格", ObjectUtil.getOrDefault(template.getPageType(), "")));
        }

        // The checked page type string is turned into the ticket spec that the parameters are
        // built with.
        PrintParams params = new PrintParams(TicketSpec.parse(template.getPageType()));
        params.setCallback(callback);
        return params;
    }

    /**
     * 处理模板中的通用格式，子类解析自定义格式后，调用此方法解析通用格式
     *
     * @param content 模板原始内容
     */
    protected void parseCommonFormat(PrintParams params, TicketFormatDTO.Content content) {
        switch (ObjectUtil.getOrDefault(content.getLx(), "")) {
            case "0":
                addSingleRowData(params, content);
                break;
            case "1":
                addMulRowData(params, content);
                break;
            case "3":
                // A split line is skipped when the previous entry is already one, so adjacent
                // split blocks print as a single divider.
                if (!lastIsSplitLine(params)) {
                    params.addSplitLine(0, true);
                }
                break;
            case "4":
                // A blank row only adds vertical space.
                params.addRow("");
                break;
            case "5":
                addCustomTextData(params, content);
                break;
            case "7":
                addLogo(params, content);
                break;
            case "13":
                if (ObjectUtil.isEmpty(content.getNameContent())) break;
                for (TicketFormatDTO.Label label : content.getNameContent()) {
                    // Block type 13 prints one QR code per label from that label's URL; addQRCode
                    // ignores labels with an empty URL.
                    addQRCode(params, content, label.getUrl());
                }
                break;
        }
    }

    private boolean lastIsSplitLine(PrintParams params) {
        // Null or empty parameters count as not ending in a split line, so a leading split block
        // is still printed.
        if (params == null || params.isEmpty()) return false;

        char splitCharacter = params.getSplitCharacter();
        byte[] bytes = params.get(params.size() - 1);
        // Only the first 16 bytes of the last entry are checked. An entry of 32 split characters
        // passes, while a 10-byte entry fails, as does one with any other byte among its first 16.
        if (bytes.length < 16) return false;
        for (int i = 15; i >= 0; i--) {
            if (bytes[i] != splitCharacter) return false;
        }
        return true;
    }

    protected void addCustomTextData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) return;
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            // Custom text prints the label name itself rather than a looked-up field value, one
            // row per label.
            addText(params, content, label.getLabelname(), true);
        }
    }

    protected void addSingleRowData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) return;
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            String text = getText(label.getDataname());
            // A null field value drops the whole row; an empty value still prints, with its label
            // prefix when there is one.
            if (text == null) continue;
            final int fontSize = getFontSize(content.getFontSize());
            final boolean isBold = isBoldFont(content.getFontBlod());
            // Labels with an empty name print the bare value without the colon prefix.
            if (!TextUtils.isEmpty(label.getLabelname())) {
                text = String.format("%s: %s", label.getLabelname(), text);
            }
            params.addRow(fontSize, isBold, text);
        }
    }

    protected void addMulRowData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) return;
        List<String> texts = new ArrayList<>();
        // Consecutive labels with equal hh values join into one multi-column row. A label whose
        // next neighbour differs closes the pending group, or prints alone if nothing is pending.
        // For example, labels A and B with hh 1 followed by C with hh 2 give the row [A, B] and
        // then a single row C.
        final int labelSize = content.getNameContent().size();
        for (int i = 0; i < labelSize; i++) {
            TicketFormatDTO.Label label = content.getNameContent().get(i);
            String text = getText(label.getDataname());
            // Skipping a label leaves any pending group open, so its texts carry on into the next
            // label's decision.
            if (text == null) continue;
            // Whether the group continues depends only on the next label's hh, even if that label
            // later turns out to have a null value.
            if (i + 1 < labelSize) {
                TicketFormatDTO.Label next = content.getNameContent().get(i + 1);
                if (next.getHh() == label.getHh()) {
                    if (!TextUtils.isEmpty(label.getLabelname())) {
                        text = String.format("%s: %s", label.getLabelname(), text);
                    }
                    texts.add(text);
                } else {
                    if (ObjectUtil.isNotEmpty(texts)) {
                        if (!TextUtils.isEmpty(label.getLabelname())) {
                            text = String.format("%s: %s", label.getLabelname(), text);
                        }
                        texts.add(text);
                        params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                                EllipsizeMode.NEXT_LINE, texts.toArray(new String[0]));
                        texts.clear();
                    } else {
                        final int fontSize = getFontSize(content.getFontSize());
                        final boolean isBold = isBoldFont(content.getFontBlod());
                        if (!TextUtils.isEmpty(label.getLabelname())) {
                            text = String.format("%s: %s", label.getLabelname(), text);
                        }
                        params.addRow(fontSize, isBold, text);
                    }
                }
            } else {
                // The last label closes any pending group, or prints alone when none is pending.
                if (ObjectUtil.isNotEmpty(texts)) {
                    if (!TextUtils.isEmpty(label.getLabelname())) {
                        text = String.format("%s: %s", label.getLabelname(), text);
                    }
                    texts.add(text);
                    params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                            EllipsizeMode.NEXT_LINE, texts.toArray(new String[0]));
                    texts.clear();
                } else {
                    final int fontSize = getFontSize(content.getFontSize());
                    final boolean isBold = isBoldFont(content.getFontBlod());
                    if (!TextUtils.isEmpty(label.getLabelname())) {
                        text = String.format("%s: %s", label.getLabelname(), text);
                    }
                    params.addRow(fontSize, isBold, text);
                }
            }
        }
        // Flushes a group left open when the trailing labels returned null, so the texts already
        // collected are still printed.
        if (ObjectUtil.isNotEmpty(texts)) {
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                    EllipsizeMode.NEXT_LINE, texts.toArray(new String[0]));
        }
    }

    /**
     * 添加发票二维码打印数据
     *
     * @param params        打印参数对象
     * @param content       模板内容
     * @param invoiceIdKey  发票key
     * @param thirdNetMoney 实收金额
     */
    protected void addInvoiceQRCodeData(PrintParams params, TicketFormatDTO.Content content, String invoiceIdKey, String thirdNetMoney) {
        // Both the invoice key and the resulting URL must be non-empty; otherwise no QR code is
        // added.
        if (TextUtils.isEmpty(invoiceIdKey)) return;
        final String url = CTX.get().getInvoiceUrl(invoiceIdKey, thirdNetMoney);
        if (TextUtils.isEmpty(url)) return;
        addQRCode(params, content, url);
    }

    /**
     * 生成二维码
     *
     * @param params  打印参数对象
     * @param content 模板内容
     * @param url     url地址
     */
    protected void addQRCode(PrintParams params, TicketFormatDTO.Content content, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Bluetooth printers that accept raw data receive the QR code as generated raw bytes sized
        // by cell width; every other printer gets a rendered bitmap.
        if (printer.getLink().getDeviceLinkWay() == DeviceLinkWay.BLUETOOTH && printer.getPrinter().isSupportRawData()) {
            byte errorCorrectionLevel = '1';
            int cellWidth;
            // Cell width is 4, 6 or 8 for picSize0, picSize1 and picSize2; a missing or other size
            // uses 8.
            switch (ObjectUtil.getOrDefault(content.getPicSize(), "")) {
                case "picSize0":
                    cellWidth = 4;
                    break;
                case "picSize1":
                    cellWidth = 6;
                    break;
                case "picSize2":
                default:
                    cellWidth = 8;
                    break;
            }
            byte[] bytes = QRCodeUtil.generateQRCode(url, errorCorrectionLevel, cellWidth, StandardCharsets.UTF_8);
            params.add(bytes);

        } else {
            int size;
            // The bitmap side is 150, 250 or 350 pixels, and unknown sizes use 350.
            switch (ObjectUtil.getOrDefault(content.getPicSize(), "")) {
                case "picSize0":
                    size = 150;
                    break;
                case "picSize1":
                    size = 250;
                    break;
                case "picSize2":
                default:
                    size = 350;
                    break;
            }

            Bitmap bitmap = ZXingUtils.createQRImage(url, size, size);
            // When the image cannot be created, the QR code is left out without any placeholder.
            if (bitmap == null) return;
            params.addNextRow();
            params.add(bitmap, size, size, Align.CENTER);
            // The bitmap is recycled right after being added, so it must not be used afterwards.
            bitmap.recycle();
        }
    }

    /**
     * 生成条形码
     *
     * @param params         打印参数对象
     * @param content        模板内容
     * @param barcodeContent 条形码内容
     */
    protected void addBarcode(PrintParams params, TicketFormatDTO.Content content, String barcodeContent) {
        if (TextUtils.isEmpty(barcodeContent)) return;
        int h;
        switch (ObjectUtil.getOrDefault(content.getPicSize(), "")) {
            case "picSize0":
                h = 70;
                break;
            case "picSize1":
                h = 100;
                break;
            case "picSize2":
            default:
                h = 130;
                break;
        }
        // Barcodes keep a fixed width of 350 pixels; only the height follows picSize, as 70, 100
        // or 130, with unknown sizes using 130.
        int w = 350;
        Bitmap bitmap = ZXingUtils.getBarcodeBitmap(barcodeContent, w, h);
        if (bitmap == null) return;
        // A spacing row comes before the barcode's own new row.
        params.addNextRowSpace(1);
        params.addNextRow();
        params.add(bitmap, w, h, Align.CENTER);
        bitmap.recycle();
    }

    /**
     * 添加logo打印数据
     *
     * @param params  打印参数对象
     * @param content 模板内容
     */
    protected void addLogo(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) return;
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            if (TextUtils.isEmpty(label.getUrl())) {
                params.addRow(0, false, new float[]{1.0F}, Align.CENTER, EllipsizeMode.LINE, "未找到logo地址");
                // A missing URL prints a placeholder and returns, so later labels in the same
                // block are not processed.
                return;
            }

            Bitmap bitmap;
            FutureTarget<Bitmap> target = null;
            try {
                target = Glide.with(AppContext.get())
                        .asBitmap()
                        .load(label.getUrl())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.NORMAL))
                        .submit(300, 300);
                // Waits at most three seconds for the image, loaded at 300 by 300. A timeout,
                // interruption or load error lands in the catch, which prints a failure
                // placeholder and moves on to the next label.
                bitmap = target.get(3, TimeUnit.SECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
                Glide.with(AppContext.get()).clear(target);
                params.addRow(0, false, new float[]{1.0F}, Align.CENTER, EllipsizeMode.LINE, "logo加载失败");
                continue;
            }
            if (bitmap == null) {
                Glide.with(AppContext.get()).clear(target);
                params.addRow(0, false, new float[]{1.0F}, Align.CENTER, EllipsizeMode.LINE, "logo加载失败");
                continue;
            }

            params.addNextRow();
            int width, height;
            // Print size follows picSize: squares of 150, 230 or 300 for sizes 0 to 2. picSize3
            // gives 150 wide by 300 high; picSize4 and any unknown value give 300 wide by 150
            // high.
            switch (ObjectUtil.getOrDefault(content.getPicSize(), "")) {
                case "picSize0":
                    width = 150;
                    height = 150;
                    break;
                case "picSize1":
                    width = 230;
                    height = 230;
                    break;
                case "picSize2":
                    width = 300;
                    height = 300;
                    break;
                case "picSize3":
                    width = 150;
                    height = 300;
                    break;
                case "picSize4":
                default:
                    width = 300;
                    height = 150;
                    break;
            }

            try {
                // A failure while adding the image is logged, and the ticket continues without it.
                params.add(bitmap, width, height, Align.CENTER);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.errorEvent("小票模版图片打印处理失败", e.toString());
            } finally {
                // Releases the bitmap to the loader even when add throws, because the error is only
                // logged.
                Glide.with(AppContext.get()).clear(target);
            }
        }
    }

    /**
     * 添加打印文本数据
     *
     * @param params  打印参数对象
     * @param content 模板内容
     * @param text    要打印的文本数据
     * @param isRow   是否以行打印
     */
    protected void addText(PrintParams params, TicketFormatDTO.Content content, String text, boolean isRow) {
        // Row mode puts the text on its own row with the LINE ellipsize mode; otherwise the text
        // is appended without starting a row.
        if (isRow) {
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), EllipsizeMode.LINE, text);
        } else {
            params.add(text, getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()));
        }
    }

    /**
     * 根据模板字段，获取文本
     *
     * @param dataName 模板字段名
     * @return 文本
     */
    protected abstract String getText(String dataName);

    /**
     * 获取字体大小
     *
     * @param fontSize 模板字体大小值
     * @return 字体大小
     */
    protected int getFontSize(String fontSize) {
        // Only fontSize16 maps to the larger size 1; fontSize12, fontSize14, null and any other
        // value map to 0.
        switch (ObjectUtil.getOrDefault(fontSize, "")) {
            case "fontSize12":
                return 0;
            case "fontSize14":
                return 0;
            case "fontSize16":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * 是否加粗字体
     *
     * @param boldSetting 字体加粗设置值
     * @return 是否加粗
     */
    protected boolean isBoldFont(String boldSetting) {
        // Only the exact value content_fontweightblod turns bold on; null and unknown values give
        // normal weight.
        switch (ObjectUtil.getOrDefault(boldSetting, "")) {
            case "content_fontweightblod":
                return true;
            case "content_fontweightno":
            default:
                return false;
        }
    }
}
