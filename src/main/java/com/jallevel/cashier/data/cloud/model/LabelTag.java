/*
 * Describes a label layout: a list of DataDTO elements, each holding text, position, alignment,
 * font, size and flag fields. Alongside the list it keeps grid settings (column and row counts and
 * padding), margins, a border flag, an orientation flag, tagType, priceXsw and panleSize. All
 * values are plain fields, read and written through getters and setters with no checks or derived
 * results. Both the outer class and DataDTO implement Serializable, so a whole layout can be
 * serialized as one object.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

public class LabelTag implements Serializable {

    /**
     * setData stores the caller's list and getData returns that same list, so changes made through
     * either are shared. It is null until set.
     */
    private List<DataDTO> data;

    /**
     * The grid fields are ints that stay 0 when not set. Nothing here checks that counts are
     * positive or that the padding fits.
     */
    private int colnum;

    private int colpad;

    private int rownum;

    private int rowpad;

    private int priceXsw;

    /**
     * The boolean fields are false when not set.
     */
    private boolean border;
    private int marginTop;
    private int marginLeft;
    private int marginRight;
    private int marginBottom;
    private boolean ishorizontalprint;
    private int tagType;
    /**
     * Kept as a String; this class does not parse it into numbers.
     */
    private String panleSize;
    public String getPanleSize() {
        return panleSize;
    }

    public void setPanleSize(String panleSize) {
        this.panleSize = panleSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public int getColpad() {
        return colpad;
    }

    public void setColpad(int colpad) {
        this.colpad = colpad;
    }

    public int getColnum() {
        return colnum;
    }

    public void setColnum(int colnum) {
        this.colnum = colnum;
    }

    public int getRowpad() {
        return rowpad;
    }

    public void setRowpad(int rowpad) {
        this.rowpad = rowpad;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public int getPriceXsw() {
        return priceXsw;
    }

    public void setPriceXsw(int priceXsw) {
        this.priceXsw = priceXsw;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public boolean isIshorizontalprint() {
        return ishorizontalprint;
    }

    public void setIshorizontalprint(boolean ishorizontalprint) {
        this.ishorizontalprint = ishorizontalprint;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    /**
     * Static nested, so it can be created and serialized without a LabelTag instance. It
     * implements Serializable itself because Java serialization of a LabelTag also writes each
     * element of data; the list class stored in data must be serializable too.
     */
    public static class DataDTO implements Serializable{
        private String dataname;

        private String type;

        private String loaction;

        private String defaultname;

        private String barcode;

        private String lalign;

        private String valign;

        /**
         * This is the only int in the element and defaults to 0. The other flags default to false
         * and the strings to null.
         */
        private int textdecimal;

        private String font;

        private String fontDec;

        private String size;

        private String picfile;

        private boolean isshowval;

        private boolean isnummax;

        private String dateformat;

        private boolean ishide;

        /**
         * The getter and setter keep the field's spelling, so callers must use getLoaction and
         * setLoaction.
         */
        public String getLoaction() {
            return loaction;
        }

        public void setLoaction(String loaction) {
            this.loaction = loaction;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getDefaultname() {
            return defaultname;
        }

        public void setDefaultname(String defaultname) {
            this.defaultname = defaultname;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getLalign() {
            return lalign;
        }

        public void setLalign(String lalign) {
            this.lalign = lalign;
        }

        public String getValign() {
            return valign;
        }

        public void setValign(String valign) {
            this.valign = valign;
        }

        public int getTextdecimal() {
            return textdecimal;
        }

        public void setTextdecimal(int textdecimal) {
            this.textdecimal = textdecimal;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getFontDec() {
            return fontDec;
        }

        public void setFontDec(String fontDec) {
            this.fontDec = fontDec;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPicfile() {
            return picfile;
        }

        public void setPicfile(String picfile) {
            this.picfile = picfile;
        }

        /**
         * Boolean fields named with an is prefix get accessors such as isIsshowval and
         * setIsshowval.
         */
        public boolean isIsshowval() {
            return isshowval;
        }

        public void setIsshowval(boolean isshowval) {
            this.isshowval = isshowval;
        }

        public boolean isIsnummax() {
            return isnummax;
        }

        public void setIsnummax(boolean isnummax) {
            this.isnummax = isnummax;
        }

        public String getDateformat() {
            return dateformat;
        }

        public void setDateformat(String dateformat) {
            this.dateformat = dateformat;
        }

        /**
         * Like the other flags, ishide is only stored; nothing in this class uses it to skip the
         * element.
         */
        public boolean isIshide() {
            return ishide;
        }

        public void setIshide(boolean ishide) {
            this.ishide = ishide;
        }
    }
}
