/*
 * Serializable receipt layout. It has top-level switches is_xh, is_spmchh and pageType, an fkfs_lx
 * string, and a list of Content sections. Each section holds font, picture-size and section-kind
 * settings plus a list of Label entries. excludeNotShowLabel prunes that tree in place, so labels
 * read after calling it are only those it kept.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class TicketFormatDTO implements Serializable {

    /**
     * is_xh 1:显示序号，2:不显示
     * is_spmchh 1:显示商品名称换行，2:不显示
     * pageType 1:后台形式；2:打印形式
     */
    private String is_xh;
    private String fkfs_lx;
    private String pageType;
    private String is_spmchh;
    private List<Content> content;

    public String getIs_xh() {
        return is_xh;
    }

    public void setIs_xh(String is_xh) {
        this.is_xh = is_xh;
    }

    public String getFkfs_lx() {
        return fkfs_lx;
    }

    public void setFkfs_lx(String fkfs_lx) {
        this.fkfs_lx = fkfs_lx;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public String getIs_spmchh() {
        return is_spmchh;
    }

    public void setIs_spmchh(String is_spmchh) {
        this.is_spmchh = is_spmchh;
    }

    /**
     * Walks every Content and removes, through the Iterator rather than the list, each Label whose
     * isGx is non-null and not "1". Removing through the iterator avoids
     * ConcurrentModificationException. Labels with a null isGx are kept; for example, isGx values
     * "1", "2" and null leave the first and third. Content and nameContent lists that
     * ObjectUtil.isEmpty reports empty are skipped. Each nameContent list must support removal, or
     * Iterator.remove throws UnsupportedOperationException.
     */
    public void excludeNotShowLabel() {
        if (ObjectUtil.isEmpty(content)) return;
        for (Content lx_item : content) {
            if (ObjectUtil.isEmpty(lx_item.getNameContent())) continue;
            Iterator<Label> labelIterator = lx_item.getNameContent().iterator();
            while (labelIterator.hasNext()) {
                Label label = labelIterator.next();
                if (label.getIsGx() != null && !"1".equals(label.getIsGx())) {
                    labelIterator.remove();//过滤掉不是1的isGx 应该展示的label item
                }
            }
        }
    }

    /**
     * One section of the ticket. All its settings are strings, including xh and picSize, and the
     * section's labels live in nameContent.
     */
    public static class Content implements Serializable {
        private String xh;
        /**
         * 0：所有
         * 1：标题
         * 2：表头
         * 3：主体
         * 4：尾部
         */
        private String lx;
        /**
         * "fontBlod": "1",
         * "fontSize": "M"
         * "fontBlod": "2",
         * "fontSize": "M"
         */
        private String fontSize;//"fontBlod": "1","fontSize": "M"
        private String fontBlod;//"fontBlod": "2","fontSize": "M"

        /**
         * Kept as text; its note gives values 1 to 3, but nothing here checks the range.
         */
        private String picSize;//输出1~3 1代表一行二张打印

        private List<Label> nameContent;

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getFontSize() {
            return fontSize;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public String getFontBlod() {
            return fontBlod;
        }

        public void setFontBlod(String fontBlod) {
            this.fontBlod = fontBlod;
        }

        public String getPicSize() {
            return picSize;
        }

        public void setPicSize(String picSize) {
            this.picSize = picSize;
        }

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public List<Label> getNameContent() {
            return nameContent;
        }

        public void setNameContent(List<Label> nameContent) {
            this.nameContent = nameContent;
        }
    }

    /**
     * One printable item. labelname, labelvalue and dataname are strings, isGx decides whether
     * excludeNotShowLabel keeps it, and url carries code data. hh is the only int field,
     * defaulting to 0.
     */
    public static class Label implements Serializable {
        private String labelname;// 标题（后台编辑时使用，打印时不再展示）
        /**
         * labelvalue 标签上展示的值
         * 例：（商品）：收银员 , （值）:工号2233
         */
        private String labelvalue;
        /**
         * 返回值，商品展示为：spmc，商品条码：spbm 等
         */
        private String dataname;
        private String isGx;// 1:选中,2:未选中
        private String url;// 二维码数据
        private int hh;

        public String getLabelvalue() {
            return labelvalue;
        }

        public void setLabelvalue(String labelvalue) {
            this.labelvalue = labelvalue;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getLabelname() {
            return labelname;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public String getIsGx() {
            return isGx;
        }

        public void setIsGx(String isGx) {
            this.isGx = isGx;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getHh() {
            return hh;
        }

        public void setHh(int hh) {
            this.hh = hh;
        }
    }
}
