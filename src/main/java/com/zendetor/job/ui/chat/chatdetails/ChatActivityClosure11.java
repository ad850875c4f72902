/*
 * Decides how to start an interview invite once company info loads. Qualifying companies get an
 * interview-type picker or go straight to an offline invite; all others get the buy-VIP prompt.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;

import bundled.app.core.ui.chat.details.InterviewTypeListener;

public class ChatActivityClosure11 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CompanyInfoBean> {
    public final ChatActivity activity;

    public ChatActivityClosure11(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyInfoBean companyInfoBean) {
        // A company qualifies when is_service is 1, or when it is 0 and the company is VIP. For
        // example, is_service 0 without VIP, or any other is_service value, falls to the VIP
        // prompt.
        if (companyInfoBean.getIs_service() == 1 || (companyInfoBean.getIs_service() == 0 && companyInfoBean.isIs_vip())) {
            // The activity's config flag chooses between letting the user pick the interview type
            // and going straight to an offline invite.
            if (this.activity.mConfigBean.isVip_company_video_interview_enable_flag()) {
                DialogUtils.INSTANCE.showSelectInterviewTypePopup(this.activity, new InterviewTypeListener(this, companyInfoBean));
            } else {
                this.activity.showInterviewInvitePopup(companyInfoBean, InterviewType.offline);
            }
        } else {
            DialogUtils.INSTANCE.showBuyVipPromptDialog(this.activity);
        }
    }
}
