/*
 * Holds a user's profile as five strings: phone, nickname, birthday, gender and a head photo
 * value. No format or allowed values are enforced for birthday or gender, so callers that parse or
 * compare them must handle any string, including null.
 */
package com.renlenix.songhuolang.bean;

public class UserInfo {
    private String phone;
    private String nickname;
    private String birthday;
    private String gender;
    private String headphoto;

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
