/*
 * Shows a prompt asking the job seeker to complete the resume when the check result says so. It
 * uses the same picture dialog layout as the password prompt, with the resume image and texts. The
 * button opens MyResumeActivity with 4 and dismisses the dialog; the close icon only dismisses it.
 */
package com.zendetor.job.ui;

import android.view.View;
import android.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.DialogPicBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.utils.MyThemeUtils;

class MyFragmentClosure3 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {
    final MyFragment fragment;

    MyFragmentClosure3(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CheckShowBean bean) {
        // Nothing is built or shown when isShow() is false.
        if (bean.isShow()) {
            DialogPicBinding binding = DialogPicBinding.inflate(this.fragment.getLayoutInflater());
            Glide.with(this.fragment.getContext()).load(Integer.valueOf(R.drawable.resume_complete)).into(binding.ivDialogPic);
            binding.tvDialogContent.setText("好工作 从好简历开始");
            binding.tvDialogTips.setVisibility(View.VISIBLE);
            binding.tvDialogTips.setText("完善的简历将有助于您的岗位匹配\n是否前往完善");
            binding.btDialog.setText("立即完善");
            MyThemeUtils.setButtonBackground(binding.btDialog);
            binding.btDialog.setOnClickListener((view) -> {
                MyResumeActivity.skipTo(this.fragment, 4);
                this.fragment.mSetPswDialog.dismiss();
            });
            binding.ivDialogClose.setOnClickListener((view) -> {
                this.fragment.mSetPswDialog.dismiss();
            });
            // The dialog goes into mSetPswDialog, the same field the password prompt uses. The
            // click handlers above dismiss whichever dialog that field holds at click time, so it
            // must be assigned before show().
            this.fragment.mSetPswDialog = new AlertDialog.Builder(this.fragment.getContext()).setView(binding.getRoot()).create();
            this.fragment.mSetPswDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.fragment.mSetPswDialog.show();
        }

    }
}
