/*
 * Handles the result of a request made before opening the position release screen. On success it
 * opens CompanyPositionReleaseActivity with a null position and -1. Failures are routed by code
 * either to a dialog or to the inherited failure handling; `fragment.super()` binds the inner
 * OnCallback to this fragment as its enclosing instance.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.company.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;

class MyFragmentClosure10 extends BaseFragment.OnCallback {
    final MyFragment fragment;

    MyFragmentClosure10(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        CompanyPositionReleaseActivity.skipTo(this.fragment, null, -1);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The code must be non-null, since equals is called on it. Code "400" offers a 联系客服
        // (contact support) button that dials the support number from SystemConst's config;
        // "800302" shows the message and opens the release screen on confirm.
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(this.fragment.getContext(), "提示", msg, "联系客服", "取消",
                    () -> CallPhoneUtils.callDict(this.fragment.getActivity(), SystemConst.getConfig().getKefu_mobile()));
        } else if (code.equals("800302")) {
            DialogUtils.INSTANCE.showMessage(this.fragment.getContext(), "提示", msg,
                    () -> CompanyPositionReleaseActivity.skipTo(this.fragment, null, -1));
        } else {
            super.onFailure(code, msg);
        }
    }
}
