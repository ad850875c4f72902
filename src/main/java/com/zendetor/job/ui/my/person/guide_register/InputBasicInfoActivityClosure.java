/*
 * Fills an InputBasicInfoActivity's form from a loaded ResumeBean, writing both the activity's
 * state fields and the row labels so that later pickers and the submit step start from the saved
 * values.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityInputBaseInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class InputBasicInfoActivityClosure extends BaseActivity<MainViewModel, ActivityInputBaseInfoBinding>.OnCallback<ResumeBean> {
    public final InputBasicInfoActivity activity;

    public InputBasicInfoActivityClosure(InputBasicInfoActivity activity) {
        // activity.super() makes the given activity the enclosing BaseActivity instance, which
        // this inner callback class needs in order to be constructed.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        // The avatar view is made visible before Glide loads the resume photo into it,
        // centre-cropped. Only the photo URL is read, so mAvatarId is left unchanged.
        activity.binding.avatar.ivInfoAvatar.setVisibility(View.VISIBLE);
        Glide.with(activity.getContext()).load(resumeBean.getUser_photo().getUrl()).apply(new RequestOptions().centerCrop()).into(activity.binding.avatar.ivInfoAvatar);
        activity.mName = resumeBean.getName();
        activity.binding.name.tvInfoValue.setText(resumeBean.getName());
        // Codes are stored as strings so that getSelectIndex can match them against CodeValueBean
        // codes. Labels come from the bean, or from SystemConst.getGenderName for gender.
        activity.mGenderCode = String.valueOf(resumeBean.getGender());
        activity.binding.sex.tvInfoValue.setText(SystemConst.getGenderName(resumeBean.getGender()));
        activity.mBirthday = resumeBean.getBirthday();
        activity.binding.birthday.tvInfoValue.setText(activity.mBirthday);
        activity.mWorkExpsCode = String.valueOf(resumeBean.getWork_exp());
        activity.binding.experience.tvInfoValue.setText(resumeBean.getWork_exp_value());
        activity.mEduCode = String.valueOf(resumeBean.getEdu());
        activity.binding.highestDegree.tvInfoValue.setText(resumeBean.getEdu_value());
    }
}
