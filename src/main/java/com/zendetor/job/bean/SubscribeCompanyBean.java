/*
 * Holds one page of company subscriptions as a three-level tree. The page holds Items; each Item
 * names its company by id and name and holds a Company. Company holds logo, category and
 * latest-position objects plus an open-position count. Every nested object is a separate reference
 * that is null until set, so reaching a value such as the logo url goes through getItems,
 * getCompany, getLogo and getUrl, and each step may return null. pageIndex sits beside the list so
 * a caller can tell which page the items came from.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the companies the person subscribed to.
 */
public class SubscribeCompanyBean {

    private List<Items> items;
    /**
     * The page number of this batch; as an int it reads 0 when never set.
     */
    private int pageIndex;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * One subscription.
     */
    public static class Items {

        /**
         * The id and name are kept on the entry itself, so both can still be read when company is
         * null.
         */
        private int company_id;
        private String company_name;
        private Company company;

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * The subscribed company.
         */
        public static class Company {

            private Logo logo;
            /**
             * The company's scale is held as a string, not as a number.
             */
            private String scale_value;
            private Subarea subarea;
            private Info info;
            /** Open positions. */
            private int effective_jobs;

            public Logo getLogo() {
                return logo;
            }

            public void setLogo(Logo logo) {
                this.logo = logo;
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

            public Info getInfo() {
                return info;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            /**
             * Returns the open-position count as an int, which is 0 when it was never set. That
             * cannot be told apart from a company with no open positions.
             */
            public int getEffective_jobs() {
                return effective_jobs;
            }

            public void setEffective_jobs(int effective_jobs) {
                this.effective_jobs = effective_jobs;
            }

            /**
             * The company logo.
             */
            public static class Logo {

                /**
                 * Null when no url was set, even when the Logo object itself exists.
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
             * The company's category.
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
             * The company's latest position.
             */
            public static class Info {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
