/*
 * Describes an area as a code and a city name, with a sublists field of child regions of the same
 * type, forming a tree. sublists is null until set, so code that walks the tree must check it
 * before iterating.
 */
package com.renlenix.songhuolang.bean;

import java.util.List;

public class Region {
    private String code;
    private String city;
    private List<Region> sublists;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public List<Region> getSublists() {
        return sublists;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSublists(List<Region> sublists) {
        this.sublists = sublists;
    }
}
