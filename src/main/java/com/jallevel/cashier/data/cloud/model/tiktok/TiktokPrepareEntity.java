/*
 * Mirrors a TikTok voucher-preparation response as a tree of mutable beans. The root holds one
 * data object, which holds an order id, a verify token and a list of certificates. Each
 * certificate has an encrypted code, a SKU, an amount block and an expiry time. Every value,
 * including prices, amounts and times, is a String, so callers must parse it themselves and handle
 * null or blank text. No getter substitutes a default, so a missing data, sku or amount node shows
 * up as null at the next level.
 */
package com.jallevel.cashier.data.cloud.model.tiktok;

import java.util.List;

public class TiktokPrepareEntity {

    /**
     * This is the only payload node. It stays null until setData is called or a deserializer fills
     * it, so check it before chaining into getData().getCertificates().
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Declared static, so instances need no enclosing TiktokPrepareEntity and can be created on
     * their own.
     */
    public static class DataDTO {

        private String orderId;
        private String verifyToken;
        /**
         * The setter stores and the getter returns this same list reference without copying it, so
         * changes made through getCertificates are seen by every holder. The list may also be null
         * or empty when no certificates were set.
         */
        private List<CertificatesDTO> certificates;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }

        public List<CertificatesDTO> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<CertificatesDTO> certificates) {
            this.certificates = certificates;
        }

        /**
         * One voucher in the order. encryptedCode carries its code, while sku and amount are
         * separate nested objects that may each be null.
         */
        public static class CertificatesDTO {

            private String encryptedCode;
            private SkuDTO sku;
            private AmountDTO amount;
            /**
             * The expiry is raw text with no format or time zone enforced here, so parse it before
             * any comparison.
             */
            private String expireTime;

            public String getEncryptedCode() {
                return encryptedCode;
            }

            public void setEncryptedCode(String encryptedCode) {
                this.encryptedCode = encryptedCode;
            }

            public SkuDTO getSku() {
                return sku;
            }

            public void setSku(SkuDTO sku) {
                this.sku = sku;
            }

            public AmountDTO getAmount() {
                return amount;
            }

            public void setAmount(AmountDTO amount) {
                this.amount = amount;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            /**
             * Describes the product a certificate was sold under. skuId and thirdSkuId are
             * distinct fields, and marketPrice is text, not a number.
             */
            public static class SkuDTO {

                private String thirdSkuId;
                private String soldStartTime;
                private String marketPrice;
                private String title;
                private String skuId;
                /**
                 * This is a String rather than an enum, so whatever value arrives is kept
                 * unchanged.
                 */
                private String grouponType;
                private String accountId;

                public String getThirdSkuId() {
                    return thirdSkuId;
                }

                public void setThirdSkuId(String thirdSkuId) {
                    this.thirdSkuId = thirdSkuId;
                }

                public String getSoldStartTime() {
                    return soldStartTime;
                }

                public void setSoldStartTime(String soldStartTime) {
                    this.soldStartTime = soldStartTime;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getGrouponType() {
                    return grouponType;
                }

                public void setGrouponType(String grouponType) {
                    this.grouponType = grouponType;
                }

                public String getAccountId() {
                    return accountId;
                }

                public void setAccountId(String accountId) {
                    this.accountId = accountId;
                }
            }

            /**
             * Holds the money figures for one certificate, each kept as text. To total or compare
             * them, convert each to a number first, for example with BigDecimal, and decide
             * explicitly how a null field should count.
             */
            public static class AmountDTO {

                private String couponPayAmount;
                private String paymentDiscountAmount;
                private String listMarketAmount;
                private String originalAmount;
                private String payAmount;

                public String getCouponPayAmount() {
                    return couponPayAmount;
                }

                public void setCouponPayAmount(String couponPayAmount) {
                    this.couponPayAmount = couponPayAmount;
                }

                public String getPaymentDiscountAmount() {
                    return paymentDiscountAmount;
                }

                public void setPaymentDiscountAmount(String paymentDiscountAmount) {
                    this.paymentDiscountAmount = paymentDiscountAmount;
                }

                public String getListMarketAmount() {
                    return listMarketAmount;
                }

                public void setListMarketAmount(String listMarketAmount) {
                    this.listMarketAmount = listMarketAmount;
                }

                public String getOriginalAmount() {
                    return originalAmount;
                }

                public void setOriginalAmount(String originalAmount) {
                    this.originalAmount = originalAmount;
                }

                public String getPayAmount() {
                    return payAmount;
                }

                public void setPayAmount(String payAmount) {
                    this.payAmount = payAmount;
                }
            }
        }
    }
}
