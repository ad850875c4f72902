/*
 * Gathers the company account's summary figures into one flat object plus two nested picture
 * holders. All counters are plain ints that read 0 until set, so a missing counter and a real zero
 * look the same. The logo and the adviser card are objects that stay null until set. The adviser
 * card reuses the same Image holder for its avatar and QR code, so one url field serves all three
 * pictures. Accessors only store and return; nothing is validated or computed.
 */
package com.zendetor.job.bean;

/**
 * The company account's summary for the "my" page and the interview invite: counters (unread
 * resumes, SMS left, coin balance, daily release/refresh count...), VIP and service flags, the
 * logo, the default interview address and the account adviser's card.
 */
public class CompanyInfoBean {

    private int company_id;
    private String name;
    private String address;
    private int is_service;
    /**
     * The boolean getter here is isIs_vip, while CompanyDetailBean names its getter for the
     * same-named field getIs_vip.
     */
    private boolean is_vip;
    private int not_view_resumes;
    private int sms_count;
    /**
     * An int, so it holds whole numbers only, and it can be negative if set so.
     */
    private int e_balance;
    /**
     * A plain int; nothing here resets it, so the value is whatever was last set.
     */
    private int todayCreateUpdateCount;
    private int score;
    private int messageCount;
    private int zhaoliren_coupon_lastday;
    private int resumeBalance;
    /**
     * Null until set, so getLogo_image().getUrl() fails when no logo was given unless the holder
     * is checked first.
     */
    private Image logo_image;
    /**
     * Null when no adviser card was set; the card's two pictures may also be null on their own,
     * even when the card is present.
     */
    private AdminCard adminCard;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public int getNot_view_resumes() {
        return not_view_resumes;
    }

    public void setNot_view_resumes(int not_view_resumes) {
        this.not_view_resumes = not_view_resumes;
    }

    public int getSms_count() {
        return sms_count;
    }

    public void setSms_count(int sms_count) {
        this.sms_count = sms_count;
    }

    public int getE_balance() {
        return e_balance;
    }

    public void setE_balance(int e_balance) {
        this.e_balance = e_balance;
    }

    public int getTodayCreateUpdateCount() {
        return todayCreateUpdateCount;
    }

    public void setTodayCreateUpdateCount(int todayCreateUpdateCount) {
        this.todayCreateUpdateCount = todayCreateUpdateCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getZhaoliren_coupon_lastday() {
        return zhaoliren_coupon_lastday;
    }

    public void setZhaoliren_coupon_lastday(int zhaoliren_coupon_lastday) {
        this.zhaoliren_coupon_lastday = zhaoliren_coupon_lastday;
    }

    public int getResumeBalance() {
        return resumeBalance;
    }

    public void setResumeBalance(int resumeBalance) {
        this.resumeBalance = resumeBalance;
    }

    public Image getLogo_image() {
        return logo_image;
    }

    public void setLogo_image(Image logo_image) {
        this.logo_image = logo_image;
    }

    public AdminCard getAdminCard() {
        return adminCard;
    }

    public void setAdminCard(AdminCard adminCard) {
        this.adminCard = adminCard;
    }

    /**
     * An uploaded picture; url is its address.
     */
    public static class Image {

        /**
         * The same holder type backs the logo, the avatar and the QR code, so code reading any of
         * them goes through getUrl.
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
     * The account adviser: name, phone, avatar and messenger QR code; either picture may be null.
     */
    public static class AdminCard {

        private String name;
        private String phone;
        /**
         * Both pictures use Image, so reading the avatar address takes getHeadimg_image().getUrl()
         * after a null check on the holder.
         */
        private Image headimg_image;
        private Image wx_qrcode_image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Image getHeadimg_image() {
            return headimg_image;
        }

        public void setHeadimg_image(Image headimg_image) {
            this.headimg_image = headimg_image;
        }

        public Image getWx_qrcode_image() {
            return wx_qrcode_image;
        }

        public void setWx_qrcode_image(Image wx_qrcode_image) {
            this.wx_qrcode_image = wx_qrcode_image;
        }
    }
}
