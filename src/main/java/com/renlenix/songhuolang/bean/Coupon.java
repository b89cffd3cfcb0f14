/*
 * Holds a coupon as ten string fields with getters and setters. The couponId/couponName pair and
 * the id/name pair are stored and returned independently, so setting one pair never changes the
 * other.
 */
package com.renlenix.songhuolang.bean;

public class Coupon {

    private String couponId;
    private String couponName;
    /**
     * amount and require are text, so any arithmetic, such as checking an order total against the
     * requirement, must parse them first.
     */
    private String amount;
    private String require;
    private String shopName;
    private String title;
    /**
     * startTime and endTime are plain strings. No format, validity check or ordering between them
     * is enforced here.
     */
    private String startTime;
    private String endTime;
    private String id;
    private String name;

    public String getAmount() {
        return amount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRequire() {
        return require;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
