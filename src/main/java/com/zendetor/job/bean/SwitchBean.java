/*
 * Exposes the site switches through getters only. With no setters and no constructor that takes
 * values, a field can change only by writing the private field directly, such as through
 * reflection.
 */
package com.zendetor.job.bean;

/**
 * The site's module switches for the home page and a few features; each is 1 for on and 0 for
 * off, and an omitted key reads as 0 (off).
 */
public class SwitchBean {

    /**
     * Each switch is an int rather than a boolean, so a test compares it with a number. A value
     * such as 2 is neither 1 nor 0: a check written as == 1 treats it as off, while != 0 treats it
     * as on.
     */
    private int shortcut_menu;
    private int home_statistics_status;
    private int notice_status;
    private int special_topic;
    private int info_category;
    private int qiyejipin_status;
    private int zuixinzhaopin_status;
    private int near_jobs_status;
    private int interested_position_status;
    /**
     * The default contact-privacy choice for a new position: 0 picks the first option, any other
     * value the second.
     */
    private int info_contact_view_status;

    public int getShortcut_menu() {
        return shortcut_menu;
    }

    public int getHome_statistics_status() {
        return home_statistics_status;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public int getSpecial_topic() {
        return special_topic;
    }

    public int getInfo_category() {
        return info_category;
    }

    /**
     * The urgent-hiring job tab on the home page.
     */
    public int getQiyejipin_status() {
        return qiyejipin_status;
    }

    /**
     * The latest-jobs tab on the home page.
     */
    public int getZuixinzhaopin_status() {
        return zuixinzhaopin_status;
    }

    public int getNear_jobs_status() {
        return near_jobs_status;
    }

    public int getInterested_position_status() {
        return interested_position_status;
    }

    /**
     * Returns the raw value; following the field note, 0 selects the first contact-privacy option,
     * and 1 or 5 both select the second.
     */
    public int getInfo_contact_view_status() {
        return info_contact_view_status;
    }
}
