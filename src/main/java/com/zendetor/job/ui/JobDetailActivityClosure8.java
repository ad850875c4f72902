/*
 * Opens the chat screen once the recruiter's IM user id arrives, passing the job id as a string
 * plus the contact name, company name and logo URL.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.chat.ChatActivity;

    class JobDetailActivityClosure8 extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMUserIdBean> {
        final JobDetailActivity jobDetailActivity;

        JobDetailActivityClosure8(JobDetailActivity jobDetailActivity) {
            jobDetailActivity.super();
            this.jobDetailActivity = jobDetailActivity;
        }

        @Override
        public void onSuccess(IMUserIdBean data) {
            // The logo stays an empty string when the company has no logo object, so the chat
            // screen always gets a non-null value.
            String logo = "";
            if (jobDetailActivity.mJobDetailBean.getCompany().getLogo() != null) {
                logo = jobDetailActivity.mJobDetailBean.getCompany().getLogo().getUrl();
            }
            ChatActivity.skipTo(jobDetailActivity, data.getImUserId(), String.valueOf(jobDetailActivity.mJobDetailBean.getId()),
                    jobDetailActivity.mJobDetailBean.getContact_name(), jobDetailActivity.mJobDetailBean.getCompany_name(), logo);
        }
    }
