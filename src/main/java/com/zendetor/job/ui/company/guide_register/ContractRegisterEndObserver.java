/*
 * Finishes the contact step whenever an end-of-register event arrives. The event's content is
 * never read.
 */
package com.zendetor.job.ui.company.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;

/**
 * Closes the contact step when the company register flow ends.
 */
public final class ContractRegisterEndObserver implements Observer<CompanyRegisterSuccessEndProcessEvent> {
    public final CompanyContractActivity activity;

    public ContractRegisterEndObserver(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CompanyRegisterSuccessEndProcessEvent event) {
        // Every delivered event finishes the step, so a repeated event only calls finish() again.
        activity.finish();
    }
}
