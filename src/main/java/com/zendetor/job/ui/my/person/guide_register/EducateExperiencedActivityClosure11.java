/*
 * Fills the form from the first education entry of a loaded resume and does nothing when the
 * resume is null or has no entries. It sets the activity's shared fields, so a later save changes
 * this entry instead of adding a new one.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;

public class EducateExperiencedActivityClosure11 extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding>.OnCallback<ResumeBean> {
    public final EducateExperiencedActivity owner;

    public EducateExperiencedActivityClosure11(EducateExperiencedActivity educateExperiencedActivity) {
        educateExperiencedActivity.super();
        owner = educateExperiencedActivity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data != null && data.getEducations() != null && data.getEducations().size() > 0) {
            owner.mEducations = data.getEducations().get(0);
            // Concatenating with "" turns the numeric degree into the code string that
            // getSelectIndex and the save check compare.
            owner.degreeCode = "" + owner.mEducations.getEducation();
            // Stored dates include the day so compareTime can parse them, while the rows below
            // show only year and month.
            owner.mStartTime = FormatDateUtils.getYearMonthDayTime(owner.mEducations.getJoin_at());
            owner.mEndTime = FormatDateUtils.getYearMonthDayTime(owner.mEducations.getLeave_at());
            owner.binding.school.tvInfoValue.setText(data.getEducations().get(0).getSchool());
            owner.binding.degree.tvInfoValue.setText(data.getEducations().get(0).getEducation_value());
            // Uses the same threshold of 2 as the save button, so the major row is visible exactly
            // when saving will require a major.
            if (data.getEducations().get(0).getEducation() > 2) {
                owner.binding.expertise.cslMenu.setVisibility(View.VISIBLE);
                owner.binding.expertise.tvInfoValue.setText(data.getEducations().get(0).getMajor());
            } else {
                owner.binding.expertise.cslMenu.setVisibility(View.GONE);
            }
            owner.binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(data.getEducations().get(0).getJoin_at()));
            owner.binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(data.getEducations().get(0).getLeave_at()));
        }
    }
}
