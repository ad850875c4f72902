/*
 * Plain holder for the adviser card, filled through setters. The QR code sits one level down in a
 * nested Image object instead of a string field on the card.
 */
package com.zendetor.job.bean;

/**
 * The contact card of the company's account adviser: name, phone, avatar URL (headimg) and the
 * messenger QR code picture. The QR code is null when the adviser has none.
 */
public class AdminCardBean {

    private String name;
    private String phone;
    private String headimg;
    /**
     * The QR picture's address is reached as getWx_qrcode_image().getUrl(), so callers must check
     * the outer object for null before reading the URL.
     */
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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public Image getWx_qrcode_image() {
        return wx_qrcode_image;
    }

    public void setWx_qrcode_image(Image wx_qrcode_image) {
        this.wx_qrcode_image = wx_qrcode_image;
    }

    /**
     * An uploaded picture; url is its address.
     */
    public static class Image {

        /**
         * Null until set. Nothing here checks its form.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
