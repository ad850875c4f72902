/*
 * Passes the number of unviewed resumes from a loaded CompanyInfoBean to the hosting
 * MainActivity's unread counter.
 */
package com.zendetor.job.ui.company.resumes;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumesFragmentClosure7
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<CompanyInfoBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure7(CompanyResumesFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyInfoBean companyInfo) {
        //更新未读消息个数
        if (companyInfo.getNot_view_resumes() <= 0)
            return;
        // Only a positive count gets this far, so zero leaves the activity's count as it was.
        // getActivity may return null or another activity, and the instanceof test skips both.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setMyUnReadCount(companyInfo.getNot_view_resumes());
        }
    }
}
