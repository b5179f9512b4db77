/*
 * Describes one item by its code, name, type, four prices and two quantities, all kept as given
 * with no parsing or checks. Its fields match NumCardPackage.Item one for one, but the two are
 * separate types, so data must be copied across field by field.
 */
package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;

public class NumCard implements Serializable {
    private String itemCode;
    private String itemName;
    /**
     * Primitive int, so it reads 0 when never set or absent from the input.
     */
    private int itemType;
    /**
     * Prices are held as text, so any arithmetic needs the caller to parse them and to handle null
     * or malformed values.
     */
    private String onMarketPrice;
    private String onMemberPrice;
    private String offMarketPrice;
    private String offMemberPrice;
    /**
     * Quantities, like prices, are text; null means never set.
     */
    private String quantity;
    private String giftQuantity;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOnMarketPrice() {
        return onMarketPrice;
    }

    public void setOnMarketPrice(String onMarketPrice) {
        this.onMarketPrice = onMarketPrice;
    }

    public String getOnMemberPrice() {
        return onMemberPrice;
    }

    public void setOnMemberPrice(String onMemberPrice) {
        this.onMemberPrice = onMemberPrice;
    }

    public String getOffMarketPrice() {
        return offMarketPrice;
    }

    public void setOffMarketPrice(String offMarketPrice) {
        this.offMarketPrice = offMarketPrice;
    }

    public String getOffMemberPrice() {
        return offMemberPrice;
    }

    public void setOffMemberPrice(String offMemberPrice) {
        this.offMemberPrice = offMemberPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getGiftQuantity() {
        return giftQuantity;
    }

    public void setGiftQuantity(String giftQuantity) {
        this.giftQuantity = giftQuantity;
    }
}
