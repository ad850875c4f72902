/*
 * Applies the company info result to the positions screen: today's create/update count goes into
 * refreshNum (for example, 5 becomes "5 次"), and the E balance is stored in the fragment's
 * eBalance field.
 */
package com.zendetor.job.ui.company.position;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyPositionsFragmentClosure
        extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding>.OnCallback<CompanyInfoBean> {
    private final CompanyPositionsFragment fragment;

    public CompanyPositionsFragmentClosure(CompanyPositionsFragment fragment) {
        // The qualified super call binds this inner OnCallback to the given fragment as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(CompanyInfoBean data) {
        fragment.binding.rl.refreshNum.setText(data.getTodayCreateUpdateCount() + " 次");
        fragment.eBalance = data.getE_balance();
    }
}
