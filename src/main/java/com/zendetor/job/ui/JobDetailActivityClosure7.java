/*
 * Handles the contact-info response for the job's call button by building a call dialog and
 * storing it in the activity's mCallDialog. A privacy number gets its own layout with an optional
 * extension, a countdown driven by the expiry time and a masked caller number. Otherwise it lists
 * up to two direct numbers. One specific failure code turns into a prompt to apply for the job;
 * all other failures use the base handling.
 */
package com.zendetor.job.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InfoContactBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailCallBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

    class JobDetailActivityClosure7 extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<InfoContactBean> {
        final JobDetailActivity jobDetailActivity;

        JobDetailActivityClosure7(JobDetailActivity jobDetailActivity) {
            // Qualified super call, needed because OnCallback is an inner class of BaseActivity.
            jobDetailActivity.super();
            this.jobDetailActivity = jobDetailActivity;
        }

        @Override
        public void onSuccess(InfoContactBean data) {
            // Privacy path. A non-empty extension switches to the four extension views and puts
            // the mobile number in the extension row; otherwise only the plain phone row is shown.
            if (data.isPrivacyNumber()) {
                jobDetailActivity.mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(jobDetailActivity.getLayoutInflater());
                if (!TextUtils.isEmpty(data.getPhone_b_extension())) {
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                    jobDetailActivity.mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);

                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(data.getContact_mobile());
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyExtension.setText(data.getPhone_b_extension());
                } else {
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);

                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyPhone.setText(data.getContact_mobile());
                }
                // Hands the returned expiry time to the view model's countTime before the dialog
                // opens.
                jobDetailActivity.mViewModel.countTime(data.getExpire_time());
                // When getPhone_a is empty, all three tip views are hidden. Otherwise the number
                // is masked by hidePhone before display.
                if (TextUtils.isEmpty(data.getPhone_a())) {
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTips1.setVisibility(View.GONE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTipsPhone.setVisibility(View.GONE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTips2.setVisibility(View.GONE);
                } else {
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTipsPhone.setText(PhoneFormatCheckUtils.hidePhone(data.getPhone_a()));
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTips1.setVisibility(View.VISIBLE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTipsPhone.setVisibility(View.VISIBLE);
                    jobDetailActivity.mPrivacyCallBinding.tvPrivacyTips2.setVisibility(View.VISIBLE);
                }
                // These listeners are attached before mCallDialog is assigned at the next step,
                // but they read the field only when clicked, after the dialog has been created and
                // shown.
                jobDetailActivity.mPrivacyCallBinding.btDialogCall.setOnClickListener(view -> {
                    CallPhoneUtils.callDict(jobDetailActivity, data.getContact_mobile());
                    jobDetailActivity.mCallDialog.dismiss();
                });
                jobDetailActivity.mPrivacyCallBinding.ivDialogClose.setOnClickListener(view -> jobDetailActivity.mCallDialog.dismiss());
                jobDetailActivity.mCallDialog = new AlertDialog.Builder(jobDetailActivity.getContext())
                        .setView(jobDetailActivity.mPrivacyCallBinding.getRoot()).create();

                // Makes the window background transparent so only the inflated layout's own shape
                // is visible.
                jobDetailActivity.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                jobDetailActivity.mCallDialog.show();
            } else {
                // Direct-number path. Each row is shown and wired only when its number is
                // non-empty, so zero, one or both rows can appear. With none, the dialog holds
                // just the tip and the close button.
                DialogJobDetailCallBinding callBinding = DialogJobDetailCallBinding.inflate(jobDetailActivity.getLayoutInflater());
                if (!TextUtils.isEmpty(data.getContact_mobile())) {
                    callBinding.cslPhone.setVisibility(View.VISIBLE);
                    callBinding.tvPhoneNum.setText(data.getContact_mobile());
                    callBinding.ivPhoneCall.setOnClickListener(view -> {
                        CallPhoneUtils.callDict(jobDetailActivity, data.getContact_mobile());
                        jobDetailActivity.mCallDialog.dismiss();
                    });
                }
                if (!TextUtils.isEmpty(data.getContact_phone())) {
                    callBinding.cslPhone2.setVisibility(View.VISIBLE);
                    callBinding.tvPhone2Num.setText(data.getContact_phone());
                    callBinding.ivPhone2Call.setOnClickListener(view -> {
                        CallPhoneUtils.callDict(jobDetailActivity, data.getContact_phone());
                        jobDetailActivity.mCallDialog.dismiss();
                    });
                }

                // The tip text embeds the name taken from SystemConst.getConfig().
                callBinding.tvCallTips.setText("联系我时请说是在" + SystemConst.getConfig().getName() + "上看到的，谢谢！");
                callBinding.ivDialogClose.setOnClickListener(view -> jobDetailActivity.mCallDialog.dismiss());
                jobDetailActivity.mCallDialog = new AlertDialog.Builder(jobDetailActivity.getContext())
                        .setView(callBinding.getRoot()).create();
                jobDetailActivity.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                jobDetailActivity.mCallDialog.show();
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // For failure code "800410" the usual failure handling is skipped. A non-dismissable
            // confirm popup shows the server message, and its confirm action calls applyJob with
            // this job's id. The popup is also handed to the activity through setConfirmPopupView.
            if (code.equals("800410")) {
                ConfirmPopupView confirmPopupView = new XPopup.Builder(jobDetailActivity.getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(jobDetailActivity.getContext(), 8))
                        .asConfirm("提示", msg, "取消", "立即申请", () -> jobDetailActivity.mViewModel.applyJob(jobDetailActivity.mJobDetailBean.getId()), null, false);
                jobDetailActivity.setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            } else {
                super.onFailure(code, msg);
            }
        }
    }
