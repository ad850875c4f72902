/*
 * Stores a successfully loaded CompanyBean in the global SystemConst state.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumesFragmentClosure6
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<CompanyBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure6(CompanyResumesFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so the fragment must be supplied as its
        // enclosing instance here.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyBean companyBean) {
        SystemConst.setCompanyBean(companyBean);
    }
}
