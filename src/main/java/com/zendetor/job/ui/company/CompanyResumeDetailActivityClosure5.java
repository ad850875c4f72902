/*
 * Fetches the chat user id for the resume and opens the chat with it through onSkipChat.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

class CompanyResumeDetailActivityClosure5 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMUserIdBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure5(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(IMUserIdBean data) {
        outer.onSkipChat(data.getImUserId());
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code "501" shows a "立即支付" dialog whose action calls buyRecordByUserId with the resume id
        // from mResumeBean; any other code goes to the base handler.
        if ("501".equals(code)) {
            DialogUtils.INSTANCE.showMessage(outer, "提示", msg, "立即支付", "取消", () -> {
                ((MainViewModel) outer.mViewModel).buyRecordByUserId(String.valueOf(outer.mResumeBean.getId()));
            });
        } else {
            super.onFailure(code, msg);
        }
    }
}
