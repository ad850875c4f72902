/*
 * Ends the resend flow: it closes the loading view, then either reports success and reloads or
 * sends the user to the editor.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.BaseMessageBean;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public class PositionsPageFragmentClosure11
        extends BaseFragment<MainViewModel, FragmentReleaseBinding>.OnCallback<BaseMessageBean> {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure11(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(BaseMessageBean baseMessageBean) {
        positionsFragment.cancelLoading();
        // Any code other than 533 counts as resent and reloads page 1. For 533 the server's
        // message is shown and the editor opens for mAuthenticationJobId under REQUEST_RELEASE.
        if (baseMessageBean.getCode() != 533) {
            ToastUtils.showShort("职位已重新发布!");
            positionsFragment.onRefresh();
        } else {
            ToastUtils.showShort(baseMessageBean.getMessage());
            CompanyPositionReleaseActivity.skipTo(positionsFragment, String.valueOf(positionsFragment.mAuthenticationJobId), PositionsPageFragment.REQUEST_RELEASE);
        }
    }
}
