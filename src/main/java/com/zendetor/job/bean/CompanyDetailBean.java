/*
 * Carries one company's detail as a tree of plain objects: the top class holds scalar fields and
 * references to small nested holders for logo, industry group, map address, video, album pictures
 * and the account. Every accessor only stores or returns its field; no value is checked, derived
 * or copied. Primitive fields read 0 or false until set, while object fields, the map and the list
 * stay null. Readers must therefore null-check the nested holders before reaching into them.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A company as the company detail page shows it. auth is the certification state (1 certified, 0
 * and 3 under review); is_service 1 marks a service company; welfare_value maps welfare codes to
 * their names. default_video and elegantDemeanour (the album) are shown for VIP companies. userInfo
 * is the company's account, whose id is the chat partner.
 */
public class CompanyDetailBean {

    private int id;
    private String name;
    private Logo logo;
    /**
     * Kept as a raw int, so any value besides 1, 0 and 3 passes through unchanged and is left for
     * the caller to interpret.
     */
    private int auth;
    private int is_service;
    /**
     * Its getter is getIs_vip, with a get prefix even though the field is a boolean.
     */
    private boolean is_vip;
    private String scale_value;
    private Subarea subarea;
    /**
     * Keys are welfare codes and values their names; the map is stored as given, so its iteration
     * order is that of whatever map the setter received.
     */
    private Map<String, String> welfare_value;
    private String intro;
    private String contact_name;
    private String address;
    /**
     * Independent of the plain address text above: either one may be set without the other, and
     * nothing keeps the two in step.
     */
    private AddressInfo addressInfo;
    private DefaultVideoBean default_video;
    /**
     * Stored by reference; the pictures keep the order of the list that was passed in.
     */
    private List<CompanyAlbumBean> elegantDemeanour;
    /**
     * The holder is null until set, so getUserInfo().getId() needs a null check on the holder
     * first.
     */
    private UserInfo userInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public boolean getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getScale_value() {
        return scale_value;
    }

    public void setScale_value(String scale_value) {
        this.scale_value = scale_value;
    }

    public Subarea getSubarea() {
        return subarea;
    }

    public void setSubarea(Subarea subarea) {
        this.subarea = subarea;
    }

    public Map<String, String> getWelfare_value() {
        return welfare_value;
    }

    public void setWelfare_value(Map<String, String> welfare_value) {
        this.welfare_value = welfare_value;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public DefaultVideoBean getDefault_video() {
        return default_video;
    }

    public void setDefault_video(DefaultVideoBean default_video) {
        this.default_video = default_video;
    }

    public List<CompanyAlbumBean> getElegantDemeanour() {
        return elegantDemeanour;
    }

    public void setElegantDemeanour(List<CompanyAlbumBean> elegantDemeanour) {
        this.elegantDemeanour = elegantDemeanour;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The company logo picture.
     */
    public static class Logo {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The company's industry group.
     */
    public static class Subarea {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The company's map address. location holds longitude then latitude.
     */
    public static class AddressInfo {

        private String display_name;
        private String display_address;
        private String address;
        /**
         * The list's length is never checked, so a reader must confirm two entries before taking
         * index 0 as longitude and 1 as latitude; for example, [116.4, 39.9] gives longitude 116.4
         * and latitude 39.9.
         */
        private List<Double> location;

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public String getDisplay_address() {
            return display_address;
        }

        public void setDisplay_address(String display_address) {
            this.display_address = display_address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<Double> getLocation() {
            return location;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }
    }

    /**
     * The company video: url of the video and of its cover picture.
     */
    public static class DefaultVideoBean {

        private String url;
        /**
         * url and cover are independent strings; either may be null while the other is set.
         */
        private String cover;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * One picture of the company album.
     */
    public static class CompanyAlbumBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The company's user account.
     */
    public static class UserInfo {

        /**
         * A primitive int, so an account id that was never set reads as 0 rather than null.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
