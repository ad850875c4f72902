/*
 * Holds the company profile read from the site: flat fields for contact and review data, and
 * nested types for the logo, verification, industry, map address and pictures. There are getters
 * only and no setters, so other code can read the profile but not change it. Several pictures come
 * in pairs, an id string plus a list of objects to display, such as certificate_id with
 * certificate and elegant_demeanour with elegantDemeanour. The two parts of each pair have to be
 * read together, splitting the string on commas to match the ids.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * The logged-in company's own profile, as the site returns it for "my company". Field names are
 * the payload's keys; nested objects are null when the payload omits them.
 */
public class CompanyBean {

    private int id;
    private String name;
    private String short_name;
    private Logo logo;
    private boolean is_vip;
    /**
     * 1 for a service (agency) company, 0 otherwise.
     */
    private int is_service;
    /**
     * Comma-separated company label codes.
     */
    private String labels;
    /**
     * The licence review state of the profile.
     */
    private int auth;
    /**
     * Text that goes with auth; it is kept apart from the authentication object's own status.
     */
    private String auth_opinion;
    /**
     * A separate state from auth: auth tracks the licence on the profile and this object tracks
     * the verification application, so the two can differ.
     */
    private Authentication authentication;
    private Subarea subarea;
    private Category category;
    /**
     * Two forms of the company size, an int and a string; nothing here derives one from the other,
     * so both are read as given.
     */
    private int scale;
    private String scale_value;
    /**
     * Comma-separated welfare codes; welfare_value maps each code to its name.
     */
    private String welfare;
    /**
     * Keys are the codes in welfare, and a code with no entry gets null from get, so display code
     * should skip it; for example, welfare "1,3" with a map holding only "1" gives one name.
     */
    private Map<String, String> welfare_value;
    /**
     * The contact fields are plain text; nothing here checks their format, and any of them may be
     * null.
     */
    private String contact_name;
    private String mobile;
    private String phone;
    private String email;
    private String qq;
    /**
     * Region code; 0 when none is set.
     */
    private int region;
    /**
     * Free text, kept apart from the structured addressInfo; it is read as given.
     */
    private String address;
    /**
     * 0 when the company has no map address.
     */
    private int address_id;
    private AddressInfo addressInfo;
    /**
     * location is a string here while AddressInfo.location is a list of doubles, and nothing here
     * converts between them.
     */
    private String loc_name;
    private String location;
    private String intro;
    /**
     * Comma-separated upload ids of the licence pictures in certificate.
     */
    private String certificate_id;
    /**
     * The list keeps the payload's order, and nothing ties it to the order of ids in
     * certificate_id, so match entries by id, not by index.
     */
    private List<Certificate> certificate;
    /**
     * Comma-separated upload ids of the album pictures in elegantDemeanour; default_img is the
     * id of the cover picture.
     */
    private String elegant_demeanour;
    /**
     * An int while ElegantDemeanour.id is a String; to find the cover, compare
     * String.valueOf(default_img) with each id, so 12 matches "12".
     */
    private int default_img;
    private List<ElegantDemeanour> elegantDemeanour;
    /**
     * Upload id of the authorisation letter in missivePic; 0 when none.
     */
    private int missive_pic;
    /**
     * missive_pic is an int while MissivePic.id is a String, so convert one side before comparing
     * them.
     */
    private MissivePic missivePic;
    /**
     * Typed by AdBean's sibling AlbumEditBean, not by ElegantDemeanour, so the two picture lists
     * are read separately.
     */
    private List<AlbumEditBean> album;
    /**
     * The company video (id, url, cover, status); null when none was uploaded.
     */
    private VideoInfoBean video;
    /**
     * VIP pauses granted and pauses used.
     */
    private int has_stop_num;
    /**
     * Stored as two separate counts; nothing here works out how many are left.
     */
    private int stop_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }

    public Logo getLogo() {
        return logo;
    }

    /**
     * The getter keeps the field's is_ prefix, giving isIs_vip.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public int getIs_service() {
        return is_service;
    }

    public String getLabels() {
        return labels;
    }

    public int getAuth() {
        return auth;
    }

    public String getAuth_opinion() {
        return auth_opinion;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public Subarea getSubarea() {
        return subarea;
    }

    public Category getCategory() {
        return category;
    }

    public int getScale() {
        return scale;
    }

    public String getScale_value() {
        return scale_value;
    }

    public String getWelfare() {
        return welfare;
    }

    public Map<String, String> getWelfare_value() {
        return welfare_value;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public int getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public int getAddress_id() {
        return address_id;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public String getLocation() {
        return location;
    }

    public String getIntro() {
        return intro;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public List<Certificate> getCertificate() {
        return certificate;
    }

    public String getElegant_demeanour() {
        return elegant_demeanour;
    }

    public int getDefault_img() {
        return default_img;
    }

    public List<ElegantDemeanour> getElegantDemeanour() {
        return elegantDemeanour;
    }

    public int getMissive_pic() {
        return missive_pic;
    }

    public MissivePic getMissivePic() {
        return missivePic;
    }

    public List<AlbumEditBean> getAlbum() {
        return album;
    }

    public VideoInfoBean getVideo() {
        return video;
    }

    public int getHas_stop_num() {
        return has_stop_num;
    }

    public int getStop_num() {
        return stop_num;
    }

    /**
     * The company logo picture.
     */
    public static class Logo {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * The company-verification application; status 1 is under review and 2 is rejected.
     */
    public static class Authentication {

        /**
         * 0 is the default and neither of the two states named above, so code that checks 1 and 2
         * must decide what every other value means.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * The industry group of the company type.
     */
    public static class Subarea {

        /**
         * Subarea and Category each carry an id for requests and a name for display.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The industry within the subarea.
     */
    public static class Category {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The company's map address. location holds longitude then latitude.
     */
    public static class AddressInfo {

        private String name;
        private int adcode;
        /**
         * Read get(0) for longitude and get(1) for latitude; both throw on a shorter list and a
         * null list throws NullPointerException, so check it first.
         */
        private List<Double> location;

        public String getName() {
            return name;
        }

        public int getAdcode() {
            return adcode;
        }

        public List<Double> getLocation() {
            return location;
        }
    }

    /**
     * One licence picture.
     */
    public static class Certificate {

        /**
         * A String, while certificate_id lists the same ids as comma-separated text; split that
         * text and compare the parts as strings.
         */
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One album picture.
     */
    public static class ElegantDemeanour {

        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The authorisation letter picture.
     */
    public static class MissivePic {

        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
