/*
 * Handles a successful save: shows a short success toast, returns RESULT_OK (-1) to the launching
 * screen and finishes the activity; the returned ReleasePositionEditBean is never read.
 */
package com.zendetor.job.ui.company;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyPositionReleaseActivityClosure7 extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionEditBean> {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure7(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReleasePositionEditBean data) {
        ToastUtils.showShort("保存成功");
        // The result is set before finish so that it travels back with the closing activity.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
