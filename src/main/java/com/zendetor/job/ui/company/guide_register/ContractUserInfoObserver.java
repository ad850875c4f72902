/*
 * Passes each user-info reply through Resource.handler to a fresh CompanyContractActivityClosure2
 * bound to the contact step.
 */
package com.zendetor.job.ui.company.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/**
 * Hands the user-info reply to {@link CompanyContractActivityClosure2} (fills the contact name and
 * phone).
 */
public final class ContractUserInfoObserver implements Observer<Resource<UserInfoBean>> {
    public final CompanyContractActivity activity;

    public ContractUserInfoObserver(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // A null value, which LiveData can deliver when it is set to null, is skipped. No closure
        // is made for it.
        if (resource != null) {
            resource.handler(new CompanyContractActivityClosure2(activity));
        }
    }
}
