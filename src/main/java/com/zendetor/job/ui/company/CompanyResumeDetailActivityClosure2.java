/*
 * Shows the call dialog once a resume's contact details arrive. A privacy number gets the privacy
 * layout, showing either a plain number or a number plus extension, and an expiry line. Otherwise
 * the plain call layout shows the phone if one is present and hides its tips. Both layouts share
 * one dialog field on the activity, mCallDialog, and their call and close buttons dismiss it.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailCallBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.FormatDateUtils;

class CompanyResumeDetailActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeContactBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure2(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(ResumeContactBean data) {
        // The privacy binding is kept on the activity in mPrivacyCallBinding and is replaced on
        // each success.
        if (data.isPrivacyNumber()) {
            this.outer.mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(this.outer.getLayoutInflater());
            // With no extension only the single phone line shows; with an extension, the extension
            // title, text, icon and phone line show instead.
            if (TextUtils.isEmpty(data.getExtension())) {
                this.outer.mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);
                this.outer.mPrivacyCallBinding.tvPrivacyPhone.setText(data.getPhone());
            } else {
                this.outer.mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                this.outer.mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                this.outer.mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                this.outer.mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);
                this.outer.mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(data.getPhone());
                this.outer.mPrivacyCallBinding.tvPrivacyExtension.setText(data.getExtension());
            }

            this.outer.mPrivacyCallBinding.tvPrivacyExpire.setText("有效期至 " + FormatDateUtils.formatExpireTime(data.getExpire_time()));
            // The click handlers read mCallDialog at click time. This works because the field is
            // assigned below, before the dialog is shown.
            this.outer.mPrivacyCallBinding.btDialogCall.setOnClickListener(view -> {
                CallPhoneUtils.callDict(this.outer, data.getPhone());
                this.outer.mCallDialog.dismiss();
            });
            this.outer.mPrivacyCallBinding.ivDialogClose.setOnClickListener(view -> this.outer.mCallDialog.dismiss());
            this.outer.mCallDialog = new AlertDialog.Builder(this.outer.getContext()).setView(this.outer.mPrivacyCallBinding.getRoot()).create();
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            this.outer.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.outer.mCallDialog.show();
        } else {
            DialogJobDetailCallBinding dialogJobDetailCallBinding = DialogJobDetailCallBinding.inflate(this.outer.getLayoutInflater());
            // An empty phone leaves cslPhone hidden and sets no call handler, so the dialog offers
            // only the close button.
            if (!TextUtils.isEmpty(data.getPhone())) {
                dialogJobDetailCallBinding.cslPhone.setVisibility(View.VISIBLE);
                dialogJobDetailCallBinding.tvPhoneNum.setText(data.getPhone());
                dialogJobDetailCallBinding.ivPhoneCall.setOnClickListener(view -> {
                    CallPhoneUtils.callDict(this.outer, data.getPhone());
                    this.outer.mCallDialog.dismiss();
                });
            }

            dialogJobDetailCallBinding.tvCallTips.setVisibility(View.GONE);
            dialogJobDetailCallBinding.ivDialogClose.setOnClickListener(view -> this.outer.mCallDialog.dismiss());
            this.outer.mCallDialog = new AlertDialog.Builder(this.outer.getContext()).setView(dialogJobDetailCallBinding.getRoot()).create();
            this.outer.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.outer.mCallDialog.show();
        }

    }
}
