/*
 * Holds a shop's registration and location data as strings: the province, city, county and
 * community hierarchy, contact details, opening hours, and the id of the area the shop serves.
 * Every field is null until set, and no field depends on another.
 */
package com.renlenix.songhuolang.bean;

/**
 * 店铺信息类
 */
public class ShopInfo {
    /**
     * The location fields are independent strings. Nothing checks that the county lies in the city
     * or the city in the province.
     */
    private String province;//省份
    private String city;//城市
    private String county;//区县
    private String phone;//电话
    private String address;//地址
    private String name;//名称
    /**
     * Its getter and setter are named shop_hours, so a bean-style mapper sees this property as
     * shop_hours rather than shopHours.
     */
    private String shopHours;//营业时间
    private String community;//小区
    /**
     * title and name are separate fields. Nothing here ties them together, so the caller decides
     * which one to show.
     */
    private String title;
    private String introduction;//介绍
    private String postareaId;//服务的片区id

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCommunity() {
        return community;
    }

    public String getCounty() {
        return county;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostareaId() {
        return postareaId;
    }

    public String getProvince() {
        return province;
    }

    public String getShop_hours() {
        return shopHours;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostareaId(String postareaId) {
        this.postareaId = postareaId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShop_hours(String shopHours) {
        this.shopHours = shopHours;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
