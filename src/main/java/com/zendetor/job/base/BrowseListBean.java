package com.zendetor.job.base;

import java.util.List;

/**
 * One page of browsing records: companies that viewed me, or jobs I viewed. Field names are the
 * payload's keys; nested objects are null when the payload omits them.
 */
public class BrowseListBean {

    /**
     * The page number of this reply; 0 when the payload omits it.
     */
    private int pageIndex;
    /**
     * Null when the payload has no items key, so callers check it before looping.
     */
    private List<ItemsBean> items;

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One record. A "viewed me" record fills company; a "I viewed" record fills info with the
     * job.
     */
    public static class ItemsBean {

        /**
         * The ids of the record's company and job; each reads 0 when absent.
         */
        private int company_id;
        private int info_id;
        private CompanyBean company;
        private InfoBean info;

        public int getCompany_id() {
            return company_id;
        }

        public int getInfo_id() {
            return info_id;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * The company that viewed me, with its open positions in infoList. is_service is a
         * JSON boolean here, and auth is 1 for a verified company.
         */
        public static class CompanyBean {

            private String name;
            private Logo logo;
            /**
             * Boxed, so it is null when missing. This CompanyBean is a different class from
             * InfoBean.CompanyBean, whose is_service is an int.
             */
            private Boolean is_service;
            /**
             * Null when the key is missing, so unboxing it needs a null check first.
             */
            private Integer auth;
            /**
             * Comma-separated company label codes.
             */
            private String labels;
            private String scale_value;
            private Subarea subarea;
            /**
             * Null when the payload omits the list.
             */
            private List<Info> infoList;

            public String getName() {
                return name;
            }

            public Logo getLogo() {
                return logo;
            }

            public Boolean getIs_service() {
                return is_service;
            }

            public Integer getAuth() {
                return auth;
            }

            /**
             * Holds label codes, not names; SystemConst.getLabel turns "1,3" into the matching
             * names.
             */
            public String getLabels() {
                return labels;
            }

            public String getScale_value() {
                return scale_value;
            }

            public Subarea getSubarea() {
                return subarea;
            }

            public List<Info> getInfoList() {
                return infoList;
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
             * The company's industry group.
             */
            public static class Subarea {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * One open position of the company.
             */
            public static class Info {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * The job I viewed.
         */
        public static class InfoBean {

            private String title;
            private String salary_display;
            private String info_updated_at;
            private Integer region;
            private String company_name;
            /**
             * 2 for a part-time job.
             */
            private int work_type;
            private boolean newly;
            /**
             * Null when the payload has no company; isService checks for that.
             */
            private CompanyBean company;

            public String getTitle() {
                return title;
            }

            public String getSalary_display() {
                return salary_display;
            }

            public String getInfo_updated_at() {
                return info_updated_at;
            }

            /**
             * Region code; null when the payload omits it.
             */
            public Integer getRegion() {
                return region;
            }

            public String getCompany_name() {
                return company_name;
            }

            public int getWork_type() {
                return work_type;
            }

            /**
             * True for a recently posted job. Named getNewly, not isNewly, as its callers use it.
             */
            public boolean getNewly() {
                return newly;
            }

            public CompanyBean getCompany() {
                return company;
            }

            /**
             * Derived from the company: true when it is a service (agency) company; false when
             * the company is missing.
             */
            public boolean isService() {
                // Only an is_service of exactly 1 counts; 0 or any other number gives false.
                return company != null && company.getIs_service() == 1;
            }

            /**
             * The company that posted the job. is_service is 1 for a service (agency) company.
             */
            public static class CompanyBean {

                /**
                 * 0 when the key is missing, which isService reads as not a service company.
                 */
                private int is_service;
                /**
                 * false when the key is missing.
                 */
                private boolean is_vip;
                /**
                 * Comma-separated company label codes.
                 */
                private String labels;

                public int getIs_service() {
                    return is_service;
                }

                public boolean getIs_vip() {
                    return is_vip;
                }

                public String getLabels() {
                    return labels;
                }
            }
        }
    }
}
