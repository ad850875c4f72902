/*
 * Holds one input row's title, typed content, hint and required flag. The only constructor takes
 * all four values, so need is always chosen at creation and can change later only through setNeed.
 */
package com.zendetor.job.bean;

/**
 * One input row under the address map: its title, the text typed (content), the hint shown while
 * empty, and need, which marks a required row.
 */
public class CompanyMapInputBean {

    private String title;
    /**
     * Starts as the value passed to the constructor, which may be null or empty, and setContent
     * replaces it.
     */
    private String content;
    private String hint;
    private boolean need;

    public CompanyMapInputBean(String title, String content, String hint, boolean need) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.need = need;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }
}
