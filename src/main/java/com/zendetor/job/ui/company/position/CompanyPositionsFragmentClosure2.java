/*
 * Handles the authentication-center result that gates position release. Both paths first cancel
 * the fragment's loading state. On success, CompanyPositionReleaseActivity opens with
 * REQUEST_RELEASE, and the fragment turns an OK result from it into a ReleaseEvent.
 */
package com.zendetor.job.ui.company.position;

import com.zendetor.job.base.BaseApplication;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.TransformUtil;

public class CompanyPositionsFragmentClosure2 extends BaseFragment.OnCallback {

    private final CompanyPositionsFragment fragment;

    public CompanyPositionsFragmentClosure2(CompanyPositionsFragment fragment) {
        // Needed because OnCallback is an inner class of BaseFragment and must have an enclosing
        // fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String code, String message) {
        fragment.cancelLoading();
        // Code "400" offers a call to the support number, and "800302" shows a single-action
        // dialog that leads to TransformUtil.goP. Any other code falls back to the base failure
        // handling.
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(fragment.getContext(), "提示",
                    message, "联系客服", "取消",
                    () -> BaseApplication.callPhone(fragment, SystemConst.getConfig().getKefu_tel()));
        } else if (code.equals("800302")) {
            DialogUtils.INSTANCE.showMessage(fragment.getContext(), "提示",
                    message, view -> TransformUtil.goP(fragment));
        } else {
            super.onFailure(code, message);
        }
    }

    @Override
    public void onSuccess(Object data) {
        fragment.cancelLoading();
        CompanyPositionReleaseActivity.skipTo(fragment, null, CompanyPositionsFragment.REQUEST_RELEASE);
    }
}
