/*
 * Updates the chat button once conversation info arrives: a non-null conversation relabels it to
 * continue chatting, and failures are dropped without the base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumeDetailActivityClosure6
        extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMChatConvBean> {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure6(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean convBean) {
        if (convBean.getImConv() != null) {
            activity.binding.bottomBt.btChat.setText("继续沟通");
        }

    }

    @Override
    public void onFailure(String code, String message) {
    }
}
