/*
 * Stand-in for the HMS IAP product description (com.huawei.hms.iap.entity.ProductInfo).
 */
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;
    private final int priceType;
    private final String price;
    private final String productName;
    private final String productDesc;
    private final String currency;

    public ProductInfo(String productId, int priceType, String price, String productName, String productDesc, String currency) {
        this.productId = productId;
        this.priceType = priceType;
        this.price = price;
        this.productName = productName;
        this.productDesc = productDesc;
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getCurrency() {
        return currency;
    }
}
