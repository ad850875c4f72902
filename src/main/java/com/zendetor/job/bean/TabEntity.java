/*
 * Adapts a title and two drawable resource ids to the tab layout library's CustomTabEntity
 * interface, whose getters the tab bar reads for each tab. All three values come through the
 * constructor, and the setters change an existing tab's values in place.
 */
package com.zendetor.job.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a segment tab bar: title and its two icons.
 */
public class TabEntity implements CustomTabEntity {

    private String tabTitle;
    /** Drawable shown when selected, 0 for none. */
    private int tabSelectedIcon;
    /** Drawable shown otherwise, 0 for none. */
    private int tabUnselectedIcon;

    /**
     * Passing 0 for both icons gives a tab with no icons, as the field notes allow.
     */
    public TabEntity(String tabTitle, int tabSelectedIcon, int tabUnselectedIcon) {
        this.tabTitle = tabTitle;
        this.tabSelectedIcon = tabSelectedIcon;
        this.tabUnselectedIcon = tabUnselectedIcon;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public int getTabSelectedIcon() {
        return tabSelectedIcon;
    }

    public void setTabSelectedIcon(int tabSelectedIcon) {
        this.tabSelectedIcon = tabSelectedIcon;
    }

    public int getTabUnselectedIcon() {
        return tabUnselectedIcon;
    }

    public void setTabUnselectedIcon(int tabUnselectedIcon) {
        this.tabUnselectedIcon = tabUnselectedIcon;
    }
}
