package com.zendetor.job.ui.my.person.myresume.basic;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Fills the basic-info rows from the loaded resume and keeps the chosen codes on the activity for
 * the later save.
 */
public class BasicPersonInfoActivityClosure4 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure4(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        this.activity.mResumeBean = resumeBean;
        ((ActivityBasicPersonInfoBinding) this.activity.binding).avatar.ivInfoAvatar.setVisibility(0);
        Glide.with(this.activity.getContext()).load(resumeBean.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(((ActivityBasicPersonInfoBinding) this.activity.binding).avatar.ivInfoAvatar);
        this.activity.mName = resumeBean.getName();
        ((ActivityBasicPersonInfoBinding) this.activity.binding).name.tvInfoValue.setText(this.activity.mName);
        // A gender of 0 leaves mGenderCode and the label untouched, so a previously shown value
        // survives.
        if (resumeBean.getGender() != 0) {
            this.activity.mGenderCode = String.valueOf(resumeBean.getGender());
            ((ActivityBasicPersonInfoBinding) this.activity.binding).gender.tvInfoValue.setText(SystemConst.getGenderName(resumeBean.getGender()));
        }
        this.activity.mBirthday = resumeBean.getBirthday();
        ((ActivityBasicPersonInfoBinding) this.activity.binding).birthday.tvInfoValue.setText(this.activity.mBirthday);
        // Codes are kept as strings; String.valueOf turns 0 into "0", so an unset education is
        // still sent as "0".
        this.activity.mEduCode = String.valueOf(resumeBean.getEdu());
        ((ActivityBasicPersonInfoBinding) this.activity.binding).education.tvInfoValue.setText(resumeBean.getEdu_value());
        this.activity.mMarriageCode = String.valueOf(resumeBean.getMarriage());
        ((ActivityBasicPersonInfoBinding) this.activity.binding).marriage.tvInfoValue.setText(resumeBean.getMarriage_value());
        this.activity.mWorkExpsCode = String.valueOf(resumeBean.getWork_exp());
        ((ActivityBasicPersonInfoBinding) this.activity.binding).jobExperience.tvInfoValue.setText(resumeBean.getWork_exp_value());
        this.activity.mPhone = resumeBean.getPhone();
        ((ActivityBasicPersonInfoBinding) this.activity.binding).phone.tvInfoValue.setText(this.activity.mPhone);
        // The phone edit control stays visible only when a phone number exists; visibility 8 is
        // GONE and 0 is VISIBLE.
        if (TextUtils.isEmpty(this.activity.mPhone)) {
            ((ActivityBasicPersonInfoBinding) this.activity.binding).phone.tvInfoEdit.setVisibility(8);
        } else {
            ((ActivityBasicPersonInfoBinding) this.activity.binding).phone.tvInfoEdit.setVisibility(0);
        }
        // The custom section is hidden when the field list is empty; each field takes its value
        // from the resume by key before the adapter gets the list.
        if (this.activity.mCustomerFieldBeans.size() > 0) {
            for (CustomerFieldBean customerFieldBean : this.activity.mCustomerFieldBeans) {
                customerFieldBean.setValue(this.activity.getCustomFieldValue(customerFieldBean.getKey()));
            }
            this.activity.mCustomFieldAdapter.setList(this.activity.mCustomerFieldBeans);
            ((ActivityBasicPersonInfoBinding) this.activity.binding).rlCustom.setVisibility(0);
        } else {
            ((ActivityBasicPersonInfoBinding) this.activity.binding).rlCustom.setVisibility(8);
        }
        this.activity.mPrivacyCode = String.valueOf(resumeBean.getPrivacy());
        ((ActivityBasicPersonInfoBinding) this.activity.binding).privacy.tvInfoValue.setText(SystemConst.getPrivacyName(resumeBean.getPrivacy()));
    }
}
