package com.renlenix.songhuolang.bean;

import java.util.List;

/**
 * Holds one order: customer and delivery details, status, money amounts and the list of Goods in
 * it, with a getter and setter for each field. status is the int code and orderStatus its text
 * description. The two are set separately, so nothing keeps them in step. All money values are
 * strings, and images and goods stay null until set.
 */
public class Order {
    private String id;
    private String name;
    private String phone;
    private String orderNum;
    private String time;
    private String orderStatus;//状态描述
    /**
     * Defaults to 0 when never set, so an order that was never given a status cannot be told apart
     * from one with code 0.
     */
    private int status;//订单状态
    /**
     * payment, account, count, realCount and freight are strings. Any total derived from them must
     * parse each value, and no relation among them is computed or enforced here.
     */
    private String payment;
    private String couponAmount;//优惠价格
    private String account;
    private String count;
    private String realCount;
    private String freight;
    private String community;
    private String address;
    private String remark;
    /**
     * Both lists are stored by reference, so later changes to the list passed to the setter show
     * through the getter.
     */
    private List<String> images;
    private List<Goods> goods;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getCommunity() {
        return community;
    }

    public String getCount() {
        return count;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this order.
     */
    public List<Goods> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayment() {
        return payment;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealCount() {
        return realCount;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealCount(String realCount) {
        this.realCount = realCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
