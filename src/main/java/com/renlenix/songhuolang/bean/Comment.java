/*
 * Holds one user review as strings with getters and setters. Every field is text, including the
 * star level and both timestamps, so any numeric or date use needs parsing by the caller.
 */
package com.renlenix.songhuolang.bean;

public class Comment {
    private String comment;//服务评论
    private String userName;//用户姓名
    private String nickName;//用户昵称
    private String photo;//用户头像
    /**
     * Stored as a String, so it must be parsed before it is compared or averaged. ServiceDetail
     * keeps its own averageLevel as a float instead.
     */
    private String starsLevel;//评价等级
    private String content;//评论内容
    /**
     * Kept as text in whatever format the source supplies; nothing here parses or checks it.
     */
    private String subDate;//提交时间
    /**
     * updateTime and subDate are set separately, so nothing keeps them in order.
     */
    private String updateTime;//更新时间

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStarsLevel() {
        return starsLevel;
    }

    public String getSubDate() {
        return subDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setStarsLevel(String starsLevel) {
        this.starsLevel = starsLevel;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
