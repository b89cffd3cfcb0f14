/*
 * Carries one carousel item: the image to show and its url. Both are plain strings that stay null
 * until set.
 */
package com.renlenix.songhuolang.bean;

/**
 * 轮播图类
 */
public class Banner {
    private String url;
    private String image;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
