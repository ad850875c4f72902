/*
 * Fills the basic personal-info form from a loaded resume. Each field is stored on the owning
 * activity as the value it will later submit, with codes kept as strings, and is shown in the
 * matching row of the view binding. The avatar row is made visible and its image is loaded with
 * Glide and cropped to a circle.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;

class BasicPersonInfoActivityClosure2 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {
    final BasicPersonInfoActivity activity;

    BasicPersonInfoActivityClosure2(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        this.activity.mResumeBean = data;
        this.activity.binding.avatar.ivInfoAvatar.setVisibility(View.VISIBLE);
        // getUser_photo() must be non-null here, because getUrl() is called on it directly.
        Glide.with(this.activity.getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(this.activity.binding.avatar.ivInfoAvatar);
        this.activity.mName = data.getName();
        this.activity.binding.name.tvInfoValue.setText(this.activity.mName);
        // A gender of 0 is skipped, so mGenderCode and the gender row keep whatever they held
        // before.
        if (data.getGender() != 0) {
            this.activity.mGenderCode = String.valueOf(data.getGender());
            this.activity.binding.gender.tvInfoValue.setText(SystemConst.getGenderName(data.getGender()));
        }
        this.activity.mBirthday = data.getBirthday();
        this.activity.binding.birthday.tvInfoValue.setText(this.activity.mBirthday);
        // Education, marriage and work experience are stored without a check, so a 0 value becomes
        // the code "0" while the row shows the server-supplied label text.
        this.activity.mEduCode = String.valueOf(data.getEdu());
        this.activity.binding.education.tvInfoValue.setText(data.getEdu_value());
        this.activity.mMarriageCode = String.valueOf(data.getMarriage());
        this.activity.binding.marriage.tvInfoValue.setText(data.getMarriage_value());
        this.activity.mWorkExpsCode = String.valueOf(data.getWork_exp());
        this.activity.binding.jobExperience.tvInfoValue.setText(data.getWork_exp_value());
        this.activity.mPhone = data.getPhone();
        this.activity.binding.phone.tvInfoValue.setText(this.activity.mPhone);
        // The edit link on the phone row shows only when a phone number is present. A null or
        // empty number hides it with GONE.
        if (!TextUtils.isEmpty(this.activity.mPhone)) {
            this.activity.binding.phone.tvInfoEdit.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.phone.tvInfoEdit.setVisibility(View.GONE);
        }
        // The privacy code is stored as text and its display name is looked up through
        // SystemConst.
        this.activity.mPrivacyCode = String.valueOf(data.getPrivacy());
        this.activity.binding.privacy.tvInfoValue.setText(SystemConst.getPrivacyName(data.getPrivacy()));
    }
}
