/*
 * Continues the action stored in mAuthenticationJobType after companyAuthenticationCenter
 * succeeds: resend fetches the company, refresh calls refreshJob and top opens the top popup.
 * After dispatch it clears the type and title, so a repeated success without a new request matches
 * no case. Code 400 offers a contact-service dialog, and 800302 shows the message and continues
 * the action on confirm. Other failures go to the base handling.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;

public class PositionsPageFragmentClosure6 extends BaseFragment.OnCallback {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure6(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(Object bean) {
        post();
    }

    private void post() {
        // A String switch throws on null, so this relies on the fragment keeping the field
        // non-null.
        switch (positionsFragment.mAuthenticationJobType) {
            case PositionsPageFragment.TYPE_AUTHENTICATION_RESEND_JOB: //重新发布
                //获取最新的公司信息，刷新is_service
                positionsFragment.mViewModel.getMyCompany();
                break;
            case PositionsPageFragment.TYPE_AUTHENTICATION_REFRESH_JOB: //刷新
                if (positionsFragment.mAuthenticationJobId != 0)
                    positionsFragment.mViewModel.refreshJob(positionsFragment.mAuthenticationJobId);
                // Cleared after the request so later callbacks see no pending job.
                positionsFragment.mAuthenticationJobId = 0;
                break;
            case PositionsPageFragment.TYPE_AUTHENTICATION_TOP_JOB: //置顶
                // The title is read here before it is cleared below; the term and type picked in
                // the popup are stored for PositionsPageFragmentClosure2, which runs after
                // getJobDetail.
                DialogUtils.INSTANCE.showTopCompanyPopup(positionsFragment.getActivity(), String.valueOf(positionsFragment.mAuthenticationJobId), positionsFragment.mAuthenticationJobTitle, SystemConst.getCompanyBean().isIs_vip(), (topInfoBean) -> {
                    positionsFragment.mTopJobDays = topInfoBean.getTerm();
                    positionsFragment.mTopJobType = topInfoBean.getType();
                    positionsFragment.mViewModel.getJobDetail(positionsFragment.mAuthenticationJobId);
                    return null;
                });
                break;
        }
        positionsFragment.mAuthenticationJobType = "";
        positionsFragment.mAuthenticationJobTitle = "";
    }

    @Override
    public void onFailure(String code, String message) {
        // Closes any loading view opened before the request, such as the one shown for stop_reset.
        positionsFragment.cancelLoading();
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(positionsFragment.getContext(), "提示", message, "联系客服", "取消", (view) -> {
                ClickUtils.clickContactService(positionsFragment.getContext());
                return null;
            });
        } else if (code.equals("800302")) {
            DialogUtils.INSTANCE.showMessage(positionsFragment.getContext(), "提示", message, () -> {
                // post() still sees the stored action type because the failure path has not
                // cleared it.
                post();
            });
        }
        else
            super.onFailure(code, message);
    }

}
