/*
 * Places the top order once getJobDetail returns in the top flow. It stops with a toast when the
 * job is already topped, unless the renew button started the flow.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

public class PositionsPageFragmentClosure2
        extends BaseFragment<MainViewModel, FragmentReleaseBinding>.OnCallback<JobDetailBean> {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure2(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(JobDetailBean jobDetailBean) {
        boolean hasTops = jobDetailBean.isHas_top();
        if (hasTops && !positionsFragment.mIsRenewTopJobType) {
            ToastUtils.showShort("当前职位已经是置顶状态！");
            return;
        }
        // Jobs whose is_validated is not 1 go to preTopJob and validated ones to topJob. Both use
        // the term and type stored by the popup in PositionsPageFragmentClosure6.
        boolean isTop = jobDetailBean.getIs_validated() != 1;
        if (isTop) {
            positionsFragment.mViewModel.preTopJob(String.valueOf(positionsFragment.mAuthenticationJobId), positionsFragment.mTopJobDays, positionsFragment.mTopJobType);
        } else {
            positionsFragment.mViewModel.topJob(String.valueOf(positionsFragment.mAuthenticationJobId), positionsFragment.mTopJobDays, positionsFragment.mTopJobType);
        }
    }
}
