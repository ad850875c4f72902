/*
 * Holds the logged-in user's account data plus a nested Settings object. Both levels implement
 * Serializable, so the whole user, settings included, can be written and read back through Java
 * serialization. Most fields have only getters; setters exist just for avatar, token and is_vip,
 * so only those change on an existing instance. isCompanyAccount derives the account kind from
 * type alone, while roleid is a separate field that may hold a different value.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * The logged-in user as the site returns it after login and from the user-info request. Field
 * names use snake_case so they match the payload's keys.
 */
public class UserInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class structure.
     * Adding, removing or retyping a field changes that id, and data written before the change can
     * no longer be read back.
     */
    private int id;
    private String pid;
    private String username;
    private String phone;
    private String avatar;
    private String icon;
    /**
     * 1 is a person (job seeker) account and 2 a company account.
     */
    private int type;
    /**
     * The role the user currently acts in, with the same values as type.
     */
    private int roleid;
    private String token;
    /**
     * 1 once the user passed real-name authentication.
     */
    private int real_name_auth;
    private String openid;
    private String unionid;
    /**
     * default_pwd and invalid_pwd are plain booleans, so both read false when never set.
     */
    private boolean default_pwd;
    private boolean invalid_pwd;
    private boolean is_vip;
    /**
     * Null when the payload has no settings object.
     */
    private Settings settings;

    public int getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    /**
     * True only for type 2; an unset type of 0 is not a company account.
     */
    public boolean isCompanyAccount() {
        // Only type is consulted: a user with type 2 and roleid 1 still gets true here.
        return type == 2;
    }

    public int getRoleid() {
        return roleid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getReal_name_auth() {
        return real_name_auth;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public boolean isDefault_pwd() {
        return default_pwd;
    }

    public boolean isInvalid_pwd() {
        return invalid_pwd;
    }

    /**
     * The getter keeps the field's is_ prefix, giving isIs_vip.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Returns null when no settings object was present. Calling getSettings().getIm_auto_reply()
     * in that case throws NullPointerException, so callers null-check first.
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Per-user chat settings; each switch is 1 for on and 0 for off, and an omitted key reads
     * as 0.
     */
    public static class Settings implements Serializable {

        /**
         * Both switches are ints, and the getters return any value other than 0 or 1 unchanged.
         */
        private int auto_send_im_greet_switch;
        private int im_auto_reply;

        public int getAuto_send_im_greet_switch() {
            return auto_send_im_greet_switch;
        }

        public void setAuto_send_im_greet_switch(int auto_send_im_greet_switch) {
            this.auto_send_im_greet_switch = auto_send_im_greet_switch;
        }

        public int getIm_auto_reply() {
            return im_auto_reply;
        }

        public void setIm_auto_reply(int im_auto_reply) {
            this.im_auto_reply = im_auto_reply;
        }
    }
}
