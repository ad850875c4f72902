/*
 * Continues the resend flow once getMyCompany returns. With is_service equal to 1 it closes
 * loading and opens the editor for the stored job; otherwise it calls reRefreshJob, whose result
 * PositionsPageFragmentClosure11 handles.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public class PositionsPageFragmentClosure10
        extends BaseFragment<MainViewModel, FragmentReleaseBinding>.OnCallback<CompanyBean> {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure10(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(CompanyBean t) {
        // An id of 0 means no job action is pending, so the company result is ignored here.
        if (positionsFragment.mAuthenticationJobId == 0) return;
        if (t.getIs_service() == 1) {
            positionsFragment.cancelLoading();
            CompanyPositionReleaseActivity.skipTo(positionsFragment, String.valueOf(positionsFragment.mAuthenticationJobId), PositionsPageFragment.REQUEST_RELEASE);
        } else
            positionsFragment.mViewModel.reRefreshJob(positionsFragment.mAuthenticationJobId);
    }
}
