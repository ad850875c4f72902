/*
 * Keeps one account's profile, counters, flags, optional Settings and token in plain fields, each
 * with a getter and setter that store whatever they are given, null included. Accessor names copy
 * the underscored field names, which is why the boolean is_vip is read through isIs_vip. This
 * class and its nested Settings both implement Serializable, so a whole instance, settings
 * included, can be written and read with Java object streams. The int field type is the only field
 * that other methods interpret, through isCompanyAccount and isPersonAccount. toString prints
 * every field in declaration order.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * Primitive numeric fields such as id, moneys and sms_count default to 0 and can never hold
     * null, so a 0 cannot be told apart from a value that was never set.
     */
    private int id;
    private String pid;
    private String username;
    /**
     * Typed Object, as are image_id, regdate, mini_openid, company_id, client and deleted_at.
     * Nothing here fixes their runtime type, so code that casts them must check the type first.
     */
    private Object picture;
    private Object image_id;
    private Object regdate;
    private int moneys;
    private int sms_count;
    private Object mini_openid;
    private String openid;
    private String unionid;
    private String deviceid;
    private String headimgurl;
    private String email;
    private String phone;
    private Object company_id;
    /**
     * Read by isCompanyAccount and isPersonAccount. Only 1 and 2 have meaning in this class, and
     * any other value, including the default 0, makes both checks return false.
     */
    private int type;
    private int status;
    private String opinion;
    private Object client;
    /**
     * Timestamps are kept as raw strings with no parsing or format check; deleted_at alone is
     * typed Object.
     */
    private String change_pwd_at;
    private String last_login_at;
    private String last_request_at;
    private String created_at;
    private String updated_at;
    private Object deleted_at;
    private String avatar;
    /**
     * These three flags stay false until set.
     */
    private boolean default_pwd;
    private boolean invalid_pwd;
    private boolean is_vip;
    private int auth;
    private int job_count;
    private int unread_resume_count;
    /**
     * Settings is a static nested class that is also Serializable, so a non-null settings is
     * serialized along with the LoginBean.
     */
    private Settings settings;
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getPicture() {
        return picture;
    }

    public void setPicture(Object picture) {
        this.picture = picture;
    }

    public Object getImage_id() {
        return image_id;
    }

    public void setImage_id(Object image_id) {
        this.image_id = image_id;
    }

    public Object getRegdate() {
        return regdate;
    }

    public void setRegdate(Object regdate) {
        this.regdate = regdate;
    }

    public int getMoneys() {
        return moneys;
    }

    public void setMoneys(int moneys) {
        this.moneys = moneys;
    }

    public int getSms_count() {
        return sms_count;
    }

    public void setSms_count(int sms_count) {
        this.sms_count = sms_count;
    }

    public Object getMini_openid() {
        return mini_openid;
    }

    public void setMini_openid(Object mini_openid) {
        this.mini_openid = mini_openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Object company_id) {
        this.company_id = company_id;
    }

    public int getType() {
        return type;
    }

    /**
     * True only for type 2. For example, type 1 returns false here and true from isPersonAccount,
     * and type 0 returns false from both.
     */
    public boolean isCompanyAccount() {
        return type == 2;
    }

    /**
     * True only for type 1, the mirror of isCompanyAccount; the two can never both be true for the
     * same instance.
     */
    public boolean isPersonAccount() {
        return type == 1;
    }


    /**
     * Changing type at once changes what isCompanyAccount and isPersonAccount report, since both
     * read this field on every call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public Object getClient() {
        return client;
    }

    public void setClient(Object client) {
        this.client = client;
    }

    public String getChange_pwd_at() {
        return change_pwd_at;
    }

    public void setChange_pwd_at(String change_pwd_at) {
        this.change_pwd_at = change_pwd_at;
    }

    public String getLast_login_at() {
        return last_login_at;
    }

    public void setLast_login_at(String last_login_at) {
        this.last_login_at = last_login_at;
    }

    public String getLast_request_at() {
        return last_request_at;
    }

    public void setLast_request_at(String last_request_at) {
        this.last_request_at = last_request_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isDefault_pwd() {
        return default_pwd;
    }

    public void setDefault_pwd(boolean default_pwd) {
        this.default_pwd = default_pwd;
    }

    public boolean isInvalid_pwd() {
        return invalid_pwd;
    }

    public void setInvalid_pwd(boolean invalid_pwd) {
        this.invalid_pwd = invalid_pwd;
    }

    /**
     * Named after the field is_vip, so the usual "is" prefix of a boolean getter sits in front of
     * the field's own "is_".
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public int getUnread_resume_count() {
        return unread_resume_count;
    }

    public void setUnread_resume_count(int unread_resume_count) {
        this.unread_resume_count = unread_resume_count;
    }

    /**
     * Returns null until setSettings is called with a non-null value, so callers must check before
     * reading the push or notice switches.
     */
    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * String fields are wrapped in single quotes, while numbers, booleans and Object fields are
     * not; a null String prints as 'null'. The settings entry uses Settings' own toString, which
     * is not overridden, so it shows the class name and identity hash rather than its values.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "id=" + id +
                ", pid='" + pid + '\'' +
                ", username='" + username + '\'' +
                ", picture=" + picture +
                ", image_id=" + image_id +
                ", regdate=" + regdate +
                ", moneys=" + moneys +
                ", sms_count=" + sms_count +
                ", mini_openid=" + mini_openid +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", company_id=" + company_id +
                ", type=" + type +
                ", status=" + status +
                ", opinion='" + opinion + '\'' +
                ", client=" + client +
                ", change_pwd_at='" + change_pwd_at + '\'' +
                ", last_login_at='" + last_login_at + '\'' +
                ", last_request_at='" + last_request_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", avatar='" + avatar + '\'' +
                ", default_pwd=" + default_pwd +
                ", invalid_pwd=" + invalid_pwd +
                ", is_vip=" + is_vip +
                ", auth=" + auth +
                ", job_count=" + job_count +
                ", unread_resume_count=" + unread_resume_count +
                ", settings=" + settings +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Static, so a Settings holds no link to an outer LoginBean and can be created and set on its
     * own. Its two int switches start at 0 and home_subarea starts at null.
     */
    public static class Settings implements Serializable {
        /**
         * app_push_switch_status : 0
         * apply_sms_notice : 0
         */

        private int app_push_switch_status;
        private int apply_sms_notice;
        /**
         * Plain string with no checks; null until setHome_subarea is called.
         */
        private String home_subarea;

        public int getApp_push_switch_status() {
            return app_push_switch_status;
        }

        public void setApp_push_switch_status(int app_push_switch_status) {
            this.app_push_switch_status = app_push_switch_status;
        }

        public String getHome_subarea() {
            return home_subarea;
        }

        public void setHome_subarea(String home_subarea) {
            this.home_subarea = home_subarea;
        }

        public int getApply_sms_notice() {
            return apply_sms_notice;
        }

        public void setApply_sms_notice(int apply_sms_notice) {
            this.apply_sms_notice = apply_sms_notice;
        }


    }
}
