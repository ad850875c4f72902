/*
 * Holds one page of company entries with paging counts. Each entry carries VIP, logo, welfare and
 * user-status fields, and there are no derived values. Every getter returns the stored reference
 * as is, so a caller that changes a returned list or map changes the bean. Setters store values
 * without checks.
 */
package com.zendetor.job.bean;

import java.util.HashMap;
import java.util.List;

public class CompaniesVipBean {

    /**
     * Int paging fields read as 0 when never set.
     */
    private int pageSize;
    private int pageIndex;
    private int total;
    /**
     * Null until set; callers should check before iterating.
     */
    private List<Items> items;

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotal() {
        return total;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One company entry in the page; nested LogoBean and UserInfoBean hold its logo and user data.
     */
    public static class Items {

        private int id;
        private String name;
        private String short_name;
        private int vip_level;
        /**
         * Boxed Boolean can be null; unboxing it into a boolean, for example in an if, throws
         * NullPointerException.
         */
        private Boolean is_vip;
        /**
         * logo_id and logo are kept separately; nothing here keeps them consistent with each
         * other.
         */
        private int logo_id;
        private LogoBean logo;
        /**
         * The element types of subsite, subsiteList and elegantDemeanour are unknown, so callers
         * must cast each element themselves.
         */
        private List<?> subsite;
        private List<?> subsiteList;
        /**
         * Keys are Integer, so lookups need Integer keys; other key types find nothing.
         */
        private HashMap<Integer,String> welfare_value;
        private int is_service;
        /**
         * Nullable like is_vip; check for null before unboxing.
         */
        private Boolean has_website;
        /**
         * addressInfo and scale_value are typed Object, so they hold whatever the parser produced
         * and need instanceof checks before use.
         */
        private Object addressInfo;
        private String welfare;
        private Object scale_value;
        private int userStatus;
        private List<?> elegantDemeanour;
        /**
         * recommend_at and vip_expired_at stay raw strings; no date parsing or format check
         * happens here.
         */
        private String recommend_at;
        private String vip_expired_at;
        private int effective_jobs;
        /**
         * Null until set; the same goes for logo.
         */
        private UserInfoBean userInfo;


        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return short_name;
        }

        public int getVip_level() {
            return vip_level;
        }

        public Boolean getIs_vip() {
            return is_vip;
        }

        public int getLogo_id() {
            return logo_id;
        }

        public LogoBean getLogo() {
            return logo;
        }

        public List<?> getSubsite() {
            return subsite;
        }

        public List<?> getSubsiteList() {
            return subsiteList;
        }

        public HashMap<Integer, String> getWelfare_value() {
            return welfare_value;
        }

        public int getIs_service() {
            return is_service;
        }

        public Boolean getHas_website() {
            return has_website;
        }

        public Object getAddressInfo() {
            return addressInfo;
        }

        public String getWelfare() {
            return welfare;
        }

        public Object getScale_value() {
            return scale_value;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public List<?> getElegantDemeanour() {
            return elegantDemeanour;
        }

        public String getRecommend_at() {
            return recommend_at;
        }

        public String getVip_expired_at() {
            return vip_expired_at;
        }

        public int getEffective_jobs() {
            return effective_jobs;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public void setIs_vip(Boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setLogo_id(int logo_id) {
            this.logo_id = logo_id;
        }

        public void setLogo(LogoBean logo) {
            this.logo = logo;
        }

        public void setSubsite(List<?> subsite) {
            this.subsite = subsite;
        }

        public void setSubsiteList(List<?> subsiteList) {
            this.subsiteList = subsiteList;
        }

        public void setWelfare_value(HashMap<Integer, String> welfare_value) {
            this.welfare_value = welfare_value;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public void setHas_website(Boolean has_website) {
            this.has_website = has_website;
        }

        public void setAddressInfo(Object addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public void setScale_value(Object scale_value) {
            this.scale_value = scale_value;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setElegantDemeanour(List<?> elegantDemeanour) {
            this.elegantDemeanour = elegantDemeanour;
        }

        public void setRecommend_at(String recommend_at) {
            this.recommend_at = recommend_at;
        }

        public void setVip_expired_at(String vip_expired_at) {
            this.vip_expired_at = vip_expired_at;
        }

        public void setEffective_jobs(int effective_jobs) {
            this.effective_jobs = effective_jobs;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * The logo record: an id plus url, file and bucket strings, all stored unchanged.
         */
        public static class LogoBean {

            private int id;
            private String url;
            private String file;
            private String bucket;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getFile() {
                return file;
            }

            public String getBucket() {
                return bucket;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setBucket(String bucket) {
                this.bucket = bucket;
            }
        }

        /**
         * The user record: an id and a status, both ints that read 0 when unset.
         */
        public static class UserInfoBean {

            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
