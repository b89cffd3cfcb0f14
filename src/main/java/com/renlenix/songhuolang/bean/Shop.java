/*
 * Holds a shop's summary as eight string fields with getters and setters. Distance, freight and
 * the freight limit are all text, so any comparison needs parsing by the caller.
 */
package com.renlenix.songhuolang.bean;

public class Shop {
    private String id;
    private String phone;
    private String introduction;
    private String title;
    /**
     * Kept as text with no unit attached; its meaning and format come entirely from whatever fills
     * it.
     */
    private String minDistance;
    private String shopHours;
    /**
     * freight and freightLimit are stored independently, and no rule linking them is applied here.
     */
    private String freight;
    private String freightLimit;

    public String getFreight() {
        return freight;
    }

    public String getFreightLimit() {
        return freightLimit;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMinDistance() {
        return minDistance;
    }

    public String getPhone() {
        return phone;
    }

    public String getShopHours() {
        return shopHours;
    }

    public String getTitle() {
        return title;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFreightLimit(String freightLimit) {
        this.freightLimit = freightLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMinDistance(String minDistance) {
        this.minDistance = minDistance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
