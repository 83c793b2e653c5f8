/*
 * Carries one SKU's six strings, set only by the constructor and then read through getters, with
 * toString rendering every field.
 */
package com.netease.nusdk.huawei.utils;

import java.io.Serializable;

public class SkuItem implements Serializable {
    private String skuId;
    private String type;
    /**
     * Price stays text as supplied; it is neither parsed nor checked against currency here.
     */
    private String price;
    private String title;
    private String description;
    private String currency;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public SkuItem(String skuId, String type, String price, String title, String description, String currency) {
        this.skuId = skuId;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.currency = currency;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "SkuItem{" +
                "skuId='" + skuId + '\'' +
                ", type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
