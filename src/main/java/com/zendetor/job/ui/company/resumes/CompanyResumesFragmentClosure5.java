/*
 * Stores a successfully loaded SwitchBean in the global SystemConst state.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumesFragmentClosure5
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<SwitchBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure5(CompanyResumesFragment fragment) {
        // The qualified super call ties this inner OnCallback to the fragment as its enclosing
        // BaseFragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SwitchBean switchBean) {
        SystemConst.setSwitch(switchBean);
    }
}
