/*
 * Carries one guide card's display data as plain fields, each read and written through its getter
 * and setter with no checks or conversion.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One guide card of the "my" page: message and icon, colours as "#RRGGBB" texts, the button
 * (operateName, with a two-colour gradient in operateBackgroundColor), and the route or name that
 * decides where the button leads.
 */
public class GuideBean {

    private String name;
    private String message;
    private String iconUrl;
    /**
     * The colour texts are not parsed here, so a malformed value passes through unchanged to
     * whatever later turns it into a colour.
     */
    private String fontColor;
    private String backgroundColor;
    private String operateName;
    /**
     * Stored and returned as the same list reference, so changing the list obtained from the
     * getter changes this card. Nothing here checks that it holds exactly two entries or that it
     * is non-null.
     */
    private List<String> operateBackgroundColor;
    /**
     * Kept apart from name; this class stores both as given and never chooses between them.
     */
    private String router;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public List<String> getOperateBackgroundColor() {
        return operateBackgroundColor;
    }

    public void setOperateBackgroundColor(List<String> operateBackgroundColor) {
        this.operateBackgroundColor = operateBackgroundColor;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
