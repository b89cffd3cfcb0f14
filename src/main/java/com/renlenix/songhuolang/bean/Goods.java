/*
 * Holds one product entry, the same type used for the goods list inside Order. The prices are
 * strings, while stock and num are ints that default to 0 when never set.
 */
package com.renlenix.songhuolang.bean;

/**
 * 商品信息类
 */
public class Goods {
    private String id;
    private String title;
    /**
     * price and specialPrice are both text. Nothing here compares them or decides which one
     * applies, so callers choose and must parse before doing arithmetic.
     */
    private String price;
    private String specialPrice;
    private String introduction;
    private String image;
    private String size;
    /**
     * Defaults to 0 when never set, so an unset stock reads the same as an empty one.
     */
    private int stock;
    private String shopId;
    private String itemId;
    /**
     * num is a separate int from stock. setNum stores any value it is given, including negatives,
     * without checking it against stock.
     */
    private int num;
    private String goodsNum;//条码
    private String goodsId;

    /**
     * goodsId, id and itemId are three separate identifiers, each set and read on its own.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getItemId() {
        return itemId;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The accessor names use shop_id while the field is shopId, so a bean-style mapper sees this
     * property as shop_id.
     */
    public String getShop_id() {
        return shopId;
    }

    public String getSize() {
        return size;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShop_id(String shopId) {
        this.shopId = shopId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
