/*
 * Holds the whole site configuration in one flat bean, with a getter and setter for each field and
 * two nested types for guide images and app layout. Nothing here checks or derives values except
 * the four price selectors, which pick the VIP or plain price from a pair of stored fields. The
 * class and both nested types implement Serializable, so an instance can be saved or passed whole.
 * No serialVersionUID is declared, so Java computes the serialization id from the class shape, and
 * adding or removing a field changes it. A field that is never set keeps Java's default of 0,
 * false or null.
 */
package com.zendetor.job.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The site's app configuration. Field names are the keys of the config payload, so a field must
 * not be renamed unless the key is mapped another way.
 */
public class ConfigBean implements Serializable {

    // site
    private String siteId;
    private String name;
    /**
     * An int, so leading zeros in a code are not kept and an unset code reads as 0.
     */
    private int adcode;
    /**
     * Kept as raw text; nothing in this class parses or escapes it.
     */
    private String bottom_script;

    // customer service
    private String kefu_mobile;
    /**
     * The four kefu_ fields are independent strings, and any of them may be null while the others
     * are set, so each must be checked on its own.
     */
    private String kefu_tel;
    private String kefu_code;
    private String kefu_desc;

    // footer and licences
    private String copyright;
    private String icp;
    private String site_config_public_security_record;
    private String telecom_business_license;
    /**
     * The class does not tie a licence text to its link, so either one may be set without the
     * other.
     */
    private String telecom_business_license_link;
    private String human_resource_license;
    private String app_filing_code;
    private String app_filing_code_link;

    // start, guide and update
    private String appStartImage;
    /**
     * A separate key from appStartImage. The class keeps both and never falls back from one to the
     * other, so either may be null while the other is set.
     */
    private String app_start_image;
    /**
     * The list keeps the payload's element order. For Java serialization of this bean to work, the
     * list object itself must be serializable as well as its elements.
     */
    private List<AppGuideImage> appGuideImage;
    /**
     * An int, so an unset value reads as 0 and a caller cannot tell it apart from a real 0.
     */
    private int app_android_version_number;
    private boolean app_forced_to_update;
    private String app_android_download_url;
    /**
     * Null until set, so callers must check it before reading the colour or the styles.
     */
    private SystemAppLayout system_app_layout;
    private boolean mobile_home_entry_multiple_row;

    // login and account
    /**
     * Which login panels the login screen offers; 0 means the value is not known yet.
     */
    private int login_type;
    /**
     * 1 = picture code, 2 = smart (slide) check; any other value asks for no check.
     */
    private int captcha;
    private int register_guide;
    private boolean real_name_auth;
    /**
     * A boxed Boolean with three states: true, false and null for unset. Unboxing a null, as in a
     * plain if test, throws NullPointerException.
     */
    private Boolean close_account;
    private boolean unlogin_no_auth_entry_app;
    private boolean sub_account;
    private boolean one_phone_number_with_diffent_role;
    private boolean platform_verification;

    // jobs and resumes
    private int minimum_wage;
    /**
     * Both wage bounds are plain ints and are not compared with each other here. An unset bound
     * reads as 0.
     */
    private int max_wage;
    private boolean is_hidden_negotiable;
    private int resume_region_limit;
    private boolean resume_blank_enable_flag;
    /**
     * Null until set, which differs from an empty list. The rule strings are kept as given and are
     * not parsed here.
     */
    private List<String> resume_match_rules;
    private boolean enable_show_resume_marital_status;
    /**
     * Comma separated privacy choices ("0,1,2") allowed for non-VIP and VIP companies.
     */
    private String is_privacy;
    /**
     * A separate string from is_privacy; a null here does not fall back to is_privacy anywhere in
     * this class.
     */
    private String vip_is_privacy;
    private boolean map_switch;
    private boolean map_for_work;

    // companies
    private boolean company_certificate_is_not_null;
    private boolean company_video_upload;
    private boolean company_missive_enable;
    private String company_missive_tpl;
    /**
     * 0 = album shown for every company, 1 = only for VIP companies, other values hide it.
     */
    private int company_photo_album_show;

