/*
 * Groups the home page section types as nested classes that all extend Base, so code holding any
 * section can read the shared layout settings through the Base type. Each section adds only the
 * fields its content needs, mostly a list typed to the item the section shows. TabBean is the only
 * class with a constructor of its own, and none of the classes has other methods.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The sections of the configurable home page, one nested type per section kind. The home screen
 * builds one object per configured section, in page order, and the list shows each through its own
 * binder. The fields are public because the home screen and the binders read and write them
 * directly.
 */
public class HomeData {

    /**
     * Layout settings every section shares, copied from the page configuration: is_show hides the
     * section, margin_bottom is the gap under it in dp, style picks the section's layout variant
     * (-1, 0, 1, ... as the section defines), is_transparent drops the white background.
     */
    public static class Base {
        /**
         * A new section object holds false in both flags and 0 in margin_bottom and style until
         * these fields are written.
         */
        public boolean is_show;
        public float margin_bottom;
        /**
         * A plain int, so 0 is both the default and a valid variant. A section that needs -1 must
         * have it written explicitly.
         */
        public int style;
        public boolean is_transparent;
    }

    /**
     * The search bar. major_color is the page's main colour as "#RRGGBB" text (style 1 paints the
     * bar with it), placeholder the hint text, is_show_viewmode shows the list/map switch.
     */
    public static class Search extends Base {
        public String major_color;
        public String placeholder;
        public boolean is_show_viewmode;
    }

    /**
     * The entry icons, five to a page; style 1 (or -1 with the multi-row setting on) shows several
     * rows.
     */
    public static class Menu extends Base {
        /**
         * Same item type as Image.list, so the menu and image sections share the page
         * configuration's item beans.
         */
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    /**
     * The picture carousel; an empty list shows one placeholder picture.
     */
    public static class Banner extends Base {
        /**
         * Banner and Ad hold the same ad item type and differ only by class. This is what keeps
         * the two section kinds apart when the list is built.
         */
        public List<BannerBean.Ads.Ad> list;
    }

    /**
     * A single advertisement slot shown by the ad view.
     */
    public static class Ad extends Base {
        public List<BannerBean.Ads.Ad> list;
    }

    /**
     * Site statistics: numbers of companies, jobs and resumes, with an icon URL and the number
     * colour ("#RRGGBB" text).
     */
    public static class Stats extends Base {
        public String icon;
        public String minor_color;
        /**
         * The three counts are ints, so an unset count reads as 0.
         */
        public int companyCount;
        public int infoCount;
        public int resumeCount;
    }

    /**
     * The scrolling announcements line, with its icon URL.
     */
    public static class Notice extends Base {
        public String icon;
        public List<AnnouncementBean.Items> list;
    }

    /**
     * A grid of pictures; style is the number per row and img_radius the corner radius in dp.
     */
    public static class Image extends Base {
        public int img_radius;
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    /**
     * The special topics strip.
     */
    public static class Special extends Base {
        public List<SpecialBean.Items> list;
    }

    /**
     * The job category strip. list mixes HomeSubareaBean entries and one trailing
     * HomeSubareaAddBean; major_color tints the add tile.
     */
    public static class Subarea extends Base {
        public String major_color;
        /**
         * Declared as a list of Object because it mixes two unrelated bean types. A reader must
         * check each element's type before casting it.
         */
        public List<Object> list;
    }

    /**
     * The VIP companies section.
     */
    public static class CompaniesVip extends Base {
        public List<CompaniesVipBean.Items> list;
    }

    /**
     * The tabs over the home job list. tagList holds the job tabs in order; infoCateforyArrObj the
     * job seeker's wanted categories (shown as tabs in category style); major_color colours the
     * selected tab.
     */
    public static class JobTab extends Base {
        public String major_color;
        public List<TabBean> tagList;
        /**
         * Refers to the package's top-level ResumeBean, not the nested IMChatConvBean.ResumeBean,
         * whose field of the same name is a list of plain strings.
         */
        public List<ResumeBean.InfoCateforyArrObj> infoCateforyArrObj;

        /**
         * One job tab: type is the list it shows (for example "latest" or "nearby"), title its text.
         */
        public static class TabBean {
            public String type;
            public String title;

            /**
             * Both values are stored as passed. The fields stay public, so they can still be
             * changed after construction.
             */
            public TabBean(String type, String title) {
                this.type = type;
                this.title = title;
            }
        }
    }
}
