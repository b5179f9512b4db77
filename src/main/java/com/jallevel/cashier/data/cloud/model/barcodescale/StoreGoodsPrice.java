/*
 * Holds the paging counters pageCount, currentPage and count, together with a nested Item type of
 * five String fields. The outer class has no field of type Item, so an instance carries only the
 * counters and no items.
 */
package com.jallevel.cashier.data.cloud.model.barcodescale;

import java.io.Serializable;

public class StoreGoodsPrice implements Serializable {
    /**
     * The three int counters default to 0, so an unset page count reads the same as an empty
     * result. Nothing checks that currentPage stays within pageCount.
     */
    private int pageCount;
    private int currentPage;
    private int count;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    /**
     * StoreIncrementGoods.Detail keeps sj and sddz_sj as double, but this type keeps them and sl
     * as String. Values must therefore be parsed before any arithmetic, and parsing fails on null
     * or non-numeric text.
     */
    public static class Item implements Serializable {

        private String cwbm;
        private String spbm;
        private String sj;
        private String sl;
        private String sddz_sj;

        public String getCwbm() {
            return cwbm;
        }

        public void setCwbm(String cwbm) {
            this.cwbm = cwbm;
        }

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getSddz_sj() {
            return sddz_sj;
        }

        public void setSddz_sj(String sddz_sj) {
            this.sddz_sj = sddz_sj;
        }
    }
}