    // chat
    private Boolean system_im_top_banner_enable;
    /**
     * The banner flag above is a boxed Boolean and may be null. This content string is independent
     * of it and may be set while the flag is false or null.
     */
    private String system_im_top_banner_content;
    private boolean company_im_video_enable_flag;
    /**
     * The plain and VIP video flags are separate fields. Unlike the prices, no method here chooses
     * between them by VIP state, so callers pick the flag themselves.
     */
    private boolean vip_company_im_video_enable_flag;
    private boolean vip_company_video_interview_enable_flag;

    // payment; each price comes in a plain and a VIP variant, in virtual currency
    private boolean pay_switch;
    private boolean meal_pay_status;
    private boolean addon_reward_enable;
    /**
     * Prices are ints, so they hold only whole amounts. Each plain and VIP pair is read through
     * the selector methods below, or one side at a time through the underscore getters.
     */
    private int top_job_price;
    private int vip_top_job_price;
    private int super_top_job_price;
    private int vip_super_top_job_price;
    private int exchange_sms_price;
    private int vip_exchange_sms_price;
    private int buy_virtual_currency_price;
    private int vip_buy_virtual_currency_price;

    /**
     * Price per day of an urgent (top) job; a null vip counts as not VIP. 0 or less: not on sale.
     */
    public int getTopJobPrice(Boolean vip) {
        // Uses Boolean.TRUE.equals instead of unboxing vip, because vip ? a : b would throw
        // NullPointerException when vip is null. For example, with top_job_price 10 and
        // vip_top_job_price 8, true gives 8, and false or null gives 10.
        return Boolean.TRUE.equals(vip) ? vip_top_job_price : top_job_price;
    }

    /**
     * Price per day of a promoted (super top) job; a null vip counts as not VIP.
     */
    public int getSuperTopJobPrice(Boolean vip) {
        // Makes the same choice as getTopJobPrice over the super top pair. For example, with
        // vip_super_top_job_price 20 and super_top_job_price 30, true gives 20 and null gives 30.
        return Boolean.TRUE.equals(vip) ? vip_super_top_job_price : super_top_job_price;
    }

    /**
     * Price of exchanging SMS credit; 0 or less hides the exchange.
     */
    public int getExchangeSmsPrice(Boolean vip) {
        // Returns the stored value unchanged with no clamping, so a stored -1 comes back as -1.
        return Boolean.TRUE.equals(vip) ? vip_exchange_sms_price : exchange_sms_price;
    }

    /**
     * Price of buying virtual currency; 0 or less hides the recharge.
     */
    public int getBuyVirtualCurrency(Boolean vip) {
        // Its name lacks the Price suffix of the other three selectors, but it still returns a
        // price: vip_buy_virtual_currency_price for true and buy_virtual_currency_price otherwise.
        return Boolean.TRUE.equals(vip) ? vip_buy_virtual_currency_price : buy_virtual_currency_price;
    }

    /**
     * siteId is a String, while the sub-site ids in the SITELIST types are ints, so comparing the
     * two needs a conversion.
     */
    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAdcode() {
        return adcode;
    }

    public void setAdcode(int adcode) {
        this.adcode = adcode;
    }

    public String getBottom_script() {
        return bottom_script;
    }

