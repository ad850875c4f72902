/*
 * An event object that carries a navigation request between screens through the event bus. All
 * four fields are public and start as "", so a no-argument instance is a jump to nothing. The url
 * setter and both constructors turn null into "". title gets that check only in the two-argument
 * constructor, and hasLocation guards both coordinates itself.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 站内跳转
 * <p>
 * Posted on LiveEventBus to move the main screen to one of its tabs. url is the route, such as
 * "/", "/job", "/enterprise", "/personMsg", "/mine", "/companyResume", "/companyPosition",
 * "/companyJobRelease", "/companyJobTop", "/companyJobStop" or "/companyMine"; MainActivity
 * selects the matching tab and ignores routes it does not know. The positions tab also reads the
 * route (as getType()) to pick its page.
 */
public class InnerJumpBean implements LiveEvent {

    /**
     * The route; never null, an unknown or empty route moves nothing.
     */
    public String url = "";
    /**
     * Title of the menu entry that made the jump, "" when there is none.
     */
    public String title = "";
    /**
     * Position for a "nearby" jump to the job list, as the location strings; "" when not set.
     */
    public String lat = "";
    /**
     * Paired with lat; either one set on its own does not make a location.
     */
    public String lng = "";

    public InnerJumpBean() {
    }

    /**
     * A null route is kept as "".
     */
    public InnerJumpBean(String url) {
        this.url = url == null ? "" : url;
    }

    public InnerJumpBean(String url, String title) {
        // Delegates to the one-argument constructor, so url gets the same null-to-"" rule before
        // title is set.
        this(url);
        this.title = title == null ? "" : title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * The same value as url: the route, or whatever type string a screen posted through its own
     * skipTo.
     */
    public String getType() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Stores null unchanged, unlike the two-argument constructor, so getTitle can return null
        // after this call.
        this.title = title;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * True when both coordinates are set, i.e. a "nearby" jump.
     */
    public boolean hasLocation() {
        // Null and empty both count as unset; for example lat "30.5" with lng "" gives false.
        return lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty();
    }

    @Override
    public String toString() {
        return "InnerJumpBean{url='" + url + "', title='" + title + "', lat='" + lat + "', lng='" + lng + "'}";
    }
}
