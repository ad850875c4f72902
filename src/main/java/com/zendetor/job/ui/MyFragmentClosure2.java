/*
 * Shows a prompt to set a login password when the check result says so. It inflates the shared
 * picture dialog layout and fills in the image, texts and themed button. The built dialog is
 * stored in the fragment's mSetPswDialog so both click handlers can dismiss it; the button opens
 * ChangeAccountInfoActivity with 5 and 6.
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

class MyFragmentClosure2 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {
    final MyFragment fragment;

    MyFragmentClosure2(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CheckShowBean bean) {
        // When isShow() is false, nothing is built and mSetPswDialog keeps whatever it held
        // before.
        if (bean.isShow()) {
            DialogPicBinding binding = DialogPicBinding.inflate(this.fragment.getLayoutInflater());
            Glide.with(this.fragment.getContext()).load(Integer.valueOf(R.drawable.set_psw)).into(binding.ivDialogPic);
            binding.tvDialogContent.setText("您的账号尚未设置密码");
            binding.tvDialogTips.setVisibility(View.VISIBLE);
            binding.tvDialogTips.setText("请前往设置登录密码");
            binding.btDialog.setText("立即设置");
            MyThemeUtils.setButtonBackground(binding.btDialog);
            // These lambdas read mSetPswDialog when clicked, not when created, which works because
            // the field is assigned below before the dialog is shown.
            binding.btDialog.setOnClickListener((view) -> {
                ChangeAccountInfoActivity.skipTo(this.fragment, 5, 6);
                this.fragment.mSetPswDialog.dismiss();
            });
            binding.ivDialogClose.setOnClickListener((view) -> {
                this.fragment.mSetPswDialog.dismiss();
            });
            this.fragment.mSetPswDialog = new AlertDialog.Builder(this.fragment.getContext()).setView(binding.getRoot()).create();
            // Replacing the window background with a transparent colour removes the default dialog
            // backdrop, so only the inflated layout is drawn.
            this.fragment.mSetPswDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.fragment.mSetPswDialog.show();
        }

    }
}
