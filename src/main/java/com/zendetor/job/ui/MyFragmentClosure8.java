/*
 * Stores the company info in mCompanyInfoBean, asks the view model for company rights, and updates
 * the unread-resume badge on the received-resumes menu.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;

class MyFragmentClosure8 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyInfoBean> {
    final MyFragment fragment;

    MyFragmentClosure8(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyInfoBean bean) {
        this.fragment.mCompanyInfoBean = bean;
        ((MainViewModel) this.fragment.mViewModel).getCompanyRights();
        // A count above zero, for example 3, shows "3" on the badge; zero or less hides it.
        if (bean.getNot_view_resumes() > 0) {
            this.fragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setText(String.valueOf(bean.getNot_view_resumes()));
            this.fragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.VISIBLE);
        } else {
            this.fragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.GONE);
        }

    }
}
