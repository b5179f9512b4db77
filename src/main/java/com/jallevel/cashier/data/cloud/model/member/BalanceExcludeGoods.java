/*
 * Lists goods as Item entries, each pairing an spbm code with a boolean saying whether balance may
 * pay for that item; the outer bean only wraps the list.
 */
package com.jallevel.cashier.data.cloud.model.member;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 界定余额消费是否可以使用余额的商品Bean
 */
public class BalanceExcludeGoods implements Serializable {

    /**
     * Null until set or deserialized; the setter keeps the caller's list, not a copy.
     */
    private List<Item> commodityNos;

    public List<Item> getCommodityNos() {
        return commodityNos;
    }

    public void setCommodityNos(List<Item> commodityNos) {
        this.commodityNos = commodityNos;
    }

    public static class Item implements Serializable {
        private String spbm;
        /**
         * fastjson reads and writes this flag under the key IsCanPayBalance; when the key is
         * absent, the primitive stays false.
         */
        @JSONField(name = "IsCanPayBalance")
        private boolean isCanPayBalance;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public boolean isCanPayBalance() {
            return isCanPayBalance;
        }

        public void setCanPayBalance(boolean canPayBalance) {
            isCanPayBalance = canPayBalance;
        }
    }
}
