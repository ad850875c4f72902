/*
 * Splits one reply into two sources of pictures: a plain banner list, and an Ads object whose slot
 * lists are each read through their own getter. Ad23 and Ad have the same three fields but are
 * separate types, so a list of one cannot be passed where the other is expected. Each slot is
 * independent; callers read only the slot they draw and must check it for null and for emptiness
 * before taking an element.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Banner and advertisement reply. items is the plain banner list; ads holds the advertisement slots
 * by position number (ad23 is the home carousel, the others are single slots shown by the ad view).
 * A slot is null or empty when the site has nothing for it.
 */
public class BannerBean {

    /**
     * Typed by AdBean, not by the nested Ad, so code written for the slots does not accept these
     * items.
     */
    private List<AdBean> items;
    /**
     * Null until set, so a caller must check it before asking for any slot.
     */
    private Ads ads;

    public List<AdBean> getItems() {
        return items;
    }

    public void setItems(List<AdBean> items) {
        this.items = items;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    /**
     * The advertisement slots of one reply, keyed by slot number.
     */
    public static class Ads {

        /**
         * The only slot typed by Ad23; every other slot shares Ad.
         */
        private List<Ad23> ad23;
        /**
         * ad24, ad25 and ad32 have getters but no setters, so other code can read these slots but
         * not set them.
         */
        private List<Ad> ad24;
        private List<Ad> ad25;
        private List<Ad> ad26;
        private List<Ad> ad27;
        private List<Ad> ad35;
        private List<Ad> ad36;
        private List<Ad> ad37;
        /**
         * Declared after ad37 although its number is lower; field order has no effect on the
         * getters.
         */
        private List<Ad> ad32;

        public List<Ad23> getAd23() {
            return ad23;
        }

        public void setAd23(List<Ad23> ad23) {
            this.ad23 = ad23;
        }

        public List<Ad> getAd24() {
            return ad24;
        }

        public List<Ad> getAd25() {
            return ad25;
        }

        public List<Ad> getAd32() {
            return ad32;
        }

        public List<Ad> getAd26() {
            return ad26;
        }

        public void setAd26(List<Ad> ad26) {
            this.ad26 = ad26;
        }

        public List<Ad> getAd27() {
            return ad27;
        }

        public void setAd27(List<Ad> ad27) {
            this.ad27 = ad27;
        }

        public List<Ad> getAd35() {
            return ad35;
        }

        public void setAd35(List<Ad> ad35) {
            this.ad35 = ad35;
        }

        public List<Ad> getAd36() {
            return ad36;
        }

        public void setAd36(List<Ad> ad36) {
            this.ad36 = ad36;
        }

        public List<Ad> getAd37() {
            return ad37;
        }

        public void setAd37(List<Ad> ad37) {
            this.ad37 = ad37;
        }

        /**
         * One advertisement: image is the picture URL; url and title are the link it opens and the
         * page title for it.
         */
        public static class Ad {

            /**
             * All three fields hold text as given, and nothing here checks that url is well formed
             * or non-empty.
             */
            private String image;
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One home carousel advertisement: image is the picture URL, url the page it opens (empty
         * for none) and title that page's title.
         */
        public static class Ad23 {

            private String image;
            /**
             * A tap handler must test for null as well as for empty text before opening it.
             */
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
