/*
 * Holds one discount-code result for a goods code and works out the price to charge from it. The
 * price is either a new unit price times the quantity, or a new total taken as is. isTotalPrice
 * tells the caller which of the two getFinalPrice used.
 */
package com.jallevel.cashier.data.cloud.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;

public class DiscountCodeEntity implements Serializable {
    @JSONField(name = "NEWSJ")
    private String newSalePrice;
    @JSONField(name = "NEWJE")
    private String newPrice;
    @JSONField(name = "SPBM")
    private String goodsCode;
    @JSONField(name = "sl")
    private String num;
    @JSONField(name = "DZM")
    private String discountCode;
    //最终价格,
    public String getFinalPrice() {
        // A non-empty newSalePrice always takes priority and is multiplied by getNum through
        // MathUtil, so "2.5" with sl "4" gives 10. Only when newSalePrice is empty is newPrice
        // returned unchanged, and when both are empty the result is null.
        if (TextUtils.isEmpty(newSalePrice)&&TextUtils.isEmpty(newPrice)){
            return null;
        }
        if (!TextUtils.isEmpty(newSalePrice)) {
            return MathUtil.multiply(2,newSalePrice, getNum()).toPlainString();
        }else if (!TextUtils.isEmpty(newPrice)) {
            return newPrice;
        }
        return null;
    }

    /**
     * True only when newSalePrice is empty and newPrice is not, which is exactly the case where
     * getFinalPrice returns newPrice as a total.
     */
    public boolean isTotalPrice(){
        if (!TextUtils.isEmpty(newSalePrice)) {
          return false;
        }else if (!TextUtils.isEmpty(newPrice)) {
            return true;
        }
        return false;
    }

    public String getNewSalePrice() {
        return newSalePrice;
    }

    public void setNewSalePrice(String newSalePrice) {
        this.newSalePrice = newSalePrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getNum() {
        // An empty quantity, or one that parses to zero or less, becomes "1", so both "0" and "-3"
        // yield "1".
        return TextUtils.isEmpty(num)||ObjectUtil.toDouble(num)<=0?"1": num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
