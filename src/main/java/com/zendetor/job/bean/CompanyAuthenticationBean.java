/*
 * Holds the certification state as a nested item whose single status code callers read to decide
 * what to show. Each getter returns the same value as the public field next to it.
 */
package com.zendetor.job.bean;

/**
 * The company's certification centre. comCertItem1 is the company certification item; its
 * cert_status is 0 not applied, 1 under review, 2 being changed, 3 approved, 4 rejected, 5 change
 * rejected, 6 not required. Both are public fields because callers read them directly.
 */
public class CompanyAuthenticationBean {

    /**
     * Null until set, so a caller must check it before reading cert_status.
     */
    public ComCertItem comCertItem1;

    public ComCertItem getComCertItem1() {
        return comCertItem1;
    }

    public void setComCertItem1(ComCertItem comCertItem1) {
        this.comCertItem1 = comCertItem1;
    }

    /**
     * One certification item and its state.
     */
    public static class ComCertItem {

        /**
         * Defaults to 0, the not-applied state, until it is set.
         */
        public int cert_status;

        public int getCert_status() {
            return cert_status;
        }

        public void setCert_status(int cert_status) {
            this.cert_status = cert_status;
        }
    }
}
