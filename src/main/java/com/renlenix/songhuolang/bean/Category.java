/*
 * Describes a goods category as an id and a name, plus a subList of child categories of the same
 * type, so categories can nest to any depth.
 */
package com.renlenix.songhuolang.bean;

import java.util.List;

/**
 * 商品分类类
 */

public class Category {
    private String id;
    private String name;
    /**
     * Null until set, so code that walks the category tree must check it before iterating.
     */
    private List<Category> subList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Category> getSubList() {
        return subList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubList(List<Category> subList) {
        this.subList = subList;
    }
}
