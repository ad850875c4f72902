/*
 * Both fields are primitives, so an unset request holds company_id 0 and subscribe false, which
 * asks for a cancel; set both before sending.
 */
package com.zendetor.job.bean.request;

/**
 * Request body for subscribing to a company or cancelling the subscription.
 */
public class SubscribeCompanyRequest {

    private int company_id;
    /** True subscribes, false cancels. */
    private boolean subscribe;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public boolean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