    public void setBottom_script(String bottom_script) {
        this.bottom_script = bottom_script;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public void setKefu_mobile(String kefu_mobile) {
        this.kefu_mobile = kefu_mobile;
    }

    public String getKefu_tel() {
        return kefu_tel;
    }

    public void setKefu_tel(String kefu_tel) {
        this.kefu_tel = kefu_tel;
    }

    public String getKefu_code() {
        return kefu_code;
    }

    public void setKefu_code(String kefu_code) {
        this.kefu_code = kefu_code;
    }

    public String getKefu_desc() {
        return kefu_desc;
    }

    public void setKefu_desc(String kefu_desc) {
        this.kefu_desc = kefu_desc;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public String getSite_config_public_security_record() {
        return site_config_public_security_record;
    }

    public void setSite_config_public_security_record(String site_config_public_security_record) {
        this.site_config_public_security_record = site_config_public_security_record;
    }

    public String getTelecom_business_license() {
        return telecom_business_license;
    }

    public void setTelecom_business_license(String telecom_business_license) {
        this.telecom_business_license = telecom_business_license;
    }

    public String getTelecom_business_license_link() {
        return telecom_business_license_link;
    }

    public void setTelecom_business_license_link(String telecom_business_license_link) {
        this.telecom_business_license_link = telecom_business_license_link;
    }

    public String getHuman_resource_license() {
        return human_resource_license;
    }

    public void setHuman_resource_license(String human_resource_license) {
        this.human_resource_license = human_resource_license;
    }

    public String getApp_filing_code() {
        return app_filing_code;
    }

    public void setApp_filing_code(String app_filing_code) {
        this.app_filing_code = app_filing_code;
    }

    public String getApp_filing_code_link() {
        return app_filing_code_link;
    }

    public void setApp_filing_code_link(String app_filing_code_link) {
        this.app_filing_code_link = app_filing_code_link;
    }

    /**
     * Reads only appStartImage; it never looks at app_start_image, even when this one is null.
     */
    public String getAppStartImage() {
        return appStartImage;
    }

    public void setAppStartImage(String appStartImage) {
        this.appStartImage = appStartImage;
    }

    public String getApp_start_image() {
        return app_start_image;
    }

    public void setApp_start_image(String app_start_image) {
        this.app_start_image = app_start_image;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it also change this
     * bean.
     */
    public List<AppGuideImage> getAppGuideImage() {
        return appGuideImage;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setAppGuideImage(List<AppGuideImage> appGuideImage) {
        this.appGuideImage = appGuideImage;
    }

    public int getApp_android_version_number() {
        return app_android_version_number;
    }

    public void setApp_android_version_number(int app_android_version_number) {
        this.app_android_version_number = app_android_version_number;
    }

    public boolean isApp_forced_to_update() {
        return app_forced_to_update;
    }

    public void setApp_forced_to_update(boolean app_forced_to_update) {
        this.app_forced_to_update = app_forced_to_update;
    }

    public String getApp_android_download_url() {
        return app_android_download_url;
    }

    public void setApp_android_download_url(String app_android_download_url) {
        this.app_android_download_url = app_android_download_url;
    }

    public SystemAppLayout getSystem_app_layout() {
        return system_app_layout;
    }

    public void setSystem_app_layout(SystemAppLayout system_app_layout) {
        this.system_app_layout = system_app_layout;
    }

    public boolean isMobile_home_entry_multiple_row() {
        return mobile_home_entry_multiple_row;
    }

    public void setMobile_home_entry_multiple_row(boolean mobile_home_entry_multiple_row) {
        this.mobile_home_entry_multiple_row = mobile_home_entry_multiple_row;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public int getCaptcha() {
        return captcha;
    }

    public void setCaptcha(int captcha) {
        this.captcha = captcha;
    }

    public int getRegister_guide() {
        return register_guide;
    }

    public void setRegister_guide(int register_guide) {
        this.register_guide = register_guide;
    }

    /**
     * Spelt with get rather than the is prefix that the other boolean accessors here use; callers
     * must use this name.
     */
    public boolean getReal_name_auth() {
        return real_name_auth;
    }

    public void setReal_name_auth(boolean real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    /**
     * Can return null. Use Boolean.TRUE.equals on the result, as the price selectors do, to treat
     * null as false.
     */
    public Boolean getClose_account() {
        return close_account;
    }

    public void setClose_account(Boolean close_account) {
        this.close_account = close_account;
    }

    public boolean isUnlogin_no_auth_entry_app() {
        return unlogin_no_auth_entry_app;
    }

    public void setUnlogin_no_auth_entry_app(boolean unlogin_no_auth_entry_app) {
        this.unlogin_no_auth_entry_app = unlogin_no_auth_entry_app;
    }

    public boolean isSub_account() {
        return sub_account;
    }

    public void setSub_account(boolean sub_account) {
        this.sub_account = sub_account;
    }

    public boolean isOne_phone_number_with_diffent_role() {
        return one_phone_number_with_diffent_role;
    }

    public void setOne_phone_number_with_diffent_role(boolean one_phone_number_with_diffent_role) {
        this.one_phone_number_with_diffent_role = one_phone_number_with_diffent_role;
    }

    public boolean isPlatform_verification() {
        return platform_verification;
    }

    public void setPlatform_verification(boolean platform_verification) {
        this.platform_verification = platform_verification;
    }

    public int getMinimum_wage() {
        return minimum_wage;
    }

    public void setMinimum_wage(int minimum_wage) {
        this.minimum_wage = minimum_wage;
    }

    public int getMax_wage() {
        return max_wage;
    }

    public void setMax_wage(int max_wage) {
        this.max_wage = max_wage;
    }

    public boolean isIs_hidden_negotiable() {
        return is_hidden_negotiable;
    }

    public void setIs_hidden_negotiable(boolean is_hidden_negotiable) {
        this.is_hidden_negotiable = is_hidden_negotiable;
    }

    public int getResume_region_limit() {
        return resume_region_limit;
    }

    public void setResume_region_limit(int resume_region_limit) {
        this.resume_region_limit = resume_region_limit;
    }

    public boolean isResume_blank_enable_flag() {
        return resume_blank_enable_flag;
    }

    public void setResume_blank_enable_flag(boolean resume_blank_enable_flag) {
        this.resume_blank_enable_flag = resume_blank_enable_flag;
    }

    public List<String> getResume_match_rules() {
        return resume_match_rules;
    }

    public void setResume_match_rules(List<String> resume_match_rules) {
        this.resume_match_rules = resume_match_rules;
    }

    public boolean isEnable_show_resume_marital_status() {
        return enable_show_resume_marital_status;
    }

    public void setEnable_show_resume_marital_status(boolean enable_show_resume_marital_status) {
        this.enable_show_resume_marital_status = enable_show_resume_marital_status;
    }

    /**
     * Returns the raw comma separated text. Splitting it, for example "0,2" into 0 and 2, is left
     * to callers.
     */
    public String getIs_privacy() {
        return is_privacy;
    }

    public void setIs_privacy(String is_privacy) {
        this.is_privacy = is_privacy;
    }

    public String getVip_is_privacy() {
        return vip_is_privacy;
    }

    public void setVip_is_privacy(String vip_is_privacy) {
        this.vip_is_privacy = vip_is_privacy;
    }

    public boolean isMap_switch() {
        return map_switch;
    }

    public void setMap_switch(boolean map_switch) {
        this.map_switch = map_switch;
    }

    public boolean isMap_for_work() {
        return map_for_work;
    }

    public void setMap_for_work(boolean map_for_work) {
        this.map_for_work = map_for_work;
    }

    public boolean isCompany_certificate_is_not_null() {
        return company_certificate_is_not_null;
    }

    public void setCompany_certificate_is_not_null(boolean company_certificate_is_not_null) {
        this.company_certificate_is_not_null = company_certificate_is_not_null;
    }

    public boolean isCompany_video_upload() {
        return company_video_upload;
    }

    public void setCompany_video_upload(boolean company_video_upload) {
        this.company_video_upload = company_video_upload;
    }

    public boolean isCompany_missive_enable() {
        return company_missive_enable;
    }

    public void setCompany_missive_enable(boolean company_missive_enable) {
        this.company_missive_enable = company_missive_enable;
    }

    public String getCompany_missive_tpl() {
        return company_missive_tpl;
    }

    public void setCompany_missive_tpl(String company_missive_tpl) {
        this.company_missive_tpl = company_missive_tpl;
    }

    /**
     * Returns the raw number; the meaning of 0 and 1 given on the field is applied by callers, not
     * here.
     */
    public int getCompany_photo_album_show() {
        return company_photo_album_show;
    }

    public void setCompany_photo_album_show(int company_photo_album_show) {
        this.company_photo_album_show = company_photo_album_show;
    }

    /**
     * May return null, so testing the result directly in an if can throw when it is unboxed.
     */
    public Boolean getSystem_im_top_banner_enable() {
        return system_im_top_banner_enable;
    }

    public void setSystem_im_top_banner_enable(Boolean system_im_top_banner_enable) {
        this.system_im_top_banner_enable = system_im_top_banner_enable;
    }

    public String getSystem_im_top_banner_content() {
        return system_im_top_banner_content;
    }

    public void setSystem_im_top_banner_content(String system_im_top_banner_content) {
        this.system_im_top_banner_content = system_im_top_banner_content;
    }

    public boolean isCompany_im_video_enable_flag() {
        return company_im_video_enable_flag;
    }

    public void setCompany_im_video_enable_flag(boolean company_im_video_enable_flag) {
        this.company_im_video_enable_flag = company_im_video_enable_flag;
    }

    public boolean isVip_company_im_video_enable_flag() {
        return vip_company_im_video_enable_flag;
    }

    public void setVip_company_im_video_enable_flag(boolean vip_company_im_video_enable_flag) {
        this.vip_company_im_video_enable_flag = vip_company_im_video_enable_flag;
    }

    public boolean isVip_company_video_interview_enable_flag() {
        return vip_company_video_interview_enable_flag;
    }

    public void setVip_company_video_interview_enable_flag(boolean vip_company_video_interview_enable_flag) {
        this.vip_company_video_interview_enable_flag = vip_company_video_interview_enable_flag;
    }

    /**
     * Only reports the flag. The price selectors do not read it, so they still return a price when
     * this is false.
     */
    public boolean isPay_switch() {
        return pay_switch;
    }

    public void setPay_switch(boolean pay_switch) {
        this.pay_switch = pay_switch;
    }

    public boolean isMeal_pay_status() {
        return meal_pay_status;
    }

    public void setMeal_pay_status(boolean meal_pay_status) {
        this.meal_pay_status = meal_pay_status;
    }

    public boolean isAddon_reward_enable() {
        return addon_reward_enable;
    }

    public void setAddon_reward_enable(boolean addon_reward_enable) {
        this.addon_reward_enable = addon_reward_enable;
    }

    /**
     * Returns the plain price whatever the company's VIP state; getTopJobPrice(Boolean) is the
     * accessor that chooses between the two prices.
     */
    public int getTop_job_price() {
        return top_job_price;
    }

    /**
     * Stores the value unchecked, so 0 or a negative number is kept as given.
     */
    public void setTop_job_price(int top_job_price) {
        this.top_job_price = top_job_price;
    }

    public int getVip_top_job_price() {
        return vip_top_job_price;
    }

    public void setVip_top_job_price(int vip_top_job_price) {
        this.vip_top_job_price = vip_top_job_price;
    }

    public int getSuper_top_job_price() {
        return super_top_job_price;
    }

    public void setSuper_top_job_price(int super_top_job_price) {
        this.super_top_job_price = super_top_job_price;
    }

    public int getVip_super_top_job_price() {
        return vip_super_top_job_price;
    }

    public void setVip_super_top_job_price(int vip_super_top_job_price) {
        this.vip_super_top_job_price = vip_super_top_job_price;
    }

    public int getExchange_sms_price() {
        return exchange_sms_price;
    }

    public void setExchange_sms_price(int exchange_sms_price) {
        this.exchange_sms_price = exchange_sms_price;
    }

    public int getVip_exchange_sms_price() {
        return vip_exchange_sms_price;
    }

    public void setVip_exchange_sms_price(int vip_exchange_sms_price) {
        this.vip_exchange_sms_price = vip_exchange_sms_price;
    }

    /**
     * Plain price only; getBuyVirtualCurrency(Boolean) picks either this one or the VIP price.
     */
    public int getBuy_virtual_currency_price() {
        return buy_virtual_currency_price;
    }

    public void setBuy_virtual_currency_price(int buy_virtual_currency_price) {
        this.buy_virtual_currency_price = buy_virtual_currency_price;
    }

    public int getVip_buy_virtual_currency_price() {
        return vip_buy_virtual_currency_price;
    }

    public void setVip_buy_virtual_currency_price(int vip_buy_virtual_currency_price) {
        this.vip_buy_virtual_currency_price = vip_buy_virtual_currency_price;
    }

    /**
     * One image of the first-start guide pages.
     */
    public static class AppGuideImage implements Serializable {
        /**
         * Null until set; nothing here checks that the text is a valid address.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Look of the app: theme colour and which layout the job and company detail pages use.
     */
    public static class SystemAppLayout implements Serializable {
        /**
         * Theme colour as "#RRGGBB", e.g. "#3F7CF9".
         */
        private String main_color;
        /**
         * Both style numbers are kept as given. This class does not say which layout a number
         * selects, and an unset style reads as 0.
         */
        private int info_detail_style;
        private int company_detail_style;

        /**
         * Returns the text as stored, including the leading #; nothing here checks its format.
         */
        public String getMain_color() {
            return main_color;
        }

        public void setMain_color(String main_color) {
            this.main_color = main_color;
        }

        public int getInfo_detail_style() {
            return info_detail_style;
        }

        public void setInfo_detail_style(int info_detail_style) {
            this.info_detail_style = info_detail_style;
        }

        public int getCompany_detail_style() {
            return company_detail_style;
        }

        public void setCompany_detail_style(int company_detail_style) {
            this.company_detail_style = company_detail_style;
        }
    }
}
