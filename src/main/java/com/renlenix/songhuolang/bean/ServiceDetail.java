/*
 * Holds the full detail of one service listing: provider identity and contact data, several
 * address fields, description text and images, recommendation data, and a list of Comment reviews.
 * Only averageLevel is numeric, a float defaulting to 0.0. Counts and flags such as appraiseNum,
 * isIdentified and isRecommand are strings. Several accessors use underscore names
 * (getAppraise_num, getDescription_context, getDescription_images) that differ from their field
 * names, so a bean-style mapper sees those properties under the underscore names.
 */
package com.renlenix.songhuolang.bean;

import java.util.List;

public class ServiceDetail {
    /**
     * Defaults to 0.0 when never set, so a listing that was never given a value looks the same as
     * one rated 0.
     */
    private float averageLevel;//服务平均等级
    private String serviceId;//服务标识
    private String title;//首页标题
    private String titleDec;//首页描述
    private String titleImageURL;//标签图片
    private String keyType;//搜索关键字
    private String subtitles;//自定义标签
    private String subDate;//提交时间
    private String name;//服务商店名
    private String phoneNum;//联系电话
    private String imageURL;//服务商图片
    private String address;//服务商地址
    /**
     * detailsAddress and detailAddress are two distinct fields with nearly identical names and
     * separate accessors, so changing one never touches the other.
     */
    private String detailsAddress;//详细地址
    /**
     * isIdentified and isRecommand are strings, not booleans. Callers must compare them against
     * the text values the source uses, because nothing here converts them.
     */
    private String isIdentified;//是否实名认证
    private String isRecommand;//是否推荐服务
    /**
     * Stored as text and not derived from the size of comments, so the two can differ.
     */
    private String appraiseNum;//被评论数量
    private String descriptionContext;//服务描述
    /**
     * The accessors for this field are named description_images. The list is held by reference and
     * stays null until set.
     */
    private List<String> descriptionImages;//服务详情列表
    private String recTitle;//本服务推荐标题
    private String recServices;//本服务推荐内容
    private List<String> recImages;//本服务推荐描述
    private String providerId;//服务商id
    /**
     * Each element is a Comment. The list is stored by reference, so edits to the list passed in
     * show through getComments, and it stays null until set.
     */
    private List<Comment> comments;
    private String detailAddress;//商店详细地址（继地址之后的地址)
    private String postAddress;
    private String serType;
    private String serArea;
    /**
     * managerPhoneNum and managerName are kept apart from phoneNum and name, which hold the
     * store's own contact details.
     */
    private String managerPhoneNum;
    private String managerName;

    public String getAddress() {
        return address;
    }

    /**
     * Exposes appraiseNum under the name appraise_num. Renaming either accessor changes the
     * property name a bean-style mapper sees.
     */
    public String getAppraise_num() {
        return appraiseNum;
    }

    public float getAverageLevel() {
        return averageLevel;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Returns descriptionContext under an underscore name, in the same way as getAppraise_num.
     */
    public String getDescription_context() {
        return descriptionContext;
    }

    public List<String> getDescription_images() {
        return descriptionImages;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getIsIdentified() {
        return isIdentified;
    }

    public String getIsRecommand() {
        return isRecommand;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhoneNum() {
        return managerPhoneNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getProviderId() {
        return providerId;
    }

    public List<String> getRecImages() {
        return recImages;
    }

    public String getRecServices() {
        return recServices;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public String getSerArea() {
        return serArea;
    }

    public String getSerType() {
        return serType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSubDate() {
        return subDate;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDec() {
        return titleDec;
    }

    public String getTitleImageURL() {
        return titleImageURL;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppraise_num(String appraiseNum) {
        this.appraiseNum = appraiseNum;
    }

    public void setAverageLevel(float averageLevel) {
        this.averageLevel = averageLevel;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setDescription_context(String descriptionContext) {
        this.descriptionContext = descriptionContext;
    }

    public void setDescription_images(List<String> descriptionImages) {
        this.descriptionImages = descriptionImages;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setIsIdentified(String isIdentified) {
        this.isIdentified = isIdentified;
    }

    public void setIsRecommand(String isRecommand) {
        this.isRecommand = isRecommand;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhoneNum(String managerPhoneNum) {
        this.managerPhoneNum = managerPhoneNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRecImages(List<String> recImages) {
        this.recImages = recImages;
    }

    public void setRecServices(String recServices) {
        this.recServices = recServices;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

    public void setSerArea(String serArea) {
        this.serArea = serArea;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDec(String titleDec) {
        this.titleDec = titleDec;
    }

    public void setTitleImageURL(String titleImageURL) {
        this.titleImageURL = titleImageURL;
    }
}
