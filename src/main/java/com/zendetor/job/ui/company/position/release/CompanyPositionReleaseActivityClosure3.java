/*
 * Ends the edit flow once an edited position is saved. It dismisses the loading indicator, shows a
 * saved toast, and returns RESULT_OK (-1) to the caller before closing, so the previous screen can
 * tell the position changed.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyPositionReleaseActivityClosure3
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionEditBean> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure3(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReleasePositionEditBean data) {
        this.activity.cancelLoading();
        ToastUtils.showShort("保存成功");
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
