/*
 * Fills WorkExperienceActivity's form from a fetched resume, using only the first work entry. As
 * an inner OnCallback of BaseActivity, it is bound to the activity through activity.super().
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;

public class WorkExperienceActivityClosure11 extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding>.OnCallback<ResumeBean> {

    public final WorkExperienceActivity activity;

    public WorkExperienceActivityClosure11(WorkExperienceActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // A null resume or an empty or missing works list leaves the form and mWorks unchanged, so
        // the next submit still adds a new entry.
        if (data != null && data.getWorks() != null && data.getWorks().size() > 0) {
            // Setting mWorks here makes the next submit change this entry by its id instead of
            // adding one.
            this.activity.mWorks = data.getWorks().get(0);
            this.activity.binding.companyName.tvInfoValue.setText(this.activity.mWorks.getCompany());
            this.activity.binding.position.tvInfoValue.setText(this.activity.mWorks.getJob());
            this.activity.binding.workContent.tvInfoValue.setText(this.activity.mWorks.getContent());
            // The rows show year and month only, matching what the date picker writes to them.
            this.activity.binding.startTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(this.activity.mWorks.getJoin_at()));
            this.activity.binding.endTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(this.activity.mWorks.getLeave_at()));
            // The stored dates keep the day as well, in the same form the date picker stores, so
            // compareTime and the change request work on full dates.
            this.activity.mStartTime = FormatDateUtils.getYearMonthDayTime(this.activity.mWorks.getJoin_at());
            this.activity.mEndTime = FormatDateUtils.getYearMonthDayTime(this.activity.mWorks.getLeave_at());
        }
    }
}
