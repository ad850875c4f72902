/*
 * Fills the basic info screen from a loaded resume. Each value is copied into a matching activity
 * field, with codes kept as strings, and the matching row's text is set. The avatar is loaded into
 * a circle with Glide. Custom field rows take their values from the activity and are shown only
 * when at least one field is defined.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class BasicPersonInfoActivityClosure4 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure4(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        this.activity.mResumeBean = resumeBean;
        this.activity.binding.avatar.ivInfoAvatar.setVisibility(View.VISIBLE);
        // getUser_photo() is dereferenced directly, so the resume is expected to carry a photo
        // object.
        Glide.with(this.activity.getContext()).load(resumeBean.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(this.activity.binding.avatar.ivInfoAvatar);
        this.activity.mName = resumeBean.getName();
        this.activity.binding.name.tvInfoValue.setText(this.activity.mName);
        // A gender of 0 leaves mGenderCode and the gender row as they were; any other value, for
        // example 1, becomes the code "1" and the name given by SystemConst.
        if (resumeBean.getGender() != 0) {
            this.activity.mGenderCode = String.valueOf(resumeBean.getGender());
            this.activity.binding.gender.tvInfoValue.setText(SystemConst.getGenderName(resumeBean.getGender()));
        }
        this.activity.mBirthday = resumeBean.getBirthday();
        this.activity.binding.birthday.tvInfoValue.setText(this.activity.mBirthday);
        this.activity.mEduCode = String.valueOf(resumeBean.getEdu());
        this.activity.binding.education.tvInfoValue.setText(resumeBean.getEdu_value());
        this.activity.mMarriageCode = String.valueOf(resumeBean.getMarriage());
        this.activity.binding.marriage.tvInfoValue.setText(resumeBean.getMarriage_value());
        this.activity.mWorkExpsCode = String.valueOf(resumeBean.getWork_exp());
        this.activity.binding.jobExperience.tvInfoValue.setText(resumeBean.getWork_exp_value());
        this.activity.mPhone = resumeBean.getPhone();
        this.activity.binding.phone.tvInfoValue.setText(this.activity.mPhone);
        // The edit action on the phone row appears only when a phone number is present;
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(this.activity.mPhone)) {
            this.activity.binding.phone.tvInfoEdit.setVisibility(View.GONE);
        } else {
            this.activity.binding.phone.tvInfoEdit.setVisibility(View.VISIBLE);
        }
        // Each defined field takes its value from getCustomFieldValue by its key before the list
        // goes to the adapter, so the rows render with the resume's values; with no fields the
        // whole custom block is hidden.
        if (this.activity.mCustomerFieldBeans.size() > 0) {
            for (CustomerFieldBean customerFieldBean : this.activity.mCustomerFieldBeans) {
                customerFieldBean.setValue(this.activity.getCustomFieldValue(customerFieldBean.getKey()));
            }
            this.activity.mCustomFieldAdapter.setList(this.activity.mCustomerFieldBeans);
            this.activity.binding.rlCustom.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.rlCustom.setVisibility(View.GONE);
        }
        this.activity.mPrivacyCode = String.valueOf(resumeBean.getPrivacy());
        this.activity.binding.privacy.tvInfoValue.setText(SystemConst.getPrivacyName(resumeBean.getPrivacy()));
    }
}
