/*
 * Checks for an existing chat conversation. When getImConv() is non-null the chat button changes
 * to "继续沟通"; otherwise the text set earlier stays.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyResumeDetailActivityClosure4 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMChatConvBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure4(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        if (data.getImConv() != null) {
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.btChat.setText("继续沟通");
        }

    }

    /**
     * Replaces the base failure handling with nothing, so a failed lookup shows no message and
     * leaves the button as it was.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
