/*
 * Shows a call dialog built from a fetched resume contact. For a privacy number it inflates the
 * privacy layout into the activity's mPrivacyCallBinding and fills either the plain phone views or
 * the phone-plus-extension views. It then shows the expiry time, wires the call and close
 * listeners, and shows an AlertDialog stored in mCallDialog. Any other number goes to the shared
 * job-detail call dialog with an empty title.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;


public class CompanyResumeDetailActivityClosure5
        extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeContactBean> {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure5(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(ResumeContactBean resumeContactBean) {
        if (resumeContactBean.isPrivacyNumber()) {
            activity.mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(activity.getLayoutInflater());
            // An empty extension shows only the plain phone view. A non-empty one shows the phone,
            // the extension title, the extension text and its icon instead.
            if (TextUtils.isEmpty(resumeContactBean.getExtension())) {
                activity.mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);
                activity.mPrivacyCallBinding.tvPrivacyPhone.setText(resumeContactBean.getPhone());
            } else {
                activity.mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                activity.mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                activity.mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                activity.mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);
                activity.mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(resumeContactBean.getPhone());
                activity.mPrivacyCallBinding.tvPrivacyExtension.setText(resumeContactBean.getExtension());
            }
            activity.mPrivacyCallBinding.tvPrivacyExpire.setText(new StringBuilder("有效期至 ").append(FormatDateUtils.formatExpireTime(resumeContactBean.getExpire_time())).toString());
            activity.mPrivacyCallBinding.btDialogCall.setOnClickListener(new CallDialogCallListener(this, resumeContactBean));
            activity.mPrivacyCallBinding.ivDialogClose.setOnClickListener(new CallDialogCloseListener(this));
            activity.mCallDialog = new AlertDialog.Builder(activity.getContext()).setView(activity.mPrivacyCallBinding.getRoot()).create();
            // A transparent window background lets the inflated layout's own shape show in place
            // of the default dialog frame.
            activity.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            activity.mCallDialog.show();
            // Returning here keeps the plain call dialog from also opening for a privacy number.
            return;
        }
        DialogUtils.INSTANCE.showJobDetailCallDialog(activity, "", resumeContactBean.getPhone());
    }
}
