/*
 * Holds one signed-in user's social profile as eight mutable fields. The only constructor fills
 * all eight at once, and plain getters and setters read or change them afterwards. There is no
 * no-argument constructor, so every creator must supply all eight values. Being Serializable lets
 * the whole profile travel wherever Java serialization is used.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * The profile of the user signed in through the social login.
 */
public class WechatUserInfoBean implements Serializable {

    private String nickname;
    /**
     * A bare int with no range check; any value passed in is stored as is.
     */
    private int sex;
    private String headimgurl;
    private String country;
    private String province;
    private String city;
    private String unionid;
    private String openid;

    /**
     * Seven of the eight arguments are Strings, so swapping two of them, say unionid and openid,
     * still compiles; keep the order nickname, sex, headimgurl, country, province, city, unionid,
     * openid.
     */
    public WechatUserInfoBean(String nickname, int sex, String headimgurl, String country,
            String province, String city, String unionid, String openid) {
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
        this.country = country;
        this.province = province;
        this.city = city;
        this.unionid = unionid;
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
