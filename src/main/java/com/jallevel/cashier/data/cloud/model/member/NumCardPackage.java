/*
 * Describes a card package: its name and number, six prices, an expiry rule, store limits, display
 * and sharing content, and the items it contains as a list of the nested Item type. Every field is
 * text except the item list and Item.itemType. No accessor validates, parses or derives anything,
 * so any rule tying fields together is left to the code that fills and reads the bean. Setters
 * store references as passed, including the item list.
 */
package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;
import java.util.List;

public class NumCardPackage implements Serializable {
    private String cardName;
    private String cardNo;
    /**
     * Prices come in on and off groups of list, market and member price; each is separate text, so
     * nothing keeps them consistent or ordered.
     */
    private String onListPrice;
    private String onMarketPrice;
    private String onMemberPrice;
    private String offListPrice;
    private String offMarketPrice;
    private String offMemberPrice;
    /**
     * The expiry type is text, and the start date, end date and day count sit beside it as
     * separate text fields; this class does not tie any of them to the type.
     */
    private String expirationType;
    private String expirationDateStart;
    private String expirationDateEnd;
    private String expirationDays;
    /**
     * Flag kept as text rather than boolean, so callers must compare its string value; null means
     * unset.
     */
    private String isExpirationRefund;
    /**
     * Store type and store list are both single strings; any list format inside availableStores is
     * not parsed here.
     */
    private String availableStoreType;
    private String availableStores;
    private String cardProtocol;
    /**
     * URLs and page content are stored as plain strings with no format check.
     */
    private String cardStyleUrl;
    private String shareCopy;
    private String shareImageUrl;
    private String detailsPage;
    /**
     * Null until set; the setter keeps the caller's list, so adding to or removing from that list
     * later changes this package too.
     */
    private List<Item> items;
    /**
     * Another text flag with a companion count that is also text; neither is read or checked by
     * this class.
     */
    private String isSharedTimes;
    private String sharedTimes;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Accessors do not follow field order; these two serve the sharing fields declared last.
     */
    public String getIsSharedTimes() {
        return isSharedTimes;
    }

    public void setIsSharedTimes(String isSharedTimes) {
        this.isSharedTimes = isSharedTimes;
    }

    public String getSharedTimes() {
        return sharedTimes;
    }

    public void setSharedTimes(String sharedTimes) {
        this.sharedTimes = sharedTimes;
    }

    public String getOnListPrice() {
        return onListPrice;
    }

    public void setOnListPrice(String onListPrice) {
        this.onListPrice = onListPrice;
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

    public String getOffListPrice() {
        return offListPrice;
    }

    public void setOffListPrice(String offListPrice) {
        this.offListPrice = offListPrice;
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

    public String getExpirationType() {
        return expirationType;
    }

    public void setExpirationType(String expirationType) {
        this.expirationType = expirationType;
    }

    public String getExpirationDateStart() {
        return expirationDateStart;
    }

    public void setExpirationDateStart(String expirationDateStart) {
        this.expirationDateStart = expirationDateStart;
    }

    public String getExpirationDateEnd() {
        return expirationDateEnd;
    }

    public void setExpirationDateEnd(String expirationDateEnd) {
        this.expirationDateEnd = expirationDateEnd;
    }

    public String getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(String expirationDays) {
        this.expirationDays = expirationDays;
    }

    public String getIsExpirationRefund() {
        return isExpirationRefund;
    }

    public void setIsExpirationRefund(String isExpirationRefund) {
        this.isExpirationRefund = isExpirationRefund;
    }

    public String getAvailableStoreType() {
        return availableStoreType;
    }

    public void setAvailableStoreType(String availableStoreType) {
        this.availableStoreType = availableStoreType;
    }

    public String getAvailableStores() {
        return availableStores;
    }

    public void setAvailableStores(String availableStores) {
        this.availableStores = availableStores;
    }

    public String getCardProtocol() {
        return cardProtocol;
    }

    public void setCardProtocol(String cardProtocol) {
        this.cardProtocol = cardProtocol;
    }

    public String getCardStyleUrl() {
        return cardStyleUrl;
    }

    public void setCardStyleUrl(String cardStyleUrl) {
        this.cardStyleUrl = cardStyleUrl;
    }

    public String getShareCopy() {
        return shareCopy;
    }

    public void setShareCopy(String shareCopy) {
        this.shareCopy = shareCopy;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getDetailsPage() {
        return detailsPage;
    }

    public void setDetailsPage(String detailsPage) {
        this.detailsPage = detailsPage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this package.
     */
    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Element type of items, with the same fields as NumCard; as a nested static class it is a
     * different type, so NumCard values cannot be stored in items without copying.
     */
    public static class Item implements Serializable {
        private String itemCode;
        private String itemName;
        /**
         * Primitive int that reads 0 when unset, unlike the text fields, which read null.
         */
        private int itemType;
        /**
         * Four per-item prices, on and off market and member, without the list prices the package
         * carries.
         */
        private String onMarketPrice;
        private String onMemberPrice;
        private String offMarketPrice;
        private String offMemberPrice;
        /**
         * Quantity and gift quantity are text, so summing them over items requires parsing each
         * one first.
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
}
