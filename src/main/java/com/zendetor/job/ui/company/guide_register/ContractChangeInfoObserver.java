/*
 * Passes each contact-save reply through Resource.handler to a fresh
 * CompanyContractActivityClosure bound to the contact step.
 */
package com.zendetor.job.ui.company.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the contact-info save result to {@link CompanyContractActivityClosure}, which opens the
 * last register step.
 */
public final class ContractChangeInfoObserver implements Observer<Resource<Object>> {
    public final CompanyContractActivity activity;

    public ContractChangeInfoObserver(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value, which LiveData delivers when it is set to null, is skipped instead of
        // dereferenced.
        if (resource != null) {
            resource.handler(new CompanyContractActivityClosure(activity));
        }
    }
}
