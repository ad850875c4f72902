/*
 * Holds every site dictionary from one payload. The two list-shaped ones are typed as nested
 * classes, and the rest are kept as Gson JsonObject maps that callers look up by code. Only the
 * two lists have setters. The JsonObject fields and the region and group classes have getters
 * only, so no method outside the class can change them.
 */
package com.zendetor.job.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The site's dictionaries, as one payload. Field names are the payload's keys. The sites and
 * regions are lists of objects; every other dictionary is a JSON object that maps a code to its
 * name, in display order, for example {"1": "初中", "2": "高中"}. Any dictionary is null when the
 * payload omits it.
 */
public class DictBean {

    /**
     * The sub-sites (cities); empty when the site has none.
     */
    private List<SITELIST> SITE_LIST;
    /**
     * The regions (districts) of all sites.
     */
    private List<REGIONLISTV2> REGION_LIST_V2;
    private JsonObject COMPANY_LABEL_LIST;
    /**
     * A JsonObject keeps its keys as strings, so a numeric code must be turned into text before
     * lookup, for example 1 into "1". JsonObject.get returns null for a code that is missing.
     */
    private JsonObject EDU_LIST;
    private JsonObject WORK_EXP_LIST;
    /**
     * Codes are "low-high" monthly pay in yuan, with 0 for an open end, for example "3000-5000"
     * or "0-0" for negotiable.
     */
    private JsonObject SALARY_LIST;
    private JsonObject GENDER_LIST;
    private JsonObject WORK_TYPE_LIST;
    private JsonObject WORK_STATE_LIST;
    private JsonObject COMPANY_SCALE_LIST;
    private JsonObject MARRIAGE_LIST;
    private JsonObject PRIVACY_LIST;
    private JsonObject WELFARE_LIST;

    /**
     * Returns the list reference itself, so changing it also changes what this bean holds.
     */
    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public void setSITE_LIST(List<SITELIST> SITE_LIST) {
        this.SITE_LIST = SITE_LIST;
    }

    public List<REGIONLISTV2> getREGION_LIST_V2() {
        return REGION_LIST_V2;
    }

    public void setREGION_LIST_V2(List<REGIONLISTV2> REGION_LIST_V2) {
        this.REGION_LIST_V2 = REGION_LIST_V2;
    }

    /**
     * Company label code to label name. The lower-case first letter of the name part is kept as
     * the callers spell it.
     */
    public JsonObject getcOMPANY_LABEL_LIST() {
        return COMPANY_LABEL_LIST;
    }

    public JsonObject getEDU_LIST() {
        return EDU_LIST;
    }

    public JsonObject getWORK_EXP_LIST() {
        return WORK_EXP_LIST;
    }

    /**
     * To get the bounds from a code, split it at the '-': "3000-5000" gives 3000 and 5000, and
     * "0-0" gives 0 and 0.
     */
    public JsonObject getSALARY_LIST() {
        return SALARY_LIST;
    }

    public JsonObject getGENDER_LIST() {
        return GENDER_LIST;
    }

    public JsonObject getWORK_TYPE_LIST() {
        return WORK_TYPE_LIST;
    }

    public JsonObject getWORK_STATE_LIST() {
        return WORK_STATE_LIST;
    }

    public JsonObject getCOMPANY_SCALE_LIST() {
        return COMPANY_SCALE_LIST;
    }

    public JsonObject getMARRIAGE_LIST() {
        return MARRIAGE_LIST;
    }

    public JsonObject getPRIVACY_LIST() {
        return PRIVACY_LIST;
    }

    public JsonObject getWELFARE_LIST() {
        return WELFARE_LIST;
    }

    /**
     * One sub-site.
     */
    public static class SITELIST {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The name, so a picker that shows items by toString shows the site's name.
         */
        @Override
        public String toString() {
            // Because a null name becomes "", callers of toString never get null back.
            return name == null ? "" : name;
        }
    }

    /**
     * One region: value is its numeric code, label its name, site_id the sub-site it belongs to.
     */
    public static class REGIONLISTV2 {

        /**
         * An int code, whereas SUBAREA keeps its value as text, so a region code compared with a
         * string must be converted first.
         */
        private int value;
        private String label;
        /**
         * Compared with SITELIST.id to group regions under a sub-site; for example, site_id 3 goes
         * with the SITELIST whose id is 3.
         */
        private int site_id;

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public int getSite_id() {
            return site_id;
        }
    }

    /**
     * One job category group: value is its code as text, label its name.
     */
    public static class SUBAREA {

        /**
         * The code is kept as a String, and with getters only, instances are read-only to callers.
         */
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
