/*
 * Builds a receipt as an ordered list of ESC/POS byte segments. Each text piece is preceded by its
 * own size-and-bold command, while rows, split lines and images are laid out against a character
 * width taken from the ticket spec. lineOpen tracks whether the last text left a line unfinished;
 * closeLine uses it so rows, split lines and images start at the beginning of a line. Text is also
 * kept in content for toString and passed to the optional callback as it is added, and toByteArray
 * joins the segments in insertion order.
 */
package com.bribenex.library.printer.utils;

import android.graphics.Bitmap;

import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 小票打印数据：按小票规格排版后的 ESC/POS 指令，每一项为一段格式指令、一段文本或一段原始指令。
 * 文字按 GBK 编码，一个汉字占两个字符宽。设置了回调时，每段内容同时交给回调，
 * 由不支持指令透传的打印机自行打印。
 */
public class PrintParams extends ArrayList<byte[]> {
    private static final Charset GBK = Charset.forName("GBK");
    /**
     * Character repeated across the full line width by addSplitLine.
     */
    private static final char SPLIT_CHARACTER = '-';

    private final TicketSpec spec;
    private int printNum = 1;
    private Callback callback;
    /**
     * 已加入的文本，用于预览
     */
    private final StringBuilder content = new StringBuilder();
    /**
     * 当前行还有未换行的文本
     */
    private boolean lineOpen;

    public PrintParams(TicketSpec spec) {
        this.spec = spec;
    }

