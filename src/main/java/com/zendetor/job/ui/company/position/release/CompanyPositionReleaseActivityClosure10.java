/*
 * Handles the company info that arrives while a released job awaits top placement. It opens the
 * top-placement popup with the job id, the e-balance and the VIP flag. Choosing plain release
 * closes the screen with an OK result. Choosing release-and-top asks the view model to top the
 * job. The job id and mPreTop are read from the activity, where the job-detail callback in this
 * package stores them.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;

public class CompanyPositionReleaseActivityClosure10
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyInfoBean> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure10(CompanyPositionReleaseActivity activity) {
        // activity.super() is the qualified superclass constructor call that OnCallback needs as
        // an inner class of BaseActivity; it binds this callback to the given activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyInfoBean data) {
        DialogUtils.INSTANCE.showTopCompanyReleasePopup(this.activity, String.valueOf(this.activity.mAuthenticationJobId), data.getE_balance(), data.isIs_vip(), new OnTopCompanyReleasePopupListener() {
            @Override  // com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener
            public void onOnlyRelease() {
                ToastUtils.showShort("发布成功");
                // Result -1 is Activity.RESULT_OK, so the caller sees a successful release even
                // though no top placement was bought.
                CompanyPositionReleaseActivityClosure10.this.activity.setResult(-1);
                CompanyPositionReleaseActivityClosure10.this.activity.finish();
            }

            @Override  // com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener
            public void onReleaseAndTop(String topType, String refreshCycle) {
                // mPreTop is true when the released job was not validated, and then preTopJob is
                // used instead of topJob; both take the same id, with refreshCycle passed before
                // topType.
                if(CompanyPositionReleaseActivityClosure10.this.activity.mPreTop) {
                    CompanyPositionReleaseActivityClosure10.this.activity.mViewModel.preTopJob(String.valueOf(CompanyPositionReleaseActivityClosure10.this.activity.mAuthenticationJobId), refreshCycle, topType);
                }
                else {
                    CompanyPositionReleaseActivityClosure10.this.activity.mViewModel.topJob(String.valueOf(CompanyPositionReleaseActivityClosure10.this.activity.mAuthenticationJobId), refreshCycle, topType);
                }
            }
        });
    }
}
