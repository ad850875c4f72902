/*
 * Fills the home header's statistics block from a successful statistics response. Each of the
 * three entries (company, position and resume) gets a fixed label and its count as text.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure7 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<StatisticsBean> {
    final HomeFragment fragment;

    HomeFragmentClosure7(HomeFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so this call binds the callback to the
        // fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StatisticsBean data) {
        fragment.mHeaderBinding.statistics.compnay.tvMenuName.setText("企业：");
        fragment.mHeaderBinding.statistics.compnay.tvMenuVaule.setText(String.valueOf(data.getCompanyCount()));
        fragment.mHeaderBinding.statistics.position.tvMenuName.setText("职位：");
        fragment.mHeaderBinding.statistics.position.tvMenuVaule.setText(String.valueOf(data.getInfoCount()));
        fragment.mHeaderBinding.statistics.resume.tvMenuName.setText("简历：");
        fragment.mHeaderBinding.statistics.resume.tvMenuVaule.setText(String.valueOf(data.getResumeCount()));
    }
}