    public TicketSpec getSpec() {
        return spec;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public char getSplitCharacter() {
        return SPLIT_CHARACTER;
    }

    /**
     * 添加原始指令
     */
    @Override
    public boolean add(byte[] data) {
        // Only raw commands added through this overload reach onAddByte; text and images are
        // stored with super.add and reported through their own callbacks.
        if (callback != null) {
            callback.onAddByte(spec, data);
        }
        return super.add(data);
    }

    /**
     * 在当前行追加文本，不换行
     */
    public void add(String text) {
        add(text, 0, false, Align.LEFT);
    }

    public void add(String text, int textSize, boolean isBold) {
        add(text, textSize, isBold, Align.LEFT);
    }

    /**
     * 在当前行追加文本，居中/居右时按整行宽度补空格，文本以换行结束时该行结束
     */
    public void add(String text, int textSize, boolean isBold, Align align) {
        // Example on an 80 mm ticket at normal size: centring 合计 (width 4) in 48 columns puts 22
        // spaces in front, and right alignment puts 44.
        String value = align == Align.LEFT ? text : padStart(text, lineWidth(textSize), align);
        addText(value, textSize, isBold);
        // A value ending in a newline closes the line; otherwise the next row, split line or image
        // first emits a newline.
        lineOpen = !value.endsWith("\n");
    }

    /**
     * 添加图片，宽高为打印的点数
     */
    public void add(Bitmap bitmap, int width, int height, Align align) {
        closeLine();
        // Paper width in dots: 576 for SPEC_80 and 384 for any other spec.
        int paperDots = spec == TicketSpec.SPEC_80 ? 576 : 384;
        // Example on SPEC_80: a centred 400-dot image starts at (576 - 400) / 2 = 88; an image
        // wider than the paper gets 0 through Math.max.
        int left = align == Align.CENTER ? (paperDots - width) / 2 : align == Align.RIGHT ? paperDots - width : 0;
        byte[] data = PrintImageUtil.getPrintBitmapData(bitmap, width, height, Math.max(left, 0));
        super.add(data);
        // 图片指令把行距设为0，打印后恢复默认行距 ESC 2
        super.add(new byte[]{0x1B, 0x32});
        if (callback != null) {
            callback.onAddBitmap(spec, bitmap, data, width, height);
        }
    }

    /**
     * 换行，当前行有文本时结束该行
     */
    public void addNextRow() {
        addNextRow(1);
    }

    /**
     * 连续换行 count 次
     */
    public void addNextRow(int count) {
        // Sent as text, so it gets a format command and reaches the preview and callback like any
        // other text.
        addText(repeat('\n', count), 0, false);
        lineOpen = false;
    }

    /**
     * 结束当前行后空出 count 行
     */
    public void addNextRowSpace(int count) {
        closeLine();
        addNextRow(count);
    }

    /**
     * 分隔线，占满一行
     */
    public void addSplitLine(int textSize, boolean isBold) {
        closeLine();
        // Example: normal size on SPEC_80 gives 48 dashes, and double size gives 24.
        addText(repeat(SPLIT_CHARACTER, lineWidth(textSize)) + "\n", textSize, isBold);
    }

    public void addRow(String... texts) {
        addRow(0, false, texts);
    }

    public void addRow(int textSize, String... texts) {
        addRow(textSize, false, texts);
    }

    public void addRow(int textSize, boolean isBold, String... texts) {
        addRow(textSize, isBold, EllipsizeMode.LINE, texts);
    }

    public void addRow(int textSize, boolean isBold, EllipsizeMode mode, String... texts) {
        addRow(textSize, isBold, null, Align.LEFT, mode, texts);
    }

    public void addRow(int textSize, float[] weights, String... texts) {
        addRow(textSize, false, weights, Align.LEFT, EllipsizeMode.LINE, texts);
    }

    public void addRow(String text, int textSize, boolean isBold, Align align) {
        addRow(textSize, isBold, null, align, EllipsizeMode.LINE, text);
    }

    /**
     * @param weights 各列宽度的比例，为空时各列等宽
     */
    public void addRow(int textSize, boolean isBold, float[] weights, Align align, EllipsizeMode mode, String... texts) {
        // Every column shares the same alignment, bold flag and overflow mode.
        ColumnItem[] items = new ColumnItem[texts.length];
        for (int i = 0; i < texts.length; i++) {
            items[i] = new ColumnItem(texts[i], align, isBold, mode);
        }
        addRow(textSize, weights, items);
    }

    public void addRow(ColumnItem... items) {
        addRow(0, null, items);
    }

    /**
     * 添加一行多列。各列按比例分得整行宽度，超出列宽时：
     * LINE 在本列内折行；ELLIPSIS 截断；SINGLE_LINE 该列先独占整行，其余列在下一行；
     * NEXT_LINE 整行改为每列各占一行。
     *
     * @param weights 各列宽度的比例，为空或不足时按1计
     */
    public void addRow(int textSize, float[] weights, ColumnItem... items) {
        closeLine();
        int width = lineWidth(textSize);
        int count = items.length;
        int[] widths = new int[count];
        float sum = 0;
        for (int i = 0; i < count; i++) {
            sum += weight(weights, i);
        }
        int used = 0;
        // Every column but the last gets the floor of its share, and the last takes the remainder
        // so the widths add up to the full line. Example: width 32 with three equal weights gives
        // 10, 10 and 12; width 48 with weights 2, 1, 1 gives 24, 12 and 12.
        for (int i = 0; i < count - 1; i++) {
            widths[i] = (int) (width * weight(weights, i) / sum);
            used += widths[i];
        }
        if (count > 0) {
            widths[count - 1] = width - used;
        }

        boolean bold = false;
        boolean nextLine = false;
        for (int i = 0; i < count; i++) {
            // The whole row is sent as one text segment, so it prints bold if any column is bold.
            bold |= items[i].isBold();
            // One overflowing NEXT_LINE column is enough to switch every column of the row to
            // full-width lines.
            nextLine |= items[i].getEllipsizeMode() == EllipsizeMode.NEXT_LINE && textWidth(items[i].getText()) > widths[i];
        }

        StringBuilder out = new StringBuilder();
        if (nextLine) {
            for (ColumnItem item : items) {
                appendFullLines(out, item, width);
            }
        } else {
            List<List<String>> cells = new ArrayList<>();
            Align[] aligns = new Align[count];
            for (int i = 0; i < count; i++) {
                ColumnItem item = items[i];
                aligns[i] = item.getAlign();
                List<String> lines = wrap(item.getText(), widths[i]);
                // A SINGLE_LINE column is written to out at once, so in a row of several columns
                // it prints above the grid wherever it sits; with one column it behaves like LINE.
                if (item.getEllipsizeMode() == EllipsizeMode.SINGLE_LINE && count > 1) {
                    appendFullLines(out, item, width);
                    lines = new ArrayList<>();
                } else if (item.getEllipsizeMode() == EllipsizeMode.ELLIPSIS) {
                    // Keeps only the first wrapped line and drops the rest of the text without a
                    // marker; wrap always returns at least one line, so this sublist exists.
                    lines = lines.subList(0, 1);
                }
                cells.add(lines);
            }
            appendLines(out, cells, widths, aligns);
        }
        addText(out.toString(), textSize, bold);
    }

    /**
     * 文本独占整行，按整行宽度折行
     */
    private void appendFullLines(StringBuilder out, ColumnItem item, int width) {
        appendLines(out, Collections.singletonList(wrap(item.getText(), width)), new int[]{width}, new Align[]{item.getAlign()});
    }

    /**
     * 按列拼出各行，去掉行尾空格；已有内容时跳过整行为空的行
     */
    private void appendLines(StringBuilder out, List<List<String>> cells, int[] widths, Align[] aligns) {
        int rows = 0;
        for (List<String> lines : cells) {
            rows = Math.max(rows, lines.size());
        }
        for (int r = 0; r < rows; r++) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < cells.size(); i++) {
                // Columns with fewer lines are filled with blanks so later columns keep their
                // positions.
                String text = r < cells.get(i).size() ? cells.get(i).get(r) : "";
                line.append(pad(text, widths[i], aligns[i]));
            }
            int end = line.length();
            while (end > 0 && line.charAt(end - 1) == ' ') end--;
            // A fully blank row is kept only while out is still empty, so a row of empty columns
            // still yields one newline.
            if (end == 0 && out.length() > 0) continue;
            out.append(line, 0, end).append('\n');
        }
        // Guarantees at least one newline, for example when addRow is given no columns.
        if (out.length() == 0) {
            out.append('\n');
        }
    }

    /**
     * 文本按打印机的 GBK 编码转为字节
     */
    public static byte[] getByte(String text) {
        return text.getBytes(GBK);
    }

    /**
     * 所有段依次拼接的指令
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] bytes : this) {
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /**
     * 小票的文本内容
     */
    @Override
    public String toString() {
        return content.toString();
    }

    private void closeLine() {
        if (lineOpen) {
            addNextRow();
        }
    }

    /**
     * 文字大小 GS ! 及加粗 ESC E，再加文本
     */
    private void addText(String text, int textSize, boolean isBold) {
        // For GS !, any positive textSize sends 0x11 for double width and height, and 0 sends 0x00
        // for normal size; ESC E 1 or 0 turns bold on or off. Both are sent before every piece, so
        // no segment depends on the one before it.
        super.add(new byte[]{0x1D, 0x21, (byte) (textSize > 0 ? 0x11 : 0x00), 0x1B, 0x45, (byte) (isBold ? 1 : 0)});
        super.add(getByte(text));
        content.append(text);
        if (callback != null) {
            callback.onAddText(spec, text, textSize, isBold);
        }
    }

    /**
     * 一行可打印的字符宽度，倍宽字体减半
     */
    private int lineWidth(int textSize) {
        // Characters per line: 48 on SPEC_80 and 32 otherwise, halved to 24 or 16 for double size.
        return (spec == TicketSpec.SPEC_80 ? 48 : 32) / (textSize > 0 ? 2 : 1);
    }

    private static float weight(float[] weights, int index) {
        return weights == null || index >= weights.length ? 1 : weights[index];
    }

    private static int textWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // Characters below 0x80 count as one column and all others as two.
            width += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return width;
    }

    /**
     * 按宽度折行，文本中的换行符强制换行，结尾的换行不产生空行
     */
    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        String[] segments = text.split("\n", -1);
        // A trailing newline leaves an empty last segment that is not turned into a line; example:
        // "ab\n" gives ["ab"], while "" still gives one empty line.
        int segmentCount = segments.length > 1 && segments[segments.length - 1].isEmpty() ? segments.length - 1 : segments.length;
        for (int s = 0; s < segmentCount; s++) {
            StringBuilder line = new StringBuilder();
            int lineWidth = 0;
            for (char c : segments[s].toCharArray()) {
                int w = c < 0x80 ? 1 : 2;
                // Breaks before a character that would pass the width, but never on an empty line,
                // so a two-column character in a one-column cell is still placed on its own line.
                // Example: "abcdef" at width 4 gives "abcd" and "ef".
                if (lineWidth + w > width && lineWidth > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                    lineWidth = 0;
                }
                line.append(c);
                lineWidth += w;
            }
            lines.add(line.toString());
        }
        return lines;
    }

    private static String pad(String text, int width, Align align) {
        int space = width - textWidth(text);
        // Text already at or past the width is returned unchanged, so an over-long cell pushes
        // later columns to the right.
        if (space <= 0) return text;
        switch (align) {
            case RIGHT:
                return repeat(' ', space) + text;
            case CENTER:
                // The odd space goes on the right: 5 spare columns give 2 before and 3 after.
                return repeat(' ', space / 2) + text + repeat(' ', space - space / 2);
            default:
                return text + repeat(' ', space);
        }
    }

    /**
     * 只在左侧补空格，用于单独追加的居中、居右文本
     */
    private static String padStart(String text, int width, Align align) {
        int space = width - textWidth(text);
        if (space <= 0) return text;
        // No trailing spaces are added, so text appended later on the same line follows directly.
        return repeat(' ', align == Align.CENTER ? space / 2 : space) + text;
    }

    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * 不支持指令透传的打印机，通过回调逐段打印
     */
    public interface Callback {
        void onAddText(TicketSpec spec, String text, int textSize, boolean isBold);

        void onAddByte(TicketSpec spec, byte[] data);

        void onAddBitmap(TicketSpec spec, Bitmap bitmap, byte[] bytesData, int width, int height);
    }
}
